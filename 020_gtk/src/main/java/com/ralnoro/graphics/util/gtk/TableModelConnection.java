package com.ralnoro.graphics.util.gtk;

import com.ralnoro.table.FormattedInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
  * Base class for all variable connections directly to table
  * elements.
  * Each concrete subclass will convert table element values to a wrapped
  * value (e.g. double for numeric variables).
  * This superclass implements the pipelike properties of returning
  * the value count, and whether a value is missing.  The concrete
  * subclass only needs to extend the value pipe.
  */
abstract class TableModelConnection implements Pipe, TableModelListener
{
	// the connected data
    protected TableModel data;
    
    // the column index of the variable.  Drawn from the column name.
    protected int variableIndex;
    
    // This is the number of rows as of the time the structure
    // was connected or last updated.  It is not necessarily
    // the current number of rows.  Therefore, if this number
    // ever changes, it means that the structure should be updated.
    private int valueCount;
    
    // the variable name as it was as of the last time the structure
    // was connected or updated.  If it changes, we'll need to find
    // the variable by column number but under another name.
    private String variableName;

	// the resultSet id
	private String resultSetId;
    
    // the variable black box to which this variable is connected.
    private Variable variable;
    
    // the variable's format
    private GTKFormat format;
    
    // fully qualified class name of class used by Java Objects.
    private static final String bqa_className = "com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter";
    
    // flag that tells whether to remove final Total row 
    private boolean removeTotalValue;
    
    // constructor
    public TableModelConnection(Variable variable) {
        valueCount = 0;
        variableName = "";
        resultSetId = null;
        format = null;
        this.variable = variable;
        // Total-row trimming is on unless switched off with setRemoveTotalValue.
        removeTotalValue = true;
    }
    
    /**
     * Implementation of the Pipe init method.
     * Set this variable's number of values.
     * 
     * @param initAction the AInitAction object to initialize.
     */
    public void init(AInitAction initAction) {
        // Reports the count saved at connect or setModified time, not the table's live row count.
        initAction.setValueCount(valueCount);
    }
    
    /**
     * Reset this variable.
     * 
     * @param resetAction the AResetAction object to reset.
     */
    public void reset(AResetAction resetAction) {
    }

	/**
	   * Get this connection's formatter.
	   * By default there is no formatter. Subclasses can override this method.
	   * 
	   * @return the formatter.
	   */
	public Formatter getFormatter() {
		return null;
	}
	
    /**
     * Return the number of values in the dataset.
     * @return the number of values.
     */
    public int getValueCount() {
        return valueCount;
    }
    
    /**
	  * Gets the resultSet id for this connection.
	  * 
	  * @return the connection's resultSet id.
	  */
	String getResultSetId() {
		return resultSetId;
	}
    
    /**
     * Get the name of the variable to which we are connected.
     * This will be the column name with a connection to a
     * TableModel.
     * 
     * @return the name of the connection variable.
     */
    public String getVariableName() {
        return variableName;
    }
    
    /**
     * Get the variable that this connection drives.
     * 
     * @return the connection's variable.
     */
    public Variable getVariable() {
        return variable;
    }
    
    /**
     * Get the format for the column associated with this
     * connection.
     * 
     * @return the connection's format.
     */
    public GTKFormat getFormat() {
        return format;
    }
    
    /**
      * Handle the change event from the connected table.
      * 
      * @param e the event passed by the table.
      */
    public void tableChanged(TableModelEvent e) {
        // A table event only marks the variable modified; the saved count is refreshed when
        // setModified reaches this connection.
        variable.setModified(true);
    }

    /**
      * Connect to a table with column name and index number.
      * 
      * @param data the data model from which to connect.
      * @param variableIndex the column index of the variable.
      */
    public void connectFrom(TableModel data, int variableIndex) {
    	if (data == null) {
    		throw new RuntimeException("Attempt to connect a null data source.");
    	} else {
            // The listener moves from the old model to the new one, so events from a previous
            // model no longer mark the variable modified.
            if (this.data != null) {
                this.data.removeTableModelListener(this);
            }
            data.addTableModelListener(this);
    		this.data = data;
    		// variableIndex must be a valid column of data; the name and result set ID are read
    		// from that column.
    		this.variableIndex = variableIndex;
    		this.variableName = data.getColumnName(variableIndex);
			this.resultSetId = findResultSetId(data, variableIndex);
    		// Saved last, because saveValueCount reads the data field set above.
    		saveValueCount();
    	}
    }
    
	/**
	  * Given a resultSetId, find the column to which it belongs.
	  * If it can't be found, return null.
	  * 
	  * @param resultSetId the result set ID.
	  * @return the name of the column containing that resultSetId, or null.
	  */
	static String findColumnName(TableModel data, String resultSetId)
	{
		String result = null;
		int n = data.getColumnCount();
		for (int i = 0; i < n; i++) {
			String id = findResultSetId(data, i);
			if (id != null && id.equals(resultSetId)) {
				result = data.getColumnName(i);
				break;
			}
		}
		return result;
	}
	
	/**
	  * Get the result set ID associated with this column index.
	  * 
	  * @param index the column index.
	  */
	private static String findResultSetId(TableModel data, int index)
	{
		String result = null;
		
		// Reflection is used only for that exact class name, so subclasses do not match, and the
		// class need not be present at compile time.
		if (bqa_className.equals(data.getClass().getName())) {
			try
			{
				// Any of the caught reflective failures leaves the result null; runtime exceptions
				// such as a ClassCastException or an out-of-range index from get(index) are not
				// caught.
				Method m = data.getClass().getMethod("getModel", null);
				Object businessQuery = m.invoke(data, null);
				m = businessQuery.getClass().getMethod("getResultItems", null);
				List dataItems = (List) m.invoke(businessQuery, null);
				Object dataItem = dataItems.get(index);
				m = dataItem.getClass().getMethod("getResultSetID", null);
				result = (String) m.invoke(dataItem, null);
			}
			catch (SecurityException e)
			{
				// do nothing
			}
			catch (NoSuchMethodException e)
			{
				// do nothing
			}
			catch (IllegalArgumentException e)
			{
				// do nothing
			}
			catch (IllegalAccessException e)
			{
				// do nothing
			}
			catch (InvocationTargetException e)
			{
				// do nothing
			}
		}
		return result;
	}
	
	/**
	  * Check to see if a total value is present,
	  * in which case valueCount is decremented here.
	  * 
	  * @return always false; the adjustment is made directly.
	  */
	private boolean isTotalValuePresent()
	{
		// The decrement is made here on valueCount and false is always returned, so
		// saveValueCount's own decrement never runs and at most one row is removed per save.
		boolean result = false;
		if (bqa_className.equals(data.getClass().getName())) {
			String roleClassName = "com.ralnoro.iquery.metadata.business.Role";
			String BusinessQueryClassName = "com.ralnoro.iquery.metadata.business.BusinessQuery";
			String getBusinessQuery = "getBusinessQuery";
			String getTotalType = "getTotalType";
			try
			{
				Method m = data.getClass().getMethod(getBusinessQuery, null);
				Object businessQuery = m.invoke(data, null);
				Class roleClass = Class.forName(roleClassName);
				Object roleDotColumn = roleClass.getField("COLUMN").get(null);
				m = businessQuery.getClass().getMethod(getTotalType, roleClass);
				String totalType = (String) m.invoke(businessQuery, roleDotColumn);
				String businessQueryDotTotalNone = (String) Class.forName(BusinessQueryClassName).getField("TOTAL_NONE").get(null);
				// Dropping one from the count excludes the last row from every value index.
				if (totalType != null && !businessQueryDotTotalNone.equals(totalType)) {
					valueCount--;
				}
			}
			catch (SecurityException e)
			{
				// do nothing
			}
			catch (NoSuchMethodException e)
			{
				// do nothing
			}
			catch (NoSuchFieldException e)
			{
				// do nothing
			}
			catch (ClassNotFoundException e)
			{
				// do nothing
			}
			catch (IllegalArgumentException e)
			{
				// do nothing
			}
			catch (IllegalAccessException e)
			{
				// do nothing
			}
			catch (InvocationTargetException e)
			{
				// do nothing
			}
		}
		return result;
	}

    /**
     * Connect to a table with column name.
     * 
     * @param data the data model from which to connect.
     * @param variableName the column name of the variable.
     */
    public void connectFrom(TableModel data, String variableName) {
    	if (data == null) {
    		throw new RuntimeException("Attempt to connect a null data source.");
    	} else {
    		// An unknown name maps to -1, which is passed on as the column index.
    		connectFrom(data, nameToIndex(data, variableName));
    	}
    }
    
    /**
     * Retrieve the data value for the given row of my column,
     * unformatted if the model supports it.
     * 
     * @param row the row index into the TableModel.
     */
    public Object getTableValue(int row) {
        Object value = null;
        if (data instanceof FormattedInterface) {
            // A FormattedInterface model supplies unformatted values, so conversion sees raw data
            // rather than display text.
            value = ((FormattedInterface) data).getUnformattedValueAt(row, variableIndex);
        } else {
            value = data.getValueAt(row, variableIndex);
        }
        return value;
    }

	/**
		* Disconnect from the TableModel
		*/
	public void disconnect()
	{
        if (data != null) {
            data.removeTableModelListener(this);
        }
		data = null;
		// -1 marks "no column" after disconnecting.
		variableIndex = -1;
		valueCount = 0;
	}
	
	/**
	  * Save the current value count.
	  * Called once a connection has been established
	  * and whenever the connection is marked modified.
	  */
	private void saveValueCount()
	{
		if (data != null) {
			// 11 rows with a total present gives a count of 10.
			valueCount = data.getRowCount();
			if (removeTotalValue && isTotalValuePresent()) {
				// check to see if a total value is present,
				// in which case we must alter valueCount
				valueCount--;
			}
		} else {
			valueCount = 0;
		}
	}
	
	public void setModified()
	{
		saveValueCount();
	}
	
    /**
      * Given a TableModel and a variable name,
      * return the column number of the named variable.
      * 
      * @param data the TableModel whose variables we index.
      * @param name the name of the variable for which we want the column number.
      */
    public static int nameToIndex(TableModel data, String name)
    {
        int result = -1;
        if (data != null) {
            for (int i = 0; i < data.getColumnCount(); i++) {
                // The first exactly equal, case-sensitive column name wins; name must not be null.
                if (name.equals(data.getColumnName(i))) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }
    
    /**
	 *  Flag that instructs pipe to remove any Total row in the table
	 *  containing when building the pipe from the table
	 * @param trueOrFalse true (default) if any Total value is to be removed before 
	 *  trying to representing the table  
	 */
	public void setRemoveTotalValue(boolean trueOrFalse) {
		// Takes effect at the next connectFrom or setModified, when the count is saved again.
		removeTotalValue = trueOrFalse;
	}
	
	/**
	 * 
	 * @return true if any Total value if present will be removed
	 *  before someone try to represent the data contained in the table
	 */
	public boolean isRemoveTotalValue() {
		return removeTotalValue;
	}
}
