/*
 * Keeps the parent directory and the new directory's name as two separate strings. Nothing here
 * joins or checks them, so each stays null until set.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request to make a directory: its parent directory and name.
 */
public class MakeDirectory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * For example, a parent of "/tmp" with a directoryName of "out".
	 */
	private String parentDirectory;

	private String directoryName;

	public String getParentDirectory() {
		return parentDirectory;
	}

	public void setParentDirectory(String parentDirectory) {
		this.parentDirectory = parentDirectory;
	}

	public String getDirectoryName() {
		return directoryName;
	}

	public void setDirectoryName(String directoryName) {
		this.directoryName = directoryName;
	}
}
