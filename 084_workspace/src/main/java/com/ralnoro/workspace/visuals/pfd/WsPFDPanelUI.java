package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.workspace.DNDObject;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * <code>WsPFDPanelUI</code> takes care of mouse, drag and drop, keyboard and
 * popup menu.
 *
 */
public class WsPFDPanelUI
    extends BasicPanelUI {

    /** The owner panel. */
    private WsPFDPanel m_pfd;

    /** The drop target. */
    private DropTarget m_target;

    // Listeners
    private MouseInputListener m_lsnrMouse;
    private DropTargetListener m_lsnrDropTarget;
    private PropertyChangeListener m_lsnrPropertyChange;
    /**
     * This listener is created once in installListeners, and PropertyChangeHandler moves it
     * between selection models.
     */
    private WsPFDSelectionListener m_lsnrSelection;

    /**
     * Creates a new instance of <code>WsPFDPanelUI</code>.
     *
     * @param c the owner panel
     */
    public static ComponentUI createUI(JComponent c) {
        // A new instance is created for each component, because the UI keeps the panel and its
        // listeners in fields. The argument is not read here; installUI picks up the panel.
        return new WsPFDPanelUI();
    }

    /**
     * Installs the defaults, listeners, and keyboard actions.
     *
     * @param c the owner panel
     */
    public void installUI(JComponent c) {
        // get the panel
        m_pfd = (WsPFDPanel)c;

        // initialize UI
        installDefaults();
        // m_pfd is assigned before these calls because the listener and keyboard steps both read
        // it.
        installListeners();
        installKeyboardActions();
    }

    /**
     * Installs defaults.
     * <P>
     * This method is invoked from <code>installUI()</code> to initialize
     * the UI defaults this class is responsible for.
     */
    protected void installDefaults() {
    }

    /**
     * Installs listeners.
     * <P>
     * This method is invoked from <code>installUI()</code> to install
     * all necessary listeners.
     */
    protected void installListeners() {
        // mouse and drop target listeners for active primitive and popup menu
        // extensions
        m_lsnrMouse = createMouseInputListener();
        m_pfd.addMouseListener(m_lsnrMouse);
        m_pfd.addMouseMotionListener(m_lsnrMouse);
        m_lsnrDropTarget = createDropTargetListener();
        // Creating the DropTarget with the panel makes it the panel's drop target.
        // uninstallListeners detaches it again through setComponent(null).
        m_target = new DropTarget(m_pfd, m_lsnrDropTarget);

        // property change listener to monitor selection model
        m_lsnrPropertyChange = createPropertyChangeListener();
        // This tracks "SelectionModel" changes, so the selection listener follows the panel after
        // its model is replaced.
        m_pfd.addPropertyChangeListener(m_lsnrPropertyChange);

        // update the active primitive when selection state changes
        m_lsnrSelection = createDefaultSelectionListener();
        WsPFDSelectionModel model = m_pfd.getSelectionModel();

        // The panel may have no selection model yet. The property change listener attaches the
        // selection listener once one is set.
        if (model != null) {
            model.addSelectionListener(m_lsnrSelection);
        }
    }

    /**
     * Creates a mouse input listener.
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.MouseInputHandler
     */
    protected MouseInputListener createMouseInputListener() {
        return new MouseInputHandler();
    }

    /**
     * Creates a drop target listener.
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.DropTargetHandler
     */
    protected DropTargetListener createDropTargetListener() {
        return new DropTargetHandler();
    }

    /**
     * Creates a property change listener to monitor selection model.
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.PropertyChangeHandler
     */
    protected PropertyChangeListener createPropertyChangeListener() {
        return new PropertyChangeHandler();
    }

    /**
     * Creates a default selection listener.
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.SelectionListener
     */
    protected WsPFDSelectionListener createDefaultSelectionListener() {
        return new SelectionListener();
    }

    /**
     * Installs keyboard actions to provide keyboard navigation.
     * <P>
     * The three actions to handle delete (<code>DELETE</code>), default
     * (<code>ENTER</code>) and popup menu (<code>SHIFT+F10</code>) are
     * installed to <code>WHEN_FOCUSED</code>; the default action is also
     * installed to <code>WHEN_ANCESTOR_OF_FOCUSED_COMPONENT</code>.
     *
     */
    protected void installKeyboardActions() {
        // input maps
        InputMap im = m_pfd.getInputMap();
        // Each keystroke maps to an action name, and the same names are bound in the action map
        // below. The names must match for a key to work.
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "default");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_MASK), "popupMenu");
        // ENTER is also bound in the ancestor map, so it triggers the default action while a child
        // of the panel has focus.
        im = m_pfd.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "default");

        // action maps
        ActionMap am = m_pfd.getActionMap();
        // These actions look up the real primitive or panel action only when they fire. Later
        // calls to setDefaultAction or setDeleteAction therefore take effect without reinstalling.
        am.put("delete", createDeleteAction());
        am.put("default", createDefaultAction());
        am.put("popupMenu", createPopupMenuAction());
    }

    /**
     * Creates delete action for keyboard.
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.DeleteAction
     */
    protected Action createDeleteAction() {
        return new DeleteAction();
    }

    /**
     * Creates default action for keyboard.
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.DefaultAction
     */
    protected Action createDefaultAction() {
        return new DefaultAction();
    }

    /**
     * Creates popup menu action for keyboard.
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.PopupMenuAction
     */
    protected Action createPopupMenuAction() {
        return new PopupMenuAction();
    }

    /**
     * Uninstalls defaults, listeners, and keyboard actions.
     *
     * @param c the owner panel
     */
    public void uninstallUI(JComponent c) {
        uninstallDefaults();
        uninstallListeners();
        uninstallKeyboardActions();
        // This is cleared last because the uninstall steps above read it.
        m_pfd = null;
    }

    /**
     * Uninstalls defaults.
     * <P>
     * This method is invoked from <code>uninstallUI()</code> to clean up
     * after the UI defaults.
     */
    protected void uninstallDefaults() {
    }

    /**
     * Uninstalls listeners.
     * <P>
     * This method is invoked from <code>uninstallUI()</code> to clean up
     * after all listeners.
     */
    protected void uninstallListeners() {
        // mouse and drop target listeners for active primitive and popup menu
        // extensions
        m_pfd.removeMouseListener(m_lsnrMouse);
        m_pfd.removeMouseMotionListener(m_lsnrMouse);
        m_lsnrMouse = null;

        m_target.removeDropTargetListener(m_lsnrDropTarget);
        // Detaching the component means the panel no longer receives drops after uninstall.
        m_target.setComponent(null);
        m_target = null;
        m_lsnrDropTarget = null;

        // property change listener
        m_pfd.removePropertyChangeListener(m_lsnrPropertyChange);
        m_lsnrPropertyChange = null;

        // remove selection listener
        WsPFDSelectionModel model = m_pfd.getSelectionModel();

        // The listener is removed from whichever selection model the panel holds now.
        // PropertyChangeHandler has kept it attached to that model.
        if (model != null) {
            model.removeSelectionListener(m_lsnrSelection);
        }

        m_lsnrSelection = null;
    }

    /**
     * Uninstalls keyboard actions.
     * <P>
     * This method is invoked from <code>uninstallUI()</code> to clean up
     * after all keyboard actions.
     */
    protected void uninstallKeyboardActions() {
        // input maps
        InputMap im = m_pfd.getInputMap();
        im.remove(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        im.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        im.remove(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_MASK));

        // action maps
        ActionMap am = m_pfd.getActionMap();
        am.remove("delete");
        am.remove("default");
        am.remove("popupMenu");
    }

    //=========================================================================
    // Misc
    //=========================================================================
    /**
     * Triggers popup menu. This method is for trigger from keyboard; the
     * location at which the popup menu is triggered is determined by the
     * selected primitive, or if no primitives are selected, by the visible
     * rectangle of <code>WsPFDPanel</code>.
     */
    private void triggerPopupMenu() {
        // get the primary selected primitive
        PFDPrimitive primitive = m_pfd.getSelectionModel().getPrimaryPrimitive();

        // if no primitives are selected, top-left of visible rectangle
        if (primitive == null) {
            // With nothing selected, the menu is requested at the top-left corner of the visible
            // area, so it lands on screen even when the panel is scrolled.
            triggerPopupMenu(m_pfd.getVisibleRect().getLocation());
        }
        // top-left of the primary primitive
        else {
            // Otherwise the menu is requested at the top-left corner of the primary selected
            // primitive.
            triggerPopupMenu(primitive.getLocation());
        }
    }

    /**
     * Triggers popup menu. This method is for trigger from mouse; the
     * location at which the popup menu is triggered is determined where
     * the mouse was pressed.
     *
     * @param p the location where the mouse was pressed
     */
    private void triggerPopupMenu(Point p) {
        // in case there are unexpected triggers
        if (!m_pfd.isPopupMenuEnabled()) {
            // The mouse and keyboard paths both pass through this check, so disabling the popup
            // menu on the panel silences both.
            return;
        }

        // trigger popup menu
        WsPopupMenuRequestListener lsnr = m_pfd.getPopupMenuRequestListener();

        // With no listener set, the request is dropped without notice.
        if (lsnr != null) {
            // The synthetic event is a MOUSE_PRESSED with time 0, no modifiers, one click and
            // popupTrigger true. The listener can therefore treat keyboard and mouse requests
            // alike.
            lsnr.popupMenuRequested(
                new MouseEvent(m_pfd,
                               MouseEvent.MOUSE_PRESSED,
                               0,
                               0,
                               p.x,
                               p.y,
                               1,
                               true));
        }
    }

    /**
     * Triggers default action.
     * <P>
     * If there is only one primitive selected and its default action is not
     * <code>null</code>, the action is used; otherwise, default action of the
     * <code>WsPFDPanel</code> is used.
     */
    private void triggerDefaultAction() {
        // default action of the primary selected primitive
        Action action = null;

        // A primitive's own action is used only when exactly one primitive is selected. With none
        // or several selected, the panel's action applies.
        if (m_pfd.getSelectedPrimitivesCount() == 1) {
            PFDPrimitive primitive = m_pfd.getPrimarySelectedPrimitive();

            if (primitive instanceof WsPFDPrimitive) {
                action = ((WsPFDPrimitive)primitive).getDefaultAction();
            }
        }

        // default action of the panel
        if (action == null) {
            // The fallback happens only when the primitive has no action. A primitive action that
            // is present but disabled is not replaced, and then nothing runs.
            action = m_pfd.getDefaultAction();
        }

        // perform action
        if (action != null && action.isEnabled()) {
            // The event's source is always the panel and its command is "default", whichever
            // action runs.
            action.actionPerformed(new ActionEvent(m_pfd,
                                                   0,
                                                   "default"));
        }
    }

    /**
     * Triggers delete action.
     * <P>
     * If there is only one primitive selected and its delete action is not
     * <code>null</code>, this action is performed; otherwise the delete action
     * of <code>WsPFDPanel</code> is performed.
     */
    private void triggerDeleteAction() {
        // delete action of the primary selected primitive
        Action action = null;

        // This follows the same selection rule and fallback as triggerDefaultAction, with the
        // command "delete".
        if (m_pfd.getSelectedPrimitivesCount() == 1) {
            PFDPrimitive primitive = m_pfd.getPrimarySelectedPrimitive();

            if (primitive instanceof WsPFDPrimitive) {
                action = ((WsPFDPrimitive)primitive).getDeleteAction();
            }
        }

        // delete action of the panel
        if (action == null) {
            action = m_pfd.getDeleteAction();
        }

        // perform action
        if (action != null && action.isEnabled()) {
            action.actionPerformed(new ActionEvent(m_pfd,
                                                   0,
                                                   "delete"));
        }
    }

    /**
     * Returns the workspace PFD panel.
     */
    protected WsPFDPanel getComponent() {
        return m_pfd;
    }

    //=========================================================================
    // Internal Mouse Input Handler
    //=========================================================================
    /**
     * Mouse input handler class.
     */
    protected class MouseInputHandler
        extends MouseInputAdapter {

        /**
         * Requests focus for the panel and triggers the popup menu if the
         * event is a popup trigger.
         *
         * @param ev the mouse event
         */
        public void mousePressed(MouseEvent ev) {

            // Focus is taken on every press, so the WHEN_FOCUSED key bindings work after a click.
            m_pfd.requestFocusInWindow();

            // The popup trigger is checked on both press and release, because platforms differ on
            // which of the two reports it.
            if (ev.isPopupTrigger()) {
                triggerPopupMenu(ev.getPoint());
            }
        }

        /**
         * Triggers the popup menu if the event is a popup trigger, or the
         * default action on a double click.
         *
         * @param ev the mouse event
         */
        public void mouseReleased(MouseEvent ev) {
            // trigger popup menu
            if (ev.isPopupTrigger()) {
                triggerPopupMenu(ev.getPoint());
            }
            // or trigger default action
            else if (ev.getClickCount() == 2) {
                // Only a click count of exactly 2 runs the default action; a triple click does not
                // repeat it.
                triggerDefaultAction();
            }
        }
    }

    //=========================================================================
    // Internal Drop Target Handler
    //=========================================================================
    /**
     * <code>DropTargetListener</code> implementation.
     */
    protected class DropTargetHandler
        implements DropTargetListener {

        /**
         * Constructor.
         */
        protected DropTargetHandler() {
            super();
        }

        /**
         * Checks whether the objects being dragged are allowed to be copied to
         * this panel and accepts or rejects the drag accordingly.
         * <P>
         * A valid drop must meet two conditions:
         * <ol>
         * <li>PFD model must be editable.</li>
         * <li>Workspace PFD model/primitive must support this drop.</li>
         * </ol>
         *
         * @param evt the drop target drag event
         *
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.DropTargetHandler#isDropValid(Point, List)
         */
        public void dragEnter(DropTargetDragEvent evt) {
            // extract objects from the data flavors
            List objects = getDraggedObjects(evt.getCurrentDataFlavors());

            // check if the drop can be accepted
            if (isDropValid(evt.getLocation(), objects)) {
                // The drag is accepted with the user's current drop action, unchanged.
                evt.acceptDrag(evt.getDropAction());
            }
            // not acceptable
            else {
                evt.rejectDrag();
            }
        }

        /**
         * Does nothing.
         *
         * @param evt the drop target event
         */
        public void dragExit(DropTargetEvent evt) {
        }

        /**
         * Checks whether the objects being dragged are allowed to be copied to
         * this panel and accepts or rejects the drag accordingly. And also
         * checks to see if the panel should be auto-scrolled.
         * <P>
         * A valid drop must meet two conditions:
         * <ol>
         * <li>PFD model must be editable.</li>
         * <li>Workspace PFD model/primitive must support this drop.</li>
         * </ol>
         *
         * @param evt the drop target drag event
         *
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.DropTargetHandler#isDropValid(Point, List)
         */
        public void dragOver(DropTargetDragEvent evt) {
            // autoscroll the PFD panel, if necessary
            WsUIUtilities.autoscrollForDragEvent(evt);

            // extract objects from the data flavors
            List objects = getDraggedObjects(evt.getCurrentDataFlavors());

            // check if the drop can be accepted
            if (isDropValid(evt.getLocation(), objects)) {
                // Validity is checked again on every move, because the primitive under the
                // pointer, and so the answer, changes with the location.
                evt.acceptDrag(evt.getDropAction());
            }
            // not acceptable
            else {
                evt.rejectDrag();
            }
        }

        /**
         * Does nothing.
         *
         * @param evt the drop target drag event
         */
        public void dropActionChanged(DropTargetDragEvent evt) {
        }

        /**
         * Drops the specified dragged objects to the specified point on the
         * PFD model.
         *
         * @param evt the drop target drop event
         *
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.DropTargetHandler#drop(Point, List)
         */
        public void drop(DropTargetDropEvent evt) {
            // drop point
            Point p = evt.getLocation();

            // extract objects from the data flavors
            List objects = getDraggedObjects(evt.getCurrentDataFlavors());

            // check if the drop can be accepted
            if (isDropValid(p, objects)) {
                // A drop that passed the check can still fail. acceptDrop is called only when the
                // model or primitive reports success.
                if (drop(p, objects)) {
                    evt.acceptDrop(evt.getDropAction());
                    evt.dropComplete(true);
                } else {
                    evt.rejectDrop();
                }
            }
            // not acceptable
            else {
                evt.rejectDrop();
            }
        }

        /**
         * Checks whether a drop is valid for the specified drop location or not,
         * based on the specified dragged objects.
         * <P>
         * This method checks to see if any primitives are at the drop location.
         * If there is any primitive, it calls its
         * <code>isDropValid(Point, List)</code>;
         * if there are not any primitives or the primitive is not an extension
         * of <code>WsPFDPrimitive</code>, a call is made to the PFD model.
         *
         * @param point the point at which the drop occurs
         * @param objects the dragged objects
         *
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanel#isDropValid(Point, List)
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanel#isDropValid(WsPFDPrimitive, Point, List)
         */
        protected boolean isDropValid(Point point, List objects) {
            // PFD model must be editable
            if (!m_pfd.isEditable()) {
                // This is checked before the dragged content, so a panel that is not editable
                // rejects every drag.
                return false;
            }

            // if dragged content is regarded as not valid
            if (objects == null) {
                // Null means getDraggedObjects found no DNDObject flavor in the transfer.
                return false;
            }

            // if primitive exists at the point
            PFDPrimitive primitive = m_pfd.pickPrimitive(point.x, point.y);

            // A primitive that is not a WsPFDPrimitive is treated like empty space, and the model
            // decides.
            if (primitive instanceof WsPFDPrimitive) {
                return m_pfd.isDropValid((WsPFDPrimitive)primitive, point, objects);
            }

            // otherwise
            return m_pfd.isDropValid(point, objects);
        }

        /**
         * Drops the specified dragged objects to the specified point on the
         * specified primitive.
         *
         * <P>
         * This method checks to see if any primitives are at the drop location.
         * If there is any primitive, it calls its <code>drop(Point, List)</code>;
         * if there are not any primitives or the primitive is not an extension
         * of <code>WsPFDPrimitive</code>, a call is made to the PFD model.
         *
         * @param point the point at which the drop occurs
         * @param objects the dragged objects
         *
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanel#drop(Point, List)
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanel#drop(WsPFDPrimitive, Point, List)
         */
        protected boolean drop(Point point, List objects) {
            // PFD model must be editable
            if (!m_pfd.isEditable()) {
                return false;
            }

            // if dragged content is regarded as not valid
            if (objects == null) {
                return false;
            }

            // if primitive exists at the point
            PFDPrimitive primitive = m_pfd.pickPrimitive(point.x, point.y);

            // This uses the same routing as isDropValid, so the check and the drop reach the same
            // target for the same point.
            if (primitive instanceof WsPFDPrimitive) {
                return m_pfd.drop((WsPFDPrimitive)primitive, point, objects);
            }

            // otherwise
            return m_pfd.drop(point, objects);
        }

        /**
         * Returns the dragged objects.
         * <P>
         * Note that the objects being dragged will be a list wrapped by
         * <code>DNDObject</code>; in order to get the list, passed-in data
         * flavors are looped through to locate  <code>DNDObjectFlavor</code>,
         * from which a <code>DNDObject</code> can be extracted; this object
         * in turn stores a <code>List</code> that represents the dragged
         * objects.
         *
         * @param flavors the current data flavors from the event
         *
         * @return the dragged objects
         *
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI.DropTargetHandler#isDropValid(Point, List)
         */
        protected List getDraggedObjects(DataFlavor[] flavors) {
            // get the objects
            for (int i = 0; i < flavors.length; i++) {
                // The first DNDObject flavor wins, and the list is read from the flavor itself.
                if (flavors[i] instanceof DNDObject.DNDObjectFlavor) {
                    return ((DNDObject.DNDObjectFlavor)flavors[i]).getData().getObjects();
                }
            }

            // An empty flavor array also ends here, which makes the drag invalid.
            return null;
        }
    }

    //=========================================================================
    // Internal Property Change Handler
    //=========================================================================
    /**
     * Listener to monitor selection model.
     */
    protected class PropertyChangeHandler
        implements PropertyChangeListener {

        /**
         * Constructor.
         */
        protected PropertyChangeHandler() {
            super();
        }

        /**
         * Moves the selection listener from the old selection model to the
         * new one when the selection model is replaced.
         *
         * @param evt the property change event
         */
        public void propertyChange(PropertyChangeEvent evt) {
            // this is the default tracking policy; override
            // createPropertyChangeListener() to change tracking policy
            if (evt.getPropertyName().equals("SelectionModel")) {
                // The property name must match the string WsPFDPanel.setSelectionModel fires. The
                // old model has already been disposed by the time this runs.
                WsPFDSelectionModel oldSelectionModel =
                    (WsPFDSelectionModel)evt.getOldValue();
                WsPFDSelectionModel newSelectionModel =
                    (WsPFDSelectionModel)evt.getNewValue();
                if (oldSelectionModel != null) {
                    oldSelectionModel.removeSelectionListener(m_lsnrSelection);
                }
                if (newSelectionModel != null) {
                    newSelectionModel.addSelectionListener(m_lsnrSelection);
                }
            }
        }
    }

    //=========================================================================
    // Internal Selection Listener
    //=========================================================================
    /**
     * Selection listener.
     * <P>
     * Makes the selected primitive active when exactly one primitive is
     * selected; otherwise clears the active primitive.
     */
    protected class SelectionListener
        implements WsPFDSelectionListener {

        /**
         * Constructor.
         */
        protected SelectionListener() {
            super();
        }

        /**
         * Updates the active primitive when the selection changes.
         *
         * @param evt the selection event
         */
        public void selectionChanged(WsPFDSelectionEvent evt) {
            // get the selection model
            WsPFDSelectionModel model = (WsPFDSelectionModel)evt.getSource();
            // When the count is 1, the only element becomes the active primitive. Any other count,
            // including 0, clears it.
            if (model.getSelectionCount() == 1) {
                m_pfd.setActivePrimitive((model.getPrimitives())[0]);
            } else {
                m_pfd.setActivePrimitive(null);
            }
        }
    }

    //=========================================================================
    // Internal Keyboard Actions
    //=========================================================================
    /**
     * Delete action; triggers the delete action of the selected primitive
     * or of <code>WsPFDPanel</code>.
     */
    protected class DeleteAction
        extends AbstractAction {

        /** Version ID. */
        private static final long serialVersionUID = 1L;

        /**
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI#triggerDeleteAction()
         */
        public void actionPerformed(ActionEvent ev) {
            triggerDeleteAction();
        }
    }

    /**
     * Default action; triggers the default action of the selected primitive
     * or of <code>WsPFDPanel</code>.
     */
    protected class DefaultAction
        extends AbstractAction {

        /** Version ID. */
        private static final long serialVersionUID = 1L;

        /**
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI#triggerDefaultAction()
         */
        public void actionPerformed(ActionEvent ev) {
            triggerDefaultAction();
        }
    }

    /**
     * Popup menu action; the default mode simply forwards the request to the
     * popup menu listener of <code>WsPFDPanel</code>.
     */
    protected class PopupMenuAction
        extends AbstractAction {

        /** Version ID. */
        private static final long serialVersionUID = 1L;

        /**
         * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanel#getPopupMenuRequestListener()
         */
        public void actionPerformed(ActionEvent ev) {
            // Unlike the mouse path, the menu location comes from the selection and not from a
            // pointer.
            triggerPopupMenu();
        }
    }

}
