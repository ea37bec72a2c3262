/*
 * Holds a bar chart's data settings: a source table, a flag for statistics, a set of
 * classification, analysis and plain variables, and a list selection model. Each setter stores the
 * new value and then fires a property change that carries the old and new values, so listeners
 * always see the updated state. apply copies every setting except the selection model from another
 * instance and sends one combined notification. equals compares the table by identity and the
 * variables through Util.equal, while hashCode depends only on the class, so instances can change
 * after being placed in hash-based collections.
 */
package com.ralnoro.graphics.components.barchart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * Table data model for the Barchart.
 */
public class BarChartTableDataModel extends BarChartDataModel {

    /**
     * Source table for the chart. The no-argument constructor leaves it null, and setModel also
     * accepts null, so readers must allow for a missing table.
     */
    private TableModel model;
    /**
     * Starts as true, so statistics are on unless a caller turns them off.
     */
    private boolean statisticEnabled = true;
    private ClassificationVariable columnVariable;
    private ClassificationVariable rowVariable;
    private ClassificationVariable categoryVariable;
    private ClassificationVariable subgroupVariable;
    private AnalysisVariable responseVariable;
    private AnalysisVariable response2Variable;
    private Variable categorySortVariable;
    private Variable styleByVariable;
    private Variable outsideBarLabelVariable;
    private Variable insideBarLabelVariable;

    /**
     * Property name used only by setModel; the other setters pass their property names inline.
     */
    private static final String MODEL = "model";
    /**
     * Starts as a fresh selection model, and setSelectionModel rejects null, so getSelectionModel
     * never returns null. apply does not copy this field and equals does not compare it.
     */
    private ListSelectionModel selectionModel = new DefaultListSelectionModel();

    public final void setSelectionModel(ListSelectionModel newModel) {
        // The message comes from the resource class in the parent components package, not from
        // this package's RB.
        if (newModel == null) {
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
        }
        // The old model is kept before the field is replaced so the event can report both values;
        // every setter below uses the same order.
        ListSelectionModel oldModel = selectionModel;
        selectionModel = newModel;
        firePropertyChange("selectionModel", oldModel, selectionModel);
    }

    public final ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

    /**
     * This is a shallow copy: the table and variable references are shared with theOtherModel, not
     * cloned. A null argument changes nothing and fires no event.
     */
    public final void apply(BarChartTableDataModel theOtherModel) {
        if (theOtherModel == null)
            return;
        statisticEnabled = theOtherModel.statisticEnabled;
        columnVariable = theOtherModel.columnVariable;
        rowVariable = theOtherModel.rowVariable;
        categoryVariable = theOtherModel.categoryVariable;
        categorySortVariable = theOtherModel.categorySortVariable;
        styleByVariable = theOtherModel.styleByVariable;
        subgroupVariable = theOtherModel.subgroupVariable;
        responseVariable = theOtherModel.responseVariable;
        response2Variable = theOtherModel.response2Variable;
        outsideBarLabelVariable = theOtherModel.outsideBarLabelVariable;
        insideBarLabelVariable = theOtherModel.insideBarLabelVariable;
        model = theOtherModel.model;
        // One event with an empty property name, a null old value and this model as the new value
        // reports all the copied settings at once.
        firePropertyChange("", null, this);
    }

	/**
	 * Constructs a <code>BarChartTableDataModel</code> with no table model.
	 */
	public BarChartTableDataModel() {
	}

	/**
	 * Constructs a <code>BarChartTableDataModel</code> with the specified table <code>model</code>.
	 * 
	 * @param model a table model.
	 */
	public BarChartTableDataModel(TableModel model) {
		// The no-argument constructor has an empty body, so this call adds no setup beyond field
		// initialisers.
		this();
		this.model = model;
	}

	public final void setModel(TableModel newModel) {
		TableModel oldModel = this.model;
		this.model = newModel;
		firePropertyChange(MODEL, oldModel, this.model);
	}

	public final TableModel getModel() {
		return this.model;
	}

	public final void setStatisticEnabled(boolean newStatisticEnabled) {
		boolean oldValue = statisticEnabled;
		this.statisticEnabled = newStatisticEnabled;
		firePropertyChange("statisticEnabled", oldValue, newStatisticEnabled);
	}

	public final boolean isStatisticEnabled() {
		return statisticEnabled;
	}

	public final void setColumnVariable(ClassificationVariable newVariable) {
		ClassificationVariable oldVariable = columnVariable;
		columnVariable = newVariable;
		firePropertyChange("columnVariable", oldVariable, newVariable);
	}

	public final ClassificationVariable getColumnVariable() {
		return columnVariable;
	}

	public final void setRowVariable(ClassificationVariable newVariable) {
		ClassificationVariable oldVariable = rowVariable;
		rowVariable = newVariable;
		firePropertyChange("rowVariable", oldVariable, newVariable);
	}

	public final ClassificationVariable getRowVariable() {
		return rowVariable;
	}

	public final void setCategoryVariable(ClassificationVariable newVariable) {
		ClassificationVariable oldVariable = categoryVariable;
		categoryVariable = newVariable;
		firePropertyChange("categoryVariable", oldVariable, newVariable);
	}

	public final ClassificationVariable getCategoryVariable() {
		return categoryVariable;
	}

	/**
	 * The sort and style-by settings accept any Variable, while category, row, column and subgroup
	 * require a ClassificationVariable.
	 */
	public final void setCategorySortVariable(Variable newVariable) {
		Variable oldVariable = categorySortVariable;
		categorySortVariable = newVariable;
		firePropertyChange("categorySortVariable", oldVariable, newVariable);
	}

	public final Variable getCategorySortVariable() {
		return categorySortVariable;
	}

	public final void setStyleByVariable(Variable newVariable) {
		Variable oldVariable = styleByVariable;
		styleByVariable = newVariable;
		firePropertyChange("styleByVariable", oldVariable, newVariable);
	}

	public final Variable getStyleByVariable() {
		return styleByVariable;
	}

	public final void setSubgroupVariable(ClassificationVariable newVariable) {
		ClassificationVariable oldVariable = subgroupVariable;
		subgroupVariable = newVariable;
		firePropertyChange("subgroupVariable", oldVariable, newVariable);
	}

	public final ClassificationVariable getSubgroupVariable() {
		return subgroupVariable;
	}

	/**
	 * Both response settings take an AnalysisVariable, and each fires under its own property name.
	 */
	public final void setResponseVariable(AnalysisVariable newVariable) {
		AnalysisVariable oldVariable = responseVariable;
		responseVariable = newVariable;
		firePropertyChange("responseVariable", oldVariable, newVariable);
	}

	public final AnalysisVariable getResponseVariable() {
		return responseVariable;
	}

	public final void setResponse2Variable(AnalysisVariable newVariable) {
		AnalysisVariable oldVariable = response2Variable;
		response2Variable = newVariable;
		firePropertyChange("response2Variable", oldVariable, newVariable);
	}

	public final AnalysisVariable getResponse2Variable() {
		return response2Variable;
	}

    /**
     * The two bar-label setters accept any Variable and follow the same capture, assign and fire
     * order as the other setters.
     */
    public final void setOutsideBarLabelVariable(Variable newVariable) {
    	Variable oldVariable = outsideBarLabelVariable;
       	this.outsideBarLabelVariable = newVariable;
       	firePropertyChange("outsideBarLabelVariable", oldVariable, newVariable);
    }

    public final Variable getOutsideBarLabelVariable() {
        return outsideBarLabelVariable;
    }

    public final void setInsideBarLabelVariable(Variable newVariable) {
    	Variable oldVariable = insideBarLabelVariable;
       	this.insideBarLabelVariable = newVariable;
       	firePropertyChange("insideBarLabelVariable", oldVariable, newVariable);
    }

    public final Variable getInsideBarLabelVariable() {
        return insideBarLabelVariable;
    }

    /**
     * The classes must match exactly, so an instance of a subclass never equals an instance of
     * this class, even when its settings are the same.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        } else {
            BarChartTableDataModel other = (BarChartTableDataModel) obj;
            // The table must be the same object, not just an equal one. The selection model is not
            // compared. The superclass check runs last, so it only runs once every local setting
            // matches.
            return this.model == other.model &&
            		this.statisticEnabled == other.statisticEnabled &&
            		Util.equal(columnVariable, other.columnVariable) &&
            		Util.equal(rowVariable, other.rowVariable) &&
            		Util.equal(categoryVariable, other.categoryVariable) &&
            		Util.equal(categorySortVariable, other.categorySortVariable) &&
            		Util.equal(styleByVariable, other.styleByVariable) &&
            		Util.equal(subgroupVariable, other.subgroupVariable) &&
            		Util.equal(responseVariable, other.responseVariable) &&
            		Util.equal(response2Variable, other.response2Variable) &&
            		Util.equal(outsideBarLabelVariable, other.outsideBarLabelVariable) &&
            		Util.equal(insideBarLabelVariable, other.insideBarLabelVariable) &&
            		super.equals(other);
        }
    }

    /**
     * For example, two models with different category variables still get the same hash, so hash
     * lookups always fall back to equals to tell them apart.
     */
    public int hashCode() {
        /* All instances of a class share the hash of the class name, which stays consistent
         * with equals while the model's properties change.
         */
        return getClass().getName().hashCode();
    }
}
