package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * A file of a directory of the server: its name.
 */
public class SASFile implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
