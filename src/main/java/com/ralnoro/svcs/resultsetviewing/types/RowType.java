package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;

/**
 * A row of a view: its number (from 1) and its cells.
 */
public class RowType implements Serializable {

	private static final long serialVersionUID = 1L;

	private int rowNumber;

	private RowDataType rowData;

	public int getRowNumber() {
		return rowNumber;
	}

	public void setRowNumber(int rowNumber) {
		this.rowNumber = rowNumber;
	}

	public RowDataType getRowData() {
		return rowData;
	}

	public void setRowData(RowDataType rowData) {
		this.rowData = rowData;
	}
}
