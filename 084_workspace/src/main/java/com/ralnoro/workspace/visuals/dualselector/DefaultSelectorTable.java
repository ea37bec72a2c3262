/*
 * Adapts a WsTable to the SelectorTable contract used by the dual-selector adapters, routing row
 * selection reads and writes through the table's cell-based selection helpers.
 */
package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsTable;

public class DefaultSelectorTable extends WsTable implements SelectorTable {

	private static final long serialVersionUID = 1L;

	public DefaultSelectorTable(WsAbstractTableModel model) {
		super(model);
		// Sorting and reordering stay off so view rows match model rows, since the adapters pass
		// selected row indices straight to the model.
		setRowHeaderVisible(false);
		setSortingEnabled(false);
		setRowHoldingEnabled(false);
		setRowsReorderable(false);
	}

	public int[] getSelectedRows() {
		return getSelectedRowsFromSelectedCells();
	}

	public boolean isRowSelected(int row) {
		return isCellSelectedInRow(row);
	}

	public void setSelectedRows(int[] aRow)
	{
		selectRows(aRow);
	}

	public void setSelectedRow(int row)
	{
		selectRow(row);
	}
}
