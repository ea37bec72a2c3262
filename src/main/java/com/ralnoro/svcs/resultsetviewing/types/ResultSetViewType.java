package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.util.List;

/**
 * A view of some rows of a result set, with the metadata of their columns; after the last row the
 * view has no rows.
 */
public class ResultSetViewType implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ColumnMetadataHeaderType> columnMetadata;

	private List<RowType> rows;

	public List<ColumnMetadataHeaderType> getColumnMetadata() {
		return columnMetadata;
	}

	public void setColumnMetadata(List<ColumnMetadataHeaderType> columnMetadata) {
		this.columnMetadata = columnMetadata;
	}

	public List<RowType> getRows() {
		return rows;
	}

	public void setRows(List<RowType> rows) {
		this.rows = rows;
	}

	private boolean afterLast;

	public boolean isAfterLast() {
		return afterLast;
	}

	public void setAfterLast(boolean afterLast) {
		this.afterLast = afterLast;
	}
}
