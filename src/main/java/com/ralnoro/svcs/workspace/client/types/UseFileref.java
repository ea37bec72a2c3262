package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request for an assigned fileref: its name.
 */
public class UseFileref implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
