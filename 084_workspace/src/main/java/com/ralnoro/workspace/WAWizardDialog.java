package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * Dialog and container for a list of related tabbed panel behavior
 * A Wizard style dialog available to users of the WorkspaceUI
 * API.  This utility class is a dialog used by the user to navigate a
 * controlled list of steps in order to complete a required sequence of
 * tasks.
 */


public class WAWizardDialog extends WAStandardDialog {

    private static final long serialVersionUID = 1L;
    /**
     *
     * Used when calling addWizardData to add a folder object to the wizard
     */
    public static final String FOLDER          = "FOLDER";


    /**
     * Wizard return value explaining completion of a finish operation.
     */
    public static final int FINISH = 3;

    /**
     * Static fields initialize in textual order. The bundle must stay above the two icons that
     * read from it; otherwise they would see a null bundle while the class initializes.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle(WAWizardDialog.class);
    public static final Icon DEFAULT_BANNER_ICON = bundle.getImageIcon("WAWizardDialog.Banner.image");
    public static final Icon DEFAULT_SIDEBAR_ICON = bundle.getImageIcon("WAWizardDialog.Sidebar.image");

    /**
     * This flag is shared by every wizard in the JVM. It is read while a wizard is built
     * (cWizardPanel only creates the image cards in old style), so set it before constructing one.
     * Switching it afterwards leaves panels that were built for the other style.
     */
    private static boolean s_bNewStyle = false;    // use new Wizard style

    /**
     * Whether the current tab's data was valid the last time Next was pressed.
     */
    protected boolean m_bNextValid =  true;

    protected cWizardPanel  m_pnlWizard;
    protected JButton       m_btnFinish;
    protected JButton       m_btnNext;
    protected JButton       m_btnBack;

    protected MdObjectStore m_parentStore = null;
    protected boolean m_fStoreWasPassedIn = false;

    protected WAWizardModel m_WizardModel;
    protected HashMap m_wizardData;

    protected CMetadata m_oMetadata = null;

    private boolean m_bFinishEarly = true;
    private Icon    m_iconBanner;
    private Icon    m_iconSidebar;
    protected List  m_lTabsToCleanupOnCancel;
    protected Icon  m_DefaultImage;


    /**
     * Sets whether new Wizard style is used.
     * @param b - If <code>true</code>, new Wizard style is set.
     */
    public static void setUsingNewStyle( boolean b )
    {
        s_bNewStyle = b;
    }

    /**
     * Returns a flag indicating whether new Wizard style is set.
     * @return If <code>true</code>, new Wizard style is set.
     */
    public static boolean isUsingNewStyle()
    {
        return s_bNewStyle;
    }

    /*
     * Constructors matching java.awt.Dialog.Dialog and java.awt.Frame.Frame.
     * When using these constructors, an ObjectStore will be created automatically.
     * You may specify your own if you choose. Just make sure you call MdObjectStore.dispose()
     * when done with it.
     */

    public WAWizardDialog( Dialog owner )
    {
        this( owner, false, null );
    }

    public WAWizardDialog( Dialog owner, boolean modal )
    {
        this( owner, null, modal, null );
    }

    public WAWizardDialog( Dialog owner, String title )
    {
        this( owner, title, false, null );
    }

    public WAWizardDialog( Dialog owner, String title, boolean modal )
    {
        this( owner, title, modal, null );
    }

    public WAWizardDialog(Frame owner)
    {
        this(owner, false, null);
    }

    public WAWizardDialog(Frame owner, boolean modal)
    {
        this(owner, null, modal, null);
    }

    public WAWizardDialog(Frame owner, String title)
    {
        this(owner, title, false, null);
    }

    public WAWizardDialog(Frame owner, String title, boolean modal)
    {
        this(owner, title, modal, null);
    }

    /**
     * An application which uses this wizard to create metadata has
     * two options: one to pass in a MdObjectStore created by the caller, or to
     * create the MdObjectStore automatically.
     * Creates a wizard dialog owned by the given dialog.
     * @param owner - the dialog responsible for launching the wizard dialog
     * @param parentStore  - this is the parent MdObjectStore that is used by this Wizard
     */

    public WAWizardDialog( Dialog owner, MdObjectStore parentStore )
    {
        this( owner, false, parentStore);
    }


    /**
     * Creates a wizard dialog owned by the given dialog.
     * @param owner - the dialog responsible for launching the wizard dialog
     * @param modal - whether the dialog is to be modal
     * @param parentStore  - this is the parent MdObjectStore that is used by this Wizard
     */

    public WAWizardDialog( Dialog owner, boolean modal,  MdObjectStore parentStore )
    {
        this( owner, null, modal, parentStore );
    }

    /**
     * Creates a wizard dialog owned by the given dialog.
     * @param owner - the dialog responsible for launching the wizard dialog
     * @param title - a title for the wizard dialog
     * @param parentStore  - this is the parent MdObjectStore that is used by this Wizard
     */
    public WAWizardDialog( Dialog owner, String title, MdObjectStore parentStore )
    {
        this( owner, title, false, parentStore );
    }


    /**
     * Creates a wizard dialog owned by the given dialog.
     * @param owner - the dialog responsible for launching the wizard dialog
     * @param title - a title for the wizard dialog
     * @param modal - whether the dialog is to be modal
     * @param parentStore  - this is the parent MdObjectStore that is used by this Wizard
     * @param needStore - whether a store is created when none is passed in
     */
    public WAWizardDialog( Dialog owner, String title, boolean modal,  MdObjectStore parentStore, boolean needStore )
    {
        super( owner, title, modal );
        m_wizardData = new HashMap(10);
        m_WizardModel = new WASimpleWizardModel();
        m_pnlWizard= new cWizardPanel();
        setMainPanel( m_pnlWizard );
        setBannerIcon( DEFAULT_BANNER_ICON );
        setSidebarIcon( DEFAULT_SIDEBAR_ICON );

        // With no store and needStore false, the else branch runs. m_parentStore stays null but is
        // marked as passed in, so none of the dispose paths touch it.
        if ( parentStore == null && needStore )
        {
            try
            {
                // If creation fails, the store stays null and "OBJECTSTORE" below maps to null.
                // The dispose paths check for null first.
                m_parentStore = Workspace.getMdFactory().createObjectStore();
            }
            catch (RemoteException e)
            {
                Workspace.handleRemoteException(e);
            }
            m_fStoreWasPassedIn = false;
        }
        else
        {
            m_parentStore = parentStore;
            m_fStoreWasPassedIn = true;
        }
        // These keys are seeded for every tab. "PROJECTREPOSITORY" is present only when the
        // workspace has a project repository, so a null lookup later means there is none.
        addWizardData("FINISHINFO", "");
        addWizardData("OBJECTSTORE", m_parentStore);
        addWizardData("REPOSITORY", Workspace.getWorkspace().getDefaultRepository());

        if(Workspace.getWorkspace().getProjectRepository() != null) {
            addWizardData("PROJECTREPOSITORY", Workspace.getWorkspace().getProjectRepository());
        }

    }

    /**
     *
     * Creates a wizard dialog owned by the given dialog.
     * @param owner - the dialog responsible for launching the wizard dialog
     * @param title - a title for the wizard dialog
     * @param modal - whether the dialog is to be modal
     * @param parentStore  - this is the parent MdObjectStore that is used by this Wizard
     */
    public WAWizardDialog( Dialog owner, String title, boolean modal,  MdObjectStore parentStore)
    {
        super( owner, title, modal );
        m_wizardData = new HashMap(10);
        m_WizardModel = new WASimpleWizardModel();
        m_pnlWizard= new cWizardPanel();
        setMainPanel( m_pnlWizard );
        setBannerIcon( DEFAULT_BANNER_ICON );
        setSidebarIcon( DEFAULT_SIDEBAR_ICON );

        // Unlike the five-argument form, this one always creates a store when none is given.
        if ( parentStore == null )
        {
            try
            {
                m_parentStore = Workspace.getMdFactory().createObjectStore();
            }
            catch (RemoteException e)
            {
                Workspace.handleRemoteException(e);
            }
            m_fStoreWasPassedIn = false;
        }
        else
        {
            m_parentStore = parentStore;
            m_fStoreWasPassedIn = true;
        }
        addWizardData("FINISHINFO", "");
        addWizardData("OBJECTSTORE", m_parentStore);
        addWizardData("REPOSITORY", Workspace.getWorkspace().getDefaultRepository());

        if(Workspace.getWorkspace().getProjectRepository() != null) {
            addWizardData("PROJECTREPOSITORY", Workspace.getWorkspace().getProjectRepository());
        }

    }

    /**
     * Creates a wizard dialog owned by the given frame.
     * @param owner - the frame responsible for launching the wizard dialog
     * @param parentStore  - this is the parent MdObjectStore that is used by this Wizard
     */
    public WAWizardDialog( Frame owner, MdObjectStore parentStore )
    {
        this( owner, false, parentStore );
    }

    /**
     * Creates a wizard dialog owned by the given frame.
     * @param owner - the frame responsible for launching the wizard dialog
     * @param modal - whether the dialog is to be modal
     * @param parentStore  - this is the parent MdObjectStore that is used by this Wizard
     */

    public WAWizardDialog( Frame owner, boolean modal, MdObjectStore parentStore )
    {
        this( owner, null, modal, parentStore );
    }

    /**
     * Creates a wizard dialog owned by the given frame.
     * @param owner - the frame responsible for launching the wizard dialog
     * @param title - a title for the wizard dialog
     * @param parentStore  - this is the parent MdObjectStore that is used by this Wizard
     */

    public WAWizardDialog( Frame owner, String title, MdObjectStore parentStore )
    {
        this( owner, title, false, parentStore );
    }

    /**
     * Creates a wizard dialog owned by the given frame.
     * @param owner - the frame responsible for launching the wizard dialog
     * @param title - a title for the wizard dialog
     * @param modal - whether the dialog is to be modal
     * @param parentStore  - this is the parent MdObjectStore that is used by this Wizard
     */
    public WAWizardDialog( Frame owner, String title, boolean modal, MdObjectStore parentStore)
    {
        this( owner, title, modal, parentStore, true );
    }

    public WAWizardDialog( Frame owner, String title, boolean modal, MdObjectStore parentStore, boolean needStore )
    {
        super( owner, title, modal );
        m_wizardData = new HashMap(10);
        m_WizardModel = new WASimpleWizardModel();
        m_pnlWizard= new cWizardPanel();
        setMainPanel( m_pnlWizard );
        setBannerIcon( DEFAULT_BANNER_ICON );
        setSidebarIcon( DEFAULT_SIDEBAR_ICON );

        // Here a null store with needStore false matches neither branch. m_parentStore stays null
        // and the flag stays false.
        if ( parentStore == null && needStore)
        {
            try
            {
                m_parentStore = Workspace.getMdFactory().createObjectStore();
            }
            catch (RemoteException e)
            {
                Workspace.handleRemoteException(e);
            }
            m_fStoreWasPassedIn = false;
        }
        else if (parentStore != null)
        {
            m_parentStore = parentStore;
            m_fStoreWasPassedIn = true;
        }
        addWizardData("FINISHINFO", "");
        addWizardData("OBJECTSTORE", m_parentStore);
        addWizardData("REPOSITORY", Workspace.getWorkspace().getDefaultRepository());

        if(Workspace.getWorkspace().getProjectRepository() != null) {
            addWizardData("PROJECTREPOSITORY", Workspace.getWorkspace().getProjectRepository());
        }

    }

    /**
     * Show the wizard dialog on its current tab.
     */
    public void show()
    {
        // The current tab reads its data (write is false) before the dialog becomes visible. The
        // wait cursor is set on the owner for the duration.
        WizardTabInfo tabInfo = m_WizardModel.getCurrent();
        getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        doDataExchangeOnCurrentPanel(false);
        getParent().setCursor(Cursor.getDefaultCursor());
        if (!isUsingNewStyle())
            setTitle(tabInfo.getTitle());
        m_pnlWizard.showPanel(tabInfo);
        super.show();
    }

    public void setBounds( int x, int y, int width, int height )
    {
        // The size is clamped to at least 600x450 and larger values pass through. Example:
        // setBounds(0, 0, 500, 300) yields 600x450.
        super.setBounds( x, y, Math.max( width, 600 ), Math.max( height, 450 ) );
    }

    /**
     * This is for internal use only.
     */
    protected void initialize()
    {
        super.initialize();
        m_btnFinish= new JButton();
        m_btnNext= new JButton();
        m_btnBack= new JButton();

        m_btnBack.setText( bundle.getString("Common.Back.txt") );
        m_btnNext.setText( bundle.getString("Common.Next.txt") );
        m_btnFinish.setText( bundle.getString("Common.Finish.txt") );

        // Each mnemonic is the first character of its resource string. An empty string there
        // throws StringIndexOutOfBoundsException.
        m_btnBack.setMnemonic( bundle.getString("Common.Back.mnem").charAt(0) );
        m_btnNext.setMnemonic( bundle.getString("Common.Next.mnem").charAt(0) );
        m_btnFinish.setMnemonic( bundle.getString("Common.Finish.mnem").charAt(0) );

        m_btnBack.addActionListener( this );
        m_btnNext.addActionListener( this );
        m_btnFinish.addActionListener( this );
    }

    protected void createMainPanelBorder()
    {
        if (!isUsingNewStyle())
            super.createMainPanelBorder();
    }

    protected void restoreMainPanelBorder()
    {
        if (!isUsingNewStyle())
            super.restoreMainPanelBorder();
    }

    /**
     * Add Finish button and reorder the buttons for Wizard dialogs.
     */
    protected void updateButtonsPanel()
    {
        if (isUsingNewStyle())
            m_pnlButtons.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        removeKeyListeners(m_pnlButtons, m_KeyHandler);
        // The order in which buttons are added does not decide where they appear.
        // cWizardButtonsPaneLayout places each one by field.
        m_pnlButtons.removeAll();
        m_pnlButtons.setLayout(new cWizardButtonsPaneLayout());
        m_pnlButtons.add( m_btnHelp );
        m_pnlButtons.add( m_btnCancel );
        m_pnlButtons.add( m_btnBack );
        m_pnlButtons.add( m_btnNext );
        m_pnlButtons.add( m_btnFinish );
        addKeyListeners(m_pnlButtons, new cKeyHandler());
        updateNavigationButtons();
    }


    /**
     * Add wizard data which could be read later by other tabs or by a public accessor.
     * An existing value for the key is replaced.
     * @return always <code>true</code>
     */
    public boolean addWizardData(String key, Object data) {
        // An existing value for the key is replaced, so this behaves like replaceWizardData.
        m_wizardData.put(key, data);
        return true;
    }

    public void replaceWizardData(String key, Object data) {
        m_wizardData.put(key, data);
    }

    public Object getWizardData( String key )
    {
        return m_wizardData.get( key );
    }

    public void removeWizardData( String key )
    {
        m_wizardData.remove( key );
    }


    /**
     * Add a new tab onto this dialog
     * @param caption - the text displayed at the top of the pane
     * @param tab - the panel being added
     * @return the newly added <CODE>WizardTabInfo</CODE>
     * @see WizardTabInfo
     */
    public WizardTabInfo addTab( String caption, WAPropertyTab tab )
    {
        return addTab( caption, null, tab, null, null, false );
    }

    /**
     * Add a new tab onto this dialog
     * @param caption - the text displayed at the top of the pane
     * @param label - the tab page label
     * @param tab - the panel being added
     * @return the newly added <CODE>WizardTabInfo</CODE>
     * @see WizardTabInfo
     */
    public WizardTabInfo addTab( String caption, String label, WAPropertyTab tab )
    {
        return addTab( caption, label, tab, null, null, false );
    }

    public WizardTabInfo addTab( String caption, String label, WAPropertyTab tab, String imageName, Icon image )
    {
        return addTab( caption, label, tab, imageName, image, false );
    }

    /**
     * Add a new tab onto this dialog
     *
     * @param caption - the text displayed at the top of the pane
     * @param label - the tab page label
     * @param tab - the panel being added
     * @return the newly added <CODE>WizardTabInfo</CODE>
     * @see WizardTabInfo
     */
    public WizardTabInfo addTab( String caption, String label, WAPropertyTab tab, String imageName, Icon image, boolean usePrevFinishInfo )
    {
        // A null label falls back to the caption.
        if ( label == null )
        {
            label = caption;
        }

        // Tabs without an image share one lazily loaded default icon and one image name. In old
        // style they all show the same image card.
        if (image == null)
        {
            if (m_DefaultImage == null)
                m_DefaultImage = bundle.getImageIcon( "WAWizardDialog.DefaultImage.image" );
            image = m_DefaultImage;
            imageName = "importgif.gif";
        }

        WizardTabInfo tabInfo = new WizardTabInfo( caption, label, tab, imageName, image, usePrevFinishInfo );

        // Tabs appear in the order of the addTab calls. The view gets the tab before the model
        // does.
        m_pnlWizard.addPanel(tabInfo);

        m_WizardModel.addPanel(tabInfo);
        return tabInfo;
    }

    /**
     * Add a new tab onto this dialog
     *
     * @param caption - the text displayed at the top of the pane
     * @param label - the tab page label
     * @param tab - the panel being added
     * @param usePrevFinishInfo - whether this tab wants to add the information from the previous tab
     * into its "Finish" information or not
     * @return the newly added <CODE>WizardTabInfo</CODE>
     * @see WizardTabInfo
     */
    public WizardTabInfo addTab( String caption, String label, WAPropertyTab tab, boolean usePrevFinishInfo )
    {
        if ( label == null )
        {
            label = caption;
        }

        // This overload passes no image and no image name. In old style no image card is added,
        // and showPanel leaves the previous image showing for this tab.
        WizardTabInfo tabInfo = new WizardTabInfo( caption, label, tab, null, null, usePrevFinishInfo );
        m_pnlWizard.addPanel(tabInfo);

        m_WizardModel.addPanel(tabInfo);
        return tabInfo;
    }

    public WAWizardModel    getWizardModel()                { return m_WizardModel; }
    public void             setWizardModel( WAWizardModel m_WizardModel )   { this.m_WizardModel = m_WizardModel; }

    /**
     * Sets whether users can finish the wizard at any time, or only after all of the tabs have been visited
     * at least once.
     * @param b true for the former, false for the latter
     */
    public void             setCanFinishEarly( boolean b )  { m_bFinishEarly = b; }

    /**
     * Returns whether users can finish the wizard at any time, or only after all of the tabs have been visited
     * at least once.
     * @return true for the former, false for the latter
     */
    public boolean          canFinishEarly()                { return m_bFinishEarly; }

    /**
     * Sets the icon to show in the banner if the new wizard style is used.
     * This method has no effect when the old wizard style is used.
     * @param icon icon to show in the banner
     */
    public void             setBannerIcon( Icon icon )      { m_iconBanner = icon; }

    /**
     * Returns The icon to show in the banner if the new wizard style is used.
     * The return of this method has no effect when the old wizard style is used.
     * @return icon to show in the banner
     */
    public Icon             getBannerIcon()                 { return m_iconBanner; }

    /**
     * Sets the icon to show in the sidebar if the new wizard style is used.
     * This method has no effect when the old wizard style is used.
     * @param icon icon to show in the sidebar
     */
    public void             setSidebarIcon( Icon icon )     { m_iconSidebar = icon; }

    /**
     * Returns the icon to show in the sidebar if the new wizard style is used.
     * This method has no effect when the old wizard style is used.
     * @return icon to show in the sidebar
     */
    public Icon             getSidebarIcon()                { return m_iconSidebar; }

    /**
     * Adds the given tab to the tabs which the framework will ask for cleanup when cancel is pressed.
     * @param tab The tab to add
     */
    public void addTabToCleanupOnCancel( WAPropertyTab tab )
    {
        // The list is created on first use. A tab added twice is asked to clean up twice.
        if (m_lTabsToCleanupOnCancel == null)
        {
            m_lTabsToCleanupOnCancel = new ArrayList();
        }
        m_lTabsToCleanupOnCancel.add( tab );
    }

    /**
     * Removes the given tab from the tabs which the framework will ask for cleanup when cancel is pressed.
     * @param tab The tab to remove
     */
    public void removeTabToCleanupOnCancel( WAPropertyTab tab )
    {
        // Only the first occurrence of the tab is removed.
        if (m_lTabsToCleanupOnCancel != null)
            m_lTabsToCleanupOnCancel.remove( tab );
    }

    public void actionPerformed( ActionEvent ae )
    {
        // Base handling runs first for every source. Then the wizard buttons are handled.
        super.actionPerformed( ae );
        Object src = ae.getSource();
        if (src == m_btnFinish)
        {
            // The dialog closes only when onFinish returns true. A paused or failing metadata
            // server keeps it open.
            if (onFinish())
                dispose(  );
        }
        else if ( src == m_btnNext )
        {
            onNext(  );
            // When validation fails, the current tab stays shown and the buttons keep their
            // previous state.
            if (m_bNextValid)
                updateNavigationButtons();
        }
        else if ( src == m_btnBack )
        {
            onBack(  );
            updateNavigationButtons();
        }
    }

    protected boolean onCancel()
    {
        // If the base vetoes the cancel, nothing is disposed and the app server keeps running.
        boolean superStatus = super.onCancel();

        if (!superStatus)
            return false;

        // A store is disposed only when this wizard created it. A store passed in by the caller is
        // left for the caller to dispose.
        if (m_parentStore != null && !m_fStoreWasPassedIn ) {
            try {
                m_parentStore.dispose();
                Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
            } catch (RemoteException e) {
                Workspace.getDefaultLogger().error( "WAWizardDialog.onCancel", e);
            }
        }

        termAppServer();

        Workspace.getWorkspace().clearStatusText();
        return superStatus;
    }

    private void termAppServer() {
        // auto-disposal of app server
        WsAppServer appServer = (WsAppServer) getWizardData("AppServer");
        String autoAppTerm = (String) getWizardData("AutoTermAppServer");

        // The app server is disposed when "AutoTermAppServer" is absent or equals "YES" in any
        // case. Any other value, for example "NO", keeps it running. The value must be stored as a
        // String for the cast above.
        if ((autoAppTerm == null || autoAppTerm.equalsIgnoreCase("YES")) && appServer != null) {
            appServer.dispose();

        }
    }


    /**
     * Runs the base OK handling, releases the store this wizard created, stops the app server, and
     * always returns true.
     */
    public boolean doCleanup()
    {
        super.onOK();

        if (m_parentStore != null && ! m_fStoreWasPassedIn)
        {
            try
            {
                m_parentStore.dispose();

                Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();

            }
            catch (RemoteException e)
            {
                Workspace.getDefaultLogger().error("WAWizardDialog.doCleanup", e);
            }
            // Clearing the field turns a second cleanup into a no-op for the store.
            m_parentStore = null;
        }
        termAppServer();

        Workspace.getWorkspace().clearStatusText();

        return true;
    }

    /**
     * Releases only a store this wizard created and always returns true. Afterwards the field is
     * null, so repeat calls do nothing.
     */
    public boolean doDisposeOfStore() {
        if (m_parentStore != null && ! m_fStoreWasPassedIn)
        {
            try
            {
                m_parentStore.dispose();

                Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
            }
            catch (RemoteException e)
            {
                Workspace.getDefaultLogger().error("WAWizardDialog.doDisposeOfStore", e);
            }
            m_parentStore = null;
        }
        return true;

    }

    /**
     * Checks the metadata server status, adds the objects to the project
     * repository if there is one, then calls onOK.
     */
    protected boolean onFinish()
    {
        Workspace ws = Workspace.getWorkspace();
        // The status check runs only when it is enabled and a server handle exists. An error or
        // paused status aborts Finish before anything is written.
        if (ws.isServerStatusCheckEnabled() && ws.getCMRHandle() != null)
        {
            int iServerStatus = ws.checkMetadataServerStatus(true);
            if (iServerStatus == Workspace.SERVERSTATUS_ERROR || iServerStatus == Workspace.SERVERSTATUS_PAUSED)
                return false;
        }

        CMetadata m_oMetadata = (CMetadata)getWizardData( "PROJECTREPOSITORY" );
        // Failures while adding objects to the project repository are reported, but Finish still
        // goes on to the base OK handling.
        if (m_oMetadata != null)
        {
            try
            {
                ProjectUtil.addObjects( (MdObjectStore)getWizardData("OBJECTSTORE"), m_oMetadata );
            }
            catch( MdException mde )
            {
                MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
                mde.printStackTrace();
            }
            catch ( RemoteException e )
            {
                Workspace.handleRemoteException( e );
            }
        }
        boolean superStatus = super.onOK();
        // The app server is stopped whatever the base OK handling returned.
        termAppServer();

        return superStatus;

    }

        protected void onNext()
        {
            try
            {
                setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                WAPropertyTab wizpanel = m_WizardModel.getCurrent().getTab();
                // Validation comes before the tab is notified and before the model advances. An
                // invalid tab therefore never receives onNext. The early return still resets the
                // cursor in the finally block.
                m_bNextValid = wizpanel.validateData(); // Validate the current panel
                if (!m_bNextValid)
                    return;
                wizpanel.onNext(); // Notify the current panel
                WizardTabInfo nextPanel = m_WizardModel.next(); // Get the next panel
                // In new style the title is drawn inside each page, so the window title is left
                // alone.
                if (!isUsingNewStyle())
                    setTitle( nextPanel.getTitle() );
                m_pnlWizard.showPanel(nextPanel); // Show the panel
                // The newly shown tab reads its data. Back does not repeat this, so a tab
                // revisited by Back keeps what it showed before.
                doDataExchangeOnCurrentPanel(false);
            }
            finally
            {
                setCursor( Cursor.getDefaultCursor());
            }
        }

        /**
         * Going back does no validation and no data exchange. Only the current tab's onBack is
         * called.
         */
        protected void onBack()
        {
            // Notify the current panel
            m_WizardModel.getCurrent().getTab().onBack();

            // Get the previous panel
            WizardTabInfo prevPanel = m_WizardModel.prev();

            if (!isUsingNewStyle())
                setTitle( prevPanel.getTitle() );
            // Show the panel
            m_pnlWizard.showPanel(prevPanel);
        }

    protected void updateNavigationButtons()
    {
        boolean canBeFinish = m_WizardModel.canBeFinish();

        m_btnBack.setEnabled ( m_WizardModel.hasPrev () );
        m_btnNext.setEnabled ( m_WizardModel.hasNext () );
        m_btnFinish.setEnabled( canBeFinish );

        // Without early finish in new style, Next and Finish occupy the same slot, so exactly one
        // of them is visible.
        if (!canFinishEarly() && isUsingNewStyle())
        {
            m_btnNext.setVisible( !canBeFinish );
            m_btnFinish.setVisible( canBeFinish );

            if (m_btnNext.isEnabled() && canBeFinish)
                System.err.println( "both next and finish are enabled in a non-early finish wizard" );
        }

        // Enter triggers Finish once Next is disabled, and Next otherwise.
        if (!m_btnNext.isEnabled())
            ((WARootPane)getRootPane()).setRealDefaultButton( m_btnFinish );
        else
            ((WARootPane)getRootPane()).setRealDefaultButton( m_btnNext );

        // Have the current panel grab the focus
        Component defFocusCmp = getDefaultFocusComponent();
        if (defFocusCmp != null)
            defFocusCmp.requestFocus();
    }

    /**
     * Returns false when metadata access fails, after the error has been reported. Otherwise it
     * returns the tab's own result.
     */
    protected boolean doDataExchangeOnCurrentPanel( boolean write )
    {
        try
        {
            return m_WizardModel.getCurrent().getTab().doDataExchange( write );
        }
        catch ( MdException mde )
        {
            MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
            return false;
        }
        catch ( RemoteException e )
        {
            Workspace.handleRemoteException( e );
            return false;
        }
    }


    /**
     * Recreates the wizard panel from scratch.
     */
    public void reconstructWizard(){


        // The new panel starts with no pages, while the model still holds every tab added earlier.
        m_pnlWizard= new cWizardPanel();

        setMainPanel( m_pnlWizard );


    }



    protected void writeMetadata()
    {
        // doThreadedWrite reads this field, so it must be set before the runnable executes.
        m_oMetadata = (CMetadata)this.getWizardData( "MASTEROBJECT" );

        try {
            // if the object is a root, update the change list so all metadata in
            // the saveList is marked with the Current User and has the date stamped.
            if (m_oMetadata instanceof Root)
                WsMetadataUtil.updateModifiedByFor( (Root) m_oMetadata );

            String strMessage     = bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt");
            String strTitle       = bundle.getString("WriteMetadataProgressIndicator.Msg.Title");
            String strCancel      = bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt");

            OpRequestUI runner = new OpRequestUI(Workspace.getWorkspace(), strMessage,
                    strTitle, strCancel);
            // The progress dialog is shown only once this delay has passed.
            runner.setDelayBeforeProgressCancelDialog(200);
            Runnable r = new Runnable() {
				@Override
				public void run() {
                    doThreadedWrite();
				}
			};
            runner.execute(r);
            Workspace.getDefaultLogger().debug("Finished waiting on write");
        }
        catch (MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e, "Writing");

        }
        catch (RemoteException e)
        {
            Workspace.handleRemoteException(e);
        }
        catch (Exception e) {
            Workspace.getDefaultLogger().error("Error encountered while writing data" + e.getMessage());

        }



    }

    public void doThreadedWrite(){

        Workspace.getDefaultLogger().debug("Starting write");
        // A failed write is reported, but the project-repository step and the store disposal below
        // still run.
        try {
            m_oMetadata.updateMetadataAll();
        } catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Writing");
        } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
        }
        Workspace.getDefaultLogger().debug("Finished write");
        CMetadata prjRep = (CMetadata)getWizardData( "PROJECTREPOSITORY" );
        if (prjRep != null)
        {
            try
            {
                // The store of the master object is used here, not the "OBJECTSTORE" entry.
                ProjectUtil.addObjects( (MdObjectStore)m_oMetadata.getObjectStore(), prjRep );
            }
            catch( MdException mde )
            {
                MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
                mde.printStackTrace();
            }
            catch ( RemoteException e )
            {
                Workspace.handleRemoteException( e );
            }
        }

        // Only a store created by this wizard is disposed. The field is cleared so later cleanups
        // skip it.
        if (m_parentStore != null && ! m_fStoreWasPassedIn)
        {
            try
            {
            	Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
                m_parentStore.dispose();
            }
            catch (RemoteException e)
            {
                Workspace.handleRemoteException(e);
            }
            m_parentStore = null;
        }

    }


    /**
     * Collects the finish strings of all visited tabs and stores them
     * as the "FINISHINFO" wizard data.
     */
    public void runFinish(){

        // Finish strings are joined in visited order with no separator, and null strings are
        // skipped. Example: "A\n", null, "B\n" give "A\nB\n". With no visited tabs the result is
        // "".
        WizardTabInfo [] tabInfo = m_WizardModel.getVisitedPanels();

        String sTotalFinish ="";

        for (int iIndex = 0; iIndex < tabInfo.length; iIndex++){
            String sTabFinishString = tabInfo [iIndex].getTab().createFinishString();

            if (sTabFinishString!=null)
                sTotalFinish +=sTabFinishString;


        }

        // The joined string replaces the empty "FINISHINFO" seeded by the constructor.
        this.addWizardData("FINISHINFO", sTotalFinish);


    }


    /**
     * Sets the "MASTEROBJECT" wizard data and sets it's status in the change list.
     * @param metadata the master object.
     */
    public void setMasterObject( CMetadata metadata )
    {
        try
        {
            // The first object set becomes the master and goes into its own change list. Later
            // objects are only added to that first master's change list; the master is never
            // replaced. The first argument must not be null, or addElementToChangeList throws
            // NullPointerException after the key has been stored.
            if ( this.getWizardData( "MASTEROBJECT" ) == null )
            {
                this.addWizardData( "MASTEROBJECT", metadata );
                metadata.addElementToChangeList( metadata );
            }
            else
            {
                CMetadata oldTopObj = (CMetadata)this.getWizardData( "MASTEROBJECT" );
                oldTopObj.addElementToChangeList( metadata );
            }
        }
        catch ( RemoteException e )
        {
            Workspace.handleRemoteException( e );
        }
    }


    public void fixupID( CMetadata metadata, String type )
    {
        try
        {
            String firstID = metadata.getFQID();
            // Only IDs containing '$' are processed. All other objects return unchanged.
            if (firstID.indexOf ('$') == -1)
            {
                return;
            }

            CMetadata projRep = Workspace.getWorkspace().getProjectRepository();

            // Without a project repository, nothing is updated.
            if ( projRep != null )
            {
                String replaceID = projRep.getFQID();
                ( (MdObjectStore)metadata.getObjectStore( ) ).updateChangeListObjectIDs(replaceID, replaceID, Workspace.getWorkspace().getCheckinRepository().getFQID());
            }
        }
        catch ( RemoteException e )
        {
            Workspace.handleRemoteException( e );
        }
    }
    public void fixupID(CMetadata metadata)
    {
        try
        {
            String firstID = metadata.getFQID();
            // Same rules as the two-argument overload: '$' is required, and a project repository
            // must exist.
            if (firstID.indexOf ('$') == -1)
            {
                return;
            }

            CMetadata projRep = Workspace.getWorkspace().getProjectRepository();

            if ( projRep != null )
            {
                String replaceID = projRep.getFQID();
                ( (MdObjectStore) metadata.getObjectStore() ).updateChangeListObjectIDs(replaceID, replaceID, Workspace.getWorkspace().getCheckinRepository().getFQID());
            }
        }
        catch ( RemoteException e )
        {
            Workspace.handleRemoteException( e );
        }
    }


    //------------------------------------------------------------------------
    // Inner classes
    //------------------------------------------------------------------------

    /**
     * This is the panel container inside the <CODE>WizardDialog</CODE>.
     */
    protected class cWizardPanel extends WAPanel
    {
        private static final long serialVersionUID = 1L;
        protected JPanel m_pnlWizardPanes;
        protected JPanel m_pnlImages;
        protected CardLayout m_cardsWizardPanes;
        protected CardLayout m_cardsImages;

        protected JSeparator m_separator;

        public cWizardPanel()
        {
            super();
            initialize();
            layoutWidgets();
        }

        /**
         * This is for internal use only.
         */
        protected void initialize()
        {
            m_pnlWizardPanes = new JPanel();
            m_cardsWizardPanes = new CardLayout();
            m_pnlWizardPanes.setLayout( m_cardsWizardPanes );

            // The image panel exists only in old style. Every use of m_pnlImages is guarded by the
            // same flag.
            if (!isUsingNewStyle())
            {
                m_pnlImages = new JPanel();
                m_cardsImages = new CardLayout();
                m_pnlImages.setLayout( m_cardsImages );
            }

            m_separator = new JSeparator();
        }

        /**
         * This is for internal use only.
         */
        protected void layoutWidgets()
        {
            if (isUsingNewStyle())
            {
                setLayout( new BorderLayout() );
                add( m_pnlWizardPanes );
                add( m_separator, BorderLayout.SOUTH );
            }
            else
            {
                setLayout( new GridBagLayout() );
                add( m_pnlImages, new GridBagConstraints(
                            0,0,1,3,0.0,1.0,GridBagConstraints.NORTH,
                            GridBagConstraints.NONE,new Insets( 0, 0, 0, 0 ),0,0) );
                add( m_pnlWizardPanes, new GridBagConstraints(
                            1,0,3,3,1.0,1.0,GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH,new Insets( 0, 12, 0, 0 ),0,0) );
                add( m_separator, new GridBagConstraints(
                            0,3,4,1,1.0,0.0,GridBagConstraints.SOUTHWEST,
                            GridBagConstraints.BOTH,new Insets( 15, 0, 0, 0 ),0,0) );
            }
        }

        /**
         *  Add a tab to this panel
         *  @param tabInfo is the information holder for the panel being added
         */
        public void addPanel(WizardTabInfo tabInfo)
        {
            if (isUsingNewStyle())
            {
                JPanel pnlTab;
                WAPropertyTab tab = tabInfo.getTab();
                String sDescription = null;
                if (tab instanceof WsDescriptionWizardTab)
                    sDescription = ((WsDescriptionWizardTab)tab).getDescription();
                // Summary pages use the tab's description and fall back to the tab title when
                // there is none. Introduction pages show the title only.
                int iWizardPageType = tab.getWizardPageType();
                if (iWizardPageType == WAPropertyTab.WIZARD_PAGE_INTRODUCTION)
                    pnlTab = new cIntroductionPage(tab, tabInfo.getTitle(), getSidebarIcon());
                else if (iWizardPageType == WAPropertyTab.WIZARD_PAGE_SUMMARY)
                {
                    if (sDescription == null)
                        sDescription = tabInfo.getTitle();
                    pnlTab = new cSummaryPage(tab, sDescription, getSidebarIcon());
                }
                else
                    pnlTab = new cContentPage(tab, tabInfo.getTitle(), sDescription, getBannerIcon());
                // The card name must be unique per tab. CardLayout keeps one component per name,
                // so showPanel would display the last tab added under a shared name.
                m_pnlWizardPanes.add( pnlTab, tabInfo.getTabName() );
                addKeyListeners(tab, m_KeyHandler);
            }
            else
            {
                if ( tabInfo.getImage()!= null )
                {
                    JLabel lblImage = new JLabel( tabInfo.getImage() );
                    JPanel pnlImage= new JPanel( new BorderLayout(  ) );
                    pnlImage.add( lblImage, BorderLayout.CENTER );
                    m_pnlImages.add( pnlImage, tabInfo.getImageName() );
                    m_pnlImages.setBorder( BorderFactory.createBevelBorder(BevelBorder.LOWERED) );
                }

                // In old style the tab must be a JPanel. A WsDescriptionWizardTab is swapped for
                // its real panel, so the wrapper itself never becomes a card.
                JPanel pnlTab = (JPanel)tabInfo.getTab();
                if (pnlTab instanceof WsDescriptionWizardTab)
                    pnlTab = ((WsDescriptionWizardTab)pnlTab).getRealPanel();
                m_pnlWizardPanes.add( pnlTab, tabInfo.getTabName() );
                addKeyListeners(pnlTab, m_KeyHandler);
            }
        }

        /**
         * Show the selected panel
         * @param tabInfo - the <CODE>WizardTabInfo</CODE> holding information on the pane being displayed.
         */
        public void showPanel( WizardTabInfo tabInfo )
        {
            m_cardsWizardPanes.show( m_pnlWizardPanes, tabInfo.getTabName() );

            // When a tab has no image name, the image card from the previous tab stays visible.
            if ( !isUsingNewStyle() && tabInfo.getImageName() != null )
                m_cardsImages.show( m_pnlImages, tabInfo.getImageName() );
        }


        /**
         * Tells the currently showing panel to validate it's data.
         */
        public boolean validateData(  )
        {
            return m_WizardModel.getCurrent().getTab().validateData();
        }

        /**
         * Exchanges data on all visited panels and writes the master object, if any.
         */
        public boolean doDataExchange( boolean bGet ) throws MdException, RemoteException
        {
            // Only a true argument does any work: every visited tab exchanges data, then the
            // master object, if any, is written. With false nothing happens. Exceptions from a tab
            // skip the write.
            if ( bGet )
            {
                WizardTabInfo[] visitedPanels = m_WizardModel.getVisitedPanels();
                for ( int ii = 0; ii < visitedPanels.length; ii++ )
                {
                    WizardTabInfo tabInfo = visitedPanels[ii];
                    tabInfo.getTab().doDataExchange( bGet );
                }

                // Only write when there is metadata to write.
                if ( getWizardData( "MASTEROBJECT" ) != null )
                    writeMetadata();
            }
            return true;
        }


        /**
         *  Instructs all visited panels to save data and clean up their panels.
         */
        public void saveSettingsAndCleanUp()
        {
            // Only visited tabs are asked. Unvisited ones are handled by cleanUpUnvisitedPanels if
            // they were registered.
            WizardTabInfo[] visitedPanels = m_WizardModel.getVisitedPanels();
            for ( int i = 0; i < visitedPanels.length; i++ )
            {
                WizardTabInfo tabInfo = visitedPanels[i];
                tabInfo.getTab().saveSettingsAndCleanUp();
            }
        }

        //----------------------------------------------------------------------------
        // Returns the classloader needed by the contextual helpers.
        //----------------------------------------------------------------------------
        public ClassLoader getHelpClassLoader()
        {
            return m_WizardModel.getCurrent().getTab().getHelpClassLoader();
        }

        //----------------------------------------------------------------------------
        // Returns the name needed by the contextual helpers.
        //----------------------------------------------------------------------------
        public String getHelpTopic()
        {
            return m_WizardModel.getCurrent().getTab().getHelpTopic();
        }

        public String getHelpProduct()
        {
            return m_WizardModel.getCurrent().getTab().getHelpProduct();
        }

    	/**
         * Returns the default would-have-focus component of the currently showing tab.
    	 * @return The default would-have-focus component of the currently showing tab.
    	 */
        public Component getDefaultFocusComponent()
        {
            return CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(m_WizardModel.getCurrent().getTab());
        }

        /**
         * Ask the currently showing tab if it can be closed.
         * @return <code>boolean</code> - whether the tab says it can be closed or not
         */
        public boolean canClose()
        {
            return m_WizardModel.getCurrent().getTab().canClose();
        }

        /**
         * Cleans up the tabs added using addTabToCleanupOnCancel that were not visited.
         */
        public void onParentOK()
        {
            cleanUpUnvisitedPanels();
        }

        /**
         * Cleans up the tabs added using addTabToCleanupOnCancel that were not visited.
         */
        public void onParentCancel()
        {
            cleanUpUnvisitedPanels();
        }

        /**
         * If tabs were registered for cleanup, issue cleanup requests
         * for those that were not visited.
         */
        private void cleanUpUnvisitedPanels()
        {
            // Nothing happens unless tabs were registered through addTabToCleanupOnCancel.
            // Registered tabs that were visited are skipped, so they are not cleaned up twice.
            if (m_lTabsToCleanupOnCancel == null)
                return;
            WizardTabInfo[] visitedPanels = m_WizardModel.getVisitedPanels();
            List list = new ArrayList( visitedPanels.length );
            for (int i = 0; i < visitedPanels.length; i++)
                list.add( visitedPanels[i].getTab() );
            for (int i = 0; i < m_lTabsToCleanupOnCancel.size( ); i++)
            {
                WAPropertyTab tab = (WAPropertyTab) m_lTabsToCleanupOnCancel.get( i );
                if (!list.contains( tab ))
                    tab.saveSettingsAndCleanUp();
            }
        }
    }

    protected class cWizardButtonsPaneLayout implements LayoutManager
    {
        protected static final int cxSmallButtonGap = 7;
        protected static final int cxLargeButtonGap = 20;
        protected static final int cxTotalButtonGap = 67;

        private static final int wTinyButtonGap = 0;
        private static final int wLargeButtonGap = 14;
        private static final int wSmallButtonGap = 7;

        public void addLayoutComponent( String strName, Component comp )
        {
        }

        public void removeLayoutComponent(Component comp)
        {
        }

        /**
         * The gap totals match layoutContainer. Old style: 67 over five buttons, which leaves 20
         * between Help and Cancel beside the 20+7+20 inner gaps. New style with early finish:
         * 7+14+14+0 = 35. New style without it: one button fewer and 7+14+0 = 21. Example: 80x25
         * buttons in old style give 5*80+67 = 467 wide, 25 high, plus insets.
         */
        public Dimension preferredLayoutSize(Container parent)
        {
            int nTotalButtonGaps = cxTotalButtonGap;
            int nNbButtons = 5;
            if (WAWizardDialog.isUsingNewStyle())
            {
                if (!canFinishEarly())
                {
                    nNbButtons--;
                    nTotalButtonGaps = cxSmallButtonGap * 3;
                }
                else
                    nTotalButtonGaps = wSmallButtonGap + wLargeButtonGap * 2;
            }
            Dimension dimButtonSize = getPreferredButtonSize();
            Dimension dimension = new Dimension( dimButtonSize.width * nNbButtons + nTotalButtonGaps, dimButtonSize.height );

            Insets insets = parent.getInsets();
            dimension.width += insets.left + insets.right;
            dimension.height += insets.top + insets.bottom;

            return dimension;
        }
        /**
         * The minimum equals the preferred size, so the button row never asks for less than the
         * full set of buttons and gaps.
         */
        public Dimension minimumLayoutSize(Container parent)
        {
            return preferredLayoutSize(parent);
        }
        /**
         * Button placement depends on the style. Old style puts Help at the leading edge and the
         * rest from the trailing edge inward: Finish, then Next 20 further in, Back 7 further,
         * Cancel 20 further. Example: buttons 80 wide, parent 600 wide, no insets, left to right:
         * Help 0, Finish 520, Next 420, Back 333, Cancel 233. New style packs everything from the
         * trailing edge: Help, Cancel 7 in, Finish 14 in, Next 14 in, Back touching Next. Same
         * numbers: Help 520, Cancel 433, Finish 339, Next 245, Back 165.
         */
        public void layoutContainer(Container parent)
        {
            Insets insets = parent.getInsets();
            boolean ltor = getComponentOrientation().isLeftToRight();
            int cxStart = ltor ? insets.left : parent.getWidth() - insets.right;
            int cxSlotStart, cxStep;

            Dimension dimButtonSize = getPreferredButtonSize();
            int cxButtonSize = dimButtonSize.width;
            int cyButtonSize = dimButtonSize.height;
            int wButtonGap;

            if ( !WAWizardDialog.isUsingNewStyle() )
            {
                cxSlotStart = cxStart;

                cxSlotStart += ltor ? 0: -cxButtonSize;
                m_btnHelp    .setBounds( cxSlotStart, insets.top, cxButtonSize, cyButtonSize );

                cxSlotStart  = ltor ? parent.getWidth() - insets.right - cxButtonSize: insets.left;
                m_btnFinish.setBounds( cxSlotStart, insets.top, cxButtonSize, cyButtonSize );

                cxStep = 1 * cxButtonSize + cxLargeButtonGap;
                cxSlotStart += ltor ? -cxStep: cxStep;
                m_btnNext.setBounds( cxSlotStart, insets.top, cxButtonSize, cyButtonSize );

                cxStep = 1 * cxButtonSize + cxSmallButtonGap;
                cxSlotStart += ltor ? -cxStep: cxStep;
                m_btnBack.setBounds( cxSlotStart, insets.top, cxButtonSize, cyButtonSize );

                cxStep = 1 * cxButtonSize + cxLargeButtonGap;
                cxSlotStart += ltor ? -cxStep: cxStep;
                m_btnCancel .setBounds( cxSlotStart, insets.top, cxButtonSize, cyButtonSize );
            }
            else
            {
                cxSlotStart = ltor ? parent.getWidth() - insets.right - cxButtonSize : insets.left;

                m_btnHelp    .setBounds( cxSlotStart, insets.top, cxButtonSize, cyButtonSize );

                wButtonGap = ltor ? -cxButtonSize - wSmallButtonGap : cxButtonSize + wSmallButtonGap;
                cxSlotStart += wButtonGap;
                m_btnCancel .setBounds( cxSlotStart, insets.top, cxButtonSize, cyButtonSize );

                wButtonGap = ltor ? -cxButtonSize - wLargeButtonGap : cxButtonSize + wLargeButtonGap;
                cxSlotStart += wButtonGap;
                m_btnFinish.setBounds( cxSlotStart, insets.top, cxButtonSize, cyButtonSize );

                wButtonGap = ltor ? -cxButtonSize - wLargeButtonGap : cxButtonSize + wLargeButtonGap;
                // Without early finish, Next shares Finish's slot. updateNavigationButtons shows
                // only one of the two, so Back sits right after that slot. Example from above:
                // Next 339 and Back 259.
                if (canFinishEarly())
                    cxSlotStart += wButtonGap;
                m_btnNext.setBounds( cxSlotStart, insets.top, cxButtonSize, cyButtonSize );

                wButtonGap = ltor ? -cxButtonSize - wTinyButtonGap : cxButtonSize + wTinyButtonGap;
                cxSlotStart += wButtonGap;
                m_btnBack.setBounds( cxSlotStart, insets.top, cxButtonSize, cyButtonSize );

            }
        }

        protected class cMaxDimension extends Dimension
        {
            private static final long serialVersionUID = 1L;
            public cMaxDimension( int width, int height )
            {
                super( width, height );
            }

            public void max( Dimension dim )
            {
                this.width  = Math.max( this.width , dim.width  );
                this.height = Math.max( this.height, dim.height );
            }
        }

        /**
         * Every button is laid out at the largest preferred width and the largest preferred height
         * of the five. A long label therefore widens all of them. Example: Help 70x25 and Finish
         * 90x23 give 90x25.
         */
        protected Dimension getPreferredButtonSize()
        {
            cMaxDimension dimButtonSize = new cMaxDimension( 0, 0 );

            dimButtonSize.max( m_btnHelp      .getPreferredSize() );
            dimButtonSize.max( m_btnNext      .getPreferredSize() );
            dimButtonSize.max( m_btnBack      .getPreferredSize() );
            dimButtonSize.max( m_btnFinish    .getPreferredSize() );
            dimButtonSize.max( m_btnCancel    .getPreferredSize() );

            return dimButtonSize;
        }
    }

// New wizard style

    private static class cIntroductionPage extends JPanel
    {
        private static final long serialVersionUID = 1L;

        public cIntroductionPage(JComponent tab, String title, Icon icon)
        {
            Font font = WsUIUtilities.getSystemDefaultFont();
            JLabel titleLabel = new JLabel(title);
            // The title is bold at 1.5 times the default size. Example: 12 pt gives 18 pt.
            titleLabel.setFont( font.deriveFont(Font.BOLD, 1.5f * font.getSize() ));
            setBackground( SystemColor.window );
            JLabel sideBarLabel = new JLabel(icon);
            sideBarLabel.setVerticalAlignment( SwingConstants.TOP );
            Dimension dim = sideBarLabel.getPreferredSize();
            // A preferred height of 0 keeps a tall icon from setting the page height. The vertical
            // fill with weight 1 then stretches the label to the page, and the label keeps the
            // icon's width.
            dim.height = 0;
            sideBarLabel.setPreferredSize( dim );
            setBackground( SystemColor.window );
            tab.setBackground( SystemColor.window );
            setLayout( new GridBagLayout() );
            add( sideBarLabel,
                new GridBagConstraints(
                    0, 0, 1, 3, 0, 1, GridBagConstraints.WEST,
                    GridBagConstraints.VERTICAL, new Insets( 0, 0, 0, 2 ), 0, 0 ) );
            add( titleLabel,
                new GridBagConstraints(
                    1, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets( 9, 0, 0, 12 ), 0, 0 ) );
            add( tab,
                new GridBagConstraints(
                    1, 1, 1, 1, 1, 1, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets( 2, 0, 13, 12 ), 0, 0 ) );
        }

    }

    private static class cSummaryPage extends JPanel
    {
        private static final long serialVersionUID = 1L;

        public cSummaryPage(JComponent tab, String title, Icon icon)
        {
            Font font = WsUIUtilities.getSystemDefaultFont();
            JLabel titleLabel = new JLabel(title);
            // The summary title is bold at 1.125 times the default size. Example: 12 pt gives 13.5
            // pt.
            titleLabel.setFont( font.deriveFont(Font.BOLD, 1.125f * font.getSize() ));
            setBackground( SystemColor.window );
            JLabel sideBarLabel = new JLabel(icon);
            sideBarLabel.setVerticalAlignment( SwingConstants.TOP );
            Dimension dim = sideBarLabel.getPreferredSize();
            dim.height = 0;
            sideBarLabel.setPreferredSize( dim );
            setBackground( SystemColor.window );
            tab.setBackground( SystemColor.window );
            setLayout( new GridBagLayout() );
            add( sideBarLabel,
                new GridBagConstraints(
                    0, 0, 1, 3, 0, 1, GridBagConstraints.WEST,
                    GridBagConstraints.VERTICAL, new Insets( 0, 0, 0, 2 ), 0, 0 ) );
            add( titleLabel,
                new GridBagConstraints(
                    1, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets( 10, 0, 0, 12 ), 0, 0 ) );
            add( tab,
                new GridBagConstraints(
                    1, 1, 1, 1, 1, 1, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets( 2, 0, 13, 12 ), 0, 0 ) );
        }

    }

    private static class cContentPage extends JPanel
    {
        private static final long serialVersionUID = 1L;
        private WATextArea m_txtDescription;
        public cContentPage(JComponent tab, String title, String description, Icon icon)
        {
            Font font = WsUIUtilities.getSystemDefaultFont();

            JLabel titleLabel = new JLabel(title);
            titleLabel.setFont( font.deriveFont(Font.BOLD, 1.125f * font.getSize() ));

            m_txtDescription = new WATextArea();
            m_txtDescription.setBehavior( 1 );
            m_txtDescription.setFont( font );
            // The description shows two rows and wraps at word boundaries.
            m_txtDescription.setRows( 2 );
            m_txtDescription.setLineWrap( true );
            m_txtDescription.setWrapStyleWord( true );
            m_txtDescription.setText( description );

            JLabel bannerLabel = new JLabel(icon);
            bannerLabel.setVerticalAlignment( SwingConstants.TOP );
            Dimension dim = bannerLabel.getPreferredSize();
            // Zero minimum and preferred heights stop the banner from making the header taller
            // than the title and the two text rows.
            dim.height = 0;


            bannerLabel.setMinimumSize( dim );
            bannerLabel.setPreferredSize( dim );


            JPanel pnlTexts = new JPanel( new GridBagLayout() );
            pnlTexts.setBackground( SystemColor.window );
            pnlTexts.add( titleLabel,
                            new GridBagConstraints(
                                0, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL, new Insets( 7, 12, 0, 0 ), 0, 0 ) );
            pnlTexts.add( m_txtDescription,
                            new GridBagConstraints(
                                0, 1, 1, 1, 1, 0, GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL, new Insets( 0, 12, 7, 0 ), 0, 0 ) );

            pnlTexts.add( bannerLabel,
                          new GridBagConstraints( 1, 0, 1, 2, 0, 1,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.VERTICAL,
                                                  new Insets( 0, 12, 0, 0 ), 0, 0 ) );

            setLayout( new GridBagLayout() );
            add( pnlTexts,
                new GridBagConstraints(
                    0, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
            add( new JSeparator(),
                new GridBagConstraints(
                    0, 1, 1, 1, 1, 0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
            add( tab,
                new GridBagConstraints(
                    0, 2, 1, 1, 1, 1, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets( 12, 12, 13, 12 ), 0, 0 ) );

            // The description follows the tab's "description" property. Whenever the tab fires it,
            // the text is replaced.
            tab.addPropertyChangeListener( "description", new DescriptionChangeListener() );

        }

        private class DescriptionChangeListener implements PropertyChangeListener
        {
            public void propertyChange( PropertyChangeEvent evt )
            {
                // The new value must be a String for this cast.
                m_txtDescription.setText( (String) evt.getNewValue() );
            }
        }
    }

}
