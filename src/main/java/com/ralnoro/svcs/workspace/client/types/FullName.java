package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request to join a parent directory and a short name.
 */
public class FullName implements Serializable {

	private static final long serialVersionUID = 1L;

	private String parentName;

	private String shortName;

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
}
