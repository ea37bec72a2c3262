package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**In the Swing architecture, the table data model
implements the logic for a table's data and logic. 
 
<p/>TableModel is an interface that is 
used by the JTable component for managing cell editing, 
reading data from database tables, and for modifying data 
in the underlying data storage. Swing components provide a 
default implementation for converting a TabularDataModel 
to the TableModel interface; therefore a table data model can be used directly
with a JTable. 
 
@see         com.ralnoro.storage.TabularDataModel
@see         javax.swing.table.TableModel
@see         javax.swing.JTable
@see         javax.swing.DefaultListSelectionModel
@see         javax.swing.ListSelectionModel
 */
public class TileChartTableDataModel extends TileChartDataModel
{


	/**
	 * Null until a model is passed to the constructor or setModel; setModel accepts null.
	 */
	private TableModel model;
	private ClassificationVariable idVariable; 
	private AnalysisVariable sizeVariable; 
	private AnalysisVariable colorVariable; 
	private Variable auxVariable; 
	private Variable webLinkVariable; 

	
	private static final String MODEL = "model";
	/**
	 * Never null: it starts as an empty default model and setSelectionModel rejects null.
	 */
	private javax.swing.ListSelectionModel selectionModel = new DefaultListSelectionModel();

	
	/**
	 * Sets the selection model to be used by this tile chart control.
	 * @param newModel an object that implements the 
	 * <code>javax.swing.ListSelectionModel</code> interface and
	 * defines the current selection.
	 * @exception <code>IllegalArgumentException</code> if the 
	 * <code>newModel</code> is <code>null</code>.
	 */
	public final void setSelectionModel(javax.swing.ListSelectionModel newModel)
	{
		if (newModel == null) {	
			throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
		}

		javax.swing.ListSelectionModel oldModel = this.selectionModel;
		this.selectionModel = newModel;
		
		firePropertyChange("selectionModel", oldModel, this.selectionModel);
	}

	/**
	 * Returns the row selection model.
	 * @return the row selection model
	 */
	public final javax.swing.ListSelectionModel getSelectionModel()
	{
		return this.selectionModel;	
	
    }	
        

	/**
	 * Imports settings from another data model of this type.
	 * @param theOtherModel the the tile chart data model to import
	 */
	public final void apply(TileChartTableDataModel theOtherModel)
	{
		if (theOtherModel == null) 
			return;

		// Wraps the copy so that only the single combined event below reaches listeners, and only
		// after enablePropertyChange.
		disablePropertyChange();

		// The selection model is not copied, so this data model keeps its own selection after
		// apply.
		this.model       = theOtherModel.model;
		this.idVariable  = theOtherModel.idVariable;
        this.sizeVariable = theOtherModel.sizeVariable; 
        this.colorVariable = theOtherModel.colorVariable; 
        this.auxVariable = theOtherModel.auxVariable; 
        this.webLinkVariable = theOtherModel.webLinkVariable; 

		enablePropertyChange();
		
		// An empty property name with this model as new value stands for all six fields copied
		// above.
		firePropertyChange("",null,this);
		
	}
	
	
	/*******
	 * Constructs a default <code>TileChartTableDataModel</code>.
	 */
	public TileChartTableDataModel() { super(); }

	
    /**
     * Constructs a default <code>TileChartTableDataModel</code> with the specified table model
     * @param newModel An TableModel from which the model should be constructed. 
     */
	public TileChartTableDataModel(TableModel newModel)
	{
		this();
		this.model = newModel;
	
	}
		
	/**
	 * Sets the table model to be used by the tile chart
	 * @param newModel the new table model.
	 */
	public final void setModel(TableModel newModel)
	{
		
		
		TableModel oldModel = this.getModel();
		
		this.model = newModel;
		
		firePropertyChange(MODEL, oldModel, newModel);
	
    }
    
	
	/**Returns the data model to be used by the table
	 * @return the current data model.
	 */
	public final TableModel getModel()
	{
		return this.model;	
	
    }    
    

     /**
	 * Sets the ID variable to the specified value.
	 *
	 * @param newVariable the ID variable
	 */
	public final void setIdVariable(ClassificationVariable newVariable)
	{
        ClassificationVariable oldVariable = this.getIdVariable();
		this.idVariable = newVariable;
        // The event reports the value read back through the getter, that is, the value now stored.
        newVariable = this.getIdVariable();
		firePropertyChange("idVariable", oldVariable, newVariable);
        
    }
    
     /**
	 * Returns the ID variable in effect.
	 *
	 * @return the ID variable. 
	 */
	public final ClassificationVariable getIdVariable()
	{
		return this.idVariable;	
    }	

     /**
	 * Sets the Size variable to the specified value.
	 *
	 * @param newVariable the Size variable
	 */
	public final void setSizeVariable(AnalysisVariable newVariable)
	{
        AnalysisVariable oldVariable = this.getSizeVariable();
		this.sizeVariable = newVariable;
        newVariable = this.getSizeVariable();
		firePropertyChange("sizeVariable", oldVariable, newVariable);
        
    }
    
     /**
	 * Returns the Size variable in effect.
	 *
	 * @return the Size variable. 
	 */
	public final AnalysisVariable getSizeVariable()
	{
		return this.sizeVariable;	
    }	


     /**
	 * Sets the Color variable to the specified value.
	 *
	 * @param newVariable the Color variable
	 */
	public final void setColorVariable(AnalysisVariable newVariable)
	{
        AnalysisVariable oldVariable = this.getColorVariable();
		this.colorVariable = newVariable;
        newVariable = this.getColorVariable();
		firePropertyChange("colorVariable", oldVariable, newVariable);
        
    }
    
     /**
	 * Returns the Color variable in effect.
	 *
	 * @return the Color variable. 
	 */
	public final AnalysisVariable getColorVariable()
	{
		return this.colorVariable;	
    }	


     /**
	 * Sets the Aux variable to the specified value.
	 *
	 * @param newVariable the Aux variable
	 */
	public final void setAuxVariable(Variable newVariable)
	{
        Variable oldVariable = this.getAuxVariable();
		this.auxVariable = newVariable;
        newVariable = this.getAuxVariable();
		firePropertyChange("auxVariable", oldVariable, newVariable);
        
    }
    
     /**
	 * Returns the Aux variable in effect.
	 *
	 * @return the Aux variable. 
	 */
	public final Variable getAuxVariable()
	{
		return this.auxVariable;	
    }	



     /**
	 * Sets the WebLink variable to the specified value.
	 *
	 * @param newVariable the WebLink variable
	 */
	public final void setWebLinkVariable(Variable newVariable)
	{
        Variable oldVariable = this.getWebLinkVariable();
		this.webLinkVariable = newVariable;
        newVariable = this.getWebLinkVariable();
		firePropertyChange("webLinkVariable", oldVariable, newVariable);
        
    }
    
     /**
	 * Returns the WebLink variable in effect.
	 *
	 * @return the WebLink variable. 
	 */
	public final Variable getWebLinkVariable()
	{
		return this.webLinkVariable;	
    }	

	
	/**
	 * Returns <code>true</code> if the table model and variables of the
	 * given tile chart data model are identical to those of this one and
	 * the superclass considers both equal.
	 *
	 * @param obj the object to be compared with this data model
	 * @return <code>true</code> if this tile chart data model is equal
	 * to the given data model.
	 */
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		
		// Exact class match, so a subclass instance is never equal to an instance of this class.
		if(obj == null || !getClass().equals(obj.getClass()))
			return false;
		
		// compare own settings first, then call the superclass's equals()
		return (compare((TileChartTableDataModel) obj) && super.equals(obj));
	}

	private boolean compare(TileChartTableDataModel arg)
	{
		// The selection model plays no part in equality here. The table model must be the same
		// instance, and the variables only need to be equal by value.
		return(this.model == arg.model && 
			   Util.equal(this.idVariable, arg.idVariable) &&
			   Util.equal(this.sizeVariable, arg.sizeVariable) &&
			   Util.equal(this.colorVariable, arg.colorVariable) &&
			   Util.equal(this.auxVariable, arg.auxVariable) &&
			   Util.equal(this.webLinkVariable, arg.webLinkVariable));

	}

	/**
	 * Uses only the class name, which equal objects always share, so the hash agrees with equals
	 * and stays fixed while settings change.
	 */
	public int hashCode()
        {
	        return getClass().getName().hashCode();
	}


	
}
