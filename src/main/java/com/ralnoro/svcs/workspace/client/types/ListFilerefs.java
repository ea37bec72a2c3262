package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request to list the filerefs: which of their fields to include.
 */
public class ListFilerefs implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayOfBooleansType fieldInclusionMask;

	public ArrayOfBooleansType getFieldInclusionMask() {
		return fieldInclusionMask;
	}

	public void setFieldInclusionMask(ArrayOfBooleansType fieldInclusionMask) {
		this.fieldInclusionMask = fieldInclusionMask;
	}
}
