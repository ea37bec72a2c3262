package com.ralnoro.graphics.components.treetable;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTable;

/**
Class <code>CellAction</code> defines the
functions for a cell within a table.
*/
public abstract class CellAction {

    /**
     * Action that starts editing the cell; it is available
     * only if the cell is editable.
     */
	public static final CellAction EDIT = 
			new CellAction(getResource("editCellContents"))
	{
		// Offered only where the table itself reports the cell as editable.
		public boolean isAvailable(JTable t, int r, int c, Object value) {
			return t.isCellEditable(r,c);
		}
		
		public void perform(CellActionEvent e) {
			Object src = e.getSource();
			// Events whose source is not a JTable are ignored.
			if (src instanceof JTable) {
				JTable t = (JTable) src;
				int r = e.getRow();
				int c = e.getColumn();
				// The boolean result is not checked; if editing cannot start, nothing happens.
				t.editCellAt(r,c);
			}
		}
	};
	
    /**
     * Action that toggles the selection of a row.
     */
	public static final CellAction TOGGLE_ROW_SELECTION =
			new CellAction(getResource("toggleRowSelection"))
	{
			public boolean isAvailable(JTable t, int r, int c, Object value) {
					// Depends only on the table, so the action is either offered on every cell or
					// on none.
					return t.getRowSelectionAllowed();
			}
				
			public void perform(CellActionEvent e) {
				Object src = e.getSource();
				if (src instanceof JTable) {
					JTable t = (JTable) src;
					int r = e.getRow();
					// Only row r changes; any other selected rows keep their state, because the
					// interval is added to the selection or removed from it.
					if (t.isRowSelected(r)) {
						t.removeRowSelectionInterval(r,r);
					} else {
						t.addRowSelectionInterval(r,r);
					}
				}
			}
	 };
	 

	 
	/**
	 * Static initializers run in textual order, so EDIT and TOGGLE_ROW_SELECTION already exist
	 * when the static block below adds them.
	 */
	private static Vector allPredefinedCellActions = new Vector();
	static {
		allPredefinedCellActions.addElement(EDIT);
		allPredefinedCellActions.addElement(TOGGLE_ROW_SELECTION);
	}
	
	/**
	* Returns all predefined cell actions.
	*@return <code>Enumeration</code>.
	*/
	public static Enumeration getAllPredefinedCellActions() { return allPredefinedCellActions.elements(); }
	private static String getResource(String k){
		 // The resource key is "cellPopup." followed by k and ".txt".
		 return RB.getStringResource("TreeTable.","cellPopup." + k + ".txt");
	}
	
	
	/**
	 * Constructs a cell action with the given name.
	 *@param newName the action name
	 */
	public CellAction(String newName) { name = newName; }
	/**
	 * Sets the action name.
	 *@param newName the action name
	 */
	
	public void setName(String newName) { name = newName; }
	/**
	 * Returns the action name.
	 *@return <code>String</code>
	 */
	public String getName() { return name; }

	String name;
	
	/**
	 * Returns whether this action is available for the given cell.
	 *@param t the table
	 *@param r the row
	 *@param c the column
	 *@param value the cell value
	 *@return <code>boolean</code>.
	 */
	
	public boolean isAvailable(JTable t, int r, int c, Object value) { return true; }
	/**
	 * Performs this action.
	 *@param e the cell action event
	 */
	public abstract void perform(CellActionEvent e);
	
	
}
