/*
 * Holds the two parts of a path as separate strings, each null until set; for example, a
 * parentName of "/a" with a shortName of "b.txt".
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The parent directory and short name of a path.
 */
public class SplitNameResponse implements Serializable {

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
