/*
 * Shows a PFD drawing panel in a scroll view inside a workspace property tab, and offers zoom,
 * layout direction, print, page setup and PNG export as actions, submenus and a right-click popup
 * menu. Construction builds the model, panel, scroll view and actions in a fixed order. It then
 * reads the saved layout direction and zoom from the workspace's app-defaults file and registers a
 * listener on that file. Commands go through public methods such as zoom and setLayoutDirection,
 * which change the panel through private Impl methods and, when the matching update flag is set,
 * write the new value to the app defaults. The listener applies later changes to those keys to the
 * panel, and saveSettingsAndCleanUp must be called to detach it.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.graphics.components.pfd.PFDScrollView;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractToggleAction;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.visuals.WsFileChooser;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;

/**
 * Subclasses customise keys, fallbacks, components, menus and actions by overriding the protected
 * factory and getter methods, which initialize calls during construction.
 */
public class WsPFDPropertyTab extends WAPropertyTab
{
    private static final long serialVersionUID = 1L;

    //
    // Properties.
    //
    private static WAdminResource bundle =
        WAdminResource.getBundle(WsPFDPropertyTab.class);

    /**
     * Appended by saveToImage to the suggested file name unless the name already ends with it.
     */
    private static final String IMAGE_FILENAME_SUFFIX = ".png";

    /** Constant representing the minimum zoom factor. */
    public static final double ZOOM_MIN = 0.10;

    /** Constant representing the maximum zoom factor. */
    public static final double ZOOM_MAX = 5.00;

    /** Constant representing the increment in the zoom factor. */
    public static final double ZOOM_INCREMENT = 0.10;

    /**
     * Direction names handed to the panel; setLayoutDirection and setLayoutDirectionImpl compare
     * them by reference, so callers must pass these constants themselves, not equal strings built
     * elsewhere.
     */
    public static final String LAYOUT_RIGHT = "Right";
    public static final String LAYOUT_LEFT  = "Left";
    public static final String LAYOUT_UP    = "Up";
    public static final String LAYOUT_DOWN  = "Down";

    /**
     * Integer codes under which a layout direction is stored in the app defaults;
     * installDefaultLayout maps them back to the LAYOUT_ strings and treats any unknown code as
     * right.
     */
    protected static final int APPDEFAULT_LAYOUT_RIGHT               = 0;
    protected static final int APPDEFAULT_LAYOUT_DOWN                = 1;
    protected static final int APPDEFAULT_LAYOUT_LEFT                = 2;
    protected static final int APPDEFAULT_LAYOUT_UP                  = 3;

    /**
     * Stored in place of a zoom percentage to mean zoom to fit; being negative, it cannot clash
     * with a real percentage.
     */
    private static final int APPDEFAULT_ZOOM_TO_FIT = -1;

    /**
     * Key holding the zoom percentage; only when the active zoom key equals this one does
     * installDefaultZoom also consult the older index key below.
     */
    private static final String DEFAULT_ZOOM_KEY   = "pfd.zoom.custompercent";
    /**
     * Older key holding a zoom position rather than a percentage; installDefaultZoom translates
     * positions 0 to 5 and treats 6, its fallback, as no value.
     */
    private static final String DEFAULT_ZOOM_INDEX_KEY =
        "PFDFrame.DefaultZoomIndex";
    private static final String DEFAULT_LAYOUT_KEY = "PFDFrame.LayoutDirection";
    private static final String DEFAULT_BACKGROUND_KEY =
        "pfd.color.Background";
    /**
     * Fallback layout code and zoom percentage used when the app defaults hold no value;
     * subclasses replace them through getInitialDefaultLayout and getInitialDefaultZoom.
     */
    private static final int DEFAULT_LAYOUT = APPDEFAULT_LAYOUT_RIGHT;
    private static final int DEFAULT_ZOOM   = 100;  // 100% zoom

    /**
     * The model is shared with the panel and the scroll view wraps the panel; all three are
     * created once during initialize.
     */
    private WsPFDModel m_mdl;
    private WsPFDPanel m_pfd;
    private PFDScrollView m_scr;

    /**
     * Items appended to every popup menu. Each popup adds these same instances, and because a
     * Swing item has only one parent, building a new popup takes them out of the previous one.
     */
    private JMenuItem[] m_aCommonPopupMenuItems;
    /**
     * Availability flags decide which action groups can become active and which submenus the
     * canvas popup offers; all three start true.
     */
    private boolean m_bZoomActionsAvailable;
    private boolean m_bLayoutActionsAvailable;
    private boolean m_bPrintActionsAvailable;

    /**
     * Print job title and suggested export file name; both start as the localized untitled text,
     * and saveToImage replaces the file name with the name of the last saved file.
     */
    private String m_sPrintJobTitle;
    private String m_sGIFFileName;
    /**
     * App-defaults key under which the directory of the last image export is remembered.
     */
    private String m_sGIFDefaultDirectoryKey;
    /**
     * When set, changes made through the public zoom or layout methods are written to the app
     * defaults, and the listener applies outside changes to those keys; layout starts on and zoom
     * starts off.
     */
    private boolean m_bUpdateDefaultLayout;
    private boolean m_bUpdateDefaultZoom;
    /**
     * Starts at the origin and is only read or replaced through the protected accessors in this
     * class.
     */
    private Point m_pClickedPoint;
    /**
     * Copied from the overridable key getters in installDefaults; a null key skips loading that
     * default.
     */
    private String m_sDefaultLayoutKey;
    private String m_sDefaultZoomKey;
    /**
     * Set when the stored zoom means zoom to fit; cleared once zoomToFitIfPending applies the fit
     * scale.
     */
    private boolean m_bZoomToFitPending;

    /**
     * Built once by createActions; every menu made afterwards reuses these same action objects, so
     * enabled, active and selected state is shared.
     */
    private WsAbstractAction m_actZoom;
    private WsAbstractAction m_actZoomOut;
    private WsAbstractAction m_actZoomIn;
    private WsAbstractAction m_actZoomCustom;
    private WsAbstractAction m_actZoomToFit;
    private WsAbstractAction m_actZoom25;
    private WsAbstractAction m_actZoom50;
    private WsAbstractAction m_actZoom75;
    private WsAbstractAction m_actZoom100;
    private WsAbstractAction m_actZoom200;
    private WsAbstractAction m_actLayout;
    private WsAbstractToggleAction m_actLayoutLeft;
    private WsAbstractToggleAction m_actLayoutRight;
    private WsAbstractToggleAction m_actLayoutUp;
    private WsAbstractToggleAction m_actLayoutDown;
    private WsAbstractAction m_actPrint;
    private WsAbstractAction m_actPageSetup;
    private WsAbstractAction m_actSaveToImage;

    /**
     * Kept so that saveSettingsAndCleanUp can remove the same listener instance that
     * installDefaults registered.
     */
    private PropertyChangeListener m_lsnrAppDefaults;

    /**
     * Constructs an instance of the <code>WsPFDPropertyTab</code> class.
     */
    public WsPFDPropertyTab()
    {
        // initialize runs overridable factory methods, so a subclass override executes before that
        // subclass's own field initializers have run.
        super();
        initialize();
    }  // constructor

    /**
     * Initializes this instance of the <code>WsPFDPropertyTab</code> class.
     */
    protected void initialize()
    {
        // Attributes come first so that later steps see the print title, file name and update
        // flags.
        initializeAttributes();
        // The model must exist before createComponents, because createPFDComponent hands it to the
        // panel.
        m_mdl = createPFDModel();
        initializeActionsAvailable();
        m_pClickedPoint = new Point();
        // Components must exist before layoutComponents, which adds the scroll view to the tab.
        createComponents();
        layoutComponents();
        // Actions must exist before installDefaults: applying the saved layout selects a layout
        // toggle action, and applying a zoom updates the zoom-in and zoom-out actions, both
        // through these fields.
        createActions();
        installDefaults();
    }  // initialize

    /**
     * All three groups start available; callers narrow them with the public setters, which take
     * effect at the next updateWorkspaceUIComponents call or popup build.
     */
    private void initializeActionsAvailable()
    {
        setZoomActionsAvailable(true);
        setLayoutActionsAvailable(true);
        setPrintActionsAvailable(true);
    }  // initializeActionsAvailable

    private void initializeAttributes()
    {
        m_sPrintJobTitle = bundle.getString("WsPFDPropertyTab.Untitled.txt");
        m_sGIFFileName   = bundle.getString("WsPFDPropertyTab.Untitled.txt");
        m_sGIFDefaultDirectoryKey = "PFDPanel.SaveToGif.DefaultDirectory";
        m_bUpdateDefaultLayout = true;
        m_bUpdateDefaultZoom   = false;
    }  // initializeAttributes

    protected void installDefaults()
    {
        // Keys are read through the getters once, so a subclass returning null opts out of that
        // saved default; the listener's equals checks against a null key then never match.
        m_sDefaultZoomKey   = getDefaultZoomKey();
        m_sDefaultLayoutKey = getDefaultLayoutKey();

        // Layout is applied before zoom, and a stored zoom-to-fit only sets the pending flag here.
        if(m_sDefaultLayoutKey != null) installDefaultLayout();
        if(m_sDefaultZoomKey != null) installDefaultZoom();

        // Add a listener so that we can update any property that was changed
        // on this pane.
        m_lsnrAppDefaults = createAppDefaultsListener();
        // The listener stays registered until saveSettingsAndCleanUp removes it; until then the
        // defaults file holds a reference to this tab.
        Workspace
            .getWorkspace()
                .getAppDefaultsFile()
                    .addPropertyChangeListener(m_lsnrAppDefaults);
    }  // installDefaults

    /**
     * Reads the stored code, falling back to getInitialDefaultLayout, and applies it without
     * writing it back. For example a stored 2 gives LAYOUT_LEFT, while 7 or any other unknown code
     * gives LAYOUT_RIGHT.
     */
    private void installDefaultLayout()
    {
        WorkspaceFile f = Workspace.getWorkspace().getAppDefaultsFile();
        String sDirection;

        switch(f.getPropertyInt(
                   m_sDefaultLayoutKey, getInitialDefaultLayout()))
        {
        case APPDEFAULT_LAYOUT_DOWN:
            sDirection = WsPFDPropertyTab.LAYOUT_DOWN;
            break;

        case APPDEFAULT_LAYOUT_LEFT:
            sDirection = WsPFDPropertyTab.LAYOUT_LEFT;
            break;

        case APPDEFAULT_LAYOUT_UP:
            sDirection = WsPFDPropertyTab.LAYOUT_UP;
            break;

        case APPDEFAULT_LAYOUT_RIGHT:
        default:
            sDirection = WsPFDPropertyTab.LAYOUT_RIGHT;
            break;
        }

        setLayoutDirectionImpl(sDirection);
    }  // installDefaultLayout

    /**
     * Resolves a zoom percentage in two stages. Under the standard key, the older index key is
     * translated first, and the percentage key is read only when that gives 0. With no index
     * stored the fallback 6 gives 0, so the percentage key is read, and a stored 150 zooms to 1.5.
     * An index of 1 gives 100 and the percentage key is ignored. An index outside 0 to 6 matches
     * no case and also leaves 0.
     */
    private void installDefaultZoom()
    {
        WorkspaceFile f = Workspace.getWorkspace().getAppDefaultsFile();
        int nZoom = 0;

        if(m_sDefaultZoomKey.equals(DEFAULT_ZOOM_KEY))
        {
            // Translate the old zoom index into a zoom percentage.
            switch(f.getPropertyInt(DEFAULT_ZOOM_INDEX_KEY, 6))
            {
            case 0:
                nZoom = 200;
                break;
            case 1:
                nZoom = 100;
                break;
            case 2:
                nZoom = 75;
                break;
            case 3:
                nZoom = 50;
                break;
            case 4:
                nZoom = 25;
                break;
            case 5:
                nZoom = APPDEFAULT_ZOOM_TO_FIT;
                break;
            case 6:
                nZoom = 0;
                break;
            }
        }

        // If we aren't specifying an old zoom value, check and read
        // the new key.
        if(nZoom == 0)
        {
            // With neither key stored, the fallback of 100 becomes a scale of 1.0. A result of
            // APPDEFAULT_ZOOM_TO_FIT is deferred to zoomToFitIfPending instead of zooming.
            nZoom = f.getPropertyInt(
                m_sDefaultZoomKey, getInitialDefaultZoom());
        }

        // Set the zoom value.
        if(nZoom == APPDEFAULT_ZOOM_TO_FIT) 
            m_bZoomToFitPending = true;
        else
            zoomImpl(nZoom / 100.);
    }  // installDefaultZoom

    /**
     * Applies, once, the fit scale the panel reports at the time of the call; later calls do
     * nothing until installDefaultZoom sets the flag again. Like installDefaultZoom, it goes
     * through zoomImpl, so nothing is written to the app defaults.
     */
    protected void zoomToFitIfPending()
    {
        if(m_bZoomToFitPending)
        {
            zoomImpl(m_pfd.getFitScale());
            m_bZoomToFitPending = false;
        }
    }  // zoomToFitIfPending

    /**
     * Called once from installDefaults; an override may return its own listener, which
     * saveSettingsAndCleanUp removes in the same way.
     */
    protected PropertyChangeListener createAppDefaultsListener()
    {
        return new AppDefaultsListener();
    }  // createAppDefaultsListener

    /**
     * Overridable keys and fallbacks, read during construction through installDefaults, so
     * overrides run before the subclass's own fields are initialized.
     */
    protected String getDefaultZoomKey()
    { return DEFAULT_ZOOM_KEY; }

    protected String getDefaultLayoutKey()
    { return DEFAULT_LAYOUT_KEY; }

    protected String getDefaultBackgroundKey()
    { return DEFAULT_BACKGROUND_KEY; }

    protected int getInitialDefaultZoom()
    { return DEFAULT_ZOOM; }

    protected int getInitialDefaultLayout()
    { return DEFAULT_LAYOUT; }

    /**
     * The panel must be created first, since createScrollComponent wraps m_pfd.
     */
    protected void createComponents()
    {
        m_pfd = createPFDComponent();
        m_scr = createScrollComponent();
    }  // createComponents

    /**
     * Shares m_mdl with the panel and routes the panel's popup requests to showPopupMenu through
     * the listener.
     */
    protected WsPFDPanel createPFDComponent()
    {
        WsPFDPanel p = new WsPFDPanel();

        p.setModel(m_mdl);
        p.setPopupMenuRequestListener(
            createDefaultPopupMenuRequestListener());

        return p;
    }  // createPFDComponent

    protected WsPFDModel createPFDModel()
    { return new WsPFDModel(); }

    protected WsPopupMenuRequestListener createDefaultPopupMenuRequestListener()
    { return new PopupMenuRequestListener(); }

    protected WsPFDPanel getPFDComponent()
    { return m_pfd; }

    protected WsPFDModel getPFDModel()
    { return m_mdl; }

    protected PFDScrollView getScrollComponent()
    { return m_scr; }

    /**
     * Gives the scroll view the look-and-feel's scroll pane border.
     */
    protected PFDScrollView createScrollComponent()
    {
        PFDScrollView scr = new PFDScrollView(m_pfd);

        LookAndFeel.installBorder(scr, "ScrollPane.border");
        
        return scr;
    }  // createScrollComponent

    protected Point getSavedClickedPoint()
    { return m_pClickedPoint; }

    protected void setSavedClickedPoint(Point p)
    { m_pClickedPoint = p; }

    /**
     * The scroll view fills the tab's centre, and the panel appears only through it.
     */
    protected void layoutComponents()
    {
        setLayout(new BorderLayout());
        add(m_scr);
    }  // layoutComponents

    protected void createActions()
    {
        createZoomActions();
        createLayoutActions();
        createPrintActions();
    }  // createActions

    /**
     * Each group is active only when the tab is active and the group is available. For example, an
     * active tab with print unavailable leaves print, page setup and image export inactive while
     * zoom and layout become active.
     */
    public void updateWorkspaceUIComponents(boolean bActive)
    {
        super.updateWorkspaceUIComponents(bActive);

        setZoomActionsActive(bActive && isZoomActionsAvailable());
        setLayoutActionsActive(bActive && isLayoutActionsAvailable());
        setPrintActionsActive(bActive && isPrintActionsAvailable());

        m_pfd.setActive(bActive);
    }  // updateWorkspaceUIComponents

    /**
     * Passes the flag to the panel, then refreshes the actions; zoom enablement depends only on
     * scale, and updateLayoutActions has an empty body in this class, so only an override changes
     * layout actions here.
     */
    public void setEditable(boolean b)
    {
        super.setEditable(b);

        m_pfd.setEditable(b);
        updateActions();
    }  // setEditable

    /**
     * Updates any actions on this tab.  This is called when the editable
     * state of this tab changes.
     *
     * @see #setEditable
     */
    protected void updateActions()
    {
        updateZoomActions();
        updateLayoutActions();
    }  // updateActions

    /**
     * Stores no settings itself; it only detaches the app-defaults listener so that the defaults
     * file no longer refers to this tab.
     */
    public void saveSettingsAndCleanUp()
    {
        // Remove the appDefaults change listener.
        Workspace
            .getWorkspace()
                .getAppDefaultsFile()
                    .removePropertyChangeListener(m_lsnrAppDefaults);
    }  // saveSettingsAndCleanUp

    /**
     * The array is kept as given and read each time a popup is built; null or empty means no
     * common items.
     */
    public void setCommonPopupMenuItems(JMenuItem[] aItems)
    { m_aCommonPopupMenuItems = aItems; }

    public JMenuItem[] getCommonPopupMenuItems()
    { return m_aCommonPopupMenuItems; }

    /**
     * These only set flags; a change takes effect at the next updateWorkspaceUIComponents call or
     * popup build.
     */
    public void setZoomActionsAvailable(boolean b)
    { m_bZoomActionsAvailable = b; }

    public boolean isZoomActionsAvailable()
    { return m_bZoomActionsAvailable; }

    public void setLayoutActionsAvailable(boolean b)
    { m_bLayoutActionsAvailable = b; }

    public boolean isLayoutActionsAvailable()
    { return m_bLayoutActionsAvailable; }

    public void setPrintActionsAvailable(boolean b)
    { m_bPrintActionsAvailable = b; }

    public boolean isPrintActionsAvailable()
    { return m_bPrintActionsAvailable; }

    public void setPrintJobTitle(String s)
    { m_sPrintJobTitle = s; }

    public String getPrintJobTitle()
    { return m_sPrintJobTitle; }

    public void setGIFFileName(String s)
    { m_sGIFFileName = s; }

    public String getGIFFileName()
    { return m_sGIFFileName; }

    public void setGIFDefaultDirectoryKey(String s)
    { m_sGIFDefaultDirectoryKey = s; }

    public String getGIFDefaultDirectoryKey()
    { return m_sGIFDefaultDirectoryKey; }

    /**
     * Turns on both writing zoom changes to the app defaults and responding to outside zoom
     * changes; off by default.
     */
    public void setUpdateDefaultZoom(boolean b)
    { m_bUpdateDefaultZoom = b; }

    public boolean isUpdateDefaultZoom()
    { return m_bUpdateDefaultZoom; }

    public void setUpdateDefaultLayout(boolean b)
    { m_bUpdateDefaultLayout = b; }

    public boolean isUpdateDefaultLayout()
    { return m_bUpdateDefaultLayout; }

    /**
     * Chooses the menu by selection count: none gives the canvas menu, one gives that primitive's
     * menu and more give the multi-selection menu. The menu is shown at p in panel coordinates,
     * and only when it holds at least one item.
     */
    protected void showPopupMenu(Point p)
    {
        PFDPrimitive[] aPrims = m_pfd.getSelectedPrimitives();
        JPopupMenu     menu;

        if(aPrims.length == 0)
            menu = createCanvasPopupMenu();
        else if(aPrims.length == 1)
            menu = createPrimitivePopupMenu(aPrims[0]);
        else
            menu = createPrimitivesPopupMenu(aPrims);

        if(menu != null && menu.getComponentCount() > 0)
            menu.show(m_pfd, p.x, p.y);
    }  // showPopupMenu

    /**
     * Only a WsPFDPrimitive adds items of its own; any other primitive gets just the common items.
     */
    protected JPopupMenu createPrimitivePopupMenu(PFDPrimitive prim)
    {
        JPopupMenu menu = new JPopupMenu();

        if(prim instanceof WsPFDPrimitive)
            ((WsPFDPrimitive) prim).addPopupMenuItems(menu);

        addCommonPopupMenuItems(menu);

        return menu;
    }  // createPrimitivePopupMenu

    /**
     * The selection array is not read here; an override can use it to add items before the common
     * ones.
     */
    protected JPopupMenu createPrimitivesPopupMenu(PFDPrimitive[] aPrims)
    {
        JPopupMenu menu = new JPopupMenu();

        addCommonPopupMenuItems(menu);

        return menu;
    }  // createPrimitivesPopupMenu

    /**
     * Zoom, layout and print entries come first, and addCommonPopupMenuItems separates the common
     * items from them.
     */
    protected JPopupMenu createCanvasPopupMenu()
    {
        JPopupMenu menu = new JPopupMenu();
        addCanvasPopupMenuItems(menu);
        addCommonPopupMenuItems(menu);
        return menu;
    }  // createCanvasPopupMenu

    /**
     * Each entry appears only if its group is available; the print entry adds only the print
     * action, not page setup or image export.
     */
    protected void addCanvasPopupMenuItems(JPopupMenu menu)
    {
        if(isZoomActionsAvailable()) menu.add(createZoomMenu());
        if(isLayoutActionsAvailable()) menu.add(createLayoutMenu());
        if(isPrintActionsAvailable()) menu.add(m_actPrint);
    }  // addCanvasPopupMenuItems

    /**
     * Builds a new submenu on each call from the shared actions, so enabled and active state shows
     * in every copy; ZoomAction only supplies the submenu's own properties.
     */
    protected JMenu createZoomMenu()
    {
        JMenu men = new JMenu(m_actZoom);

        men.add(m_actZoomOut);
        men.add(m_actZoomIn);
        men.add(m_actZoomCustom);
        men.add(m_actZoomToFit);
        men.add(m_actZoom25);
        men.add(m_actZoom50);
        men.add(m_actZoom75);
        men.add(m_actZoom100);
        men.add(m_actZoom200);

        return men;
    }  // createZoomMenu

    /**
     * Wraps each toggle action in a check box item so the selection made by setLayoutDirectionImpl
     * shows as a tick; the order is right, down, left, up.
     */
    protected JMenu createLayoutMenu()
    {
        JMenu men = new JMenu(m_actLayout);

	men.add(WsUIUtilities.createCheckBoxMenuItem(m_actLayoutRight));
	men.add(WsUIUtilities.createCheckBoxMenuItem(m_actLayoutDown));
	men.add(WsUIUtilities.createCheckBoxMenuItem(m_actLayoutLeft));
	men.add(WsUIUtilities.createCheckBoxMenuItem(m_actLayoutUp));

        return men;
    }  // createLayoutMenu

    /**
     * A separator is added only when the menu already holds items, so a menu made only of common
     * items does not start with one.
     */
    protected void addCommonPopupMenuItems(JPopupMenu menu)
    {
        if(m_aCommonPopupMenuItems == null) return;
        if(m_aCommonPopupMenuItems.length == 0) return;

        if(menu.getComponentCount() > 0) menu.addSeparator();

        for(int i = 0; i < m_aCommonPopupMenuItems.length; i++)
            menu.add(m_aCommonPopupMenuItems[i]);
    }  // addCommonPopupMenuItems

    //
    // Zoom Functions
    //

    public void zoomIn()
    { zoom(m_pfd.getScale() + ZOOM_INCREMENT); }  // zoomIn

    /**
     * zoomIn and zoomOut step additively by 0.10 from the current panel scale, so 1.00 becomes
     * 0.90 or 1.10, and zoomImpl keeps the result within 0.10 to 5.00.
     */
    public void zoomOut()
    { zoom(m_pfd.getScale() - ZOOM_INCREMENT); }  // zoomOut

    /**
     * Applies the fit scale now and, with zoom updates on, stores APPDEFAULT_ZOOM_TO_FIT instead
     * of a percentage, so the next load fits again rather than reusing this scale.
     */
    public void zoomToFit()
    {
        zoomImpl(m_pfd.getFitScale());

        if(m_bUpdateDefaultZoom)
        {
            // Store the zoom to fit setting in the app defaults.
            WorkspaceFile f = Workspace.getWorkspace().getAppDefaultsFile();
            f.setPropertyInt(
                m_sDefaultZoomKey, APPDEFAULT_ZOOM_TO_FIT);
        }
    }  // zoomToFit

    /**
     * Applies the clamped scale, then, with zoom updates on, stores the requested scale as a
     * truncated percentage: 0.75 is stored as 75 and read back by installDefaultZoom as 0.75.
     */
    public void zoom(double dScale)
    {
        zoomImpl(dScale);

        if(m_bUpdateDefaultZoom)
        {
            // Store the zoom percentage in the app defaults.
            WorkspaceFile f = Workspace.getWorkspace().getAppDefaultsFile();
            f.setPropertyInt(m_sDefaultZoomKey, (int)(dScale * 100.));
        }
    }  // zoom

    /**
     * Shared by user commands, stored defaults and the listener; zoomImpl itself does not write to
     * the app defaults, so applying a stored value does not store it again.
     */
    private void zoomImpl(double dScale)
    {
        // Keep the scale within the supported zoom range.
        dScale = Math.max(Math.min(dScale, ZOOM_MAX), ZOOM_MIN);
        // Clamp examples: 6.0 becomes 5.0, and 0.05 becomes 0.10.
        m_pfd.setScale(dScale);
        // Zoom-in and zoom-out enablement follows the new scale, and revalidate asks Swing to lay
        // out the panel and its scroll view again.
        updateZoomActions();
        m_pfd.revalidate();
    }  // zoomImpl

    /**
     * Shows the current scale rounded to a whole percent: 1.256 gives 125.6 + 0.5 = 126.1, shown
     * as 126%. Only when the dialog's return value is 1 is the typed percentage read and passed to
     * zoom, so 150 zooms to 1.5; text that is not an integer shows its error message instead.
     */
    protected void showCustomZoomDialog()
    {
        CustomZoomPanel pan = new CustomZoomPanel();

        pan.setZoomFactor((int)(m_pfd.getScale() * 100. + .5));

        String           sTitle  = bundle.getString(
            "WsPFDPropertyTab.CustomZoomDialog.Title.txt");
        WAStandardDialog dlg = new WAStandardDialog(
            Workspace.getWorkspace(), sTitle, true);

        dlg.setHelpButtonVisible(false);
        dlg.setMainPanel(pan);
        dlg.show();

        if(dlg.getReturnValue() == 1)
        {
            try
            { zoom(pan.getZoomFactor() / 100.); }
            catch(WAIntTextField.IllegalIntegerException x)
            {
                MessageUtil.displayMessage(
                    x.getLocalizedMessage(),
                    JOptionPane.ERROR_MESSAGE);
            }
        }
    }  // showCustomZoomDialog

    protected void createZoomActions()
    {
        m_actZoom       = createZoomAction();
        m_actZoomOut    = createZoomOutAction();
        m_actZoomIn     = createZoomInAction();
        m_actZoomCustom = createZoomCustomAction();
        m_actZoomToFit  = createZoomToFitAction();
        m_actZoom25     = createZoom25Action();
        m_actZoom50     = createZoom50Action();
        m_actZoom75     = createZoom75Action();
        m_actZoom100    = createZoom100Action();
        m_actZoom200    = createZoom200Action();
    }  // createZoomActions

    /**
     * Covers all ten zoom actions, including the ZoomAction behind the submenu.
     */
    protected void setZoomActionsActive(boolean bActive)
    {
        m_actZoom.setActive(bActive);

        m_actZoomOut.setActive(bActive);
        m_actZoomIn.setActive(bActive);
        m_actZoomCustom.setActive(bActive);
        m_actZoomToFit.setActive(bActive);
        m_actZoom25.setActive(bActive);
        m_actZoom50.setActive(bActive);
        m_actZoom75.setActive(bActive);
        m_actZoom100.setActive(bActive);
        m_actZoom200.setActive(bActive);
    }  // setZoomActionsActive

    /**
     * Enablement depends only on scale: at 5.0 zoom in is disabled, at 0.10 zoom out is disabled,
     * and in between both are enabled. Active state is set separately by setZoomActionsActive.
     */
    protected void updateZoomActions()
    {
        double dScale = m_pfd.getScale();

        m_actZoomIn.setEnabled(dScale < ZOOM_MAX);
        m_actZoomOut.setEnabled(dScale > ZOOM_MIN);
    }  // updateZoomActions

    /**
     * Factory methods for each zoom action; an override can return its own subclass, and
     * createZoomActions stores the results.
     */
    protected WsAbstractAction createZoomAction()
    { return new ZoomAction(); }

    protected WsAbstractAction createZoomOutAction()
    { return new ZoomOutAction(); }

    protected WsAbstractAction createZoomInAction()
    { return new ZoomInAction(); }

    protected WsAbstractAction createZoomCustomAction()
    { return new ZoomCustomAction(); }

    protected WsAbstractAction createZoomToFitAction()
    { return new ZoomToFitAction(); }

    protected WsAbstractAction createZoom25Action()
    { return new Zoom25Action(); }

    protected WsAbstractAction createZoom50Action()
    { return new Zoom50Action(); }

    protected WsAbstractAction createZoom75Action()
    { return new Zoom75Action(); }

    protected WsAbstractAction createZoom100Action()
    { return new Zoom100Action(); }

    protected WsAbstractAction createZoom200Action()
    { return new Zoom200Action(); }

    //
    // Layout Functions
    //


    public void setLayoutDirection(String sLayoutDirection)
    {
        // Applies the direction, then, with layout updates on, stores its integer code. Any value
        // not identical to UP, DOWN or LEFT is stored as right, including null or an equal string
        // built elsewhere.
        setLayoutDirectionImpl(sLayoutDirection);

        if(m_bUpdateDefaultLayout)
        {
            int nDirection = APPDEFAULT_LAYOUT_RIGHT;

            if(sLayoutDirection == LAYOUT_UP)
                nDirection = APPDEFAULT_LAYOUT_UP;
            else if(sLayoutDirection == LAYOUT_DOWN)
                nDirection = APPDEFAULT_LAYOUT_DOWN;
            else if(sLayoutDirection == LAYOUT_LEFT)
                nDirection = APPDEFAULT_LAYOUT_LEFT;

            WorkspaceFile f = Workspace.getWorkspace().getAppDefaultsFile();
            f.setPropertyInt(m_sDefaultLayoutKey, nDirection);
        }
    }  // setLayoutDirection

    /**
     * Read back from the panel rather than a field, so it reports whatever direction the panel
     * holds.
     */
    public String getLayoutDirection()
    { return m_pfd.getLayoutDirection(); }

    /**
     * Sets the panel's direction and selects the matching toggle action without storing anything;
     * loading defaults and the listener use this path. An unrecognised string still goes to the
     * panel but changes no toggle's selection.
     */
    private void setLayoutDirectionImpl(String sLayoutDirection)
    {
        m_pfd.setLayoutDirection(sLayoutDirection);

        // Make sure that selected state is reflected correctly.
        if(sLayoutDirection == LAYOUT_UP)
            m_actLayoutUp.setSelected(true);
        else if(sLayoutDirection == LAYOUT_DOWN)
            m_actLayoutDown.setSelected(true);
        else if(sLayoutDirection == LAYOUT_LEFT)
            m_actLayoutLeft.setSelected(true);
        else if(sLayoutDirection == LAYOUT_RIGHT)
            m_actLayoutRight.setSelected(true);
    }  // setLayoutDirectionImpl

    protected void createLayoutActions()
    {
        m_actLayout      = createLayoutAction();
        m_actLayoutLeft  = createLayoutLeftAction();
        m_actLayoutRight = createLayoutRightAction();
        m_actLayoutUp    = createLayoutUpAction();
        m_actLayoutDown  = createLayoutDownAction();
    }  // createLayoutActions

    /**
     * Includes the LayoutAction that labels the layout submenu.
     */
    protected void setLayoutActionsActive(boolean bActive)
    {
        m_actLayout.setActive(bActive);
        m_actLayoutLeft.setActive(bActive);
        m_actLayoutRight.setActive(bActive);
        m_actLayoutUp.setActive(bActive);
        m_actLayoutDown.setActive(bActive);
    }  // setLayoutActionsActive

    /**
     * Empty here and called from updateActions on every editable change, so only an override has
     * any effect.
     */
    protected void updateLayoutActions()
    {}  // updateLayoutActions

    protected WsAbstractAction createLayoutAction()
    { return new LayoutAction(); }

    protected WsAbstractToggleAction createLayoutLeftAction()
    { return new LayoutLeftAction(); }

    protected WsAbstractToggleAction createLayoutRightAction()
    { return new LayoutRightAction(); }

    protected WsAbstractToggleAction createLayoutUpAction()
    { return new LayoutUpAction(); }

    protected WsAbstractToggleAction createLayoutDownAction()
    { return new LayoutDownAction(); }

    //
    // Print Functions
    //


    public void print()
    {
        m_pfd.setPrintMode(0);

        // The job prints the panel itself with its current page format, under the configured
        // title.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setJobName(m_sPrintJobTitle);
        job.setPrintable(m_pfd, m_pfd.getPageFormat());

        // printDialog returns false when the user cancels, and then nothing is printed; a
        // PrinterException while printing is shown in an error dialog rather than thrown.
        if(job.printDialog())
        {
            try
            { job.print(); }
            catch(PrinterException x)
            {
                String sErrorTitle = bundle.getString(
                    "WsPFDPropertyTab.PrintError.Title.txt");
                MessageUtil.displayMessage(
                    x.getLocalizedMessage(),
                    sErrorTitle,
                    JOptionPane.ERROR_MESSAGE);
            }
        }

        // Repaints the tab after the dialog whether or not anything was printed.
        repaint();
    }  // print

    /**
     * PrinterJob.pageDialog returns the format it was given when the user cancels, so cancelling
     * leaves the panel's page format unchanged.
     */
    public void pageSetup()
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        m_pfd.setPageFormat(job.pageDialog(m_pfd.getPageFormat()));
    }  // pageSetup

    /**
     * Always throws; image export goes through saveToImage, which writes PNG.
     */
    public void saveToGIF()
    {
        throw new UnsupportedOperationException("save to gif is no longer supported; call saveToImage() instead");
    }  // saveToGIF

    public void saveToImage()
    {
        //
        // Set up the file chooser.
        //

        WorkspaceFile f     = Workspace.getWorkspace().getAppDefaultsFile();
        // The chooser starts from the directory stored under m_sGIFDefaultDirectoryKey.
        String        sPath = f.getPropertyString(
            m_sGIFDefaultDirectoryKey, "");
        WsFileChooser dlg = new WsFileChooser(sPath);

        dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
        dlg.setMultiSelectionEnabled(false);
        dlg.setDialogTitle(
            bundle.getString("WsPFDPropertyTab.SaveToImageDialog.Title.txt"));

        // The suggestion gets the suffix unless it ends with it, case-sensitively: Untitled
        // becomes Untitled.png, chart.png stays as is, and chart.PNG becomes chart.PNG.png.
        String sFileName = m_sGIFFileName;

        if(!sFileName.endsWith(IMAGE_FILENAME_SUFFIX))
            sFileName += IMAGE_FILENAME_SUFFIX;

        dlg.setSelectedFile(new File(sFileName));

        //
        // Get the output file name, output the image, and store defaults.
        //

        if(dlg.showSaveDialog(Workspace.getWorkspace()) ==
           JFileChooser.APPROVE_OPTION)
        {
            // Only on approval is the model saved as PNG to the chosen file, the chooser's current
            // directory stored for next time and the chosen name kept as the next suggestion; the
            // chosen file is used as typed, with no suffix added here.
            File fil = dlg.getSelectedFile();

            m_pfd.saveModelToPng(fil);
            f.setPropertyString(
                m_sGIFDefaultDirectoryKey,
                dlg.getCurrentDirectory().getPath());
            m_sGIFFileName = fil.getName();
        }
    }  // saveToImage

    protected void createPrintActions()
    {
        m_actPrint       = createPrintAction();
        m_actPageSetup   = createPageSetupAction();
        m_actSaveToImage = createSaveToImageAction();
    }  // createPrintActions

    /**
     * Page setup and image export share the print group's availability and active state.
     */
    protected void setPrintActionsActive(boolean bActive)
    {
        m_actPrint.setActive(bActive);
        m_actPageSetup.setActive(bActive);
        m_actSaveToImage.setActive(bActive);
    }  // setPrintActionsActive

    protected void updatePrintActions()
    {}  // updatePrintActions 

    protected WsAbstractAction createPrintAction()
    { return new PrintAction(); }

    protected WsAbstractAction createPageSetupAction()
    { return new PageSetupAction(); }

    protected WsAbstractAction createSaveToImageAction()
    { return new SaveToImageAction(); }

    //
    // PFD Actions
    //

    protected class ZoomAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        /**
         * Only labels the zoom submenu, so its actionPerformed does nothing.
         */
        public ZoomAction()
        { super(bundle, "WsPFDPropertyTab.Action.Zoom", 257); }

        public void actionPerformed(ActionEvent evt)
        {}  // actionPerformed
    }  // class ZoomAction

    protected class ZoomInAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public ZoomInAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.ZoomIn", 258);
            setMenuSupportId("zoomin");
            setHidable(true);
        }

        /**
         * Runs zoomIn, which stores the new scale only if zoom updates are on.
         */
        public void actionPerformed(ActionEvent evt)
        { zoomIn(); }
    }  // class ZoomInAction

    protected class ZoomOutAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public ZoomOutAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.ZoomOut", 258);
            setMenuSupportId("zoomout");
            setHidable(true);
        }

        public void actionPerformed(ActionEvent evt)
        { zoomOut(); }
    }  // class ZoomOutAction

    protected class ZoomCustomAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public ZoomCustomAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.ZoomCustom", 257);
            setMenuSupportId("zoomcustom");
        }

        /**
         * Opens the custom zoom dialog; zooming happens only if the user confirms it.
         */
        public void actionPerformed(ActionEvent evt)
        { showCustomZoomDialog(); }
    }  // class ZoomCustomAction

    protected class ZoomToFitAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public ZoomToFitAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.ZoomToFit", 257);
            setMenuSupportId("zoomtofit");
        }

        public void actionPerformed(ActionEvent evt)
        { zoomToFit(); }
    }  // class ZoomToFitAction

    protected class Zoom25Action extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public Zoom25Action()
        {
            super(bundle, "WsPFDPropertyTab.Action.Zoom25", 257);
            setMenuSupportId("zoom25");
        }

        /**
         * Fixed scales go through zoom, so with zoom updates on they are stored as 25, 50, 75, 100
         * or 200 percent.
         */
        public void actionPerformed(ActionEvent evt)
        { zoom(.25); }
    }  // class Zoom25Action

    protected class Zoom50Action extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public Zoom50Action()
        {
            super(bundle, "WsPFDPropertyTab.Action.Zoom50", 257);
            setMenuSupportId("zoom50");
        }

        public void actionPerformed(ActionEvent evt)
        { zoom(.50); }
    }  // class Zoom50Action

    protected class Zoom75Action extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public Zoom75Action()
        {
            super(bundle, "WsPFDPropertyTab.Action.Zoom75", 257);
            setMenuSupportId("zoom75");
        }

        public void actionPerformed(ActionEvent evt)
        { zoom(.75); }
    }  // class Zoom75Action

    protected class Zoom100Action extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public Zoom100Action()
        {
            super(bundle, "WsPFDPropertyTab.Action.Zoom100", 257);
            setMenuSupportId("zoom100");
        }

        public void actionPerformed(ActionEvent evt)
        { zoom(1.0); }
    }  // class Zoom100Action

    protected class Zoom200Action extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public Zoom200Action()
        {
            super(bundle, "WsPFDPropertyTab.Action.Zoom200", 257);
            setMenuSupportId("zoom200");
        }

        public void actionPerformed(ActionEvent evt)
        { zoom(2.0); }
    }  // class Zoom200Action

    protected class LayoutAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public LayoutAction()
        {
            super(
                bundle, "WsPFDPropertyTab.Action.Layout", 257);
        }

        /**
         * Labels the layout submenu; the submenu itself runs nothing.
         */
        public void actionPerformed(ActionEvent evt)
        {}  // actionPerformed
    }  // class LayoutAction

    protected class LayoutLeftAction extends WsAbstractToggleAction
    {
        private static final long serialVersionUID = 1L;

        public LayoutLeftAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.LayoutLeft", 256);
            setMenuSupportId("layoutleft");
        }

        /**
         * Passes the LEFT constant itself, which the reference comparisons in setLayoutDirection
         * and setLayoutDirectionImpl depend on.
         */
        public void actionPerformed(ActionEvent evt)
        { setLayoutDirection(WsPFDPropertyTab.LAYOUT_LEFT); }
    }  // class LayoutLeftAction

    protected class LayoutRightAction extends WsAbstractToggleAction
    {
        private static final long serialVersionUID = 1L;

        public LayoutRightAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.LayoutRight", 256);
            setMenuSupportId("layoutright");
        }

        public void actionPerformed(ActionEvent evt)
        { setLayoutDirection(WsPFDPropertyTab.LAYOUT_RIGHT); }
    }  // class LayoutRightAction

    protected class LayoutUpAction extends WsAbstractToggleAction
    {
        private static final long serialVersionUID = 1L;

        public LayoutUpAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.LayoutUp", 256);
            setMenuSupportId("layoutup");
        }

        public void actionPerformed(ActionEvent evt)
        { setLayoutDirection(WsPFDPropertyTab.LAYOUT_UP); }
    }  // class LayoutUpAction

    protected class LayoutDownAction extends WsAbstractToggleAction
    {
        private static final long serialVersionUID = 1L;

        public LayoutDownAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.LayoutDown", 256);
            setMenuSupportId("layoutdown");
        }

        public void actionPerformed(ActionEvent evt)
        { setLayoutDirection(WsPFDPropertyTab.LAYOUT_DOWN); }
    }  // class LayoutDownAction

    protected class PrintAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public PrintAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.Print", 258);
            setMenuSupportId("print");
        }

        public void actionPerformed(ActionEvent evt)
        { print(); }
    }  // class PrintAction

    protected class PageSetupAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public PageSetupAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.PageSetup", 256);
            setMenuSupportId("pagesetup");
        }

        public void actionPerformed(ActionEvent evt)
        { pageSetup(); }
    }  // class PageSetupAction

    protected class SaveToImageAction extends WsAbstractAction
    {
        public SaveToImageAction()
        {
            super(bundle, "WsPFDPropertyTab.Action.SaveToImage", 256);
            setMenuSupportId("printtogif");
        }  // constructor

        public void actionPerformed(ActionEvent evt)
        { saveToImage(); }
    }  // class SaveToImageAction

    //
    // AppDefaults Listener.
    //

    protected class AppDefaultsListener implements PropertyChangeListener
    {
        /**
         * Ignores events without a property name. A layout-key change reapplies the stored layout
         * when layout updates are on; otherwise, with zoom updates on, a change to the zoom
         * percentage key, or under the standard zoom key to the older index key, reapplies zoom.
         * None of these paths writes to the app defaults.
         */
        public void propertyChange(PropertyChangeEvent e)
        {
            String sProp = e.getPropertyName();

            if(sProp == null) return;

            if(m_bUpdateDefaultLayout &&
               sProp.equals(m_sDefaultLayoutKey))
                installDefaultLayout();
            else if(m_bUpdateDefaultZoom)
            {
                if(sProp.equals(m_sDefaultZoomKey))
                {
                    // If the property listened to is the default zoom
                    // percent, zoom.
                    int nZoom = ((Integer) e.getNewValue()).intValue();
                    // The new value must be an Integer or the cast above throws.
                    // APPDEFAULT_ZOOM_TO_FIT fits immediately rather than deferring; any other
                    // value is a percentage, so 200 gives 2.0. An index-key change instead reruns
                    // installDefaultZoom and applies any pending fit at once.
                    if(nZoom == APPDEFAULT_ZOOM_TO_FIT)
                        zoomImpl(m_pfd.getFitScale());
                    else
                        zoomImpl(nZoom / 100.);
                }
                else if(DEFAULT_ZOOM_KEY.equals(m_sDefaultZoomKey) &&
                        sProp.equals(DEFAULT_ZOOM_INDEX_KEY))
                { installDefaultZoom(); zoomToFitIfPending(); }
            }
        }  // propertyChange
    }  // class AppDefaultsListener

    //
    // Menu Listener
    //

    protected class PopupMenuRequestListener implements WsPopupMenuRequestListener
    {
        /**
         * Passes the mouse point, which showPopupMenu uses as panel coordinates.
         */
        public void popupMenuRequested(MouseEvent evt)
        { showPopupMenu(evt.getPoint()); }
    }  // class PopupMenuRequestListener

    //
    // CustomZoomPanel class
    //

    protected static class CustomZoomPanel extends WAPanel
    {
        private static final long serialVersionUID = 1L;

        /**
         * The left column holds two captions; the right column holds the current zoom text and the
         * editable integer field.
         */
        private JLabel m_lblCurrent;
        private JLabel m_lblCustom;

        private JLabel m_lblCurrentValue;
        private WAIntTextField m_txtCustomValue;

        public CustomZoomPanel()
        { super(); initialize(); }

        /**
         * Lays out a two-by-two grid: row 0 shows the current zoom and row 1 the custom entry,
         * with a 5-pixel gap between the columns and 5 pixels above row 1.
         */
        protected void initialize()
        {
            // Six columns wide, starting at 100.
            m_txtCustomValue = new WAIntTextField();
            m_txtCustomValue.setColumns(6);
            m_txtCustomValue.setValue(100);

            m_lblCurrent = new JLabel(
                bundle.getString(
                    "WsPFDPropertyTab.CustomZoomPanel.CurrentZoomLabel.txt"));
            // The custom caption is tied to the text field through createLabelForComponent.
            m_lblCustom = WsUIUtilities.createLabelForComponent(
                m_txtCustomValue,
                bundle, 
                "WsPFDPropertyTab.CustomZoomPanel.CustomZoomLabel");

            // Placeholder text until setZoomFactor replaces it.
            m_lblCurrentValue = new JLabel("100%");
            m_lblCurrentValue.setHorizontalTextPosition(SwingConstants.RIGHT);

            setLayout(new GridBagLayout());

            add(m_lblCurrent, new GridBagConstraints(
                0,
                0,
                1,
                1,
                0.,
                0.,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 5),
                0,
                0));

            add(m_lblCustom, new GridBagConstraints(
                0,
                1,
                1,
                1,
                0.,
                0.,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(5, 0, 0, 5),
                0,
                0));

            add(m_lblCurrentValue, new GridBagConstraints(
                1,
                0,
                1,
                1,
                0.,
                0.,
                GridBagConstraints.EAST,
                GridBagConstraints.NONE,
                new Insets(0, 5, 0, 0),
                0,
                0));

            add(m_txtCustomValue, new GridBagConstraints(
                1,
                1,
                1,
                1,
                0.,
                0.,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                0,
                0));
        }  // initialize

        /**
         * Shows the given value as the current zoom, so 126 becomes 126%, and puts 100 in the
         * entry field.
         */
        public void setZoomFactor(int nZoom)
        {
            m_lblCurrentValue.setText(nZoom + "%");
            m_txtCustomValue.setValue(100);
        }  // setZoomFactor

        /**
         * Returns the typed integer or throws IllegalIntegerException when the text is not one.
         * There is no range check here; zoomImpl clamps later, so 1000 becomes 10.0 and ends at
         * 5.0.
         */
        public int getZoomFactor()
            throws WAIntTextField.IllegalIntegerException
        { return m_txtCustomValue.getValue2(); }

        /**
         * When the text is not an integer, shows the error, moves focus back to the field and
         * returns false; otherwise returns true.
         */
        public boolean validateData()
        {
            try
            { m_txtCustomValue.getValue2(); return true; }
            catch(WAIntTextField.IllegalIntegerException x)
            {
                MessageUtil.displayMessage(
                    x.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                m_txtCustomValue.requestFocusInWindow();
                return false;
            }
        }  // validateData
    }  // class CustomZoomPanel
}  // class WsPFDPropertyTab
