package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request to deassign a libref: its name.
 */
public class DeassignLibrefType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String librefName;

	public String getLibrefName() {
		return librefName;
	}

	public void setLibrefName(String librefName) {
		this.librefName = librefName;
	}
}
