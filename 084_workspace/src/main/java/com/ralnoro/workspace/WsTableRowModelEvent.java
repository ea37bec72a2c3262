package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.TableRowModel;

import java.util.EventObject;

/**
 * Carries the table rows requested from a table row model.
 */
public class WsTableRowModelEvent extends EventObject {
	private static final long serialVersionUID = 1L;
	int[]		m_aRows;
	/**
	 * Constructor.
	 * 
	 * @param	source	A model supplying data for the table.
	 * @param	rows	Rows requested.
	 */
	public WsTableRowModelEvent(TableRowModel source, int[] rows) {
		super(source);
		// Copied so later changes to the caller's array do not change the event. A null array
		// throws.
		m_aRows = rows.clone();
	}
	/**
	 * Returns the rows requested.
	 * 
	 * @return Rows requested.
	 */
	public int[] getRows() {
		// Returns a copy so listeners cannot alter the event's rows.
		return m_aRows.clone();
	}
}
