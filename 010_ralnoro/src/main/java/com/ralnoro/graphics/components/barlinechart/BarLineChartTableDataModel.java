package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * BarLineChart's table data model.
 */
public class BarLineChartTableDataModel extends BarLineChartDataModel
{
  /** TableModel */
  private TableModel model;
  
  /** Whether the description of the statistic is shown in the labels. */
  private boolean statisticEnabled = true;

  /** Variable that is specified as the column value. */
  private ClassificationVariable columnVariable;
  /** Variable that is specified as the row value. */
  private ClassificationVariable rowVariable;
  /** Variable that is specified as the category value. */
  private ClassificationVariable categoryVariable;
  /** Variable that is specified to control the sorting of the categories. */
  private Variable categorySortVariable;
  /** Variable that is specified as the style-by value. */
  private Variable styleByVariable;
  /** Variable that is specified as the subgroup value. */
  private ClassificationVariable subgroupVariable;
  
  /** Variable that should be specified to contain the response data. */
  private AnalysisVariable barResponseVariable;
  /** Variable that should be specified to contain the response data. */
  private AnalysisVariable barResponse2Variable;
  /** Variable that should be specified to contain the response data. */
  private AnalysisVariable lineResponseVariable;
  /** Variable that should be specified to contain the response data. */
  private AnalysisVariable lineResponse2Variable;

  /** Variable specified as the labeling variable outside the bars. */
  private Variable outsideBarLabelVariable;
  /** Variable specified as the labeling variable inside the bars. */
  private Variable insideBarLabelVariable;
  /** Variable specified as the labeling variable outside the line markers. */
  private Variable outsideMarkerLabelVariable;

  /** Event notification property name for model event. */
  private static final String MODEL = "model";

  /** Column selection model */
  private ListSelectionModel selectionModel = new DefaultListSelectionModel();

  /**
   * Sets the list selection model for this model.
   * 
   * @param newModel - The list selection model for the model.
   * 
   * @exception IllegalArgumentException if newModel is null.
   */
  public final void setSelectionModel(ListSelectionModel newModel)
  {
    // Null is rejected before any assignment, so a failed call keeps the old selection model and
    // fires nothing. With the non-null field initializer, getSelectionModel never returns null.
    if ( newModel == null )
    {
      throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
    }
      
    ListSelectionModel oldModel = selectionModel;
    selectionModel = newModel;
    firePropertyChange("selectionModel", oldModel, selectionModel);      
  }

	  /**
	   * Gets the list selection model for this model.
	   * 
	   * @return The column selection model.
	   */
	  public final ListSelectionModel getSelectionModel()
	  {
		return selectionModel;
	  }
  
	 /**
	  * Applies the settings contained in <code>theOtherModel</code> to this model.
	  * The model and variables are applied.
	  * 
	  * @param theOtherModel - the model to apply settings from.
	  */
	 public final void apply(BarLineChartTableDataModel theOtherModel)
	 {
		// A null source is ignored: nothing is copied and no event is fired.
		if ( theOtherModel == null )
		{
		 return;
		}
	
		// Events stay suppressed while the fields are replaced. enablePropertyChange must run
		// before the summary event below, or that event would fall inside the suppressed span and
		// listeners would never hear of the change.
		disablePropertyChange();
		// Every value is shared by reference, not copied. The selection model is not among the
		// copied fields, so this model keeps its own. Superclass properties are left untouched.
		model = theOtherModel.model;
		statisticEnabled = theOtherModel.statisticEnabled;
		columnVariable = theOtherModel.columnVariable;
		rowVariable = theOtherModel.rowVariable;
		categoryVariable = theOtherModel.categoryVariable;
		categorySortVariable = theOtherModel.categorySortVariable;
		styleByVariable = theOtherModel.styleByVariable;
		subgroupVariable = theOtherModel.subgroupVariable;
		barResponseVariable = theOtherModel.barResponseVariable;
		barResponse2Variable = theOtherModel.barResponse2Variable;
		lineResponseVariable = theOtherModel.lineResponseVariable;
		lineResponse2Variable = theOtherModel.lineResponse2Variable;
		outsideBarLabelVariable = theOtherModel.outsideBarLabelVariable;
		insideBarLabelVariable = theOtherModel.insideBarLabelVariable;
		outsideMarkerLabelVariable = theOtherModel.outsideMarkerLabelVariable;
		enablePropertyChange();
		   
		// Because we've blocked all events...
		firePropertyChange("", null, this);
	}
   

	  /**
	   * Constructs a default model.
	   */
    public BarLineChartTableDataModel() {}

	    /**
	     * Constructs a model with <code>newModel</code> as the new data.
	     * 
	     * @param newModel - the model's data.
	     */
	    public BarLineChartTableDataModel(TableModel newModel)
	    {
		  this();
		  // Assigned directly, so construction fires no property event. A null table model is
		  // accepted, and getModel returns null until setModel is called.
		  model = newModel;
	    }

    /**
     * Sets the model whose data is used to create the chart.
     * 
     * @param newModel - The model's data.
     */
    public final void setModel(TableModel newModel)
    {
	  // No null check: the table model may be cleared, unlike the selection model.
	  TableModel oldModel = model;
	  model = newModel;
	  firePropertyChange(MODEL, oldModel, model);
    }

	/**
	 * Gets the model whose data is being used to create the chart.
	 * 
	 * @return The model's data.
	 */
	public final TableModel getModel()
	{ 
	  return model;
	}

		/**
		 * Controls whether the description of the statistic is shown in the labels.
		 * 
		 * @param newStatisticEnabled - true if the description of the statistic should be shown.
		 */
		public final void setStatisticEnabled(boolean newStatisticEnabled)
		{
		    boolean oldValue = statisticEnabled;
		    statisticEnabled = newStatisticEnabled;
			// The old value is taken before assignment so the event reports both the prior and the
			// new state.
			firePropertyChange("statisticEnabled", oldValue, newStatisticEnabled);
		}
	   
		/**
		 * Gets whether the description of the statistic is shown in the labels.
		 * 
		 * @return true if the description of the statistic is shown.
		 */
		public final boolean isStatisticEnabled()
		{
		  return this.statisticEnabled;
		}
	   
	  /**
	   * Specifies the variable used to conditionally control the columns of the chart.
	   * 
	   * @param newVariable - the variable used to specify which columns to include in the chart.
	   */
	  public final void setColumnVariable(ClassificationVariable newVariable)
	  {
		// Each variable setter follows this pattern: keep the old value, assign, then fire with
		// both values. Null is accepted and clears the variable.
		ClassificationVariable oldVariable = columnVariable;
		columnVariable = newVariable;
		firePropertyChange("columnVariable", oldVariable, newVariable);
	  }
	  
	  /**
	   * Gets the variable used to conditionally control the columns of the chart.
	   * 
	   * @return - the variable used to conditionally control the columns of the chart.
	   */
	  public final ClassificationVariable getColumnVariable()
	  {
		return this.columnVariable;
	  }
	   
	  /**
	   * Specifies the variable used to conditionally control the rows of the chart.
	   * 
	   * @param newVariable - the variable used to specify which rows to include in the chart.
	   */
	  public final void setRowVariable(ClassificationVariable newVariable)
	  {
		ClassificationVariable oldVariable = rowVariable;
		rowVariable = newVariable;
		firePropertyChange("rowVariable", oldVariable, newVariable);
	  }
	   
	  /**
	   * Gets the variable used to conditionally control the row of the chart.
	   * 
	   * @return the variable used to conditionally control the row of the chart.
	   */
	  public final ClassificationVariable getRowVariable()
	  {
		return rowVariable;
	  }

	  /**
	   * Specifies the variable used to conditionally control the categories of the chart.
	   * 
	   * @param newVariable - the variable used to specify which categories to include in the chart.
	   */
	  public final void setCategoryVariable(ClassificationVariable newVariable)
	  {
		ClassificationVariable oldVariable = categoryVariable;
		categoryVariable = newVariable;
		firePropertyChange("categoryVariable", oldVariable, newVariable);
	  }
	   
	  /**
	   * Gets the variable used to conditionally control the categories of the chart.
	   * 
	   * @return the variable used to conditionally control the categories of the chart.
	   */
	  public final ClassificationVariable getCategoryVariable()
	  {
		return categoryVariable;
	  }

	  /**
	   * Specifies the variable used to sort the categories of the chart.
	   * 
	   * @param newVariable - the variable used to sort the categories of the chart.
	   */
	  public final void setCategorySortVariable(Variable newVariable)
	  {
		Variable oldVariable = categorySortVariable;
		categorySortVariable = newVariable;
		firePropertyChange("categorySortVariable", oldVariable, newVariable);
	  }
	   
	  /**
	   * Gets the variable used to sort the categories of the chart.
	   * 
	   * @return the variable used to sort the categories of the chart.
	   */
	  public final Variable getCategorySortVariable()
	  {
		return categorySortVariable;
	  }

	  /**
	   * Specifies the variable used to conditionally control the style-by variable of the chart.
	   * 
	   * @param newVariable - the variable used to specify the style-by category to include in the chart.
	   */
	  public final void setStyleByVariable(Variable newVariable)
	  {
		Variable oldVariable = styleByVariable;
		styleByVariable = newVariable;
		firePropertyChange("styleByVariable", oldVariable, newVariable);
	  }
	   
	  /**
	   * Gets the variable used to conditionally control the style-by variable of the chart.
	   * 
	   * @return the variable used to conditionally control the style-by variable of the chart.
	   */
	  public final Variable getStyleByVariable()
	  {
		return styleByVariable;
	  }

	  /**
	   * Specifies the variable used to assign subgroups to the data values.
	   * 
	   * @param newVariable - the variable used to specify subgroups in the chart.
	   */
	  public final void setSubgroupVariable(ClassificationVariable newVariable)
	  {
		ClassificationVariable oldVariable = subgroupVariable;
		subgroupVariable = newVariable;
		firePropertyChange("subgroupVariable", oldVariable, newVariable);
	  }
	   
	  /**
	   * Gets the variable used to assign subgroups to the data values.
	   * 
	   * @return the variable used to specify subgroups in the chart.
	   */
	  public final ClassificationVariable getSubgroupVariable()
	  {
		return subgroupVariable;
	  }

	  /**
	   * Sets the first variable to contain the response data
	   * 
	   * @param newVariable - the first response variable.
	   */
	  public final void setBarResponseVariable(AnalysisVariable newVariable)
	  {
		// The bar and line response setters accept only an AnalysisVariable. The row, column,
		// category and subgroup setters accept only a ClassificationVariable.
		AnalysisVariable oldVariable = barResponseVariable;
		barResponseVariable = newVariable;
		firePropertyChange("barResponseVariable", oldVariable, newVariable);	  
	  }
	
	  /**
	   * Gets the first variable that contains the response data.
	   * 
	   * @return The first variable that should contain the response data.
	   */
	  public final AnalysisVariable getBarResponseVariable()
	  {
		return barResponseVariable;
	  }
	
	  /**
	   * Sets the second variable to contain the response data
	   * 
	   * @param newVariable - the second response variable.
	   */
	  public final void setBarResponse2Variable(AnalysisVariable newVariable)
	  {
		AnalysisVariable oldVariable = barResponse2Variable;
		barResponse2Variable = newVariable;
		firePropertyChange("barResponse2Variable", oldVariable, newVariable);	  
	  }
	
	  /**
	   * Gets the second variable that contains the response data.
	   * 
	   * @return The second variable that should contain the response data.
	   */
	  public final AnalysisVariable getBarResponse2Variable()
	  {
		return barResponse2Variable;
	  }
	
	  /**
	   * Sets the third variable to contain the response data
	   * 
	   * @param newVariable - the third response variable.
	   */
	  public final void setLineResponseVariable(AnalysisVariable newVariable)
	  {
		AnalysisVariable oldValue = lineResponseVariable;
		lineResponseVariable = newVariable;		
		firePropertyChange("lineResponseVariable", oldValue, lineResponseVariable);	  
	  }
	
	  /**
	   * Gets the third variable that contains the response data.
	   * 
	   * @return The third variable that should contain the response data.
	   */
	  public final AnalysisVariable getLineResponseVariable()
	  {
		return lineResponseVariable;
	  }
	
	  /**
	   * Sets the fourth variable to contain the response data
	   * 
	   * @param newVariable - the fourth response variable.
	   */
	  public final void setLineResponse2Variable(AnalysisVariable newVariable)
	  {
		AnalysisVariable oldValue = lineResponse2Variable;
		lineResponse2Variable = newVariable;		
		firePropertyChange("lineResponse2Variable", oldValue, lineResponse2Variable);	  
	  }
	
	  /**
	   * Gets the fourth variable that contains the response data.
	   * 
	   * @return The fourth variable that should contain the response data.
	   */
	  public final AnalysisVariable getLineResponse2Variable()
	  {
		return lineResponse2Variable;
	  }

	  /**
	   * Sets the variable to be used to label outside the bars.
	   * 
	   * @param newVariable - the labeling variable.
	   */
	  public final void setOutsideBarLabelVariable(Variable newVariable)
	  {
		// Label variables accept any Variable, not only a classification or analysis variable.
		Variable oldVariable = outsideBarLabelVariable;
		outsideBarLabelVariable = newVariable;
		firePropertyChange(
			"outsideBarLabelVariable", oldVariable, newVariable);
	  }
	  
	  /**
	   * Gets the variable used to label outside the bars.
	   * 
	   * @return The variable that should contain the labels.
	   */
	  public final Variable getOutsideBarLabelVariable()
	  {
		return outsideBarLabelVariable;
	  }

	  /**
	   * Sets the variable to be used to label inside the bars.
	   * 
	   * @param newVariable - the labeling variable.
	   */
	  public final void setInsideBarLabelVariable(Variable newVariable)
	  {
		Variable oldVariable = insideBarLabelVariable;
		insideBarLabelVariable = newVariable;
		firePropertyChange(
			"insideBarLabelVariable", oldVariable, newVariable);
	  }
	  
	  /**
	   * Gets the variable used to label inside the bars.
	   * 
	   * @return The variable that should contain the labels.
	   */
	  public final Variable getInsideBarLabelVariable()
	  {
		return insideBarLabelVariable;
	  }

	  /**
	   * Sets the variable to be used to label the marker outside of the line chart.
	   * 
	   * @param newVariable - the labeling variable.
	   */
	  public final void setOutsideMarkerLabelVariable(Variable newVariable)
	  {
		Variable oldVariable = outsideMarkerLabelVariable;
		outsideMarkerLabelVariable = newVariable;
		firePropertyChange(
			"outsideMarkerLabelVariable", oldVariable, newVariable);
	  }
	  
	  /**
	   * Gets the variable used to label the markers of the line chart.
	   * 
	   * @return The variable that should contain the labels.
	   */
	  public final Variable getOutsideMarkerLabelVariable()
	  {
		return outsideMarkerLabelVariable;
	  }

  /**
   * Tests two models for equality.  
   * Returns true if both use the same data model instance and all
   * other properties are equivalent.
   * 
   * @param obj - The object to be compared to this model.
   * 
   * @return true if the models are equal
   */
  public boolean equals(Object obj)
  {
	if (this == obj)
	{
	  return true;
    }
	// The exact class must match, so a subclass instance is never equal to an instance of this
	// class, even with identical settings.
	if ( obj == null || !getClass().equals(obj.getClass()) )
	{
	  return false;
	}
	   
	BarLineChartTableDataModel other = (BarLineChartTableDataModel)obj;
	  
	// The table model compares by identity and the variables through Util.equal. The selection
	// model takes no part, so models that differ only in selection are equal.
	boolean result =
	  model == other.model &&
	  statisticEnabled == other.statisticEnabled &&
	  Util.equal(columnVariable, other.columnVariable) &&
	  Util.equal(rowVariable, other.rowVariable) &&
	  Util.equal(categoryVariable, other.categoryVariable) &&
	  Util.equal(categorySortVariable, other.categorySortVariable) &&
	  Util.equal(styleByVariable, other.styleByVariable) &&
	  Util.equal(subgroupVariable, other.subgroupVariable) &&
	  Util.equal(barResponseVariable, other.barResponseVariable) &&
	  Util.equal(barResponse2Variable, other.barResponse2Variable) &&
	  Util.equal(lineResponseVariable, other.lineResponseVariable) &&
	  Util.equal(lineResponse2Variable, other.lineResponse2Variable) &&
	  Util.equal(outsideBarLabelVariable, other.outsideBarLabelVariable) &&
	  Util.equal(insideBarLabelVariable, other.insideBarLabelVariable) &&
	  Util.equal(outsideMarkerLabelVariable, other.outsideMarkerLabelVariable);
	  
    // Superclass state is compared only after every field of this class matches.
    return result && super.equals(other);
  }	  

   /**
    * Returns the hashCode() for this object.
    * Currently returns the hashCode() of the class name.
    * 
    * @return the hash code.
    */
   public int hashCode()
   {
	  // Every instance hashes alike. That agrees with equals, since equal models share a class,
	  // and it stays valid while the mutable fields change, at the cost of every instance
	  // colliding in hash-based collections.
	  return this.getClass().getName().hashCode();
   }

}
