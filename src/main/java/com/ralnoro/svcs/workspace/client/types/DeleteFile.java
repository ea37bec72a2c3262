package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request to delete a file: its path.
 */
public class DeleteFile implements Serializable {

	private static final long serialVersionUID = 1L;

	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
