/*
 * Holds the settings for a line chart drawn from a Swing TableModel: the table, a flag named
 * statisticEnabled, the classification and analysis variables assigned to the chart's roles, and a
 * ListSelectionModel. Each setter swaps one field and fires a property change named after that
 * field, passing the old and new values through the notification methods inherited from
 * LineChartDataModel. apply copies the table, the flag and the variables from another instance,
 * then fires a single event with an empty name instead of one event per field. equals compares all
 * these fields plus the superclass state, while hashCode depends only on the class.
 */
package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public class LineChartTableDataModel extends LineChartDataModel
{
	/**
	 * The table is held by reference and compared by identity in equals, so two models over equal
	 * but distinct tables are unequal.
	 */
	private TableModel model;
	private boolean statisticEnabled = true;
	private ClassificationVariable columnVariable;
	private ClassificationVariable rowVariable;
	private ClassificationVariable categoryVariable;
	private ClassificationVariable subgroupVariable;
	private AnalysisVariable responseVariable;
	private AnalysisVariable response2Variable;
	private Variable categorySortVariable;
	private Variable styleByVariable;
	private Variable outsideMarkerLabelVariable;
	
	/**
	 * Property name fired by setModel when the table is replaced.
	 */
	private static final String MODEL = "model";
	
	/**
	 * Starts as a fresh DefaultListSelectionModel, and setSelectionModel rejects null, so
	 * getSelectionModel never returns null.
	 */
	private ListSelectionModel selectionModel = new DefaultListSelectionModel();

	public final void setSelectionModel(ListSelectionModel newModel)
	{
		// Unlike the other setters, null is refused here; the exception text comes from the
		// components-level resource bundle, not from this package's RB.
		if (newModel == null)
		{
			throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
		}

		ListSelectionModel oldModel = selectionModel;
		selectionModel = newModel;
		firePropertyChange("selectionModel", oldModel, selectionModel);
	}

	public final ListSelectionModel getSelectionModel()
	{
		return selectionModel;
	}

	/**
	 * Copies the table reference, the flag and the nine variable fields from theOtherModel; the
	 * selection model and the superclass state are left unchanged. A null argument is ignored and
	 * no event is fired.
	 */
	public final void apply(LineChartTableDataModel theOtherModel)
	{
		if (theOtherModel == null)
		{
			return;
		}

		disablePropertyChange();

		// Copy values
		model = theOtherModel.model;
		statisticEnabled = theOtherModel.statisticEnabled;
		columnVariable = theOtherModel.columnVariable;
		rowVariable = theOtherModel.rowVariable;
		categoryVariable = theOtherModel.categoryVariable;
		categorySortVariable = theOtherModel.categorySortVariable;
		styleByVariable = theOtherModel.styleByVariable;
		subgroupVariable = theOtherModel.subgroupVariable;
		responseVariable = theOtherModel.responseVariable;
		response2Variable = theOtherModel.response2Variable;
		outsideMarkerLabelVariable = theOtherModel.outsideMarkerLabelVariable;

		enablePropertyChange();

		// Notify listeners with an empty property name, covering all properties.
		firePropertyChange("", null, this);
	}

	public LineChartTableDataModel()
	{
		super();
	}

	/**
	 * Assigns the field directly rather than through setModel, so constructing a model fires no
	 * property change.
	 */
	public LineChartTableDataModel(TableModel newModel)
	{
		this();
		model = newModel;
	}

	/**
	 * Accepts null; listeners receive the previous table as the old value and the new one,
	 * possibly null, as the new value.
	 */
	public final void setModel(TableModel newModel)
	{
		TableModel oldModel = model;
		model = newModel;
		firePropertyChange(MODEL, oldModel, model);
	}

	public final TableModel getModel()
	{
		return model;
	}

	public final void setStatisticEnabled(boolean newStatisticEnabled)
	{
		boolean oldValue = statisticEnabled;
		statisticEnabled = newStatisticEnabled;
		firePropertyChange("statisticEnabled", oldValue, newStatisticEnabled);
	}

	public final boolean isStatisticEnabled()
	{
		return statisticEnabled;
	}

	public final void setColumnVariable(ClassificationVariable newVariable)
	{
		ClassificationVariable oldVariable = columnVariable;
		columnVariable = newVariable;
		firePropertyChange("columnVariable", oldVariable, newVariable);
	}

	public final ClassificationVariable getColumnVariable()
	{
		return columnVariable;
	}

	public final void setRowVariable(ClassificationVariable newVariable)
	{
		ClassificationVariable oldVariable = rowVariable;
		rowVariable = newVariable;
		firePropertyChange("rowVariable", oldVariable, newVariable);
	}

	public final ClassificationVariable getRowVariable()
	{
		return rowVariable;
	}

	public final void setCategoryVariable(ClassificationVariable newVariable)
	{
		ClassificationVariable oldVariable = categoryVariable;
		categoryVariable = newVariable;
		firePropertyChange("categoryVariable", oldVariable, newVariable);
	}

	public final ClassificationVariable getCategoryVariable()
	{
		return categoryVariable;
	}

	public final void setCategorySortVariable(Variable newVariable)
	{
		Variable oldVariable = categorySortVariable;
		categorySortVariable = newVariable;
		firePropertyChange("categorySortVariable", oldVariable, newVariable);
	}

	public final Variable getCategorySortVariable()
	{
		return categorySortVariable;
	}

	public final void setStyleByVariable(Variable newVariable)
	{
		Variable oldVariable = styleByVariable;
		styleByVariable = newVariable;
		firePropertyChange("styleByVariable", oldVariable, newVariable);
	}

	public final Variable getStyleByVariable()
	{
		return styleByVariable;
	}

	public final void setSubgroupVariable(ClassificationVariable newVariable)
	{
		ClassificationVariable oldVariable = subgroupVariable;
		subgroupVariable = newVariable;
		firePropertyChange("subgroupVariable", oldVariable, newVariable);
	}

	public final ClassificationVariable getSubgroupVariable()
	{
		return subgroupVariable;
	}

	public final void setResponseVariable(AnalysisVariable newVariable)
	{
		AnalysisVariable oldVariable = responseVariable;
		responseVariable = newVariable;
		firePropertyChange("responseVariable", oldVariable, newVariable);
	}

	public final AnalysisVariable getResponseVariable()
	{
		return responseVariable;
	}

	public final void setResponse2Variable(AnalysisVariable newVariable)
	{
		AnalysisVariable oldVariable = response2Variable;
		response2Variable = newVariable;
		firePropertyChange("response2Variable", oldVariable, newVariable);
	}

	public final AnalysisVariable getResponse2Variable()
	{
		return response2Variable;
	}

	public final void setOutsideMarkerLabelVariable(Variable newVariable)
	{
		Variable oldVariable = outsideMarkerLabelVariable;
		outsideMarkerLabelVariable = newVariable;
		firePropertyChange("outsideMarkerLabelVariable", oldVariable, newVariable);
	}

	public final Variable getOutsideMarkerLabelVariable()
	{
		return outsideMarkerLabelVariable;
	}

	/**
	 * Instances of a subclass never equal instances of this class, because the exact runtime
	 * classes must match. The variables are compared through Util.equal while the table is
	 * compared with ==. The superclass check runs last, so it is reached only when every field
	 * here matches.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null || !getClass().equals(obj.getClass()))
			return false;

		LineChartTableDataModel arg = (LineChartTableDataModel) obj;
		return model == arg.model && statisticEnabled == arg.statisticEnabled
				&& Util.equal(columnVariable, arg.columnVariable) && Util.equal(rowVariable, arg.rowVariable)
				&& Util.equal(categoryVariable, arg.categoryVariable)
				&& Util.equal(categorySortVariable, arg.categorySortVariable) && Util.equal(styleByVariable, arg.styleByVariable)
				&& Util.equal(subgroupVariable, arg.subgroupVariable) && Util.equal(responseVariable, arg.responseVariable)
				&& Util.equal(response2Variable, arg.response2Variable) && Util.equal(outsideMarkerLabelVariable, arg.outsideMarkerLabelVariable)
				&& super.equals(arg);
	}

	/**
	 * Returns the same value for every instance of a given class. This stays consistent with
	 * equals because equal objects must share a class, but it gives hash-based collections no
	 * spread between instances.
	 */
	public int hashCode()
	{
		return getClass().getName().hashCode();
	}

}
