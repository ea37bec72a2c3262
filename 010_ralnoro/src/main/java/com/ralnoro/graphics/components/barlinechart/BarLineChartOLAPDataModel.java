package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

/**
 * BarLineChart component's OLAP data model.
 */
public class BarLineChartOLAPDataModel extends BarLineChartDataModel
{
  /** Flag indicating whether subgrouping is enabled */
  private boolean subgroupEnabled = true;
  
  /** OLAP data set */
  private OLAPDataSetInterface model = null;

  /** Column selection model */
  private ListSelectionModel selectionModel = new DefaultListSelectionModel();

  /** Variable that contains the first bar response data. */
  private Variable barResponseVariable;
  /** Variable that contains the second bar response data. */
  private Variable barResponse2Variable;
  /** Variable that contains the first line response data. */
  private Variable lineResponseVariable;
  /** Variable that contains the second line response data. */
  private Variable lineResponse2Variable;
  /** Variable that is specified as the style-by value. */
  private Variable styleByVariable;

	  /**
	   * Applies the settings contained in <code>theOtherModel</code> to this model.
	   * The model, response variables, and selection model are applied.
	   * 
	   * @param theOtherModel - the model to apply settings from.
	   */
	  public final void apply(BarLineChartOLAPDataModel theOtherModel)
	  {
		// A null source is ignored: nothing is copied and no event is fired.
		if ( theOtherModel == null )
		{
		  return;
		}
		
		// Fields are written directly, not through the setters, so no per-property events fire
		// here. Listeners learn of the change only from the single event at the end. Only fields
		// declared in this class are copied; superclass properties stay as they are.
		subgroupEnabled = theOtherModel.subgroupEnabled;
		barResponseVariable = theOtherModel.barResponseVariable;
        barResponse2Variable = theOtherModel.barResponse2Variable;
        lineResponseVariable = theOtherModel.lineResponseVariable;
        lineResponse2Variable = theOtherModel.lineResponse2Variable;
        styleByVariable = theOtherModel.styleByVariable;
        // The selection model and data set are shared by reference, not copied, so a later
        // selection change made through either model is seen by both. The source's selection model
        // can never be null, so the non-null rule still holds here.
        selectionModel = theOtherModel.selectionModel;
		model = theOtherModel.model;
		
	    // Notify listeners that all properties may have changed
	    firePropertyChange("", null, this);
      }
   

  /**
  * Tests two models for equality.  
  * Returns true if both use the same data model and selection model
  * instances and all other properties are equal.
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
	   
	  BarLineChartOLAPDataModel other = (BarLineChartOLAPDataModel)obj;
	  
	  // The data set and selection model compare by identity, so two distinct but equivalent
	  // instances make the models unequal. The variables compare through Util.equal.
	  boolean result =
			  model == other.model &&
			  subgroupEnabled == other.subgroupEnabled &&
			  selectionModel == other.selectionModel &&
			  Util.equal(barResponseVariable, other.barResponseVariable) &&
			  Util.equal(barResponse2Variable, other.barResponse2Variable) &&
			  Util.equal(lineResponseVariable, other.lineResponseVariable) &&
			  Util.equal(lineResponse2Variable, other.lineResponse2Variable) &&
			  Util.equal(styleByVariable, other.styleByVariable);
	  
	  // Superclass state is compared only after every field of this class matches.
	  return result && super.equals(other);	  
	}	  

	/**
	 * Returns the hash code for this object.
	 * Currently returns the hash code of the class name.
	 * 
	 * @return the hash code.
	 */
	public int hashCode()
	{
	  // Every instance hashes alike. That agrees with equals, since equal models share a class,
	  // and it stays valid while the mutable fields change. The cost is that all instances collide
	  // in hash-based collections.
	  return this.getClass().getName().hashCode();
	}	

	/**
	 * Constructs a default model.
	 */
    public BarLineChartOLAPDataModel() {}

    /**
     * Constructs a model with <code>newModel</code> as its data.
     * 
     * @param newModel - The new model from which to create the chart.
     */
    public BarLineChartOLAPDataModel(OLAPDataSetInterface newModel)
    {
	  this();
      // Assigned directly, so construction fires no property event. A null data set is accepted.
      model = newModel;
    }

    /**
     * Constructs a model with <code>newModel</code> as its data and the given subgrouping setting.
     * 
     * @param newModel - The new model from which to create the chart.
     * @param newSubgroupEnabled - true if subgroups should be used.
     */
    public BarLineChartOLAPDataModel(OLAPDataSetInterface newModel, boolean newSubgroupEnabled)
    {
      this(newModel);
      // Overrides the default of true set by the field initializer; no event is fired.
      subgroupEnabled = newSubgroupEnabled;
    }

    /**
     * Sets the model whose data is used to create the bar line chart.
     * 
     * @param newModel - The model's data.
     */
    public final void setModel(OLAPDataSetInterface newModel)
    {
      // No null check here: unlike the selection model, the data set may be cleared.
      OLAPDataSetInterface oldModel = model;
      model = newModel;
      firePropertyChange("model", oldModel, newModel);
    }

	/**
	 * Gets the model whose data is being used to create the bar line chart.
	 * 
	 * @return The model's data.
	 */
	public final OLAPDataSetInterface getModel()
	{ 
	  return model;
	}

	   /**
     * Sets the list selection model for this model.
     * 
     * @param newModel - The list selection model for the model contained by this object.
     * 
     * @exception IllegalArgumentException if newModel is null.
     */
    public final void setSelectionModel(ListSelectionModel newModel)
    {
      // Null is rejected before any assignment, so a failed call keeps the old selection model and
      // fires nothing. Together with the non-null initializer, this keeps getSelectionModel from
      // ever returning null.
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
     * Sets whether to subgroup the data.
     * 
     * @param newSubgroupEnabled - true to enable subgrouping.
     */
    public final void setSubgroupEnabled(boolean newSubgroupEnabled)
    {
      boolean oldSubgroupEnabled = subgroupEnabled;
      subgroupEnabled = newSubgroupEnabled;
      // Boxed because the event carries Object values.
      firePropertyChange("subgroupEnabled", Boolean.valueOf(oldSubgroupEnabled), Boolean.valueOf(subgroupEnabled));
    }

    /**
     * Returns true if subgrouping is enabled.
     * 
     * @return true if subgrouping is enabled.
     */
    public final boolean isSubgroupEnabled()
    {
      return subgroupEnabled;
    }
    
	  /**
	   * Sets the first variable to contain the response data
	   * 
	   * @param newVariable - the first response variable.
	   */
	  public final void setBarResponseVariable(Variable newVariable)
	  {
		Variable oldVariable = barResponseVariable;
		barResponseVariable = newVariable;
		firePropertyChange("barResponseVariable", oldVariable, newVariable);	  
	  }
	
	  /**
	   * Gets the first variable that contains the response data.
	   * 
	   * @return The first variable that should contain the response data.
	   */
	  public final Variable getBarResponseVariable()
	  {
		return barResponseVariable;
	  }
	
	  /**
	   * Sets the second variable to contain the response data
	   * 
	   * @param newVariable - the second response variable.
	   */
	  public final void setBarResponse2Variable(Variable newVariable)
	  {
		Variable oldVariable = barResponse2Variable;
		barResponse2Variable = newVariable;
		firePropertyChange("barResponse2Variable", oldVariable, newVariable);	  
	  }
	
	  /**
	   * Gets the second variable that contains the response data.
	   * 
	   * @return The second variable that should contain the response data.
	   */
	  public final Variable getBarResponse2Variable()
	  {
		return barResponse2Variable;
	  }
	
	  /**
	   * Sets the third variable to contain the response data
	   * 
	   * @param newVariable - the third response variable.
	   */
	  public final void setLineResponseVariable(Variable newVariable)
	  {
		Variable oldValue = lineResponseVariable;
		lineResponseVariable = newVariable;		
		firePropertyChange("lineResponseVariable", oldValue, lineResponseVariable);	  
	  }
	
	  /**
	   * Gets the third variable that contains the response data.
	   * 
	   * @return The third variable that should contain the response data.
	   */
	  public final Variable getLineResponseVariable()
	  {
		return lineResponseVariable;
	  }
	
	  /**
	   * Sets the fourth variable to contain the response data
	   * 
	   * @param newVariable - the fourth response variable.
	   */
	  public final void setLineResponse2Variable(Variable newVariable)
	  {
		Variable oldValue = lineResponse2Variable;
		lineResponse2Variable = newVariable;		
		firePropertyChange("lineResponse2Variable", oldValue, lineResponse2Variable);	  
	  }
	
	  /**
	   * Gets the fourth variable that contains the response data.
	   * 
	   * @return The fourth variable that should contain the response data.
	   */
	  public final Variable getLineResponse2Variable()
	  {
		return lineResponse2Variable;
	  }

      /**
 	  * Sets the style-by variable.
 	  * 
 	  * @param newVariable - the style-by variable.
 	  */
 	 public final void setStyleByVariable(Variable newVariable)
 	 {
 	   Variable oldValue = styleByVariable;
 	   styleByVariable = newVariable;		
 	   firePropertyChange("styleByVariable", oldValue, styleByVariable);	  
 	 }
	
 	 /**
 	  * Gets the style-by variable.
 	  * 
 	  * @return The style-by variable.
 	  */
 	 public final Variable getStyleByVariable()
 	 {
 	   return styleByVariable;
 	 }

}
