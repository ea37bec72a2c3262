package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;

/**
 * The column of a view: its name and type ("numeric" or "character").
 */
public class ColumnMetadataHeaderType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String columnName;

	private String columnType;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnType() {
		return columnType;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}
}
