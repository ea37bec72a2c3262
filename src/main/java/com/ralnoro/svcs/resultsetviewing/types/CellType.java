package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;

/**
 * One cell of a row: its column, its text, and the missing value code when the value is missing.
 */
public class CellType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String columnName;

	private String content;

	private String missing;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getMissing() {
		return missing;
	}

	public void setMissing(String missing) {
		this.missing = missing;
	}
}
