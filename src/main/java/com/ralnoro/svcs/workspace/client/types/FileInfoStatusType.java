package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * Whether the file of a fileref exists: its value is FILE_EXISTS or FILE_NOT_FOUND.
 */
public class FileInfoStatusType implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final int FILE_EXISTS = 0;

	public static final int FILE_NOT_FOUND = 1;

	private int value;

	public FileInfoStatusType() {
	}

	public FileInfoStatusType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
