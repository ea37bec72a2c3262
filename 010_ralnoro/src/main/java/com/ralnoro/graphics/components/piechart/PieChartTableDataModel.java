/*
 * Holds the data binding for a pie chart built from a Swing TableModel: the table, a statistic
 * flag, a selection model and five variables. Each setter stores the new value and then fires a
 * property change carrying the old and new values, so listeners see one event per change. apply
 * copies another instance's table, flag and variables in one step and fires a single event named
 * "" rather than one per field. The selection model is left out of both apply and equals.
 */
package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public class PieChartTableDataModel extends PieChartDataModel {

    public PieChartTableDataModel() {
    }
    
    /**
     * Assigns the table directly, so unlike setModel no change event is fired during construction.
     */
    public PieChartTableDataModel(TableModel newModel) {
        this();
        this.model = newModel;
    }
    
    /**
     * Accepts null; the event uses the property name held in MODEL.
     */
    public final void setModel(TableModel newModel) {
        final TableModel oldModel = this.model;
        this.model = newModel;
        super.firePropertyChange(MODEL, oldModel, this.model);
    }     
    
    public final TableModel getModel() {
        return model;
    }     
    
    
    public final void setStatisticEnabled(boolean newStatisticEnabled) {
        boolean oldValue = statisticEnabled;
        statisticEnabled = newStatisticEnabled;
        super.firePropertyChange("statisticEnabled", oldValue, newStatisticEnabled);
    }
    
    public final boolean isStatisticEnabled() {
        return statisticEnabled;
    }
    
    /**
     * Null is rejected before any state changes, the field starts as a DefaultListSelectionModel
     * and apply never touches it, so getSelectionModel never returns null.
     */
    public final void setSelectionModel(ListSelectionModel newModel) {
        if (newModel == null)
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
        final ListSelectionModel oldModel = this.selectionModel;
        this.selectionModel = newModel;
        super.firePropertyChange("selectionModel", oldModel, this.selectionModel);
    }
    
    public final ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public final ClassificationVariable getColumnVariable() {
        return columnVariable;
    }

    public final ClassificationVariable getRowVariable() {
        return rowVariable;
    }
    
    public final ClassificationVariable getCategoryVariable() {
        return categoryVariable;
    }

    public final ClassificationVariable getSubgroupVariable() {
        return subgroupVariable;
    }

    public final AnalysisVariable getResponseVariable() {
        return responseVariable;
    }

    /** Set new classification variable */
    public final void setColumnVariable(ClassificationVariable newVariable) {
        ClassificationVariable oldVariable = getColumnVariable();
        columnVariable = newVariable;
        // The parameter is overwritten with the stored value read back through the getter, and
        // that value is what the event reports as new.
        newVariable = getColumnVariable();
        super.firePropertyChange("columnVariable", oldVariable, newVariable);
    }

    /** Set new classification variable */
    public final void setRowVariable(ClassificationVariable newVariable) {
        ClassificationVariable oldVariable = getRowVariable();
        rowVariable = newVariable;
        newVariable = getRowVariable();
        super.firePropertyChange("rowVariable", oldVariable, newVariable);
    }
    
    /** Set new classification variable */
    public final void setCategoryVariable(ClassificationVariable newVariable) {
        ClassificationVariable oldVariable = getCategoryVariable();
        categoryVariable = newVariable;
        newVariable = getCategoryVariable();
        super.firePropertyChange("categoryVariable", oldVariable, newVariable);
    }

    /** Set new classification variable */
    public final void setSubgroupVariable(ClassificationVariable newVariable) {
        ClassificationVariable oldVariable = getSubgroupVariable();
        subgroupVariable = newVariable;
        newVariable = getSubgroupVariable();
        super.firePropertyChange("subgroupVariable", oldVariable, newVariable);
    }

    public final void setResponseVariable(AnalysisVariable newVariable) {
        AnalysisVariable oldVariable = getResponseVariable();
        responseVariable = newVariable;
        newVariable = getResponseVariable();
        super.firePropertyChange("responseVariable", oldVariable, newVariable);
    }    

    public final void apply(PieChartTableDataModel theOtherModel) {
        if (theOtherModel == null)
            return;
            
        // Fields are written directly rather than through the setters, so no per-field events are
        // built; enablePropertyChange runs before the closing firePropertyChange so that the
        // single summary event is the one sent.
        this.disablePropertyChange();

        this.model = theOtherModel.model;
        this.statisticEnabled = theOtherModel.statisticEnabled;
        
        this.columnVariable = theOtherModel.columnVariable;
        this.rowVariable = theOtherModel.rowVariable;
        this.categoryVariable = theOtherModel.categoryVariable;
        this.subgroupVariable = theOtherModel.subgroupVariable;
        this.responseVariable = theOtherModel.responseVariable;
            
        this.enablePropertyChange();
        super.firePropertyChange("", null, this);
    }    
    
    public boolean equals(java.lang.Object obj) {
	  	if(this == obj) return true;
	  	if(obj == null || !getClass().equals(obj.getClass())) return false;
        PieChartTableDataModel other = (PieChartTableDataModel)obj;
        // The table is compared by reference, so two models wrapping equal but distinct TableModel
        // instances are not equal; the variables go through Util.equal instead.
        if (this.model != other.model) return false;
        if (this.statisticEnabled != other.statisticEnabled) return false;
        if (!Util.equal(this.columnVariable, other.columnVariable)) return false;
        if (!Util.equal(this.rowVariable, other.rowVariable)) return false;
        if (!Util.equal(this.categoryVariable, other.categoryVariable)) return false;
        if (!Util.equal(this.subgroupVariable, other.subgroupVariable)) return false;
        if (!Util.equal(this.responseVariable, other.responseVariable)) return false;
        return super.equals(other);
    }

    /**
     * Every instance of one class gets the same hash, which stays consistent with equals because
     * equal objects must share a class; hashed collections will put all such models in one bucket.
     */
    public int hashCode() {
        return getClass().getName().hashCode();
    }
    
    private TableModel model;
    
    private boolean statisticEnabled = true;
 
    private ClassificationVariable columnVariable;

    private ClassificationVariable rowVariable;
    
    private ClassificationVariable categoryVariable;
 
    private ClassificationVariable subgroupVariable;
 
    private AnalysisVariable responseVariable;
 
    /**
     * Property name reported by setModel events.
     */
    private final static String MODEL = "model";
    
    private ListSelectionModel selectionModel = new DefaultListSelectionModel();
}
