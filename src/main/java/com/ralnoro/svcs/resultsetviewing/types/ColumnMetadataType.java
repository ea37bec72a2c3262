/*
 * Holds one column of a result set as plain serializable fields with getters and setters;
 * ResultSetMetadataType keeps a list of these, one per column. Nothing is checked when set, so
 * name, label or type may be null.
 */
package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;

/**
 * A column of a result set: its name, label, type ("numeric" or "character") and length.
 */
public class ColumnMetadataType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String columnName;

	private String label;

	private String columnType;

	/**
	 * A plain int, 0 until set.
	 */
	private int length;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getColumnType() {
		return columnType;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}
}
