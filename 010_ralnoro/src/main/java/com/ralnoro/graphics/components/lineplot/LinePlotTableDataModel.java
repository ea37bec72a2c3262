/*
 * Holds the table-backed settings for a line plot: a TableModel plus the variables that pick the
 * data for rows, columns, the x, y and second y axes, color, style, grouping, sorting and top and
 * bottom marker labels. Each setter saves the old value, stores the new one and fires a property
 * change named after the field, so listeners get both values. apply copies every setting except
 * the selection model from another instance and then fires one summary event. equals compares the
 * same settings, so the selection model takes no part in either copying or equality.
 */
package com.ralnoro.graphics.components.lineplot;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * An instance of <code>LinePlotTableDataModel</code> is used to specify table data for generating a
 * line plot with the <code>LinePlotContainer</code>.
 */
public class LinePlotTableDataModel extends com.ralnoro.graphics.components.lineplot.LinePlotDataModel
{   
    /**
     * Held by reference: apply copies the reference and equals compares it by identity, not by
     * table content.
     */
    private TableModel model;
    /**
     * Each instance starts with its own DefaultListSelectionModel; setSelectionModel rejects null
     * and apply never touches this field, so it is never null.
     */
    private ListSelectionModel selectionModel = new DefaultListSelectionModel();
    private ClassificationVariable columnVariable;
    private ClassificationVariable rowVariable;
    private ClassificationVariable styleVariable;
    private ClassificationVariable groupVariable;
    private PlotVariable xVariable;
    private PlotVariable yVariable;
    private PlotVariable y2Variable;
    private Variable colorVariable;
    private Variable topMarkerLabelVariable;
    private Variable bottomMarkerLabelVariable;
    private Variable sortVariable;
    private static final String MODEL = "model";
   
    /**
     * Apply the state (except the selection model) of the
     * specified <code>LinePlotTableDataModel</code>.
     * 
     * @param theOtherTableDataModel a <code>LinePlotTableDataModel</code>
     */
    public final void apply(LinePlotTableDataModel theOtherTableDataModel) {
        // A null source is ignored: no field changes and no event fires.
        if( theOtherTableDataModel == null )
            return;
            
        // Paired with enablePropertyChange below; the copies in between are plain field writes
        // that fire nothing themselves.
        disablePropertyChange();
        model = theOtherTableDataModel.model;
        
        sortVariable = theOtherTableDataModel.sortVariable;
        columnVariable = theOtherTableDataModel.columnVariable;
        rowVariable = theOtherTableDataModel.rowVariable;
        
        xVariable = theOtherTableDataModel.xVariable;
        yVariable = theOtherTableDataModel.yVariable;
        y2Variable = theOtherTableDataModel.y2Variable;
        
        colorVariable = theOtherTableDataModel.colorVariable;
        styleVariable = theOtherTableDataModel.styleVariable;
        groupVariable = theOtherTableDataModel.groupVariable;
        
        topMarkerLabelVariable = theOtherTableDataModel.topMarkerLabelVariable;
        bottomMarkerLabelVariable = theOtherTableDataModel.bottomMarkerLabelVariable;        
        enablePropertyChange();

        // One event covers the whole copy, with an empty property name, null as old value and this
        // model as new value, so a listener cannot tell from it which settings changed.
        firePropertyChange( "", null, this );
    }

    /**
     * Constructor
     */
    public LinePlotTableDataModel(){
    }

    /** 
     * Constructor for a TabularDataModel with a <code>model</code> field.
     *
     * @param newModel a <code>TableModel</code> object
     */
    public LinePlotTableDataModel(TableModel newModel) {
        // Running the no-argument constructor first gives this instance its default selection
        // model; the model is then set directly, so construction fires no property change.
        this();
        this.model = newModel;
    }

    /** 
     * Set the model for this TabularDataModel discarding the previous model.
     *
     * @param newModel a <code>TableModel</code> object
     */
    public final void setModel( TableModel newModel ) {
        // The old value is captured before the overwrite so the event can carry both; the same
        // capture-store-fire order is used by every setter below.
        TableModel oldModel = model;
        this.model = newModel;
        firePropertyChange( MODEL, oldModel, model );
    }

    /**
     * Retrieve the model for this TabularDataModel.
     *
     * @return the <code>TableModel</code> object
     */
    public final TableModel getModel(){
        return model;
    }
    
    /**
     * Set the list selection model (supports range selection)
     */
    public final void setSelectionModel(ListSelectionModel newModel) {
        if (newModel == null) {
            // The message text comes from the components package resource bundle under the key
            // nullInvalid.ex.txt; the current selection model stays in place when this throws.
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


    /**
     * Set the data used to sort each series.
     *
     * @param newSortVariable a <code>Variable</code> object
     */
    public void setSortVariable( Variable newSortVariable ) {
        // Unlike the other setters, this method and its getter are not final, so a subclass may
        // override them.
        Variable oldVariable = sortVariable;
        sortVariable = newSortVariable;
        firePropertyChange( "sortVariable", oldVariable, newSortVariable );
    }

    /** 
     * Get the sort column variable.
     *
     * @return a <code>Variable</code> object
     */
    public Variable getSortVariable(){
        return sortVariable;
    }


    public final void setColumnVariable(ClassificationVariable newVariable) {
        ClassificationVariable oldVariable = getColumnVariable();
        columnVariable = newVariable;
        firePropertyChange("columnVariable", oldVariable, newVariable);
    }

    public final ClassificationVariable getColumnVariable(){
        return columnVariable;
    }

    public final void setRowVariable(ClassificationVariable newVariable) {
        ClassificationVariable oldVariable = getRowVariable();
        rowVariable = newVariable;
        firePropertyChange("rowVariable", oldVariable, newVariable);
    }

    public final ClassificationVariable getRowVariable(){
        return rowVariable;
    }

    public final void setXVariable(PlotVariable newVariable) {
        PlotVariable oldVariable = getXVariable();
        xVariable = newVariable;
        firePropertyChange("xVariable", oldVariable, newVariable);
    }

    public final PlotVariable getXVariable(){
        return xVariable;
    }

    public final void setYVariable(PlotVariable newVariable) {
        PlotVariable oldVariable = getYVariable();
        yVariable = newVariable;
        firePropertyChange("yVariable", oldVariable, newVariable);
    }

    public final PlotVariable getYVariable(){
        return yVariable;
    }

    public final void setY2Variable(PlotVariable newVariable) {
        PlotVariable oldVariable = getY2Variable();
        y2Variable = newVariable;
        firePropertyChange("y2Variable", oldVariable, newVariable);
    }

    public final PlotVariable getY2Variable(){
        return y2Variable;
    }

    public final void setColorVariable(Variable newVariable) {
        Variable oldVariable = getColorVariable();
        colorVariable = newVariable;
        firePropertyChange("colorVariable", oldVariable, newVariable);
    }

    public final Variable getColorVariable(){
        return colorVariable;
    }

    public final void setStyleVariable(ClassificationVariable newVariable) {
        ClassificationVariable oldVariable = getStyleVariable();
        styleVariable = newVariable;
        firePropertyChange("styleVariable", oldVariable, newVariable);
    }

    public final ClassificationVariable getStyleVariable(){
        return styleVariable;
    }

    public final void setGroupVariable(ClassificationVariable newVariable) {
        ClassificationVariable oldVariable = getGroupVariable();
        groupVariable = newVariable;
        firePropertyChange("groupVariable", oldVariable, newVariable);
    }

    public final ClassificationVariable getGroupVariable(){
        return groupVariable;
    }

    public final void setTopMarkerLabelVariable(Variable newVariable) {
        Variable oldVariable = getTopMarkerLabelVariable();
        topMarkerLabelVariable = newVariable;
        // Re-reading through the getter yields the value just stored, because the getter returns
        // the field unchanged, so the event carries the argument as its new value.
        newVariable = getTopMarkerLabelVariable();        
        firePropertyChange("topMarkerLabelVariable", oldVariable, newVariable);
    }

    public final Variable getTopMarkerLabelVariable(){
        return topMarkerLabelVariable;
    }

    public final void setBottomMarkerLabelVariable(Variable newVariable) {
        Variable oldVariable = getBottomMarkerLabelVariable();
        bottomMarkerLabelVariable = newVariable;
        // Same re-read as in the top marker setter: the event's new value is the argument just
        // stored.
        newVariable = getBottomMarkerLabelVariable();
        firePropertyChange("bottomMarkerLabelVariable", oldVariable, newVariable);
    }

    public final Variable getBottomMarkerLabelVariable(){
        return bottomMarkerLabelVariable;
    }

    /**
     * @see Object#equals
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        else {
            // Comparing exact classes rather than using instanceof means an instance never equals
            // an instance of a subclass, which keeps equals symmetric.
            if ((obj == null) || (!getClass().equals(obj.getClass())))
                return false;
            else {
                LinePlotTableDataModel arg = (LinePlotTableDataModel) obj;
                // Settings are checked first, with the model by identity and each variable through
                // Util.equal; only when all of them match is the superclass's equals consulted.
                return (
                    (model == arg.model)
                        && (Util.equal(this.sortVariable, arg.sortVariable))
                        && (Util.equal(this.columnVariable, arg.columnVariable))
                        && (Util.equal(this.rowVariable, arg.rowVariable))
                        && (Util.equal(this.xVariable, arg.xVariable))
                        && (Util.equal(this.yVariable, arg.yVariable))
                        && (Util.equal(this.y2Variable, arg.y2Variable))
                        && (Util.equal(this.groupVariable, arg.groupVariable))
                        && (Util.equal(this.styleVariable, arg.styleVariable))
                        && (Util.equal(this.colorVariable, arg.colorVariable))
                        && (Util.equal(this.topMarkerLabelVariable, arg.topMarkerLabelVariable))
                        && (Util.equal(this.bottomMarkerLabelVariable, arg.bottomMarkerLabelVariable)))
                    ? super.equals(arg)
                    : false;
            }
        }
    }

    /**
     * @see "Object.hashCode"
     */
    public int hashCode() {
        // Every instance of one class gets the same hash, the hash of its class name. This stays
        // consistent with equals, because equal objects must share a class, but all instances of
        // the class land in the same hash bucket.
        return getClass().getName().hashCode();
    }
}
