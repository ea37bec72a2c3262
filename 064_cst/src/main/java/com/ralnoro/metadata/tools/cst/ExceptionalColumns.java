package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.tools.cst.tools.Utils;
import com.ralnoro.metadata.tools.cst.tools.XMLNode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Used to mark columns as 'excluded' (for standardization process). 'Marking' is for the columns chosen
 * by user through his interaction on the standardization UI.
 * @see ColumnInstance#setExcluded(boolean)
 * 
 */
public class ExceptionalColumns {

	/**
	 * Static, so every instance writes to the same file.
	 */
	private static File loadFile;				

	private UserInput userInput;
	private List<ColumnInstance> columnInstances;	
	private boolean instanceToStore = false;
		
	/**
	 * The mode is fixed at creation; methods meant for the other mode throw
	 * UnsupportedOperationException.
	 */
	private ExceptionalColumns(UserInput userInput, boolean instanceFlag) {
		
		this.userInput = userInput;
		instanceToStore  = instanceFlag;
		if (instanceToStore) {
			columnInstances = new ArrayList<ColumnInstance>();
		}
	}
	
	/**
	 * Creates instance of this class which intend to store excluded column instance.
	 * 
	 * @param userInput search criteria used to load user selected columns
	 * @return instance of this class
	 */
	public static ExceptionalColumns getInstanceToStore(UserInput userInput) {
		
		return new ExceptionalColumns(userInput, true);
	}
	
	/**
	 * Creates instance of this class which intend to view excluded columns.
	 * 
	 * @param userInput search criteria used to load user selected columns
	 * @return instance of this class
	 */
	public static ExceptionalColumns getInstanceToView(UserInput userInput) {
		
		return new ExceptionalColumns(userInput, false);
	}
	
	/**
	 * Returns number of excluded columns. Count will be negative if <code>excludedExists()</code>
	 * returns false.
	 * @return number of excluded columns
	 */
	public int count() {
		
		// -1 tells "no list held" apart from an empty list (0).
		return (columnInstances != null) ? columnInstances.size() : -1;
	}
	
	/**
	 * Returns whether excluded columns exists for this instance's search criteria or not. 
	 * 
	 * @return true if there are excluded columns, false otherwise. 
	 */
	public boolean excludedExists() throws UnsupportedOperationException {
		
		// Only view instances may ask; store instances always throw here.
		if (instanceToStore) {
			
			throw new UnsupportedOperationException();
		}
		
		return (columnInstances != null);
	}
	
	/**
	 * Returns the list of ColumnInstances which are marked as excluded for the search criteria specified
	 * when during getting instance of this class.
	 * 
	 * @return list of instances which are excluded for standardization process.
	 */
	public List<ColumnInstance> getExcludedColumns() {
		
		// A copy, so callers cannot change the held list; null when no list is held.
		return (columnInstances != null)? new ArrayList<ColumnInstance>(columnInstances) : null;		
	}
	
	/**
	 * Used to store excluded columns corresponding to current search criteria.	
	 * 
	 * @param excludedColumns instances marked as excluded for current search criteria
	 */
	public void addAll(List<ColumnInstance> excludedColumns) throws UnsupportedOperationException {
		
		if (!instanceToStore)
			throw new UnsupportedOperationException();
		
		if (columnInstances != null) {
			
			columnInstances.addAll(excludedColumns);
		}		
	}
	
	/**
	 * Adds passed column to 'list of excluded columns' 
	 * @param column Column to add to list of excluded columns
	 */
	public void add(ColumnInstance column) {
		
		if (!instanceToStore)
			throw new UnsupportedOperationException();
		
		if (columnInstances != null) {
			
			columnInstances.add(column);
		}		
	}	
	
	/**
	 * Writes the excluded columns into the file. Nothing is written if there are no columns that were
	 * marked as excluded. 
	 */
	public void store() throws UnsupportedOperationException {

		if (!instanceToStore)
			throw new UnsupportedOperationException();
		
		// Nothing is written for a null or empty list, so an existing file is left as it was.
		if (!Utils.isEmpty(columnInstances)) {
			
			// File layout: root "ExceptionalColumns", first the search criteria node, then one
			// node per column in list order.
			XMLNode root = XMLNode.getXMLNode("ExceptionalColumns");
			XMLNode node = Utils.convertUserInputToNode(userInput);
	    	root.addChild(node);

	    	// add each of the column to root
	    	XMLNode columnNode = null;
			for (ColumnInstance column : columnInstances) {
				
				columnNode = Utils.convertColumnInstanceToNode(column);
				root.addChild(columnNode);
			}

	    	// ensure changes are written to file
	    	root.flush(loadFile);
		}
	}
	
	/**
	 * Removing columns is not supported.
	 * 
	 * @param column ColumnInstance to remove
	 * @throws UnsupportedOperationException always
	 */
	public void remove(ColumnInstance column) throws UnsupportedOperationException {
		
		throw new UnsupportedOperationException();
	}		
}
