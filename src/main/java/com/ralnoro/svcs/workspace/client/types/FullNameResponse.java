package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The full path that a parent directory and a short name make.
 */
public class FullNameResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fullPath;

	public String getFullPath() {
		return fullPath;
	}

	public void setFullPath(String fullPath) {
		this.fullPath = fullPath;
	}
}
