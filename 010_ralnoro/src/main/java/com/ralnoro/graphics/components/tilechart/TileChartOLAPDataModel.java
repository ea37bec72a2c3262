package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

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
public class TileChartOLAPDataModel extends TileChartDataModel
{

    /**
     * Null until a model is passed to the constructor or setModel; setModel also accepts null and
     * fires the change with it.
     */
    private OLAPDataSetInterface model = null;
	/**
	 * Never null: it starts as an empty default model, setSelectionModel rejects null, and apply
	 * copies it from another instance that follows the same rule.
	 */
	private javax.swing.ListSelectionModel selectionModel = new DefaultListSelectionModel();
    private static final String MODEL = "model";
    private Variable sizeVariable;
    private Variable colorVariable;
    
	/**
	 * Imports settings from another data model of this type.
	 * @param theOtherModel the the tile chart data model to import
	 */
	public final void apply(TileChartOLAPDataModel theOtherModel)
	{
		if (theOtherModel == null) 
			return;
		this.sizeVariable = theOtherModel.sizeVariable;
		this.colorVariable = theOtherModel.colorVariable;
		// The selection model is shared rather than copied, so both data models then report and
		// change the same selection.
		this.selectionModel = theOtherModel.selectionModel;
		this.model = theOtherModel.model;
		
		// A single event with an empty property name and this model as new value stands for all
		// four settings copied above.
		firePropertyChange("",null,this);
	}
	
	
	/**
	 * Returns <code>true</code> if the data model, selection model and
	 * variables of the given tile chart data model are identical to
	 * those of this one and the superclass considers both equal.
	 *
	 * @param obj the object to be compared with this data model
	 * @return <code>true</code> if this tile chart data model is equal
	 * to the given data model.
	 */
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		
		// Exact class match, so an instance of a subclass is never equal to an instance of this
		// class, and equals stays symmetric.
		if(obj == null || !getClass().equals(obj.getClass()))
			return false;
		
		// compare own settings first, then call the superclass's equals()
		return (compare((TileChartOLAPDataModel) obj) && super.equals(obj));
	
	}
	
	private boolean compare(TileChartOLAPDataModel arg)
	{
		// The data set and selection model must be the same instances; the variables only need to
		// be equal by value.
		return(this.model == arg.model &&
			   this.selectionModel == arg.selectionModel &&
			   Util.equal(this.sizeVariable, arg.sizeVariable) &&
			   Util.equal(this.colorVariable, arg.colorVariable));
	}

	/**
	 * Uses only the class name, which equal objects always share, so the hash agrees with equals
	 * and does not change when settings change.
	 */
	public int hashCode(){
	        return getClass().getName().hashCode();
	}
    
    
	
    /*******
     * Constructs a default <code>TileChartOLAPDataModel</code>.
     */
    public TileChartOLAPDataModel() { super(); }

    
    /**
     * Constructs a default <code>TileChartOLAPDataModel</code> with the specified olap data set
     * @param newModel An OLAPDataSetInterface from which the model should be constructed. 
     */
    public TileChartOLAPDataModel(OLAPDataSetInterface newModel) {
        
        // this() runs the superclass constructor before the model is stored.
        this();
        this.model = newModel; 
        
    }
        
	/**
	 * Sets the data model to be used by the TileChart
	 * @param newModel the new data mode.
	 */
	public final void setModel(OLAPDataSetInterface newModel)
	{
	    
		OLAPDataSetInterface oldModel = this.model;
		
		this.model = newModel;
		
		firePropertyChange(MODEL,oldModel,newModel);
	
    }
    
	/**Returns the data model to be used by the TileChart
	 * @return the current data model.
	 */
	public final OLAPDataSetInterface getModel()
	{
		return this.model;	
	
    }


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
		// Rejecting null keeps getSelectionModel from ever returning null.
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
	 * Sets the Size variable to the specified value.
	 *
	 * @param newVariable the Size variable
	 */
	public final void setSizeVariable(Variable newVariable)
	{
	    
        Variable oldVariable = this.sizeVariable;		
        this.sizeVariable = newVariable;
		firePropertyChange("sizeVariable", oldVariable, this.sizeVariable);
        
    }
    
     /**
	 * Returns the Size variable.
	 *
	 * @return the Size variable
	 */
	public final Variable getSizeVariable()
	{
		return this.sizeVariable;	
    }	


     /**
	 * Sets the Color variable to the specified value.
	 *
	 * @param newVariable the Color variable
	 */
	public final void setColorVariable(Variable newVariable)
	{
	    
        Variable oldVariable = this.colorVariable;		
        this.colorVariable = newVariable;
		firePropertyChange("colorVariable", oldVariable, this.colorVariable);
        
    }
    
     /**
	 * Returns the Color variable.
	 *
	 * @return the Color variable
	 */
	public final Variable getColorVariable()
	{
		return this.colorVariable;	
    }	
    
}
