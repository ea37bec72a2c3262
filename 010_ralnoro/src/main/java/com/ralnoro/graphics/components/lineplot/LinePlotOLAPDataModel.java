package com.ralnoro.graphics.components.lineplot;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

/**
 * An instance of <code>LinePlotOLAPDataModel</code> is used to specify OLAP data for generating
 * a line plot with the <code>LinePlotContainer</code>.
 */
public class LinePlotOLAPDataModel extends com.ralnoro.graphics.components.lineplot.LinePlotDataModel
{   


    private boolean groupEnabled = true;
    private boolean topMarkerLabelEnabled = true;
    private boolean pairingEnabled = false;
    private OLAPDataSetInterface model = null;
    /**
     * Each instance starts with its own selection model. Apply may later replace it with another
     * instance's, and then both share one object.
     */
    private ListSelectionModel selectionModel = new DefaultListSelectionModel();
    private static final String MODEL = "model";

    /**
     * Apply the state of the
     * specified <code>LinePlotOLAPDataModel</code>.
     * 
     * @param theOtherModel a <code>LinePlotOLAPDataModel</code>
     */
    public final void apply(LinePlotOLAPDataModel theOtherModel) {
        // A null argument is ignored and fires no event.
        if (theOtherModel != null) {
            groupEnabled = theOtherModel.groupEnabled;
            topMarkerLabelEnabled = theOtherModel.topMarkerLabelEnabled;
            pairingEnabled = theOtherModel.pairingEnabled;
            xVariable = theOtherModel.xVariable;
            yVariable = theOtherModel.yVariable;
            y2Variable = theOtherModel.y2Variable;
            // The selection model is shared by reference, not copied, so selection changes made
            // through either data model show up in both.
            selectionModel = theOtherModel.selectionModel;
            model = theOtherModel.model;
            // Fields are assigned directly, so no per-property events fire. This single event,
            // with an empty name and the model itself as new value, stands for the whole copied
            // state.
            firePropertyChange("", null, this);
        }
    }

    /**
     * @see "Object.equals"
     */
    public boolean equals(Object obj){
        if (this == obj) {
            return true;
        }
        else{
            if((obj == null) || (!getClass().equals(obj.getClass()))){
                return false;
            }
            else {
                LinePlotOLAPDataModel arg = (LinePlotOLAPDataModel) obj;
                // The data set and selection model must be the very same objects, while variables
                // compare by value through Util.equal. The superclass decides only when all of
                // these match.
                return (  ( model == arg.model )
                      &&  ( groupEnabled == arg.groupEnabled )
                      &&  ( topMarkerLabelEnabled == arg.topMarkerLabelEnabled )
                      &&  ( pairingEnabled == arg.pairingEnabled )
                      &&  ( selectionModel == arg.selectionModel )
                      &&  ( Util.equal( this.xVariable, arg.xVariable) )
                      &&  ( Util.equal( this.yVariable, arg.yVariable) )                    
                      &&  ( Util.equal( this.y2Variable, arg.y2Variable) ) )
                      ?   super.equals(arg) : false;
            }                    
        }
    }

    /**
     * @see "Object.hashCode"
     */
    public int hashCode(){
        // Every instance of the class hashes alike. This keeps equal objects on equal hashes and
        // keeps the hash fixed while setters change state, but all instances share one bucket in
        // hash collections.
        return getClass().getName().hashCode();
    }

    /**
     * Creates an instance of <code>LinePlotOLAPDataModel</code> with no fields set.
     */
    public LinePlotOLAPDataModel(){
    }

    /**
     * Creates an instance of <code>LinePlotOLAPDataModel</code> with the <code>model</code> field
     * set.
     *
     * @param newModel an <code>OLAPDataSetInterface</code> type */
    public LinePlotOLAPDataModel(OLAPDataSetInterface newModel) {
        this();
        this.model = newModel;
    }

    /**
     * Creates an instance of <code>LinePlotOLAPDataModel</code> with 
     * <code>model</code> and <code>groupEnabled</code> fields set.
     * 
     * @param newModel an <code>OLAPDataSetInterface</code> type 
     * @param newGroupEnabled a <code>boolean</code> type */
    public LinePlotOLAPDataModel(OLAPDataSetInterface newModel, boolean newGroupEnabled) {
        // Delegates so the model is set first, then the grouping flag overrides its default of
        // true.
        this(newModel);
        this.groupEnabled = newGroupEnabled;
    }

    /** 
     * Enable/disable grouping.
     * 
     * @param newGroupEnabled a <code>boolean</code> value */
    public final void setGroupEnabled(boolean newGroupEnabled) {
        // The old value is captured before assignment so the event carries both the previous and
        // the new value.
        boolean oldGroupEnabled = groupEnabled;
        this.groupEnabled = newGroupEnabled;
        firePropertyChange("groupEnabled", oldGroupEnabled, groupEnabled);
    }
    
    /**
     * Determine whether grouping is enabled.
     * 
     * @return true if group variable is enabled
     */
    public final boolean isGroupEnabled() {
        return groupEnabled;
    }
    
    /**
     * Enable/disable whether to create labels for the top markers.
     * 
     * @param newTopMarkerLabelEnabled a <code>boolean</code> value
     */
    public final void setTopMarkerLabelEnabled(boolean newTopMarkerLabelEnabled) {
        boolean oldTopMarkerLabelEnabled = topMarkerLabelEnabled;
        this.topMarkerLabelEnabled = newTopMarkerLabelEnabled;
        firePropertyChange("topMarkerLabelEnabled", oldTopMarkerLabelEnabled, topMarkerLabelEnabled);
    }
    
    /**
     * Determine whether top marker labelling is enabled.
     * 
     * @return true if top marker labelling is enabled
     */
    public final boolean isTopMarkerLabelEnabled() {
        return topMarkerLabelEnabled;
    }
    
    /** 
     * Enable/disable pairing.
     * 
     * @param newPairingEnabled a <code>boolean</code> value */
    public final void setPairingEnabled(boolean newPairingEnabled) {
        boolean oldPairingEnabled = pairingEnabled;
        this.pairingEnabled = newPairingEnabled;
        firePropertyChange("pairingEnabled", oldPairingEnabled, pairingEnabled);
    }
    
    /**
     * Determine whether pairing is enabled.
     * 
     * @return true if pairing is enabled
     */
    public final boolean isPairingEnabled() {
        return pairingEnabled;
    }
    
    /** 
     * Set the OLAP data model.
     *
     * @param newModel an <code>OLAPDataSetInterface</code> type */
    public final void setModel(OLAPDataSetInterface newModel) {
        OLAPDataSetInterface oldModel = model;
        this.model = newModel;
        firePropertyChange(MODEL, oldModel, newModel);
    }

    /**
     * Retrieve the OLAP data model.
     *
     * @return an <code>OLAPDataSetInterface</code> type */
    public final OLAPDataSetInterface getModel(){
        return model;
    }
    
    /**
     * Set the list selection model (supports range selection)
     */
    public final void setSelectionModel(ListSelectionModel newModel) {
        // Rejecting null keeps getSelectionModel non-null, because the field starts non-null and
        // apply copies only from instances that hold the same rule.
        if (newModel == null) {
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
        }
        ListSelectionModel oldModel = selectionModel;
        selectionModel = newModel;
        firePropertyChange("selectionModel", oldModel, selectionModel);    
    }

    /**
     * Get the list selection model.
     *
     * @return a {@link ListSelectionModel}
     */
    public final ListSelectionModel getSelectionModel(){
        return selectionModel;
    }

    public final void setXVariable(Variable newVariable) {
        Variable oldVariable = xVariable;
        xVariable = newVariable;
        firePropertyChange("xVariable", oldVariable, xVariable);
    }

    public final Variable getXVariable(){
        return xVariable;
    }

    public final void setYVariable(Variable newVariable) {
        Variable oldVariable = yVariable;
        yVariable = newVariable;
        firePropertyChange("yVariable", oldVariable, yVariable);
    }

    public final Variable getYVariable(){
        return yVariable;
    }

    public final void setY2Variable(Variable newVariable) {
        Variable oldVariable = y2Variable;
        y2Variable = newVariable;
        firePropertyChange("y2Variable", oldVariable, y2Variable);
    }

    public final Variable getY2Variable(){
        return y2Variable;
    }
    /**
     * These are the values compared in equals and copied by apply, and they are fired under the
     * property names used by their setters.
     */
    private Variable xVariable;
    private Variable yVariable;
    private Variable y2Variable;
}
