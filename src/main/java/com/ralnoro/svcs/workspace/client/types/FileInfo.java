package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * What the server knows of the file of a fileref: its physical name, size in bytes and status.
 */
public class FileInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String physicalName;

	private double filesize;

	private FileInfoStatusType status;

	public String getPhysicalName() {
		return physicalName;
	}

	public void setPhysicalName(String physicalName) {
		this.physicalName = physicalName;
	}

	public double getFilesize() {
		return filesize;
	}

	public void setFilesize(double filesize) {
		this.filesize = filesize;
	}

	public FileInfoStatusType getStatus() {
		return status;
	}

	public void setStatus(FileInfoStatusType status) {
		this.status = status;
	}
}
