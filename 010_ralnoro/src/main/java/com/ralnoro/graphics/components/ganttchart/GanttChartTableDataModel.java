package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.util.ZxAxis;
import com.ralnoro.text.SASFormat;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * Holds the table model, the selection model and the variables that bind table columns to Gantt
 * chart roles. The plain setters store the value and fire a property change with the old and new
 * values. The Anno* setters write into the annotation table data model instead.
 */
public class GanttChartTableDataModel extends GanttChartDataModel {
    // data table & selection model
    private TableModel model = null;
    /**
     * Starts non-null and stays non-null. setSelectionModel rejects null, and apply copies only
     * from another instance that keeps the same rule, so getSelectionModel needs no null check by
     * callers.
     */
    private ListSelectionModel selectionModel = new DefaultListSelectionModel();
    // for annotations
    private GanttChartAnnotationTableDataModel annotationTableDataModel = null;
    // variables
    private Variable taskVariable = null;
    private ClassificationVariable sortVariable = null;
    private Variable descriptionVariable = null;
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
     * Either null or at least one entry, because setDataTipVariable refuses empty arrays.
     */
    private Variable[] dataTipVariables = null;
    /**
     * setDataTipVariablesMode accepts only 11400 or 11401. 11400 is the starting value.
     */
    private int dataTipVariablesMode = 11400;
    private Variable[] auxiliaryVariables = null;

    /**
     * Copies the bindings of theOtherModel into this one. A null argument is ignored and fires
     * nothing. Property change events are suppressed while the fields are copied, so listeners see
     * one event at the end instead of one per field.
     */
    public final void apply(GanttChartTableDataModel theOtherModel) {
        if (null == theOtherModel) {
            return;
        }
        disablePropertyChange();
        // model and selectionModel are shared by reference, so a selection change made through
        // either chart model is seen by both.
        model = theOtherModel.model;
        selectionModel = theOtherModel.selectionModel;
        taskVariable = theOtherModel.taskVariable;
        earlyStartVariable = theOtherModel.earlyStartVariable;
        earlyFinishVariable = theOtherModel.earlyFinishVariable;
        lateStartVariable = theOtherModel.lateStartVariable;
        lateFinishVariable = theOtherModel.lateFinishVariable;
        resourceStartVariable = theOtherModel.resourceStartVariable;
        resourceFinishVariable = theOtherModel.resourceFinishVariable;
        actualStartVariable = theOtherModel.actualStartVariable;
        actualFinishVariable = theOtherModel.actualFinishVariable;
        baselineStartVariable = theOtherModel.baselineStartVariable;
        baselineFinishVariable = theOtherModel.baselineFinishVariable;
        durationVariable = theOtherModel.durationVariable;
        targetVariable = theOtherModel.targetVariable;
        successorVariable = theOtherModel.successorVariable;
        descriptionVariable = theOtherModel.descriptionVariable;
        colorVariable = theOtherModel.colorVariable;
        parentVariable = theOtherModel.parentVariable;
        annotationLabelColorVariable = theOtherModel.annotationLabelColorVariable;
        annotationLabelVariable = theOtherModel.annotationLabelVariable;
        annotationLocationVariable = theOtherModel.annotationLocationVariable;
        annotationPositionVariable = theOtherModel.annotationPositionVariable;
        annotationSymbolColorVariable = theOtherModel.annotationSymbolColorVariable;
        annotationSymbolVariable = theOtherModel.annotationSymbolVariable;
        annotationTaskVariable = theOtherModel.annotationTaskVariable;
        // The annotation model itself is never shared. An existing instance is reused and
        // overwritten through its own apply, or a new one is created, so anyone else holding the
        // previous instance sees the overwrite.
        if (null != theOtherModel.getAnnotationTableDataModel()) {
            if (null == annotationTableDataModel) {
                annotationTableDataModel = new GanttChartAnnotationTableDataModel();
            }
            annotationTableDataModel.apply(theOtherModel.getAnnotationTableDataModel());
        } else {
            // With no annotation model on the other side, this one drops its own so both sides
            // agree after apply.
            annotationTableDataModel = null;
        }
        replaceWithChildrenVariable = theOtherModel.replaceWithChildrenVariable;
        styleByVariable = theOtherModel.styleByVariable;
        drawBarVariable = theOtherModel.drawBarVariable;
        // Unlike setDataTipVariable and setAuxiliaryVariable, these arrays are taken by reference,
        // so the two models share them. The getters still hand out copies, so outside code cannot
        // change the shared arrays through them.
        dataTipVariables = theOtherModel.dataTipVariables;
        dataTipVariablesMode = theOtherModel.dataTipVariablesMode;
        auxiliaryVariables = theOtherModel.auxiliaryVariables;
        enablePropertyChange();
        // A single event with an empty property name and this model as the new value stands for
        // every field copied above. No per-field old values are reported.
        firePropertyChange("", null, this);
    }

    /**
     * Sets the data model for marker data in a table.
     *
     * @param annotationTableDataModel
     */
    public final void setAnnotationTableDataModel(GanttChartAnnotationTableDataModel annotationTableDataModel) {
        GanttChartAnnotationTableDataModel oldModel = this.annotationTableDataModel;
        this.annotationTableDataModel = annotationTableDataModel;
        // Null is accepted and removes the annotation model. The getAnno* methods then return null
        // until a setAnno* call creates a fresh one.
        firePropertyChange("annotationTableDataModel", oldModel, this.annotationTableDataModel);
    }

    /**
     * Gets the data model for marker data in a table.
     *
     * @return marker data model
     */
    public final GanttChartAnnotationTableDataModel getAnnotationTableDataModel() {
        return this.annotationTableDataModel;
    }

    /**
     * Default constructor<br>
     */
    public GanttChartTableDataModel() {
    }

    /**
     * Constructor<br>
     *
     * @param newModel,
     *            data model
     */
    public GanttChartTableDataModel(TableModel newModel) {
        // Assigning the field directly fires no property change, unlike setModel.
        this();
        this.model = newModel;
    }

    @Override
    public boolean equals(Object obj) {
        // is the same object?
        if (this == obj) {
            return true;
        }

        // is not null and the same type?
        if ((null == obj) || (!getClass().equals(obj.getClass()))) {
            return false;
        }

        // model and selectionModel are compared by identity, so two chart models over equal but
        // distinct table models are not equal. Everything else goes through Util.equal, and the
        // superclass state must match too. The getClass check above means a subclass instance
        // never equals a plain instance, which keeps equals symmetric.
        GanttChartTableDataModel arg = (GanttChartTableDataModel) obj;
        // compare table models, selection models and variables
        if (this.model == arg.model && this.selectionModel == arg.selectionModel
                && this.dataTipVariablesMode == arg.dataTipVariablesMode
                && Util.equal(this.annotationTableDataModel, arg.annotationTableDataModel)
                && Util.equal(this.taskVariable, arg.taskVariable)
                && Util.equal(this.earlyStartVariable, arg.earlyStartVariable)
                && Util.equal(this.earlyFinishVariable, arg.earlyFinishVariable)
                && Util.equal(this.lateStartVariable, arg.lateStartVariable)
                && Util.equal(this.lateFinishVariable, arg.lateFinishVariable)
                && Util.equal(this.resourceStartVariable, arg.resourceStartVariable)
                && Util.equal(this.resourceFinishVariable, arg.resourceFinishVariable)
                && Util.equal(this.actualStartVariable, arg.actualStartVariable)
                && Util.equal(this.actualFinishVariable, arg.actualFinishVariable)
                && Util.equal(this.baselineStartVariable, arg.baselineStartVariable)
                && Util.equal(this.baselineFinishVariable, arg.baselineFinishVariable)
                && Util.equal(this.durationVariable, arg.durationVariable)
                && Util.equal(this.targetVariable, arg.targetVariable)
                && Util.equal(this.successorVariable, arg.successorVariable)
                && Util.equal(this.descriptionVariable, arg.descriptionVariable)
                && Util.equal(this.colorVariable, arg.colorVariable) && Util.equal(this.parentVariable, arg.parentVariable)
                && Util.equal(this.replaceWithChildrenVariable, arg.replaceWithChildrenVariable)
                && Util.equal(this.styleByVariable, arg.styleByVariable)
                && Util.equal(this.drawBarVariable, arg.drawBarVariable)
                && Util.equal(this.dataTipVariables, arg.dataTipVariables)
                && Util.equal(this.auxiliaryVariables, arg.auxiliaryVariables)
                && Util.equal(this.annotationLabelColorVariable, arg.annotationLabelColorVariable)
                && Util.equal(this.annotationLabelVariable, arg.annotationLabelVariable)
                && Util.equal(this.annotationLocationVariable, arg.annotationLocationVariable)
                && Util.equal(this.annotationPositionVariable, arg.annotationPositionVariable)
                && Util.equal(this.annotationSymbolColorVariable, arg.annotationSymbolColorVariable)
                && Util.equal(this.annotationSymbolVariable, arg.annotationSymbolVariable)
                && Util.equal(this.annotationTaskVariable, arg.annotationTaskVariable) && super.equals(arg)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Depends only on the class name. It stays consistent with equals, since equal objects
        // share a class, and it does not change when a setter changes a field. It also means every
        // instance of one class hashes alike.
        return this.getClass().getName().hashCode();
    }

    /**
     * Sets the data model.
     *
     * @param newModel
     *            data model
     */
    public final void setModel(TableModel newModel) {
        TableModel oldModel = this.model;
        this.model = newModel;
        firePropertyChange("model", oldModel, this.model);
    }

    /**
     * Gets the data model.
     *
     * @return data model
     */
    public final TableModel getModel() {
        return this.model;
    }

    /**
     * Sets the selection model.
     *
     * @param newModel
     *            selection model
     * @throws IllegalArgumentException
     *             if newModel is null
     */
    public final void setSelectionModel(ListSelectionModel newModel) {
        if (newModel == null) {
            // The field must never be null (see its declaration). On rejection the old model stays
            // in place and no event fires.
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
        }
        ListSelectionModel oldModel = this.selectionModel;
        this.selectionModel = newModel;
        firePropertyChange("selectionModel", oldModel, this.selectionModel);
    }

    /**
     * Gets the selection model<br>
     *
     * @return selection model
     */
    public final ListSelectionModel getSelectionModel() {
        return this.selectionModel;
    }

    /**
     * Is time used on the time axis where tick marks appear?
     *
     * @return false if the informat of the first set date variable is of format type 1, otherwise true.
     */
    public final boolean isTime() {
        // Defaults to true. With no date variable set, or with any format type other than 1, the
        // axis is treated as time.
        boolean result = true;
        SASFormat sasFormat = null;

        // Only the first non-null variable in this order decides: early start, early finish, late
        // start, late finish, resource start, resource finish, actual start, actual finish,
        // baseline start, baseline finish, then target. For example, with early start unset and
        // late start set, the late start informat decides even if a baseline variable carries a
        // different one. Duration is never consulted.
        if (this.earlyStartVariable != null) {
            // Reads getInformat, not the getFormat value the setters check.
            sasFormat = SASFormat.getInstance(this.earlyStartVariable.getInformat());
        } else if (this.earlyFinishVariable != null) {
            sasFormat = SASFormat.getInstance(this.earlyFinishVariable.getInformat());
        } else if (this.lateStartVariable != null) {
            sasFormat = SASFormat.getInstance(this.lateStartVariable.getInformat());
        } else if (this.lateFinishVariable != null) {
            sasFormat = SASFormat.getInstance(this.lateFinishVariable.getInformat());
        } else if (this.resourceStartVariable != null) {
            sasFormat = SASFormat.getInstance(this.resourceStartVariable.getInformat());
        } else if (this.resourceFinishVariable != null) {
            sasFormat = SASFormat.getInstance(this.resourceFinishVariable.getInformat());
        } else if (this.actualStartVariable != null) {
            sasFormat = SASFormat.getInstance(this.actualStartVariable.getInformat());
        } else if (this.actualFinishVariable != null) {
            sasFormat = SASFormat.getInstance(this.actualFinishVariable.getInformat());
        } else if (this.baselineStartVariable != null) {
            sasFormat = SASFormat.getInstance(this.baselineStartVariable.getInformat());
        } else if (this.baselineFinishVariable != null) {
            sasFormat = SASFormat.getInstance(this.baselineFinishVariable.getInformat());
        } else if (this.targetVariable != null) {
            sasFormat = SASFormat.getInstance(this.targetVariable.getInformat());
        }

        // A null from SASFormat.getInstance leaves the result true.
        if (sasFormat != null) {
            // Only a return of exactly 1 from ZxAxis.zintfmx for the format name turns time off.
            // Every other value keeps it on.
            int formatType = ZxAxis.zintfmx(sasFormat.getName());
            if (1 == formatType) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Sets the task variable.
     *
     * @param newVariable
     *            task variable
     */
    public final void setTaskVariable(Variable newVariable) {
        Variable oldVariable = this.taskVariable;
        this.taskVariable = newVariable;
        firePropertyChange("taskVariable", oldVariable, newVariable);
    }

    /**
     * Gets the task variable.
     *
     * @return task variable
     */
    public final Variable getTaskVariable() {
        return this.taskVariable;
    }

    /**
     * Sets the styleBy variable.
     *
     * @param newVariable
     *            styleBy variable
     */
    public final void setStyleByVariable(Variable newVariable) {
        Variable oldVariable = this.styleByVariable;
        this.styleByVariable = newVariable;
        firePropertyChange("styleByVariable", oldVariable, newVariable);
    }

    /**
     * Gets the styleBy variable.
     *
     * @return styleBy variable
     */
    public final Variable getStyleByVariable() {
        return this.styleByVariable;
    }

    /**
     * Sets the drawbar variable.
     *
     * @param newVariable
     *            drawBar variable
     */
    public final void setDrawBarVariable(Variable newVariable) {
        Variable oldVariable = this.drawBarVariable;
        this.drawBarVariable = newVariable;
        firePropertyChange("drawBarVariable", oldVariable, newVariable);
    }

    /**
     * Gets the drawBar variable.
     *
     * @return drawBar variable
     */
    public final Variable getDrawBarVariable() {
        return this.drawBarVariable;
    }

    /**
     * Gets the successor variable.
     *
     * @return successor variable
     */
    public final Variable getSuccessorVariable() {
        return this.successorVariable;
    }

    /**
     * Sets the successor variable.
     *
     * @param newVariable
     *            successor variable
     */
    public final void setSuccessorVariable(Variable newVariable) {
        Variable oldVariable = this.successorVariable;
        this.successorVariable = newVariable;
        firePropertyChange("SuccessorVariable", oldVariable, newVariable);
    }

    /**
     * Sets the early start variable.
     *
     * @param newVariable
     *            early start variable
     * @throws IllegalArgumentException
     *             if the variable is not formatted.
     */
    public final void setEarlyStartVariable(Variable newVariable) {
        Variable oldVariable = this.earlyStartVariable;
        // Null is allowed and clears the binding. A non-null variable must carry a format, and a
        // rejected variable leaves the field unchanged and fires nothing. The same check guards
        // the other start and finish setters, the target setter and the marker position setter.
        // Task, duration, description, color and parent take any variable.
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.earlyStartVariable = newVariable;
        firePropertyChange("earlyStartVariable", oldVariable, newVariable);
    }

    /**
     * Gets the early start variable.
     *
     * @return early start variable.
     */
    public final Variable getEarlyStartVariable() {
        return this.earlyStartVariable;
    }

    /**
     * Sets the early finish variable.
     *
     * @param newVariable
     *            early finish variable
     * @throws IllegalArgumentException
     *             if the variable is not formatted.
     */
    public final void setEarlyFinishVariable(Variable newVariable) {
        Variable oldVariable = this.earlyFinishVariable;
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.earlyFinishVariable = newVariable;
        firePropertyChange("earlyFinishVariable", oldVariable, newVariable);
    }

    /**
     * Gets the early finish variable.
     *
     * @return early finish variable.
     */
    public final Variable getEarlyFinishVariable() {
        return this.earlyFinishVariable;
    }

    /**
     * Sets the late start variable.
     *
     * @param newVariable
     *            late start variable
     * @throws IllegalArgumentException
     *             if the variable is not formatted.
     */
    public final void setLateStartVariable(Variable newVariable) {
        Variable oldVariable = this.lateStartVariable;
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.lateStartVariable = newVariable;
        firePropertyChange("lateStartVariable", oldVariable, newVariable);
    }

    /**
     * Returns the late start variable for the GanttChart component.
     *
     * @return late start variable.
     */
    public final Variable getLateStartVariable() {
        return this.lateStartVariable;
    }

    /**
     * Sets the late finish variable.
     *
     * @param newVariable
     *            late finish variable
     * @throws IllegalArgumentException
     *             if the variable is not formatted.
     */
    public final void setLateFinishVariable(Variable newVariable) {
        Variable oldVariable = this.lateFinishVariable;
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.lateFinishVariable = newVariable;
        firePropertyChange("lateFinishVariable", oldVariable, newVariable);
    }

    /**
     * Returns the late finish variable for the GanttChart component.
     *
     * @return late finish variable.
     */
    public final Variable getLateFinishVariable() {
        return this.lateFinishVariable;
    }

    /**
     * Sets the Resource Start variable.
     *
     * @param newVariable
     *            Start variable
     * @throws IllegalArgumentException
     *             if the variable is not formatted.
     */
    public final void setResourceStartVariable(Variable newVariable) {
        Variable oldVariable = this.resourceStartVariable;
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.resourceStartVariable = newVariable;
        firePropertyChange("resourceStartVariable", oldVariable, newVariable);
    }

    /**
     * Returns the Resource Start variable for the GanttChart component.
     *
     * @return Start variable.
     */
    public final Variable getResourceStartVariable() {
        return this.resourceStartVariable;
    }

    /**
     * Sets the Resource Finish variable.
     *
     * @param newVariable
     *            Finish variable
     * @throws IllegalArgumentException
     *             if the variable is not formatted.
     */
    public final void setResourceFinishVariable(Variable newVariable) {
        Variable oldVariable = this.resourceFinishVariable;
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.resourceFinishVariable = newVariable;
        firePropertyChange("resourceFinishVariable", oldVariable, newVariable);
    }

    /**
     * Returns the Resource Finish variable for the GanttChart component.
     *
     * @return Finish variable.
     */
    public final Variable getResourceFinishVariable() {
        return this.resourceFinishVariable;
    }

    /**
     * Sets the Actual Start variable.
     *
     * @param newVariable
     *            Start variable
     * @throws IllegalArgumentException
     *             if the variable is not formatted.
     */
    public final void setActualStartVariable(Variable newVariable) {
        Variable oldVariable = this.actualStartVariable;
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.actualStartVariable = newVariable;
        firePropertyChange("actualStartVariable", oldVariable, newVariable);
    }

    /**
     * Returns the Actual Start variable for the GanttChart component.
     *
     * @return Start variable.
     */
    public final Variable getActualStartVariable() {
        return this.actualStartVariable;
    }

    /**
     * Sets the Actual Finish variable.
     *
     * @param newVariable
     *            Finish variable
     * @throws IllegalArgumentException
     *             if the variable is not formatted.
     */
    public final void setActualFinishVariable(Variable newVariable) {
        Variable oldVariable = this.actualFinishVariable;
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.actualFinishVariable = newVariable;
        firePropertyChange("actualFinishVariable", oldVariable, newVariable);
    }

    /**
     * Returns the Actual Finish variable for the GanttChart component.
     *
     * @return Finish variable.
     */
    public final Variable getActualFinishVariable() {
        return this.actualFinishVariable;
    }

    /**
     * Sets the Baseline Start variable.
     *
     * @param newVariable
     *            Start variable
     * @throws IllegalArgumentException
     *             if the variable is not formatted.
     */
    public final void setBaselineStartVariable(Variable newVariable) {
        Variable oldVariable = this.baselineStartVariable;
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.baselineStartVariable = newVariable;
        firePropertyChange("baselineStartVariable", oldVariable, newVariable);
    }

    /**
     * Returns the Baseline Start variable for the GanttChart component.
     *
     * @return Start variable.
     */
    public final Variable getBaselineStartVariable() {
        return this.baselineStartVariable;
    }

    /**
     * Sets the Baseline Finish variable.
     *
     * @param newVariable
     *            Finish variable
     * @throws IllegalArgumentException
     *             if the variable is not formatted.
     */
    public final void setBaselineFinishVariable(Variable newVariable) {
        Variable oldVariable = this.baselineFinishVariable;
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.baselineFinishVariable = newVariable;
        firePropertyChange("baselineFinishVariable", oldVariable, newVariable);
    }

    /**
     * Returns the Baseline Finish variable for the GanttChart component.
     *
     * @return Finish variable.
     */
    public final Variable getBaselineFinishVariable() {
        return this.baselineFinishVariable;
    }

    /**
     * Sets the duration variable.
     *
     * @param newVariable
     *            duration variable
     */
    public final void setDurationVariable(Variable newVariable) {
        Variable oldVariable = this.durationVariable;
        this.durationVariable = newVariable;
        firePropertyChange("durationVariable", oldVariable, newVariable);
    }

    /** Return the duration variable for the GanttChart component.
     * @return Duration variables.
     */
    public final Variable getDurationVariable() {
        return this.durationVariable;
    }

    /** Set target variable for the GanttChart component.
     * @param newVariable Target variable.
     * @throws IllegalArgumentException  if the variable is not formatted.
     */
    public final void setTargetVariable(Variable newVariable) {
        Variable oldVariable = this.targetVariable;
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.targetVariable = newVariable;
        firePropertyChange("targetVariable", oldVariable, newVariable);
    }

    /** Return the target variable for the GanttChart component.
     * @return Target variable.
     */
    public final Variable getTargetVariable() {
        return this.targetVariable;
    }

    /** Set description variable for the GanttChart component.
     * @param newVariable Description variable.
     */
    public final void setDescriptionVariable(Variable newVariable) {
        Variable oldVariable = this.descriptionVariable;
        this.descriptionVariable = newVariable;
        firePropertyChange("descriptionVariable", oldVariable, newVariable);
    }

    /** Return the description variable for the GanttChart component.
     * @return Description variables.
     */
    public final Variable getDescriptionVariable() {
        return this.descriptionVariable;
    }

    /**
     * Sets the color variable.
     *
     * @param newVariable
     *            color variable
     */
    public final void setColorVariable(Variable newVariable) {
        Variable oldVariable = this.colorVariable;
        this.colorVariable = newVariable;
        firePropertyChange("colorVariable", oldVariable, newVariable);
    }

    /**
     * Returns the color variable.
     *
     * @return color variables.
     */
    public final Variable getColorVariable() {
        return this.colorVariable;
    }

    /**
     * Sets the parent variable.
     *
     * @param newVariable
     *            parent variable
     */
    public final void setParentVariable(Variable newVariable) {
        Variable oldVariable = this.parentVariable;
        this.parentVariable = newVariable;
        firePropertyChange("parentVariable", oldVariable, newVariable);
    }

    /**
     * Returns the parent variable.
     *
     * @return parent variable.
     */
    public final Variable getParentVariable() {
        return this.parentVariable;
    }

    /**
     * Sets the marker task variable.
     *
     * @param newVariable
     *            marker task variable
     */
    public final void setAnnotationTaskVariable(Variable newVariable) {
        Variable oldVariable = this.annotationTaskVariable;
        this.annotationTaskVariable = newVariable;
        firePropertyChange("annotationTaskVariable", oldVariable, newVariable);
    }

    /**
     * Gets the marker task variable.
     *
     * @return marker task variable
     */
    public final Variable getAnnotationTaskVariable() {
        return this.annotationTaskVariable;
    }

    /**
     * Sets the marker location variable.
     *
     * @param newVariable
     *            marker location variable
     */
    public final void setAnnotationLocationVariable(Variable newVariable) {
        Variable oldVariable = this.annotationLocationVariable;
        this.annotationLocationVariable = newVariable;
        firePropertyChange("annotationLocationVariable", oldVariable, newVariable);
    }

    /**
     * Gets the marker location variable.
     *
     * @return marker location variable
     */
    public final Variable getAnnotationLocationVariable() {
        return this.annotationLocationVariable;
    }

    /**
     * Sets the marker position variable.
     *
     * @param newVariable
     *            marker position variable
     */
    public final void setAnnotationPositionVariable(Variable newVariable) {
        Variable oldVariable = this.annotationPositionVariable;
        // Marker position is the only annotation binding checked for a format. The other
        // annotation setters accept any variable.
        if (null != newVariable) {
            if (newVariable.getFormat() == null) {
                throw new IllegalArgumentException();
            }
        }
        this.annotationPositionVariable = newVariable;
        firePropertyChange("annotationPositionVariable", oldVariable, newVariable);
    }

    /**
     * Gets the marker position variable.
     *
     * @return marker position variable
     */
    public final Variable getAnnotationPositionVariable() {
        return this.annotationPositionVariable;
    }

    /**
     * Sets the marker symbol variable.
     *
     * @param newVariable
     *            marker symbol variable
     */
    public final void setAnnotationSymbolVariable(Variable newVariable) {
        Variable oldVariable = this.annotationSymbolVariable;
        this.annotationSymbolVariable = newVariable;
        firePropertyChange("annotationSymbolVariable", oldVariable, newVariable);
    }

    /**
     * Gets the marker symbol variable.
     *
     * @return marker symbol variable
     */
    public final Variable getAnnotationSymbolVariable() {
        return this.annotationSymbolVariable;
    }

    /**
     * Sets the marker text variable.
     *
     * @param newVariable
     *            marker text variable
     */
    public final void setAnnotationLabelVariable(Variable newVariable) {
        Variable oldVariable = this.annotationLabelVariable;
        this.annotationLabelVariable = newVariable;
        firePropertyChange("annotationLabelVariable", oldVariable, newVariable);
    }

    /**
     * Gets the marker text variable.
     *
     * @return marker text variable
     */
    public final Variable getAnnotationLabelVariable() {
        return this.annotationLabelVariable;
    }

    /**
     * Sets the marker symbol color variable.
     *
     * @param newVariable
     *            marker symbol color variable
     */
    public final void setAnnotationSymbolColorVariable(Variable newVariable) {
        Variable oldVariable = this.annotationSymbolColorVariable;
        this.annotationSymbolColorVariable = newVariable;
        firePropertyChange("annotationSymbolColorVariable", oldVariable, newVariable);
    }

    /**
     * Gets the marker symbol color variable.
     *
     * @return marker symbol color variable
     */
    public final Variable getAnnotationSymbolColorVariable() {
        return this.annotationSymbolColorVariable;
    }

    /**
     * Sets the marker text color variable.
     *
     * @param newVariable
     *            marker text color variable
     */
    public final void setAnnotationLabelColorVariable(Variable newVariable) {
        Variable oldVariable = annotationLabelColorVariable;
        this.annotationLabelColorVariable = newVariable;
        firePropertyChange("annotationLabelColorVariable", oldVariable, newVariable);
    }

    /**
     * Gets the marker text color variable.
     *
     * @return marker text color variable
     */
    public final Variable getAnnotationLabelColorVariable() {
        return this.annotationLabelColorVariable;
    }

    /**
     * Sets the replaceWithChildren Variable.
     * @param newVariable replaceWithChildren variable
     */
    public final void setReplaceWithChildrenVariable(Variable newVariable) {
        Variable oldVariable = this.replaceWithChildrenVariable;
        this.replaceWithChildrenVariable = newVariable;
        firePropertyChange("replaceWithChildrenVariable", oldVariable, newVariable);
    }

    /** Gets the replaceWithChildren Variable.
     * @return replaceWithChildren variable
     */
    public final Variable getReplaceWithChildrenVariable() {
        return this.replaceWithChildrenVariable;
    }

    /**
     * Sets the data tip variable(s).
     *
     * @param newVariables
     *            data tip variables
     * @see #setDataTipVariable(Variable[])
     */
    public final void setDataTipVariables(Variable[] newVariables) {
        // Plural-named alias. All validation and copying happens in setDataTipVariable.
        setDataTipVariable(newVariables);
    }

    /**
     * Gets the data tip variable(s).<br>
     *
     * @return data tip variables
     * @see #getDataTipVariable()
     */
    public final Variable[] getDataTipVariables() {
        // Returns the same kind of copy as getDataTipVariable.
        return getDataTipVariable();
    }

    /**
     * Sets the mouse over popup variable(s).
     *
     * @param newVariables
     *            popup variables
     */
    public final void setDataTipVariable(Variable[] newVariables) {
        Variable[] oldVariables = this.dataTipVariables;
        if (null != newVariables) {
            // Null clears the data tips, but an empty array is refused, so callers must pass null
            // to mean none.
            if (newVariables.length < 1) {
                throw new IllegalArgumentException();
            }
        }
        // Stores a copy so later changes to the caller's array do not reach this model. Only the
        // array is copied; the Variable objects themselves are shared.
        this.dataTipVariables = newVariables == null ? null : new Variable[newVariables.length];
        if (null != this.dataTipVariables) {
            System.arraycopy(newVariables, 0, this.dataTipVariables, 0, this.dataTipVariables.length);
        }
        // The event reports the caller's array as the new value rather than the stored copy, and
        // the previously stored array as the old value.
        firePropertyChange("dataTipVariables", oldVariables, newVariables);
    }

    /**
     * Gets the mouse over popup variable(s).<br>
     *
     * @return popup variables
     */
    public final Variable[] getDataTipVariable() {
        // Hands out a copy so callers cannot change the stored array. Changes to the returned
        // array take effect only when passed back through the setter.
        Variable[] copyOfVariables = (this.dataTipVariables == null ? null : new Variable[this.dataTipVariables.length]);
        if (null != copyOfVariables) {
            System.arraycopy(this.dataTipVariables, 0, copyOfVariables, 0, copyOfVariables.length);
        }
        return copyOfVariables;
    }

    /**
     * Sets the data tip variables mode.
     *
     * @param newMode
     *            11400 or 11401
     */
    public final void setDataTipVariablesMode(int newMode) {
        int oldMode = this.dataTipVariablesMode;
        // Checked before assignment, so a bad mode keeps the old one and fires nothing.
        if (newMode != 11400
                && newMode != 11401) {
            throw new IllegalArgumentException();
        }
        this.dataTipVariablesMode = newMode;
        firePropertyChange("dataTipVariablesMode", oldMode, this.dataTipVariablesMode);
    }

    /**
     * Gets the data tip popup variables mode.
     *
     * @return 11400 or 11401
     */
    public final int getDataTipVariablesMode() {
        return this.dataTipVariablesMode;
    }

    /**
     * Sets the auxiliary variables.
     *
     * @param newVariables
     *            auxiliary variables
     */
    public final void setAuxiliaryVariable(Variable[] newVariables) {
        Variable[] oldVariables = this.auxiliaryVariables;
        if (null != newVariables) {
            // Same rules as setDataTipVariable: null clears, an empty array is refused, the array
            // is copied in, and the event carries the caller's array.
            if (newVariables.length < 1) {
                throw new IllegalArgumentException();
            }
        }
        this.auxiliaryVariables = newVariables == null ? null : new Variable[newVariables.length];
        if (null != this.auxiliaryVariables) {
            System.arraycopy(newVariables, 0, this.auxiliaryVariables, 0, this.auxiliaryVariables.length);
        }
        firePropertyChange("auxiliaryVariables", oldVariables, newVariables);
    }

    /**
     * Gets the auxiliary variables.
     *
     * @return auxiliary variables
     */
    public final Variable[] getAuxiliaryVariable() {
        // Copy out, as for the data tip variables.
        Variable[] copyOfVariables = (this.auxiliaryVariables == null ? null : new Variable[this.auxiliaryVariables.length]);
        if (null != copyOfVariables) {
            System.arraycopy(this.auxiliaryVariables, 0, copyOfVariables, 0, copyOfVariables.length);
        }
        return copyOfVariables;
    }

    /**
     * Sets the marker data model.
     *
     * @param newModel
     *            marker data model
     */
    public final void setAnnoModel(TableModel newModel) {
        // Creates the annotation model on first use without firing a property change from this
        // model; the change lands on the annotation model itself. The other setAnno* methods
        // follow the same pattern. They write into the annotation model, whereas the
        // setAnnotation*Variable methods write separate fields on this model.
        if (null == this.annotationTableDataModel) {
            this.annotationTableDataModel = new GanttChartAnnotationTableDataModel();
        }
        this.annotationTableDataModel.setModel(newModel);
    }

    /**
     * Gets the marker data model.
     *
     * @return marker data model
     */
    public final TableModel getAnnoModel() {
        // The getAnno* methods never create the annotation model; they return null while none
        // exists.
        if (null == this.annotationTableDataModel) {
            return null;
        }
        return this.annotationTableDataModel.getModel();
    }

    /**
     * Sets the marker task variable.
     *
     * @param newVariable
     *            marker task variable
     */
    public final void setAnnoTaskVariable(Variable newVariable) {
        if (null == this.annotationTableDataModel) {
            this.annotationTableDataModel = new GanttChartAnnotationTableDataModel();
        }
        this.annotationTableDataModel.setTaskVariable(newVariable);
    }

    /**
     * Gets the marker task variable.
     *
     * @return marker task variable
     */
    public final Variable getAnnoTaskVariable() {
        if (null == this.annotationTableDataModel) {
            return null;
        }
        return this.annotationTableDataModel.getTaskVariable();
    }

    /**
     * Sets the marker location variable.
     *
     * @param newVariable
     *            marker location variable
     */
    public final void setAnnoLocationVariable(Variable newVariable) {
        if (null == this.annotationTableDataModel) {
            this.annotationTableDataModel = new GanttChartAnnotationTableDataModel();
        }
        this.annotationTableDataModel.setLocationVariable(newVariable);
    }

    /**
     * Gets the marker location variable.
     *
     * @return marker location variable
     */
    public final Variable getAnnoLocationVariable() {
        if (null == this.annotationTableDataModel) {
            return null;
        }
        return this.annotationTableDataModel.getLocationVariable();
    }

    /**
     * Sets the marker position variable.
     *
     * @param newVariable
     *            marker position variable
     */
    public final void setAnnoPositionVariable(Variable newVariable) {
        if (null == this.annotationTableDataModel) {
            this.annotationTableDataModel = new GanttChartAnnotationTableDataModel();
        }
        this.annotationTableDataModel.setPositionVariable(newVariable);
    }

    /**
     * Gets the marker position variable.
     *
     * @return marker position variable
     */
    public final Variable getAnnoPositionVariable() {
        if (null == this.annotationTableDataModel) {
            return null;
        }
        return this.annotationTableDataModel.getPositionVariable();
    }

    /**
     * Sets the marker symbol variable.
     *
     * @param newVariable
     *            marker symbol variable
     */
    public final void setAnnoSymbolVariable(Variable newVariable) {
        if (null == this.annotationTableDataModel) {
            this.annotationTableDataModel = new GanttChartAnnotationTableDataModel();
        }
        this.annotationTableDataModel.setSymbolVariable(newVariable);
    }

    /**
     * Gets the marker symbol variable.
     *
     * @return marker symbol variable
     */
    public final Variable getAnnoSymbolVariable() {
        if (null == this.annotationTableDataModel) {
            return null;
        }
        return this.annotationTableDataModel.getSymbolVariable();
    }

    /**
     * Sets the marker text variable.
     *
     * @param newVariable
     *            marker text variable
     */
    public final void setAnnoTextVariable(Variable newVariable) {
        if (null == this.annotationTableDataModel) {
            this.annotationTableDataModel = new GanttChartAnnotationTableDataModel();
        }
        this.annotationTableDataModel.setLabelVariable(newVariable);
    }

    /**
     * Gets the marker text variable.
     *
     * @return marker text variable
     */
    public final Variable getAnnoTextVariable() {
        if (null == this.annotationTableDataModel) {
            return null;
        }
        return this.annotationTableDataModel.getLabelVariable();
    }

    /**
     * Sets the marker symbol color variable.
     *
     * @param newVariable
     *            marker symbol color variable
     */
    public final void setAnnoSymbolColorVariable(Variable newVariable) {
        if (null == this.annotationTableDataModel) {
            this.annotationTableDataModel = new GanttChartAnnotationTableDataModel();
        }
        this.annotationTableDataModel.setSymbolColorVariable(newVariable);
    }

    /**
     * Gets the marker symbol color variable.
     *
     * @return marker symbol color variable
     */
    public final Variable getAnnoSymbolColorVariable() {
        if (null == this.annotationTableDataModel) {
            return null;
        }
        return this.annotationTableDataModel.getSymbolColorVariable();
    }

    /**
     * Sets the marker text color variable.
     *
     * @param newVariable
     *            marker text color variable
     */
    public final void setAnnoTextColorVariable(Variable newVariable) {
        if (null == this.annotationTableDataModel) {
            this.annotationTableDataModel = new GanttChartAnnotationTableDataModel();
        }
        this.annotationTableDataModel.setLabelColorVariable(newVariable);
    }

    /**
     * Gets the marker text color variable.
     *
     * @return marker text color variable
     */
    public final Variable getAnnoTextColorVariable() {
        if (null == this.annotationTableDataModel) {
            return null;
        }
        return this.annotationTableDataModel.getLabelColorVariable();
    }

    /**
     * Sets the marker task variable.
     * @param newVariable marker task variable
     */
    public final void setMarkerTaskVariable(Variable newVariable) {
        // The Marker* methods forward to the annotation fields of this model, not to the
        // annotation table data model that the Anno* methods use.
        setAnnotationTaskVariable(newVariable);
    }

    /** Gets the marker task variable.
     */
    public final Variable getMarkerTaskVariable() {
        return getAnnotationTaskVariable();
    }

    /**
     * Sets the marker location variable.
     * @param newVariable marker location variable
     */
    public final void setMarkerLocationVariable(Variable newVariable) {
        setAnnotationLocationVariable(newVariable);
    }

    /** Gets the marker location variable.
     */
    public final Variable getMarkerLocationVariable() {
        return getAnnotationLocationVariable();
    }

    /**
     * Sets the marker position variable.
     * @param newVariable marker position variable
     */
    public final void setMarkerPositionVariable(Variable newVariable) {
        setAnnotationPositionVariable(newVariable);
    }

    /** Gets the marker position variable.
     */
    public final Variable getMarkerPositionVariable() {
        return getAnnotationPositionVariable();
    }

    /**
     * Sets the marker symbol variable.
     * @param newVariable marker symbol variable
     */
    public final void setMarkerSymbolVariable(Variable newVariable) {
        setAnnotationSymbolVariable(newVariable);
    }

    /** Gets the marker symbol variable.
     */
    public final Variable getMarkerSymbolVariable() {
        return getAnnotationSymbolVariable();
    }

    /**
     * Sets the marker text variable.
     * @param newVariable marker text variable
     */
    public final void setMarkerTextVariable(Variable newVariable) {
        setAnnotationLabelVariable(newVariable);
    }

    /** Gets the marker text variable.
     */
    public final Variable getMarkerTextVariable() {
        return getAnnotationLabelVariable();
    }

    /**
     * Sets the marker symbol color variable.
     * @param newVariable marker symbol color variable
     */
    public final void setMarkerSymbolColorVariable(Variable newVariable) {
        setAnnotationSymbolColorVariable(newVariable);
    }

    /** Gets the marker symbol color variable.
     */
    public final Variable getMarkerSymbolColorVariable() {
        return getAnnotationSymbolColorVariable();
    }

    /**
     * Sets the marker text color variable.
     * @param newVariable marker text color variable
     */
    public final void setMarkerTextColorVariable(Variable newVariable) {
        setAnnotationLabelColorVariable(newVariable);
    }

    /** Gets the marker text color variable.
     */
    public final Variable getMarkerTextColorVariable() {
        return getAnnotationLabelColorVariable();
    }
}
