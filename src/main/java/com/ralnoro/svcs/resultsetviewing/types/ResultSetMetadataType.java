package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.util.List;

/**
 * The columns of a result set, and the number of rows that the statement that made it changed.
 */
public class ResultSetMetadataType implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ColumnMetadataType> columns;

	private int updateCount;

	public List<ColumnMetadataType> getColumns() {
		return columns;
	}

	public void setColumns(List<ColumnMetadataType> columns) {
		this.columns = columns;
	}

	public int getUpdateCount() {
		return updateCount;
	}

	public void setUpdateCount(int updateCount) {
		this.updateCount = updateCount;
	}
}
