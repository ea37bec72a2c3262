/*
 * Data model that holds a Swing TableModel and the six optional variables (column, row, category,
 * subgroup, height and width) that AreaBarChart reads in its applyDataModel. Each setter stores
 * its value and fires a property change named after the field, and any field may be null. apply
 * copies every reference from another model while events are suppressed, and then fires one change
 * event with an empty name.
 */
package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.util.Util;

import javax.swing.table.TableModel;

/**
 * This class represents a data model that contains a data table model. This 
 * data model is used as a data source for the AreaBarChart.
 */
public class AreaBarChartTableDataModel extends AreaBarChartDataModel {

	/**
	 * Null until set; AreaBarChart builds no data source while this is null or has no columns.
	 */
	private TableModel model = null;
	private ClassificationVariable columnVariable = null;
	private ClassificationVariable rowVariable = null;
	private ClassificationVariable categoryVariable = null;
	private ClassificationVariable subgroupVariable = null;
	/**
	 * Null here leaves AreaBarChart to choose a Number column or frequency counts for height.
	 */
	private AnalysisVariable heightVariable = null;
	private AnalysisVariable widthVariable = null;

	private static final String MODEL = "model";

	/**
	 * Copies references, not copies of the values, so both models then share the same table model
	 * and variable objects.
	 */
	public final void apply(AreaBarChartTableDataModel theOtherModel) {
		if (theOtherModel == null) {
			return;
		} // endif
		disablePropertyChange();
		model = theOtherModel.model;
		columnVariable = theOtherModel.columnVariable;
		rowVariable = theOtherModel.rowVariable;
		categoryVariable = theOtherModel.categoryVariable;
		subgroupVariable = theOtherModel.subgroupVariable;
		heightVariable = theOtherModel.heightVariable;
		widthVariable = theOtherModel.widthVariable;
		enablePropertyChange();
		firePropertyChange("", null, this);
	}

	public AreaBarChartTableDataModel() {
	   // Intentional Default Constructor
	}

	/**
	 * Stores the table directly, so no property change is fired during construction.
	 */
	public AreaBarChartTableDataModel(TableModel newModel) {
		this();
		model = newModel;
	}

	/**
	 * Fires under the "model" key even when the same table is set again; whether listeners act on
	 * equal values is up to the change support.
	 */
	public final void setModel(TableModel newModel) {
		TableModel oldModel = model;
		model = newModel;
		firePropertyChange(MODEL, oldModel, model);
	}

	public final TableModel getModel() {
		return model;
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

    public final AnalysisVariable getHeightVariable() {
        return heightVariable;
    }

    public final AnalysisVariable getWidthVariable() {
        return widthVariable;
    }

	public final void setColumnVariable(ClassificationVariable newVariable) {
		ClassificationVariable oldVariable = columnVariable;
		columnVariable = newVariable;
		firePropertyChange("columnVariable", oldVariable, newVariable);
	}

	public final void setRowVariable(ClassificationVariable newVariable) {
		ClassificationVariable oldVariable = rowVariable;
		rowVariable = newVariable;
		firePropertyChange("rowVariable", oldVariable, newVariable);
	}

	public final void setCategoryVariable(ClassificationVariable newVariable) {
		ClassificationVariable oldVariable = categoryVariable;
		categoryVariable = newVariable;
		firePropertyChange("categoryVariable", oldVariable, newVariable);
	}

	public final void setSubgroupVariable(ClassificationVariable newVariable) {
		ClassificationVariable oldVariable = subgroupVariable;
		subgroupVariable = newVariable;
		firePropertyChange("subgroupVariable", oldVariable, newVariable);
	}

    public final void setHeightVariable(AnalysisVariable newVariable) {
        AnalysisVariable oldVariable = heightVariable;
        heightVariable = newVariable;
        firePropertyChange("heightVariable", oldVariable, newVariable);
    }

    public final void setWidthVariable(AnalysisVariable newVariable) {
        AnalysisVariable oldVariable = widthVariable;
        widthVariable = newVariable;
        firePropertyChange("widthVariable", oldVariable, newVariable);
    }

	/**
	 * Requires the exact same class, compares the table model by identity, the variables with
	 * Util.equal, and then the superclass state.
	 */
	public boolean equals(Object obj) {
		boolean equal = this == obj;
		if (!equal) {
			if (obj != null && getClass().equals(obj.getClass())) {
				AreaBarChartTableDataModel arg = (AreaBarChartTableDataModel)obj;
				equal = model == arg.model &&
					Util.equal(columnVariable, arg.columnVariable) &&
					Util.equal(rowVariable, arg.rowVariable) &&
					Util.equal(categoryVariable, arg.categoryVariable) &&
					Util.equal(subgroupVariable, arg.subgroupVariable) &&
					Util.equal(heightVariable, arg.heightVariable) &&
					Util.equal(widthVariable, arg.widthVariable) &&
					super.equals(arg);
			} // endif
		} // endif
		return equal;
	}
	
	/**
	 * Uses only the class name, which matches equals requiring the same class, so equal models
	 * always get the same hash.
	 */
	public int hashCode() {
		return getClass().getName().hashCode();
	}
}
