package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request to list the files of a directory: its path.
 */
public class FilesInPathType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
