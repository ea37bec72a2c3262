/*
 * Stores the list given to setFiles as it is, without a copy; getFiles returns null until then, so
 * check before iterating.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.List;

/**
 * The files of a directory.
 */
public class ListFilesResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<SASFile> files;

	public List<SASFile> getFiles() {
		return files;
	}

	public void setFiles(List<SASFile> files) {
		this.files = files;
	}
}
