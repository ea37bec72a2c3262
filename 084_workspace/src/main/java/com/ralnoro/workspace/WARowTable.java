package com.ralnoro.workspace;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Row header table shown beside a WATable. There is only one public
 * constructor, which allows the Model and ColumnModel to be set.
 * 
 */
public class WARowTable
	extends JTable
	implements ListSelectionListener
{
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(WARowTable.class);

	/**
	 * The drag row fields use -1 for no row.
	 */
	int dragDistance = 0;
	int dragRow = -1;
	int stopDragRow = -1;
	int currentRow = -1;
	int[] dragRows = null;
	int[] tdragRows = null;
	WATable parentTable = null;
	WARowTableUI myUI = null;
	boolean colSelection = false;
	WAKeyAdapter waka = null;

	// ------------------------ Constructors -----------------------------//

	/*
	 * Everything needed is taken from the parameters handed in.
	 */
	public WARowTable(TableModel dm, TableColumnModel cm, WATable parent)
	{
		super(dm, cm);
		// The UI is given the parent directly, since parentTable is only assigned below.
		myUI = new WARowTableUI(parent);
		this.setUI(myUI);
		setForeground(Color.white);
		setBackground(Color.white);
		setCellSelectionEnabled(true);
		parentTable = parent;
		waka = new WAKeyAdapter(this);
		addKeyListener(waka);
		// The number column must not be dragged away from its place.
		getTableHeader().setReorderingAllowed(false);
	}

	// ------------------------ Overridden methods -----------------------------//

	/**
	 * Sets the flag that is used to determine what type of display the user
	 * would like.
	 * 
	 * @param c_flags
	 *            true if it is desired that the user be able to select
	 *            columns, or false if the only selection allowed is rows.
	 */
	public void setColumnSelectionFlag(boolean c_flags)
	{
		colSelection = c_flags;
	}

	/**
	 * Override the parent method to signify that the cell is NOT editable.
	 * 
	 * @param row row number of the cell to be checked
	 * @param col column number of the cell to be checked
	 */
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	public boolean isFocusable()
	{
		return false;
	}

	/**
	 * Sets the header text and the cell renderer of the row number column.
	 */
	public void setupRenderer()
	{
		TableColumn cinfo = getColumnModel().getColumn(0);
		cinfo.setHeaderValue(bundle.getString("WARowTable.NumberSign.txt")); //$NON-NLS-1$
		// parentTable must be set first. The renumber flag is read only here, so a later change
		// needs another call.
		cinfo.setCellRenderer(new WARowCellRenderer(parentTable.getRenumber()));
	}

	// -------------- public API calls ------------------- //

	/**
	 * Allows the WARowTable to know which WATable it is in.
	 * 
	 * @param wat The WATable that owns the WARowTable instantiation
	 */
	public void setParentTable(WATable wat)
	{
		parentTable = wat;
		// Unlike the constructor, this also copies the parent's column selection setting.
		colSelection = parentTable.getColumnSelectionAllowed();
	}

	/**
	 * Returns the WATable that is associated with this WARowTable instantiation.
	 * 
	 * @return The WATable associated with this WARowTable class
	 */
	public WATable getParentTable()
	{
		return parentTable;
	}

	/**
	 * this method returns the rows that the pointers currently represent
	 */
	public int[] getDragRows()
	{
		return dragRows;
	}

	public int[] getTDragRows()
	{
		return tdragRows;
	}

	/**
	 * this method sets the rows that the pointers currently represent but it
	 * does not move those pointers in the UI
	 */
	public void setDragRows(int[] p)
	{
		// The array is kept as given, without a copy.
		dragRows = p;
	}

	public void setTDragRows(int[] p)
	{
		tdragRows = p;
	}

	public void setDragDistance(int p)
	{
		dragDistance = p;
		// Both this table and its parent are repainted when the distance changes.
		this.repaint();
		parentTable.repaint();
		return;
	}

	public int getDragDistance()
	{
		return dragDistance;
	}

	/**
	 * Returns the flag that determines whether the user can select columns in
	 * the table.
	 * 
	 * @return True if the use can select columns
	 */
	public boolean getColumnSelectionFlag()
	{
		return colSelection;
	}
}
