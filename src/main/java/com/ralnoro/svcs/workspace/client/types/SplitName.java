package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request to split a path into its parent directory and short name.
 */
public class SplitName implements Serializable {

	private static final long serialVersionUID = 1L;

	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
