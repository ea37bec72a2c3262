package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * This component acts as a delegate for the data.
 *
 */
public class WaterfallChartTableDataModel extends WaterfallChartDataModel
{

    /*
     * Just wrapping a table model.
     */
    private TableModel model;

    /**
     * Never null: it starts with a default, the setter rejects null, and apply only copies the
     * value from another instance that keeps the same rule.
     */
    private ListSelectionModel selectionModel = new DefaultListSelectionModel();

    /**
     * Defaults to true until a setter or apply changes it.
     */
    private boolean statisticEnabled = true;
    
    private ClassificationVariable columnVariable;
    private ClassificationVariable rowVariable;
    private ClassificationVariable categoryVariable;
    private AnalysisVariable responseVariable;
    private Variable categorySortVariable;
    private Variable styleByVariable;
    private Variable outsideBarLabelVariable;
    
    /**
     * Copies the properties of another model into this one.
     * @param theOtherModel model to copy from
     */
    public final void apply(WaterfallChartTableDataModel theOtherModel)
    {
        // A null source leaves every field as it was and fires no event.
        if (theOtherModel == null)
        {
            return;
        }
        // The table model and selection model are shared with the other instance, not copied, so
        // later changes made through either instance's objects are seen by both.
        this.model = theOtherModel.model;
        this.selectionModel = theOtherModel.selectionModel;
        this.statisticEnabled = theOtherModel.statisticEnabled;
    	this.columnVariable = theOtherModel.columnVariable;
    	this.rowVariable = theOtherModel.rowVariable;
    	this.categoryVariable = theOtherModel.categoryVariable;
    	this.categorySortVariable = theOtherModel.categorySortVariable;
    	this.styleByVariable = theOtherModel.styleByVariable;
    	this.responseVariable = theOtherModel.responseVariable;
    	this.outsideBarLabelVariable = theOtherModel.outsideBarLabelVariable;


        // Fields are assigned directly instead of through the setters, so listeners get one event
        // with a blank property name after all fields are copied, rather than one event per field.
        this.firePropertyChange("", null, this);
    }
    
    /**
     * Zero Arg.
     */
    public WaterfallChartTableDataModel()
    {
        super();
    }

    public WaterfallChartTableDataModel(TableModel newModel)
    {
        this();
        // Assigned directly, so constructing with a model fires no property change.
        this.model = newModel;
    }

    /**
     * Set the TableModel to model data.  If the TableModel changes, this should be called again.
     * 
     * @param newModel model that data is stored in
     */
    public final void setModel(TableModel newModel)
    {
        TableModel oldModel = this.model;
        this.model = newModel;
        this.firePropertyChange(MODEL, oldModel, this.model);
    }

    /**
     * Declared after its first use, which is legal because static constants are initialized before
     * any instance method runs.
     */
    private static final String MODEL = "model";

    /**
     * Get the TableModel that is the data model.
     * 
     * @return TableModel that is the data model.
     */
    public final TableModel getModel()
    {
        return this.model;
    }

    /**
     * Set the ListSelectionModel.
     * 
     * @param newModel new data model
     * @throws IllegalArgumentException if newModel is null
     */
    public final void setSelectionModel(ListSelectionModel newModel)
    {
        if (newModel == null)
        {
            // Rejecting null here keeps the selection model non-null, so callers can use
            // getSelectionModel without a null check.
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
        }
        ListSelectionModel oldModel = this.selectionModel;
        this.selectionModel = newModel;
        this.firePropertyChange("selectionModel", oldModel, this.selectionModel);
    }

    /**
     * Get the ListSelectionModel.
     * 
     * @return ListSelectionModel
     */
    public final ListSelectionModel getSelectionModel()
    {
        return this.selectionModel;
    }


    /**
     * Sets whether the statistic is enabled.
     * 
     * @param newStatisticEnabled true if the statistic should be enabled, false otherwise
     */
    public final void setStatisticEnabled(boolean newStatisticEnabled)
    {
        boolean oldValue = this.statisticEnabled;
        this.statisticEnabled = newStatisticEnabled;
        this.firePropertyChange("statisticEnabled", oldValue, newStatisticEnabled);
    }

    /**
     * Returns whether the statistic is enabled.
     * 
     * @return Whether the statistic is enabled.
     */
    public final boolean isStatisticEnabled()
    {
        return this.statisticEnabled;
    }

	/**
	 * @param newVariable the columnVariable to set
	 */
	public final void setColumnVariable(ClassificationVariable newVariable)
	{
		ClassificationVariable oldVariable = this.columnVariable;
		this.columnVariable = newVariable;
        this.firePropertyChange("columnVariable", oldVariable, newVariable);

	}

	/**
	 * @return the columnVariable
	 */
	public final ClassificationVariable getColumnVariable()
	{
		return this.columnVariable;
	}

	/**
	 * @param newVariable the rowVariable to set
	 */
	public final void setRowVariable(ClassificationVariable newVariable)
	{
		ClassificationVariable oldVariable = this.rowVariable;
		this.rowVariable = newVariable;
        this.firePropertyChange("rowVariable", oldVariable, newVariable);

	}

	/**
	 * @return the rowVariable
	 */
	public final ClassificationVariable getRowVariable()
	{
		return this.rowVariable;
	}

	/**
	 * @param newVariable the categoryVariable to set
	 */
	public final void setCategoryVariable(ClassificationVariable newVariable)
	{
		ClassificationVariable oldVariable = this.categoryVariable;
		this.categoryVariable = newVariable;
        this.firePropertyChange("categoryVariable", oldVariable, newVariable);

	}

	/**
	 * @return the categoryVariable
	 */
	public final ClassificationVariable getCategoryVariable()
	{
		return this.categoryVariable;
	}
	
	/**
	 * @param newVariable the categorySortVariable to set
	 */
	public final void setCategorySortVariable(Variable newVariable)
	{
		Variable oldVariable = this.categorySortVariable;
		this.categorySortVariable = newVariable;
        this.firePropertyChange("categorySortVariable", oldVariable, newVariable);

	}

	/**
	 * @return the categorySortVariable
	 */
	public final Variable getCategorySortVariable()
	{
		return this.categorySortVariable;
	}
	/**
	 * @param newVariable the styleByVariable to set
	 */
	public final void setStyleByVariable(Variable newVariable)
	{
		Variable oldVariable = this.styleByVariable;
		this.styleByVariable = newVariable;
        this.firePropertyChange("styleByVariable", oldVariable, newVariable);

	}

	/**
	 * @return the styleByVariable
	 */
	public final Variable getStyleByVariable()
	{
		return this.styleByVariable;
	}
	
	/**
	 * @param newVariable the responseVariable to set
	 */
	public final void setResponseVariable(AnalysisVariable newVariable)
	{
		AnalysisVariable oldVariable = this.responseVariable;
		this.responseVariable = newVariable;
        this.firePropertyChange("responseVariable", oldVariable, newVariable);

	}

	/**
	 * @return the responseVariable
	 */
	public final AnalysisVariable getResponseVariable()
	{
		return this.responseVariable;
	}		
		
	/**
	 * @param newVariable the outsideBarLabelVariable to set
	 */
	public final void setOutsideBarLabelVariable(Variable newVariable)
	{
		Variable oldVariable = this.outsideBarLabelVariable;
		this.outsideBarLabelVariable = newVariable;
        this.firePropertyChange("outsideBarLabelVariable", oldVariable, newVariable);

	}

	/**
	 * @return the outsideBarLabelVariable
	 */
	public final Variable getOutsideBarLabelVariable()
	{
		return this.outsideBarLabelVariable;
	}
	
    /**
     * @inheritDoc
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Comparing exact classes means an instance never equals an instance of a subclass, even
        // when every field matches.
        if (obj == null || !(this.getClass().equals(obj.getClass())))
        {
            return false;
        }
        WaterfallChartTableDataModel arg = (WaterfallChartTableDataModel) obj;
        // The table and selection models are compared by identity. Two instances wrapping distinct
        // but equal table models are not equal. The variables are compared through Util.equal, and
        // the superclass state is compared last.
        return this.model == arg.model && this.selectionModel == arg.selectionModel
            && this.statisticEnabled == arg.statisticEnabled
            && Util.equal(this.columnVariable, arg.columnVariable)
            && Util.equal(this.rowVariable, arg.rowVariable)
            && Util.equal(this.categoryVariable, arg.categoryVariable)
            && Util.equal(this.categorySortVariable, arg.categorySortVariable)
            && Util.equal(this.styleByVariable, arg.styleByVariable)
            && Util.equal(this.responseVariable, arg.responseVariable)
            && Util.equal(this.outsideBarLabelVariable, arg.outsideBarLabelVariable)
            && super.equals(arg);
    }

    /**
     * @inheritDoc
     */
    public int hashCode()
    {
        // Only the class name is hashed, so equal instances always share a hash and the hash stays
        // stable while setters mutate the fields. Every instance of one class lands in the same
        // bucket, though.
        return this.getClass().getName().hashCode();
    }
    
}
