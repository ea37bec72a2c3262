package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.util.Util;

import javax.swing.table.TableModel;

/**
 * A model class that specifies the data that contains task information to be
 * annotated on the GanttChart.
 * <p>
 * {@link #apply(GanttChartAnnotationTableDataModel)} can be used to copy
 * the table model and the variables from another model.
 * @see GanttChartModel
 */
public class GanttChartAnnotationTableDataModel 
    extends GanttChartDataModel {
    
    /**
     * Copies settings from the specified model to this model.
     * @param theModel the Annotation model containing settings to apply.
     */
    public final void apply(GanttChartAnnotationTableDataModel theModel) {
        
        if (theModel == null) return;
    
        // Property events are held back while the fields are copied, so listeners see the whole
        // copy as one change and never a half-copied model.
        disablePropertyChange();
        
        // The source's TableModel instance is shared, not copied. This matches equals, which
        // compares models by identity.
        model = theModel.model;
        // Fields are assigned directly rather than through the setters. The format check in
        // setPositionVariable is therefore not run again on the copied value.
        taskVariable = theModel.taskVariable;
        locationVariable = theModel.locationVariable;
        positionVariable = theModel.positionVariable;
        symbolVariable = theModel.symbolVariable;
        labelVariable = theModel.labelVariable;
        symbolColorVariable = theModel.symbolColorVariable;
        labelColorVariable = theModel.labelColorVariable;
        
        enablePropertyChange();
        // A single event with an empty property name and this model as the new value stands for
        // every setting copied above.
        firePropertyChange("", null, this);
    }
    
    /**
     * Constructs a new GanttChartAnnotationTableDataModel.
     */
    public GanttChartAnnotationTableDataModel() {}
    
    /**
     * Constructs a new GanttChartAnnotationTableDataModel 
     * comprised of input TableModel newModel.
     * @param newModel a <code>TableModel</code> to contain Annotation 
     * data for a GanttChart object.
     */
    public GanttChartAnnotationTableDataModel(TableModel newModel) {
        
        // Chaining keeps construction on the no-argument path before the model is stored.
        this();
        // The model is stored directly, so no property change event is fired during construction.
        model = newModel;
        
    }
    
    private TableModel model = null;
    private Variable taskVariable = null;
    private Variable locationVariable = null;
    private Variable positionVariable = null;
    private Variable symbolVariable = null;
    private Variable labelVariable = null;
    private Variable symbolColorVariable = null;
    private Variable labelColorVariable = null;
    
    /**
     * {@inheritDoc}
     * Two GanttChartAnnotationTableDataModels are considered equal if
     * they use the same TableModel instance, and
     * each Variable in the model is equal.
     * @param obj The reference object with which to compare.
     * @return <code>true</code> if this object is the same as the obj 
     * argument; <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance is never equal to this class.
        // This keeps equals symmetric.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        
        GanttChartAnnotationTableDataModel arg = 
            (GanttChartAnnotationTableDataModel) obj;
        
        // The TableModel is compared by identity: two distinct models holding the same data are
        // unequal. The Variables are compared through Util.equal, and the superclass state is
        // checked last.
        if (model != arg.model                      ||
            !Util.equal(taskVariable, arg.taskVariable) ||
            !Util.equal(locationVariable, arg.locationVariable) ||
            !Util.equal(positionVariable, arg.positionVariable) ||
            !Util.equal(symbolVariable, arg.symbolVariable) ||
            !Util.equal(symbolColorVariable, arg.symbolColorVariable) ||
            !Util.equal(labelVariable, arg.labelVariable) ||
            !Util.equal(labelColorVariable, arg.labelColorVariable) ||
            !super.equals(arg)) {
            
            return false;
        }
        
        return true;
    }
    
    /**
     * Returns a hash code value for the object.
     * @return A hash code value for the object.
     */
    public int hashCode() {
        // Every instance of a class shares one hash code. Because equals requires the same class,
        // equal objects always hash alike. The hash also does not change when the mutable settings
        // change.
        return this.getClass().getName().hashCode();
    }
    
    /**
     * Sets the model to be used by the GanttChartAnnotationTableDataModel.
     * @param newModel a <code>TableModel</code> to contain Annotation 
     * data for a GanttChart object.
     */
    public final void setModel(TableModel newModel) {
        
        TableModel oldModel = model;
        
        model = newModel;
        firePropertyChange("model", oldModel, model);
        
    }
    
    /**
     * Returns the model for this GanttChartAnnotationTableDataModel.
     * @return the <code>TableModel</code> associated with this data model.
     * @see #setModel(TableModel)
     */
    public final TableModel getModel() {
        return model;
    }
    
    /**
     * Sets the taskVariable for this data model.
     * @param newVariable the taskVariable, which is a column number, 
     * column name, or a Variable containing a format and the column name.
     */
    public final void setTaskVariable(Variable newVariable) {
        
        Variable oldVariable = taskVariable;
        
        taskVariable = newVariable;
        
        firePropertyChange("taskVariable", oldVariable, newVariable);
    }
    
    /**
     * Returns the taskVariable for this data model.
     * @return a <code>Variable</code> containing the task name information.
     */
    public final Variable getTaskVariable() {
        return taskVariable;
    }
    
    /**
     * Sets the locationVariable for this data model.
     * @param newVariable the locationVariable, which is a column number, 
     * column name, or a Variable containing a format and the column name.
     */
    public final void setLocationVariable(Variable newVariable) {
        
        Variable oldVariable = locationVariable;
        
        locationVariable = newVariable;
        
        firePropertyChange("locationVariable", oldVariable, newVariable);
    }
    
    /**
     * Returns the locationVariable for this data model.
     * @return a <code>Variable</code> containing the location information.
     */
    public final Variable getLocationVariable() {
        return locationVariable;
    }
    
    /**
     * Sets the positionVariable for this data model.
     * @param newVariable the positionVariable, which is a column number, 
     * column name, or a Variable containing a format and the column name.
     * @exception IllegalArgumentException if newVariable is not null and
     * has no format.
     */
    public final void setPositionVariable(Variable newVariable) {
        
        Variable oldVariable = positionVariable;
        
        //Check newVariable when it is not null.
        if (newVariable != null) {
            // A non-null position variable must carry a format, and null is accepted to clear it.
            // The check runs before assignment, so a rejected value leaves the old one in place
            // and fires no event.
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        
        positionVariable = newVariable;
        
        firePropertyChange("positionVariable", oldVariable, newVariable);
    }
    
    /**
     * Returns the positionVariable for this data model.
     * @return a Variable containing the column id and SAS date or 
     * datetime format.
     */
    public final Variable getPositionVariable() {
        return positionVariable;
    }
    
    /**
     * Sets the symbolVariable for this data model.
     * @param newVariable the symbolVariable, which is a column number, 
     * column name, or a Variable containing a format and the column name.
     */
    public final void setSymbolVariable(Variable newVariable) {
        
        Variable oldVariable = symbolVariable;
        
        symbolVariable = newVariable;
        
        firePropertyChange("symbolVariable", oldVariable, newVariable);
    }
    
    /**
     * Returns the symbolVariable for this data model.
     * @return a <code>Variable</code> containing the symbol information.
     */
    public final Variable getSymbolVariable() {
        return symbolVariable;
    }
    
    /**
     * Sets the labelVariable for this data model.
     * @param newVariable the labelVariable, which is a column number, 
     * column name, or a Variable containing a format and the column name.
     */
    public final void setLabelVariable(Variable newVariable) {
        
        Variable oldVariable = labelVariable;
        
        labelVariable = newVariable;
        
        firePropertyChange("labelVariable", oldVariable, newVariable);
    }
    
    /**
     * Returns the labelVariable for this data model.
     * @return a <code>Variable</code> containing the label information.
     */
    public final Variable getLabelVariable() {
        return labelVariable;
    }
    
    /**
     * Sets the symbolColorVariable for this data model.
     * @param newVariable the symbolColorVariable, which is a column number, 
     * column name, or a Variable containing a format and the column name.
     */
    public final void setSymbolColorVariable(Variable newVariable) {
        
        Variable oldVariable = symbolColorVariable;
        
        symbolColorVariable = newVariable;
        
        firePropertyChange("symbolColorVariable", oldVariable, newVariable);
    }
    
    /**
     * Returns the symbolColorVariable for this data model.
     * @return a <code>Variable</code> containing a color string.
     */
    public final Variable getSymbolColorVariable() {
        return symbolColorVariable;
    }
    
    /**
     * Sets the labelColorVariable for this data model.
     * @param newVariable the labelColorVariable, which is a column number, 
     * column name, or a Variable containing a format and the column name.
     */
    public final void setLabelColorVariable(Variable newVariable) {
        
        Variable oldVariable = labelColorVariable;
        
        labelColorVariable = newVariable;
        
        firePropertyChange("labelColorVariable", oldVariable, newVariable);
    }
    
    /**
     * Returns the labelColorVariable for this data model.
     * @return a <code>Variable</code> containing the label color information.
     */
    public final Variable getLabelColorVariable() {
        return labelColorVariable;
    }
}
