package com.ralnoro.swing.visuals.tableview;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.EventListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Row counterpart of a column model for TableView. It keeps a view-to-model row mapping, a row
 * selection model and a row margin, and relays row events to TableRowModelListeners.
 */
public class DefaultTableRowModel implements 	TableRowModel, PropertyChangeListener, 
												TableModelListener, ListSelectionListener,
												Serializable, SwingConstants
{
	private TableView table;

	/** 
	 * Entry for each row.  The index in the list is the row index in the view, the Integer value is the row index in the model.  For example, <br>
	 * tableRows[4] = new Integer(2) <br>
	 * This means: row 2 in the model is shown as row 4 in the view<br>
	 * Initialized in createRowMappings.
	 */
	protected List tableRows;

	/** 
	 * Selection model for the table's rows; never <code>null</code>
	 */
	protected ListSelectionModel selectionModel;

	/** 
	 * The number of pixels between rows; initialized to 1
	 */
	protected int rowMargin;

	/** 
	 * Contains all listeners that have registered for row model events
	 */
	protected EventListenerList listenerList = new EventListenerList();

	/** 
	 * Only one <code>ChangeEvent</code> is needed, since the event's only
	 * state is the source property. The source of events generated here
	 * is always "this".
	 */
	protected transient ChangeEvent changeEvent;

	/** 
	 * if true -- then you can select rows
	 */
	protected boolean rowSelectionAllowed;

	/**
	 * Indicates if a row has been moved.
	 */
	private boolean rowMoved;

	///
	/// Constructors
	///

	public DefaultTableRowModel (TableView table)
	{
		// The table and its model must be non-null. The mapping starts as the identity, so 3 model
		// rows give [0, 1, 2].
		this.table = table;
		createRowMappings();
		setSelectionModel(createSelectionModel());
		getSelectionModel().setAnchorSelectionIndex(0);
		setRowMargin(1);
		setRowSelectionAllowed(true);

		table.addPropertyChangeListener(this);
		table.getModel().addTableModelListener(this);
		rowMoved = false;
	}

	public TableView getTable()
	{
		return table;
	}

	/**
	 * Only moves the listeners. The row mapping is not rebuilt for the new table.
	 */
	public void setTable (TableView newTable)
	{
		if (newTable != this.table)
		{
			TableView old = this.table;

			// Remove Listeners
			if (table != null)
			{
				table.removePropertyChangeListener(this);
				table.getModel().removeTableModelListener(this);
			}

			// Set table variable
			this.table = newTable;

			// Add Listeners
			if (table != null)
			{
				table.addPropertyChangeListener(this);
				table.getModel().addTableModelListener(this);
			}
		}
	}

	private void createRowMappings()
	{
		// Reuses the existing list when there is one, and discards any row moves.
		int rowCount = getTable().getModel().getRowCount();
		if (tableRows == null)
		{
			tableRows = new Vector(rowCount);
		}
		else
		{
			tableRows.clear();
		}
		for (int i = 0; i < rowCount; i++)
		{
			tableRows.add(new Integer(i));
		}
	}

	/**
	 * Both indices are view positions below getRowCount(). Example: with mapping [0, 1, 2, 3],
	 * moveRow(0, 2) gives [1, 2, 0, 3].
	 */
	public void moveRow(int rowIndex, int newIndex)
	{
		int rowCount = getRowCount();
		if (rowIndex < 0 || rowIndex >= rowCount || newIndex < 0 || newIndex >= rowCount)
			throw new IllegalArgumentException("moveRow() - Index out of range");

		rowMoved = true;
		
		Integer aRow = (Integer) tableRows.get(rowIndex);
		tableRows.remove(rowIndex);

		// The selected state is read before the index is removed, so the moved row keeps that
		// state at its new position.
		boolean selected = selectionModel.isSelectedIndex(rowIndex);
		selectionModel.removeIndexInterval(rowIndex, rowIndex);

		tableRows.add(newIndex, aRow);

		// insertIndexInterval copies a neighbour's selection state, so the new index is then set
		// explicitly from the saved flag.
		selectionModel.insertIndexInterval(newIndex, 1, true);
		if (selected)
			selectionModel.addSelectionInterval(newIndex, newIndex);
		else
			selectionModel.removeSelectionInterval(newIndex, newIndex);

		fireRowMoved(new TableRowModelEvent(this, rowIndex, newIndex));
	}

	/**
	 * Reset the indices of row movement, skipping rows held at the top or bottom of the row header.
	 */
	public void clearRowMoves()
	{
		if (rowMoved)
		{
			List topHeldIndices = table.getRowHeader().getHeldIndices(TOP);
			List bottomHeldIndices = table.getRowHeader().getHeldIndices(BOTTOM);
			int rowCount = getRowCount();
			int topSize = topHeldIndices.size();
			int bottomSize = bottomHeldIndices.size();
			int offset = 0;
			// Positions after the top-held rows are refilled in model order. When a candidate
			// model index is held at the top or bottom, offset grows and i is retried, so that
			// position takes the next free index.
			for (int i = topSize; i < rowCount - bottomSize; i++)
			{
				Integer in = new Integer(i+offset-topSize);
				if(topHeldIndices.contains(in) || bottomHeldIndices.contains(in)){
					offset++;
					i--;
				}
				else
					tableRows.set(i, in);
			}	
			rowMoved = false;
			// The event (-1, -1) means the whole order was reset, not that one row moved.
			fireRowMoved(new TableRowModelEvent(this, -1, -1));
		}
	}

	/** 
	 * Maps the index of the row in the view at
	 * <code>viewRowIndex</code> to the index of the row
	 * in the table model.  Returns the index of the corresponding
	 * row in the model.  If <code>viewRowIndex</code>
	 * is less than zero or not mapped, returns <code>viewRowIndex</code>.
	 *
	 * @param      	viewRowIndex     the index of the row in the view
	 * @return     	the index of the corresponding row in the model
	 */
	public int convertRowIndexToModel (int viewRowIndex) 
	{
		if(viewRowIndex < 0)
		{
			return viewRowIndex;
		}

		if(tableRows.size() <= viewRowIndex)
		{
			return viewRowIndex;
		}
		
		return ((Integer) tableRows.get(viewRowIndex)).intValue();
	}
	
	/**
	 * Inverse of convertRowIndexToModel().
	 * Returns the index of the corresponding row in the view. 
	 * If modelRowIndex is less than zero, returns modelRowIndex.
	 * 
	 * @param modelRowIndex the index of a row in the model
	 * @return the index of the corresponding row in the view
	 */
	public int convertRowIndexToView(int modelRowIndex) 
	{
		if(modelRowIndex < 0){
			return modelRowIndex;
		}
		// Linear search. Returns -1 when the model row has no view position.
		Integer rowIndex = new Integer(modelRowIndex);

		return tableRows.indexOf(rowIndex);
	}

	/* Sets the number of pixels used between each row and notifies the row model listeners.*/
	public void setRowMargin (int newMargin)
	{
		if (newMargin != rowMargin)
		{
			rowMargin = newMargin;
			fireRowMarginChanged();
		}
	}

	public int getRowCount()
	{
		if (table != null)
		{
			return table.getRowCount();
		}
		return 0;
	}

	public int getRowMargin()
	{
		return rowMargin;
	}
	
	 /**
	   * Sets the <code>ListSelectionModel</code> used to identify selected rows.
	   *
	   * @param			newModel			the new selection model
	   * @exception		IllegalArgumentException		if <code>newModel</code> is <code>null</code>
	   * @see		    getSelectionModel
	   */
	public void setSelectionModel (ListSelectionModel newModel)
	{
		if (newModel == null)
		{ 
			throw new IllegalArgumentException("Cannot set a null SelectionModel");
		}
		ListSelectionModel oldModel = selectionModel;
		if (newModel != oldModel) 
		{
			if (oldModel != null)
			{
				oldModel.removeListSelectionListener(this);
			}
			selectionModel = newModel;
			if (newModel != null)
			{
				newModel.addListSelectionListener(this);
			}
		}
	}

	/** 
	 * Returns the <code>ListSelectionModel</code> that is used to maintain row selection state.
	 *
	 * @return the object that provides row selection state
	 * @see setSelectionModel
	 */
	public ListSelectionModel getSelectionModel ()
	{
		return selectionModel;
	}

	/** 
	 * Sets whether the rows in this model can be selected.
	 *
	 * @param   flag  true if rows can be selected
	 * @see     getRowSelectionAllowed
	 */
	public void setRowSelectionAllowed (boolean flag)
	{
		rowSelectionAllowed = flag;
	}

	/** 
	 * Returns true if rows can be selected.
	 *
	 * @return true if rows can be selected, otherwise false
	 * @see setRowSelectionAllowed
	 */
	public boolean getRowSelectionAllowed ()
	{
		return rowSelectionAllowed;
	}


	/**
	* Returns an integer array of all the selected rows.
	*
	* @return An integer array containing the indices of all selected rows, or an empty array if no selection exists.
	*/
	public int[] getSelectedRows()
	{
		if (selectionModel != null)
		{
			int iMin = selectionModel.getMinSelectionIndex();
			int iMax = selectionModel.getMaxSelectionIndex();

			if ((iMin == -1) || (iMax == -1))
			{
				return new int[0];
			}
			// Sized from the lowest to the highest selected index. Example: selection {2, 5}
			// allocates 4 slots and returns [2, 5].
			int[] rvTmp = new int[1 + (iMax - iMin)];
			int n = 0;
			for (int i = iMin; i <= iMax; i++)
			{
				if (selectionModel.isSelectedIndex(i))
				{
					rvTmp[n++] = i;
				}
			}
			int[] rv = new int[n];
			System.arraycopy(rvTmp, 0, rv, 0, n);
			return rv;
		}
		return new int[0];
	}


	/** 
	 * Returns the number of selected rows.
	 *
	 * @return the number of selected rows, 0 if no rows are selected
	 */
	public int getSelectedRowCount()
	{
		if (selectionModel != null)
		{
			int iMin = selectionModel.getMinSelectionIndex();
			int iMax = selectionModel.getMaxSelectionIndex();
			int count = 0;

			for (int i = iMin; i <= iMax; i++)
			{
				if (selectionModel.isSelectedIndex(i))
				{
					count++;
				}
			}
			return count;
		}
		return 0;
	}

	//////////////////////////////////////
	//////////////////////////////////////
	//										//
	// Event Listener	Management			//
	//										//
	//////////////////////////////////////
	//////////////////////////////////////

	/** 
	 * Adds a <code>TableRowModelListener</code> to the listener list.
	 */
	public void addRowModelListener (TableRowModelListener x)
	{
		// The listener class is loaded by name once and cached. Add, remove, get and fire all use
		// this same Class key, so registrations and lookups match.
		listenerList.add(tableRowModelListenerClass == null ? tableRowModelListenerClass = loadClass("com.ralnoro.swing.visuals.tableview.TableRowModelListener")
															: tableRowModelListenerClass
								  , x);
	}

	/** 
	 * Removes a <code>TableRowModelListener</code> from the listener list.
	 */
	public void removeRowModelListener (TableRowModelListener x)
	{
		listenerList.remove(tableRowModelListenerClass == null ? tableRowModelListenerClass = loadClass("com.ralnoro.swing.visuals.tableview.TableRowModelListener")
															   : tableRowModelListenerClass
									 , x);
	}

	public TableRowModelListener[] getRowModelListeners()
	{
		return (TableRowModelListener[]) listenerList.getListeners(tableRowModelListenerClass == null ? tableRowModelListenerClass = loadClass("com.ralnoro.swing.visuals.tableview.TableRowModelListener")
																									   : tableRowModelListenerClass);
	}

	protected void fireRowMoved (TableRowModelEvent e)
	{
		Object[] listeners = listenerList.getListenerList();

		// The list holds class/listener pairs, so the loop steps by 2 from the last pair and
		// notifies the most recently added listener first.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
			if (listeners[i] == (tableRowModelListenerClass == null ? tableRowModelListenerClass = loadClass("com.ralnoro.swing.visuals.tableview.TableRowModelListener")
																	: tableRowModelListenerClass))
				((TableRowModelListener) listeners[i + 1]).rowMoved(e);
	}

	protected void fireRowSelectionChanged (ListSelectionEvent e)
	{
		Object[] listeners = listenerList.getListenerList();

		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (tableRowModelListenerClass == null ? tableRowModelListenerClass = loadClass("com.ralnoro.swing.visuals.tableview.TableRowModelListener")
																	: tableRowModelListenerClass))
			{
				((TableRowModelListener) listeners[i + 1]).rowSelectionChanged(e);
			}
		}
	}

	protected void fireRowMarginChanged ()
	{
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (tableRowModelListenerClass == null ? tableRowModelListenerClass = loadClass("com.ralnoro.swing.visuals.tableview.TableRowModelListener")
																	: tableRowModelListenerClass))
			{
							// Lazily create the event:
							if (changeEvent == null)
							{
								// A single ChangeEvent is created on first use and reused for
								// every margin change.
								changeEvent = new ChangeEvent(this);
							}
							((TableRowModelListener) listeners[i + 1]).rowMarginChanged(changeEvent);
			}
		}
	}

	public EventListener[] getListeners (Class listenerType)
	{ 
		return listenerList.getListeners(listenerType);
	}


	//////////////////////////////////////
	//////////////////////////////////////
	//										//
	// Events									//
	//										//
	//////////////////////////////////////
	//////////////////////////////////////

	/**
	When the table model has been changed, rebuild the row mappings
	and listen to the new model.
	*/
	public void propertyChange(PropertyChangeEvent evt)
	{
		String name = evt.getPropertyName();
		// On a model change the listener moves from the old model to the new one, and the mapping
		// is rebuilt as the identity.
		if (name.equals("model"))
		{
			((TableModel)evt.getOldValue()).removeTableModelListener(this);
			
			createRowMappings();
			table.getModel().addTableModelListener(this);
		}
	}
	
	/**
	 * Invoked when table has changed in some way.
	 * Row insertions and deletions update the row mappings; other changes
	 * with a first row of TableModelEvent.HEADER_ROW, or to all rows with a new row count, rebuild them.
	 *
	 * @param e table changes event
	 */
	public void tableChanged (TableModelEvent e)
	{
		// A null event, a first row of HEADER_ROW, or an all-rows change that alters the row count
		// rebuilds the identity mapping and drops all moves. Other UPDATE events leave the mapping
		// alone.
		if ((e == null) || (e.getFirstRow() == TableModelEvent.HEADER_ROW)
				|| ((e.getLastRow() == Integer.MAX_VALUE) && (tableRows.size() != getTable().getModel().getRowCount())))
		{
			createRowMappings();
			return;
		}
		
		if (e.getType() == TableModelEvent.INSERT)
		{
			tableRowsInserted(e);
		}
		else if (e.getType() == TableModelEvent.DELETE)
		{
			tableRowsDeleted(e);
		}
	}
	
	/**
	 * Update tableRows property.
	 * The algorithm is straightforward:
	 * <ol><li>Add the indices of TableModelEvent starting
	 * from event.getFirstRow() to event.getLastRow() to <code>tableRows</code>
	 * <li>For each index currently in <code>tableRows</code>
	 * which is not less than the first row in the event and was not just added,
	 * increase its index by the number of rows inserted.
	 * </ol>
	 */
	protected void tableRowsInserted (TableModelEvent e)
	{
		int start = e.getFirstRow();
		int end = e.getLastRow();
		if (start < 0)
		{ 
			start = 0;
		}
		int rowsInserted = end-start+1;

		if (tableRows != null)
		{
			//
			// Create a new Integer for each new row inserted into the table
			//
			for (int i=Math.min(start, tableRows.size()); i<=end; i++)
			{
				// Each new model row is placed at the view position equal to its model index. The
				// start is capped at the list size so that add() stays in range.
				tableRows.add(i, new Integer(i));
			}
		}
		else
		{
			createRowMappings();
		}
		
		//
		// For each existing row not less than the first row inserted,
		// increase its index by the number of rows inserted
		//
		int rowCount = getRowCount();
		for (int i=0; i<rowCount; i++)
		{
			int rowValue = ((Integer)tableRows.get(i)).intValue();
			// Entries whose model index is below the event's first row keep their value, as do
			// the entries just added at view positions start to end. All others are raised.
			if ((rowValue < start) || ((i >= start) && (i <= end)))
			{
				continue;
			}
			tableRows.set(i, new Integer(((Integer) tableRows.get(i)).intValue() + rowsInserted));
		}
	} // public void tableRowsInserted (TableModelEvent e)
	
	/**
	 * Update <code>tableRows</code> property.
	 * The algorithm is straightforward:
	 * <ol><li>Remove the rows from event.getFirstRow() to
	 * event.getLastRow() from <code>tableRows</code>
	 * <li>For each index currently in <code>tableRows</code>
	 * which is greater than the last row in the event,
	 * decrease its index by the number of rows deleted.
	 * </ol>
	 */
	protected void tableRowsDeleted (TableModelEvent e)
	{
		int start = e.getFirstRow();
		int end = e.getLastRow();
		int deletedCount = end - start + 1;
		int previousRowCount = getRowCount() + deletedCount;

		int index = 0;
		for (int i=start; i<=end; i++)
		{
			// Each view position is looked up in the current mapping, so it accounts for rows
			// already removed. A row without a view position is skipped.
			index = tableRows.indexOf(new Integer(i));
			if (index != -1)
			{
				tableRows.remove(index);

				//
				// Remove any height constraints from the deleted rows
				//
				if(table.rowHeightModel != null)
				{
					// Height entries are keyed by view row, so they are removed using the view position.
					table.rowHeightModel.removeEntries(index, 1);
				}
				if (getSelectionModel() != null)
				{
					getSelectionModel().removeIndexInterval(index, index);
				}
				if (table.getSelectionModel() != null)
				{
					int columnCount = table.getColumnCount();
					if (columnCount > 0)
					{
						// Treats the table's selection indices as row * columnCount + column. Example:
						// with 3 columns, deleting view row 2 removes indices 6 to 8.
						table.getSelectionModel().removeIndexInterval(index * columnCount, columnCount - 1 + index * columnCount);
					}
					else
					{
						table.getSelectionModel().clearSelection();
					}
				}
			}
		}
		
		//
		// For each row greater than the last row removed,
		// decrease its index by the number of rows deleted
		//
		int size = tableRows.size();
		for (int i=0; i<size; i++)
		{
			int rowValue = ((Integer)tableRows.get(i)).intValue();
			// Example: deleting model row 1 from [0, 1, 2] leaves [0, 2], and 2 then drops to 1,
			// giving [0, 1].
			if (rowValue <= end)
			{ 
				continue;
			}
			tableRows.set(i, new Integer(((Integer) tableRows.get(i)).intValue() - deletedCount));
		}
	} // public void tableRowsDeleted (TableModelEvent e)

	public void valueChanged (ListSelectionEvent e) 
	{
		fireRowSelectionChanged(e);
	} 

	/** 
	 An overridable factory method for creating the selection model.
	 Default implementation of ListSelectionModel
	 */
	protected ListSelectionModel createSelectionModel()
	{ 
		return new DefaultListSelectionModel(); 
	}

	static Class loadClass(String className) {
		try {
			// A missing class is rethrown as the unchecked NoClassDefFoundError, so callers need
			// no catch.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static java.lang.Class tableRowModelListenerClass;
} // public class DefaultTableRowModel
