/*
 * Connects a Swing TableModel to a spectrum plot by naming the variables that supply the columns,
 * rows, X and Y positions, block color and probe values. Each setter stores its value and fires a
 * property change named after the field. apply copies all of these from another instance with
 * events off, then sends one whole-model event. No value is checked or copied: the table and the
 * variables are shared by reference, and null is accepted everywhere.
 */
package com.ralnoro.graphics.components.spectrumplot;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Variable;

import javax.swing.table.TableModel;

public class SpectrumPlotTableDataModel extends SpectrumPlotDataModel {

    /**
     * The table holding the plot data; it is null until it is passed to the constructor or to
     * setModel.
     */
    private TableModel model;

    private ClassificationVariable columnVariable;

    private ClassificationVariable rowVariable;

    private ClassificationVariable xVariable;

    private ClassificationVariable yVariable;

    private AnalysisVariable colorVariable;
    
    private Variable probeVariable;
    
    /**
     * Property name used by setModel's change event.
     */
    private static final String MODEL = "model";

    /**
     * Copies every reference, including probeVariable, from the other model; a null argument does
     * nothing. State held by the base class is not copied here. Events stay off during the copy,
     * and afterwards one event with an empty name and this model as the new value is fired.
     */
    public final void apply(SpectrumPlotTableDataModel aSpectrumPlotTableDataModel) {
        if (aSpectrumPlotTableDataModel == null) {
            return;
        }
        this.disablePropertyChange();
        this.model = aSpectrumPlotTableDataModel.model;        
        this.columnVariable = aSpectrumPlotTableDataModel.columnVariable;        
        this.rowVariable = aSpectrumPlotTableDataModel.rowVariable;        
        this.xVariable = aSpectrumPlotTableDataModel.xVariable;        
        this.yVariable = aSpectrumPlotTableDataModel.yVariable;
        this.colorVariable = aSpectrumPlotTableDataModel.colorVariable;
        this.probeVariable = aSpectrumPlotTableDataModel.probeVariable;        
        this.enablePropertyChange();
        firePropertyChange("", null, this);
  
    }

    public SpectrumPlotTableDataModel() {
    }

    /**
     * Stores the table directly without firing an event, since no listener can be registered
     * before construction finishes.
     */
    public SpectrumPlotTableDataModel(TableModel tableModel) {
        this();
        model = tableModel;
    }
    
    public final void setModel(TableModel newModel) {
        TableModel oldModel = model;
        model = newModel;
        firePropertyChange(MODEL, oldModel, model);
    }

    public final TableModel getModel() {
        return model;
    }

    /**
     * Reads the value back through the getter after storing it, so the event carries whatever the
     * getter returns. Each variable setter below does the same.
     */
    public final void setColumnVariable(ClassificationVariable newColumnVariable) {
        ClassificationVariable oldVariable = getColumnVariable();
        this.columnVariable = newColumnVariable;
        newColumnVariable = getColumnVariable();
        firePropertyChange("columnVariable", oldVariable, newColumnVariable);
    }

    public final ClassificationVariable getColumnVariable() {
        return columnVariable;
    }

    public final void setRowVariable(ClassificationVariable newRowVariable) {
        ClassificationVariable oldVariable = getRowVariable();
        this.rowVariable = newRowVariable;
        newRowVariable = getRowVariable();
        firePropertyChange("rowVariable", oldVariable, newRowVariable);
    }

    public final ClassificationVariable getRowVariable() {
        return rowVariable;
    }

    public final void setXVariable(ClassificationVariable newXVariable) {
        ClassificationVariable oldVariable = getXVariable();
        this.xVariable = newXVariable;
        newXVariable = getXVariable();
        firePropertyChange("xVariable", oldVariable, newXVariable);
    }

    public final ClassificationVariable getXVariable() {
        return xVariable;
    }

    public final void setYVariable(ClassificationVariable newYVariable) {
        ClassificationVariable oldVariable = getYVariable();
        this.yVariable = newYVariable;
        newYVariable = getYVariable();
        firePropertyChange("yVariable", oldVariable, newYVariable);
    }

    public final ClassificationVariable getYVariable() {
        return yVariable;
    }

    public final void setColorVariable(AnalysisVariable newColorVariable) {
        AnalysisVariable oldVariable = getColorVariable();
        this.colorVariable = newColorVariable;
        newColorVariable = getColorVariable();
        firePropertyChange("colorVariable", oldVariable, newColorVariable);
    }

    public final AnalysisVariable getColorVariable() {
        return this.colorVariable;
    }
   
    public final void setProbeVariable(Variable newProbeVariable) {
        Variable oldVariable = getProbeVariable();
        this.probeVariable = newProbeVariable;
        newProbeVariable = getProbeVariable();
        firePropertyChange("probeVariable", oldVariable, newProbeVariable);
    }

    public final Variable getProbeVariable() {
        return this.probeVariable;
    }
  
    /**
     * Equal only when the class matches exactly, the very same TableModel instance is held, the
     * column, row, X, Y and color variables match by Util.equal, and super.equals agrees.
     * probeVariable is not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || !(getClass().equals(obj.getClass()))) {
            return false;
        }
        final SpectrumPlotTableDataModel arg = (SpectrumPlotTableDataModel) obj;
        boolean result = ((this.model == arg.model) && com.ralnoro.util.Util.equal(this.columnVariable,
                arg.columnVariable) && com.ralnoro.util.Util.equal(this.rowVariable, arg.rowVariable)
                && com.ralnoro.util.Util.equal(this.xVariable, arg.xVariable)
                && com.ralnoro.util.Util.equal(this.yVariable, arg.yVariable)
                && com.ralnoro.util.Util.equal(this.colorVariable, arg.colorVariable) &&
                super.equals(arg));
        return result;
    } // end equals()

    /**
     * Hash built from the class name, so every instance of a class hashes alike. This stays
     * consistent with equals, which requires the same class.
     */
    public int hashCode() {
        return getClass().getName().hashCode();
    }


}
