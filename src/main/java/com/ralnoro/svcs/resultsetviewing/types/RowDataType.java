/*
 * Holds the cells of one row as a list, which RowType pairs with the row number.
 */
package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.util.List;

/**
 * The cells of a row.
 */
public class RowDataType implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<CellType> cells;

	public List<CellType> getCells() {
		return cells;
	}

	public void setCells(List<CellType> cells) {
		this.cells = cells;
	}
}
