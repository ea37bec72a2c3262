package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDModel;
import com.ralnoro.graphics.components.pfd.PFDModelEvent;
import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.util.layout.LayeredLayoutStrategy;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;
import com.ralnoro.workspace.WsPopupMenuRequestListener;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.Action;
import javax.swing.UIManager;

/**
 * <code>WsPFDPanel</code> extracts workspace specific attributes from
 * <code>PFDView</code>, such as delete/default action, popup menu and its
 * request listener, drag and drop, etc.
 *
 */
public class WsPFDPanel
    extends PFDView {

    /** Version ID. */
    private static final long serialVersionUID = 1L;

    /** UI class ID. */
    private static final String uiClassID = "WsPFDPanelUI";

    /** Layout directions. */
    public static final String LAYOUT_LEFT = "Left";
    /**
     * The four direction constants are the only values setLayoutDirection accepts. That check
     * compares references, so callers must pass these fields and not an equal string built at run
     * time.
     */
    public static final String LAYOUT_RIGHT = "Right";
    public static final String LAYOUT_DOWN = "Down";
    public static final String LAYOUT_UP = "Up";

    /** The primitive flow direction. */
    private String m_eLayoutDirection;

    // Properties
    private WsPopupMenuRequestListener m_lsnrPopupMenuRequest;
    /**
     * These are panel-level fallbacks for the ENTER, DELETE and double-click handling in
     * WsPFDPanelUI. They are used when a single selected primitive has no action of its own, and
     * when zero or several primitives are selected. Either may be null, and then the key does
     * nothing.
     */
    private Action m_actDefault;
    private Action m_actDelete;
    /**
     * This flag gates every popup request, not the base view's flag. The constructor switches the
     * base view's own popup menu off.
     */
    private boolean m_bPopupMenuEnabled;
    /**
     * A primitive is active only when it is the active primitive and the panel is active as well.
     * Both fields feed into that.
     */
    private boolean m_bActive;
    private PFDPrimitive m_primActive;
    /**
     * This caches the model's editable state. It starts false, so the constructor's
     * setEditable(true) passes the no-change check and reaches the model.
     */
    private boolean m_bEditable;

    /** PFD model. */
    private WsPFDModel m_mdlPFD;

    /** Selection model. */
    private WsPFDSelectionModel m_mdlSelection;

    /**
     * Constructor.
     */
    public WsPFDPanel() {
        // A null model makes the other constructor create a default WsPFDModel.
        this(null);
    }

    /**
     * Constructor.
     *
     * @param model the PFD model
     */
    public WsPFDPanel(WsPFDModel model) {
        // disable keyboard and popup menu of the base view
        super.setKeyboardEnabled(false);
        // These calls go to the base view directly because the overrides here either throw
        // (keyboard) or only record a local flag (popup menu). The model is set next, before the
        // layout strategy and editable state, because createDefaultLayoutStrategy and setEditable
        // both read m_mdlPFD.
        super.setPopupMenuEnabled(false);

        // initialize workspace PFD model
        setModel((model == null) ? createDefaultModel() : model);

        // enable popup menu
        setPopupMenuEnabled(true);

        // initialize PFD layout strategy and layout direction
        setPFDLayout(createDefaultLayoutStrategy(LAYOUT_DOWN));
        // The strategy must already be a LayeredLayoutStrategy here, because setLayoutDirection
        // casts getPFDLayout() to it. The direction field is still null, so the no-change check
        // does not skip this call and the model also receives the direction.
        setLayoutDirection(LAYOUT_DOWN);

        // initialize selection model
        setSelectionModel(createDefaultSelectionModel());

        // initialize PFD editable state
        setEditable(true);
    }
    /**
     * Returns the ID of the UI class used by <code>WsPFDPanel</code>.
     *
     * @see javax.swing.JComponent#getUIClassID()
     */
    public String getUIClassID() {
        return uiClassID;
    }

    /**
     * Notification from the UIFactory that the L&F has changed.
     *
     * @see javax.swing.JComponent#updateUI()
     */
    public void updateUI() {
        // add UI to default, if necessary
        if (!UIManager.getDefaults().containsKey(uiClassID)) {
            // Registering the class name when it is missing lets UIManager.getUI resolve this UI
            // under a look and feel that does not define it. An existing entry is left as it is.
            UIManager.put(uiClassID, "com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI");
        }

        // update UI
        setUI(UIManager.getUI(this));
    }

    //=========================================================================
    // Model Access Methods
    //=========================================================================
    /**
     * Creates a default PFD model.
     * <P>
     * The default PFD model that is created here is a <code>WsPFDModel</code>
     * object.
     *
     * @return the default PFD model
     */
    protected WsPFDModel createDefaultModel() {
        // This is called from the constructor, so an override runs before the subclass's own
        // fields are initialized.
        return new WsPFDModel();
    }

    /**
     * Creates a default layout strategy.
     *
     * @param flowDirection the flow direction
     * @return the default layout strategy
     */
    protected LayoutStrategyInterface createDefaultLayoutStrategy(String flowDirection) {
        // get the reference node size
        Dimension dm = m_mdlPFD.getReferenceNodeSize();

        // create the default layout strategy
        LayeredLayoutStrategy lls = new LayeredLayoutStrategy();
        // The layered layout is sized from the model's reference node size. The gaps between and
        // within layers are both 10.
        lls.setReferenceNodeSize(dm.width, dm.height);
        lls.setBetweenLayerSpace(10);
        lls.setWithinLayerSpace(10);
        lls.setNodePositionHonored(true);
        lls.setFlowDirection(flowDirection);

        // Every call builds a new strategy. The constructor passes LAYOUT_DOWN, which matches the
        // initial layout direction.
        return lls;
    }

    /**
     * Creates a default selection model.
     *
     * @return the default selection model
     */
    protected WsPFDSelectionModel createDefaultSelectionModel() {
        // The default selection model is bound to this panel instance.
        return new WsPFDDefaultSelectionModel(this);
    }

    /**
     * Sets the data model for this view.
     *
     * @param newModel the current PFD model
     *
     * @see com.ralnoro.graphics.components.pfd.PFDView#setModel(PFDModel)
     */
    public void setModel(PFDModel newModel) {
        // set PFD model
        super.setModel(newModel);

        // set workspace PFD model
        m_mdlPFD = (newModel instanceof WsPFDModel) ?
            (WsPFDModel)newModel : null;
    }

    /**
     * Performs the work needed to update
     * any information derived from the model.
     *
     * @param evt the object describing the change to the model
     *
     * @see com.ralnoro.graphics.components.pfd.PFDView#modelChanged(PFDModelEvent)
     */
    public void modelChanged(PFDModelEvent evt) {
        // if primitives need to be relocated under the new model
        //
        // for this type of model event, any reference to PFDPrimitive
        // entries within WsPFDPanel should be cleaned up; otherwise
        // inconsistency would occur because PFDPrimitives have already
        // been relocated
        if (evt.getType() == 1000) {
            // clear any reference to primitives
            setActivePrimitive(null);
            // The active primitive is cleared before the selection, so no reference to a relocated
            // primitive survives. Events of this type are not passed to the base view; the layout
            // is recomputed here instead.
            removeAllPrimitivesFromSelection();

            // update layout
            updateLayout();
        }
        // other model events
        else {
            super.modelChanged(evt);
        }
    }

    /**
     * Sets the PFD model.
     *
     * @param newModel the PFD model
     */
    public void setPFDModel(WsPFDModel newModel) {
        // set PFD model
        setModel((PFDModel)newModel);
    }

    /**
     * Returns the current PFD model.
     */
    public WsPFDModel getPFDModel() {
        // This is null when the current model is not a WsPFDModel. createDefaultLayoutStrategy,
        // updateLayout, setEditable and the model-level drop methods all dereference it, so they
        // require a WsPFDModel.
        return m_mdlPFD;
    }

    //=========================================================================
    // Selection Model Methods
    //=========================================================================
    /**
     * Sets the selection model and fires a property change event.
     *
     * @param newModel the selection model
     */
    public void setSelectionModel(WsPFDSelectionModel newModel) {
        // if selection model stays the same, nothing to do
        if (m_mdlSelection == newModel) {
            // This is a reference comparison. Setting the same instance again fires no event and
            // does not dispose it.
            return;
        }

        // save current selection model
        WsPFDSelectionModel oldModel = m_mdlSelection;

        // dispose current selection model, if necessary
        if (m_mdlSelection != null) {
            // The old model is disposed before the event fires, so listeners receive an already
            // disposed model as the old value. WsPFDPanelUI only removes its selection listener
            // from it.
            m_mdlSelection.dispose();
        }

        // set selection model
        m_mdlSelection = newModel;

        // fire property change event
        firePropertyChange("SelectionModel", oldModel, newModel);
    }

    /**
     * Returns the selection model.
     */
    public WsPFDSelectionModel getSelectionModel() {
        return m_mdlSelection;
    }

    //=========================================================================
    // Layout Methods
    //=========================================================================
    /**
     * Sets the flow direction of this workspace PFD view and its model; the
     * flow direction is used by PFD layout strategy in arranging the layout;
     * by default, the flow direction is <code>LAYOUT_DOWN</code>.
     *
     * @param newDirection the flow direction
     *
     * @throws IllegalArgumentException if <code>newDirection</code> is illegal
     */
    public void setLayoutDirection(String newDirection) {
        // if flow direction stays the same, nothing to do
        if (m_eLayoutDirection == newDirection) {
            // On the first call the field is null, so any legal value goes through. After the
            // check, the field, the layout strategy and the model are updated in that order, and
            // then the layout is redone. getPFDLayout() must be a LayeredLayoutStrategy or the
            // cast fails.
            return;
        }

        // make sure the flow direction is a legal value
        if (newDirection != LAYOUT_UP && newDirection != LAYOUT_DOWN &&
            newDirection != LAYOUT_RIGHT && newDirection != LAYOUT_LEFT) {
            // Only the four LAYOUT_ constants pass this test, because it uses != on references.
            // Null is rejected here too.
            throw new IllegalArgumentException(
                "Illegal layout direction: " + newDirection);
        }

        // set flow direction
        m_eLayoutDirection = newDirection;

        // set flow direction of layout strategy
        ((LayeredLayoutStrategy)getPFDLayout()).setFlowDirection(newDirection);

        // set flow direction of PFD model
        getModel().setFlowDirection(newDirection);

        // update layout
        updateLayout();
    }

    /**
     * Returns the flow direction of this PFD view.
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanel#setLayoutDirection(String)
     */
    public String getLayoutDirection() {
        return m_eLayoutDirection;
    }

    /**
     * Updates PFD layout; the reference node size is examined again; should
     * be called after the PFD model changes; otherwise the layout may not
     * be correct, i.e. it's based on the old reference node size.
     */
    public void updateLayout() {
        // get layout strategy
        LayeredLayoutStrategy lls = (LayeredLayoutStrategy)getPFDLayout();

        // update reference node size
        Dimension dm = m_mdlPFD.getReferenceNodeSize();
        // The size is read again on every call because a model change can alter it. A layout
        // computed with a stale size would place nodes wrongly.
        lls.setReferenceNodeSize(dm.width, dm.height);

        // re-layout the PFD
        doPFDLayout(true);
    }

    //=========================================================================
    // Popup Menu Methods
    //=========================================================================
    /**
     * Sets the popup menu status of the PFD view.
     *
     * @param enabled <code>true</code> for enabled popup menu
     */
    public void setPopupMenuEnabled(boolean enabled) {
        // Only this flag is set; the base view's popup menu stays disabled. WsPFDPanelUI checks
        // this flag before it forwards any popup request.
        m_bPopupMenuEnabled = enabled;
    }

    /**
     * Returns the current popup menu status of the PFD view.
     */
    public boolean isPopupMenuEnabled() {
        return m_bPopupMenuEnabled;
    }

    /**
     * Sets the keyboard enabled status.
     *
     * @param enabled <code>true</code> to enable
     * keyboard, <code>false</code> to disable
     *
     * @throws <code>UnsupportedOperationException</code> always; keyboard
     * should never be disabled
     *
     * @see com.ralnoro.graphics.components.pfd.PFDView#setKeyboardEnabled(boolean)
     */
    public void setKeyboardEnabled(boolean enabled) {
        // Keyboard handling is always on for this panel. The constructor turns off the base view's
        // keyboard through super, and WsPFDPanelUI installs the panel's own key bindings.
        throw new UnsupportedOperationException("Keyboard should never be disabled");
    }

    /**
     * Returns the keyboard enabled status ({@code true}).
     *
     * @see com.ralnoro.graphics.components.pfd.PFDView#isKeyboardEnabled()
     */
    public boolean isKeyboardEnabled() {
        return true;
    }

    /**
     * Sets the <code>WsPopupMenuRequestListener</code> for this
     * <code>WsPFDPanel</code>.
     *
     * @param listener the popup menu request listener
     */
    public void setPopupMenuRequestListener(WsPopupMenuRequestListener listener) {
        m_lsnrPopupMenuRequest = listener;
    }

    /**
     * Returns the <code>WsPopupMenuRequestListener</code> of this
     * <code>WsPFDPanel</code>.
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanel#setPopupMenuRequestListener(WsPopupMenuRequestListener)
     */
    public WsPopupMenuRequestListener getPopupMenuRequestListener() {
        return m_lsnrPopupMenuRequest;
    }

    //=========================================================================
    // Default/Delete Action Methods
    //=========================================================================
    /**
     * Sets the default action of this <code>WsPFDPanel</code>.
     *
     * @param action the default action
     */
    public void setDefaultAction(Action action) {
        m_actDefault = action;
    }

    /**
     * Returns the default action of this <code>WsPFDPanel</code>.
     *
     * @return the default action or <code>null</code> if the action is not
     * set
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanel#setDefaultAction(Action)
     */
    public Action getDefaultAction() {
        return m_actDefault;
    }

    /**
     * Sets the delete action of this <code>WsPFDPanel</code>.
     *
     * @param action the delete action
     */
    public void setDeleteAction(Action action) {
        m_actDelete = action;
    }

    /**
     * Returns the delete action of this <code>WsPFDPanel</code>.
     *
     * @return the delete action or <code>null</code> if the action is not
     * set
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanel#setDeleteAction(Action)
     */
    public Action getDeleteAction() {
        return m_actDelete;
    }

    //=========================================================================
    // Active Methods
    //=========================================================================
    /**
     * Sets the active state of this panel.
     * <P>
     * When the active state changes, the active primitive needs to be
     * notified.
     *
     * @param active <code>true</code> for active mode
     */
    public void setActive(boolean active) {
        // if active state stays the same, nothing to do
        if (m_bActive == active) {
            // Nothing is pushed to the active primitive unless the state really changes.
            return;
        }

        // set active state
        m_bActive = active;

        // set active state of active primitive
        if (m_primActive instanceof WsPFDPrimitive) {
            ((WsPFDPrimitive)m_primActive).setActive(m_bActive);
        }
    }

    /**
     * Returns the active state of this panel.
     */
    public boolean isActive() {
        return m_bActive;
    }

    /**
     * Sets the active primitive.
     *
     * @param newPrimitive the new active primitive
     */
    public void setActivePrimitive(PFDPrimitive newPrimitive) {
        // deactivate current active primitive
        if (m_primActive instanceof WsPFDPrimitive) {
            ((WsPFDPrimitive)m_primActive).setActive(false);
        }

        // set new active primitive
        m_primActive = newPrimitive;

        // activate new active primitive
        if (m_primActive instanceof WsPFDPrimitive) {
            ((WsPFDPrimitive)m_primActive).setActive(m_bActive);
        }
    }

    /**
     * Returns the active primitive.
     */
    public PFDPrimitive getActivePrimitive() {
        // Only a WsPFDPrimitive is told about activation changes. setActivePrimitive deactivates
        // the previous primitive before storing the new one, and the new one then takes the
        // panel's active state. Passing the same primitive again deactivates it and then
        // reactivates it.
        return m_primActive;
    }

    //=========================================================================
    // Editable Methods
    //=========================================================================
    /**
     * Sets the editable state of this panel.
     * <P>
     * This is a convenience method; it is actually setting the
     * editable state of the PFD model.
     *
     * @param editable <code>true</code> for editable mode
     */
    public void setEditable(boolean editable) {
        // if editable state stays the same, nothing to do
        if (m_bEditable == editable) {
            // Because of this check, changes made directly on the model are not seen here. Setting
            // the cached value again does not resynchronize the model.
            return;
        }

        // set editable state of this view
        m_bEditable = editable;

        // set PFD model editable state
        m_mdlPFD.setEditable(editable);
    }

    /**
     * Returns the editable state of this panel.
     * <P>
     * This is a convenience method; the editable state of this view is actually
     * the cached editable state of the PFD model.
     */
    public boolean isEditable() {
        return m_bEditable;
    }

    //=========================================================================
    // Selection Methods
    //=========================================================================
    /**
     * Adds the specified primitive to the selection model.
     * <P>
     * It will fire a selection event to notify the selection listeners.
     * <code>UndoableEdit</code> will not be generated.
     *
     * @param primitive the primitive to add to the selection
     */
    public void addPrimitiveToSelection(PFDPrimitive primitive) {
        // All selection methods delegate to the current selection model, which must be set; the
        // panel keeps no selection of its own.
        m_mdlSelection.addPrimitive(primitive);
    }

    /**
     * Removes the specified primitive from the selection model.
     * <P>
     * It will fire a selection event to notify the selection listeners.
     * <code>UndoableEdit</code> will not be generated.
     *
     * @param primitive the primitive to remove from the selection
     */
    public void removePrimitiveFromSelection(PFDPrimitive primitive) {
        m_mdlSelection.removePrimitive(primitive);
    }

    /**
     * Adds the specified primitives to the selection model.
     * <P>
     * It will fire a selection event to notify the selection listeners.
     * <code>UndoableEdit</code> will not be generated.
     *
     * @param primitives the primitive to add to the selection
     */
    public void addPrimitivesToSelection(PFDPrimitive[] primitives) {
        m_mdlSelection.addPrimitives(primitives);
    }

    /**
     * Removes the specified primitives from the selection model.
     * <P>
     * It will fire a selection event to notify the selection listeners.
     * <code>UndoableEdit</code> will not be generated.
     *
     * @param primitives the primitives to remove from the selection
     */
    public void removePrimitivesFromSelection(PFDPrimitive[] primitives) {
        m_mdlSelection.removePrimitives(primitives);
    }

    /**
     * Removes all primitives from the selection model.
     * <P>
     * It will fire a selection event to notify the selection listeners.
     * <code>UndoableEdit</code> will not be generated.
     */
    public void removeAllPrimitivesFromSelection() {
        m_mdlSelection.removeAllPrimitives();
    }

    /**
     * Returns the number of selected primitives.
     */
    public int getSelectedPrimitivesCount() {
        return m_mdlSelection.getSelectionCount();
    }

    /**
     * Sets the primary primitive.
     * <P>
     * It will fire a selection event to notify the selection listeners.
     * <code>UndoableEdit</code> will not be generated.
     *
     * @param primitive the primary primitive
     */
    public void setPrimarySelectedPrimitive(PFDPrimitive primitive) {
        m_mdlSelection.setPrimaryPrimitive(primitive);
    }

    /**
     * Returns the primary primitive of this view.
     *
     * @return the primary primitive or <code>null</code> if none of the
     * primitives are selected
     *
     * @see com.ralnoro.workspace.visuals.pfd.WsPFDPanel#setPrimarySelectedPrimitive(PFDPrimitive)
     */
    public PFDPrimitive getPrimarySelectedPrimitive() {
        return m_mdlSelection.getPrimaryPrimitive();
    }

    /**
     * Returns the selection status of the specified primitive.
     *
     * @param primitive the primitive to test
     *
     * @return <code>true</code> if the specified primitive is selected
     */
    public boolean isPrimitiveSelected(PFDPrimitive primitive) {
        return m_mdlSelection.isPrimitiveSelected(primitive);
    }

    //=========================================================================
    // Drag and Drop Methods
    //=========================================================================
    /**
     * Checks whether a drop is valid for the specified drop location or not,
     * based on the specified dragged objects.
     * <P>
     * It is assumed that the drop point is inside the bound of
     * the specified primitive.
     *
     * @param primitive the drop target
     * @param point the point at which the drop occurs
     * @param objects the dragged objects
     *
     * @see WsPFDModel#isDropValid(Point, List)
     */
    public boolean isDropValid(WsPFDPrimitive primitive, Point point,
                               List objects) {
        // get the location of the primitive
        Point location = primitive.getLocation();

        // convert the point from a PFD model location to a primitive location
        Point pointc = new Point(point.x - location.x, point.y - location.y);

        // ask the primitive to check
        return primitive.isDropValid(pointc, objects);
    }

    /**
     * Checks whether a drop is valid for the specified drop location or not,
     * based on the specified dragged objects.
     * <P>
     * It is assumed that the drop point is currently not over any primitives.
     *
     * @param point the point at which the drop occurs
     * @param objects the dragged objects
     */
    public boolean isDropValid(Point point, List objects) {
        // The primitive overload shifts the point by the primitive's location. For example, a drop
        // at (130, 55) on a primitive at (100, 40) reaches the primitive as (30, 15). Here the
        // model receives the point unshifted.
        return m_mdlPFD.isDropValid(point, objects);
    }

    /**
     * Drops the specified dragged objects to the specified point on the
     * specified primitive.
     *
     * @param primitive the drop target
     * @param point the point at which the drop occurs
     * @param objects the dragged objects
     *
     * @see WsPFDModel#drop(Point, List)
     */
    public boolean drop(WsPFDPrimitive primitive, Point point, List objects) {
        // get the location of the primitive
        Point location = primitive.getLocation();

        // convert the point from a PFD model location to a primitive location
        Point pointc = new Point(point.x - location.x, point.y - location.y);

        // ask the primitive to drop
        return primitive.drop(pointc, objects);
    }

    /**
     * Drops the specified dragged objects to the specified point on the
     * PFD model.
     *
     * <P>
     * It is assumed that the drop point is currently not over any primitives.
     *
     * @param point the point at which the drop occurs
     * @param objects the dragged objects
     */
    protected boolean drop(Point point, List objects) {
        // The point is passed to the model in model coordinates, with no shift.
        return m_mdlPFD.drop(point, objects);
    }

}
