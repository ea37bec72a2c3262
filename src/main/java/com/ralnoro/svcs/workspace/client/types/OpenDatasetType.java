/*
 * Holds a data set name and two access flags; both flags start false, so a new request is neither
 * read-only nor sequential until they are set.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request to open a data set of a libref.
 */
public class OpenDatasetType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String datasetName;

	/**
	 * The field name starts with "is", so its accessors are getIsReadonly and setIsReadonly rather
	 * than isReadonly.
	 */
	private boolean isReadonly;

	private boolean isSequential;

	public String getDatasetName() {
		return datasetName;
	}

	public void setDatasetName(String datasetName) {
		this.datasetName = datasetName;
	}

	public boolean getIsReadonly() {
		return isReadonly;
	}

	public void setIsReadonly(boolean isReadonly) {
		this.isReadonly = isReadonly;
	}

	public boolean getIsSequential() {
		return isSequential;
	}

	public void setIsSequential(boolean isSequential) {
		this.isSequential = isSequential;
	}
}
