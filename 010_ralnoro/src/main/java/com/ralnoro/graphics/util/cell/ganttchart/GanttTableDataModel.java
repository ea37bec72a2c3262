/*
 * Holds the setup a Gantt chart reads from tabular data: a Swing TableModel, an optional
 * ListSelectionModel, an optional annotation table model, and a set of Variable references, each
 * kept under a role such as task, early start, baseline finish, color or annotation symbol.
 * Callers fill it field by field through the setters, or all at once through apply, which copies
 * each role it reads from a GanttChartTableDataModel. reset returns those fields to their declared
 * defaults. Only some setters call the inherited firePropertyChange; the rest assign with no event
 * following. The two Variable arrays are copied both when they are set and when they are read.
 */
package com.ralnoro.graphics.util.cell.ganttchart;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.ganttchart.GanttChartAnnotationTableDataModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartDataModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * Extends GanttChartDataModel, which supplies firePropertyChange and the
 * disablePropertyChange/enablePropertyChange pair used below. The class itself only stores
 * references and copies arrays.
 */
public class GanttTableDataModel 
extends GanttChartDataModel
{

    /**
     * Source table. It stays null until the one-argument constructor, setModel or apply sets it,
     * and reset sets it back to null.
     */
    private TableModel model = null;
    /**
     * Kept only for callers: it is stored and returned by reference, and nothing in this class
     * reads it.
     */
    private ListSelectionModel selectionModel = null;
    /**
     * apply does not take the other model's instance here but copies into one owned by this
     * object, so this reference can survive an apply call.
     */
    private GanttChartAnnotationTableDataModel annotationTableDataModel = null;
    private Variable taskVariable = null;
    private Variable descriptionVariable = null;
    /**
     * Held as a private copy. null means no data-tip roles, while setDataTipVariables refuses an
     * empty array.
     */
    private Variable[] dataTipVariables = null;
    /**
     * setDataTipVariablesMode accepts only 11400 or 11401; 11400 is also the value reset restores.
     */
    private int dataTipVariablesMode = 11400;
    /**
     * Follows the same copy-in, copy-out rule and null/empty handling as dataTipVariables.
     */
    private Variable[] auxiliaryVariables = null;

    private Variable successorVariable = null;
    private Variable earlyStartVariable = null;
    private Variable earlyFinishVariable = null;
    private Variable lateStartVariable = null;
    private Variable lateFinishVariable = null;
    private Variable resourceStartVariable = null;
    private Variable resourceFinishVariable = null;
    private Variable actualStartVariable = null;
    private Variable actualFinishVariable = null;
    private Variable baselineStartVariable = null;
    private Variable baselineFinishVariable = null;
    private Variable durationVariable = null;
    private Variable targetVariable = null;
    private Variable colorVariable = null;

    private Variable parentVariable = null;
    private Variable supplementaryVariable = null;
    private Variable annotationTaskVariable = null;
    private Variable annotationLocationVariable = null;
    private Variable annotationPositionVariable = null;
    private Variable annotationSymbolVariable = null;
    private Variable annotationSymbolColorVariable = null;
    private Variable annotationLabelVariable = null;
    private Variable annotationLabelColorVariable = null;
    private Variable replaceWithChildrenVariable = null;
    private Variable styleByVariable = null;

    private Variable drawBarVariable = null;
    
    /**
     * Leaves every field at its declared default: all references null and the data-tip mode 11400.
     */
    public GanttTableDataModel() 
    {
    }

    /**
     * Chains to the no-argument constructor, then stores the table directly rather than through
     * setModel, so construction fires no "model" event.
     */
    public GanttTableDataModel(TableModel newModel) 
    {
        this();
        model = newModel;
    }

    /**
     * Returns the listed fields to their declared defaults in one call. The method is final, so
     * subclasses cannot change what a reset does.
     */
    public final void reset() 
    {
        // The field assignments sit between disablePropertyChange and enablePropertyChange, and
        // the only firePropertyChange call in this method comes after enablePropertyChange.
        disablePropertyChange();
        model = null;
        selectionModel = null;

        taskVariable = null;
        descriptionVariable = null;
        dataTipVariables = null;
        dataTipVariablesMode = 11400;
        auxiliaryVariables = null;

        successorVariable = null;
        earlyStartVariable = null;
        earlyFinishVariable = null;
        lateStartVariable = null;
        lateFinishVariable = null;
        resourceStartVariable = null;
        resourceFinishVariable = null;
        actualStartVariable = null;
        actualFinishVariable = null;
        baselineStartVariable = null;
        baselineFinishVariable = null;
        durationVariable = null;
        targetVariable = null;
        colorVariable = null;

        parentVariable = null;
        supplementaryVariable = null;
        annotationTaskVariable = null;
        annotationLocationVariable = null;
        annotationPositionVariable = null;
        annotationSymbolVariable = null;
        annotationSymbolColorVariable = null;
        annotationLabelVariable = null;
        annotationLabelColorVariable = null;
        annotationTableDataModel = null;
        replaceWithChildrenVariable = null;

        styleByVariable = null;
        drawBarVariable = null;
        
        enablePropertyChange();
        // Announces the reset with an empty property name, a null old value and this model as the
        // new value. A listener cannot tell from the event which fields changed and must re-read
        // the ones it uses.
        firePropertyChange("",null, this);
    }

    /**
     * Copies another model's setup into this one. A null argument returns at once, leaving this
     * model untouched and firing nothing.
     */
    public final void apply(GanttChartTableDataModel theOtherModel) 
    {
        if(theOtherModel == null) return;

        disablePropertyChange();
        // The table and selection model are shared by reference, not copied, so later changes to
        // those objects show through both models.
        model = theOtherModel.getModel();
        selectionModel = theOtherModel.getSelectionModel();

        taskVariable = theOtherModel.getTaskVariable();
        earlyStartVariable = theOtherModel.getEarlyStartVariable();
        earlyFinishVariable = theOtherModel.getEarlyFinishVariable();
        lateStartVariable = theOtherModel.getLateStartVariable();
        lateFinishVariable = theOtherModel.getLateFinishVariable();
        resourceStartVariable = theOtherModel.getResourceStartVariable();
        resourceFinishVariable = theOtherModel.getResourceFinishVariable();
        actualStartVariable = theOtherModel.getActualStartVariable();
        actualFinishVariable = theOtherModel.getActualFinishVariable();
        baselineStartVariable = theOtherModel.getBaselineStartVariable();
        baselineFinishVariable = theOtherModel.getBaselineFinishVariable();        
        durationVariable = theOtherModel.getDurationVariable();
        targetVariable = theOtherModel.getTargetVariable();
        successorVariable = theOtherModel.getSuccessorVariable();
        descriptionVariable = theOtherModel.getDescriptionVariable();
        colorVariable = theOtherModel.getColorVariable();

        parentVariable = theOtherModel.getParentVariable();
        // The array and mode come straight from the other model's getters and are assigned
        // directly. The empty-array check in setDataTipVariables and the value check in
        // setDataTipVariablesMode do not run on this path.
        dataTipVariables = theOtherModel.getDataTipVariables();
        dataTipVariablesMode = theOtherModel.getDataTipVariablesMode();
        auxiliaryVariables = theOtherModel.getAuxiliaryVariable();

        annotationLabelColorVariable = theOtherModel.getAnnotationLabelColorVariable();
        annotationLabelVariable = theOtherModel.getAnnotationLabelVariable();
        annotationLocationVariable = theOtherModel.getAnnotationLocationVariable();
        annotationPositionVariable = theOtherModel.getAnnotationPositionVariable();
        annotationSymbolColorVariable = theOtherModel.getAnnotationSymbolColorVariable();
        annotationSymbolVariable = theOtherModel.getAnnotationSymbolVariable();
        annotationTaskVariable = theOtherModel.getAnnotationTaskVariable();

        // If the other model has an annotation table model, its contents are applied into this
        // model's own instance, which is created on first need; otherwise this model drops its
        // instance. For example, two applies in a row from sources that both have annotations
        // reuse the single object created by the first.
        if(theOtherModel.getAnnotationTableDataModel()!=null)
        {
            if(annotationTableDataModel==null)
                annotationTableDataModel = new GanttChartAnnotationTableDataModel();
            
            annotationTableDataModel.apply( theOtherModel.getAnnotationTableDataModel());
        }
        else
            annotationTableDataModel = null;

        replaceWithChildrenVariable = theOtherModel.getReplaceWithChildrenVariable();
        styleByVariable = theOtherModel.getStyleByVariable();
        
        drawBarVariable = theOtherModel.getDrawBarVariable();
        
        enablePropertyChange();
        // Fires the same catch-all event as reset, after enablePropertyChange, once all fields
        // have been copied.
        firePropertyChange("",null, this);
    }

    /**
     * Property name used for the event that setModel fires.
     */
    private static final String MODEL = "model";
    /**
     * Fires "model" with the previous and the new table. The old value is read before the
     * assignment so listeners receive both.
     */
    public final void setModel(TableModel newModel) 
    {
        TableModel oldModel = model;
        model = newModel;
        firePropertyChange(MODEL, oldModel, model);
    }

    public final TableModel getModel() {
        return model;
    }

    /**
     * Stores the caller's instance itself and fires "annotationTableDataModel". apply, by
     * contrast, copies into an instance this model owns.
     */
    public final void setAnnotationTableDataModel(GanttChartAnnotationTableDataModel annotationTableDataModel) 
    {
        GanttChartAnnotationTableDataModel oldModel = this.annotationTableDataModel;
        this.annotationTableDataModel = annotationTableDataModel;
        firePropertyChange("annotationTableDataModel", oldModel, this.annotationTableDataModel);

    }

    public final GanttChartAnnotationTableDataModel getAnnotationTableDataModel() {
        return annotationTableDataModel;
    }


    /**
     * Assigns the task role without firing a property-change event.
     */
    public final void setTaskVariable(Variable newVariable) 
    {
        Variable oldVariable = taskVariable;
        taskVariable = newVariable;
    }

    public final Variable getTaskVariable() {
        return taskVariable;
    }

    /**
     * Fires "styleByVariable" with the old and new values. setDrawBarVariable and
     * setReplaceWithChildrenVariable follow the same pattern under their own property names.
     */
    public final void setStyleByVariable(Variable newVariable) 
    {
        Variable oldVariable = styleByVariable;
        styleByVariable = newVariable;
        firePropertyChange("styleByVariable", oldVariable, styleByVariable);
    }

    public final Variable getStyleByVariable() {
        return styleByVariable;
    }

    public final void setDrawBarVariable(Variable newVariable) 
    {
        Variable oldVariable = drawBarVariable;
        drawBarVariable = newVariable;
        firePropertyChange("drawBarVariable", oldVariable, drawBarVariable);
    }

    public final Variable getDrawBarVariable() {
        return drawBarVariable;
    }

    public final Variable getSuccessorVariable() {
        return successorVariable;
    }

    /**
     * This setter and the start, finish, duration, target, description, supplementary, color,
     * parent and annotation setters below only store the reference and fire no event.
     */
    public final void setSuccessorVariable(Variable newVariable) 
    {
        successorVariable = newVariable;
    }

    public final void setEarlyStartVariable(Variable newVariable) 
    {
        earlyStartVariable = newVariable;
    }

    public final Variable getEarlyStartVariable() {
        return earlyStartVariable;
    }

    public final void setEarlyFinishVariable(Variable newVariable) 
    {
        earlyFinishVariable = newVariable;
    }

    public final Variable getEarlyFinishVariable() {
        return earlyFinishVariable;
    }

    public final void setLateStartVariable(Variable newVariable) 
    {
        lateStartVariable = newVariable;
    }

    public final Variable getLateStartVariable() {
        return lateStartVariable;
    }

    public final void setLateFinishVariable(Variable newVariable) 
    {
        lateFinishVariable = newVariable;
    }

    public final Variable getLateFinishVariable() {
        return lateFinishVariable;
    }

    public final void setResourceStartVariable(Variable newVariable) 
    {
        resourceStartVariable = newVariable;
    }

    public final Variable getResourceStartVariable() {
        return resourceStartVariable;
    }

    public final void setResourceFinishVariable(Variable newVariable) 
    {
        resourceFinishVariable = newVariable;
    }

    public final Variable getResourceFinishVariable() {
        return resourceFinishVariable;
    }

    public final void setActualStartVariable(Variable newVariable) 
    {
        actualStartVariable = newVariable;
    }

    public final Variable getActualStartVariable() {
        return actualStartVariable;
    }

    public final void setActualFinishVariable(Variable newVariable) 
    {
        actualFinishVariable = newVariable;
    }

    public final Variable getActualFinishVariable() {
        return actualFinishVariable;
    }

    public final void setBaselineStartVariable(Variable newVariable) 
    {
        baselineStartVariable = newVariable;
    }

    public final Variable getBaselineStartVariable() {
        return baselineStartVariable;
    }

    public final void setBaselineFinishVariable(Variable newVariable) 
    {
        baselineFinishVariable = newVariable;
    }

    public final Variable getBaselineFinishVariable() {
        return baselineFinishVariable;
    }

    public final void setDurationVariable(Variable newVariable) 
    {
        durationVariable = newVariable;
    }

    public final Variable getDurationVariable() {
        return durationVariable;
    }

    public final void setTargetVariable(Variable newVariable) 
    {
        targetVariable = newVariable;
    }

    public final Variable getTargetVariable() {
        return targetVariable;
    }

    public final void setDescriptionVariable(Variable newVariable) 
    {
        descriptionVariable = newVariable;
    }

    public final Variable getDescriptionVariable() {
        return descriptionVariable;
    }

    public final void setSupplementaryVariable(Variable newVariable) 
    {
        supplementaryVariable = newVariable;
    }

    public final Variable getSupplementaryVariable() {
        return supplementaryVariable;
    }

    public final void setColorVariable(Variable newVariable) 
    {
        colorVariable = newVariable;
    }

    public final Variable getColorVariable() {
        return colorVariable;
    }

    public final void setParentVariable(Variable newVariable) 
    {
        parentVariable = newVariable;
    }

    public final Variable getParentVariable() {
        return parentVariable;
    }

    public final void setAnnotationTaskVariable(Variable newVariable) 
    {
        annotationTaskVariable = newVariable;
    }

    public final Variable getAnnotationTaskVariable() {
        return annotationTaskVariable;
    }

    public final void setAnnotationLocationVariable(Variable newVariable) 
    {
        annotationLocationVariable = newVariable;
    }

    public final Variable getAnnotationLocationVariable() {
        return annotationLocationVariable;
    }

    public final void setAnnotationPositionVariable(Variable newVariable) 
    {
        annotationPositionVariable = newVariable;
    }

    public final Variable getAnnotationPositionVariable() {
        return annotationPositionVariable;
    }

    public final void setAnnotationSymbolVariable(Variable newVariable) 
    {
        annotationSymbolVariable = newVariable;
    }

    public final Variable getAnnotationSymbolVariable() {
        return annotationSymbolVariable;
    }

    public final void setAnnotationLabelVariable(Variable newVariable) 
    {
        annotationLabelVariable = newVariable;
    }

    public final Variable getAnnotationLabelVariable() {
        return annotationLabelVariable;
    }

    public final void setAnnotationSymbolColorVariable(Variable newVariable) 
    {
        annotationSymbolColorVariable = newVariable;
    }

    public final Variable getAnnotationSymbolColorVariable() {
        return annotationSymbolColorVariable;
    }

    public final void setAnnotationLabelColorVariable(Variable newVariable) 
    {
        annotationLabelColorVariable = newVariable;
    }

    public final Variable getAnnotationLabelColorVariable() {
        return annotationLabelColorVariable;
    }

    
    public final void setReplaceWithChildrenVariable(Variable newVariable) 
    {
        Variable oldVariable = replaceWithChildrenVariable;
        replaceWithChildrenVariable = newVariable;
        firePropertyChange("replaceWithChildrenVariable", oldVariable, replaceWithChildrenVariable);
    }

    public final Variable getReplaceWithChildrenVariable() {
        return replaceWithChildrenVariable;
    }    

    
    /**
     * Rejects an empty array with IllegalArgumentException, and null clears the roles. Any other
     * array is copied: passing {a, b} stores a new two-slot array holding a and b, so later writes
     * into the caller's array do not reach this model. No event is fired.
     */
    public final void setDataTipVariables(Variable[] newVariables) 
    {
        Variable[] oldVariables = dataTipVariables;
        
        if(newVariables!=null && newVariables.length<1)
            throw new IllegalArgumentException();

        // The copy is shallow: the Variable objects themselves are still shared with the caller.
        dataTipVariables = newVariables==null? null:new Variable[newVariables.length];
        if(dataTipVariables!=null)
            System.arraycopy(newVariables, 0, dataTipVariables, 0, dataTipVariables.length);
    }

    /**
     * Returns a fresh copy on each call, or null when unset, so callers can reorder or overwrite
     * the result without affecting this model.
     */
    public final Variable[] getDataTipVariables() 
    {
        Variable[] copyOfVariables = dataTipVariables==null? null:new Variable[dataTipVariables.length];
        if(copyOfVariables!=null)
            System.arraycopy(dataTipVariables, 0, copyOfVariables, 0, copyOfVariables.length);            
        return copyOfVariables;
    }

    /**
     * Throws IllegalArgumentException for any value other than 11400 or 11401 and keeps the
     * current mode. A valid value is stored without firing an event.
     */
    public final void setDataTipVariablesMode(int newMode) 
    {
        int oldMode = dataTipVariablesMode;
        
        if(newMode!=11400 &&
           newMode!=11401)
            throw new IllegalArgumentException();
        
        dataTipVariablesMode = newMode;
    }

    public final int getDataTipVariablesMode() {
        return dataTipVariablesMode;
    }
    
    /**
     * Validates and copies the array the same way as setDataTipVariables, but this setter also
     * fires "auxiliaryVariables".
     */
    public final void setAuxiliaryVariables(Variable[] newVariables) 
    {
        Variable[] oldVariables = auxiliaryVariables;
        
        if(newVariables!=null && newVariables.length<1)
            throw new IllegalArgumentException();
        
        auxiliaryVariables = newVariables==null ? null:new Variable[newVariables.length];
        if(auxiliaryVariables!=null)
            System.arraycopy(newVariables, 0, auxiliaryVariables, 0, auxiliaryVariables.length);
        // The event carries the caller's array as the new value, not the internal copy, so a
        // listener that keeps it holds an array this model does not own.
        firePropertyChange("auxiliaryVariables", oldVariables, newVariables);
    }

    /**
     * Like getDataTipVariables, returns a new shallow copy on each call, or null when unset.
     */
    public final Variable[] getAuxiliaryVariables() 
    {
        Variable[] copyOfVariables = auxiliaryVariables==null? null:new Variable[auxiliaryVariables.length];
        if(copyOfVariables!=null)
            System.arraycopy(auxiliaryVariables, 0, copyOfVariables, 0, copyOfVariables.length);            
        return copyOfVariables;
    }

    /**
     * Stores the selection model by reference and fires no event. apply also sets this field, and
     * reset clears it.
     */
    public final void setSelectionModel(ListSelectionModel newModel) {
        selectionModel = newModel;
    }

    public final ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

}
