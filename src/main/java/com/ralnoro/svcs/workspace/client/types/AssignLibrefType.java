/*
 * Holds the four strings that describe a libref to assign, written through setters and read back
 * through getters. Nothing is checked or defaulted, so each field stays null until it is set.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request to assign a libref: its name, engine, options and path.
 */
public class AssignLibrefType implements Serializable {

	/**
	 * A fixed id: Java serialization compares it instead of computing one from the class's fields.
	 */
	private static final long serialVersionUID = 1L;

	private String librefName;

	private String engine;

	private String options;

	private String path;

	public String getLibrefName() {
		return librefName;
	}

	public void setLibrefName(String librefName) {
		this.librefName = librefName;
	}

	public String getEngine() {
		return engine;
	}

	public void setEngine(String engine) {
		this.engine = engine;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String options) {
		this.options = options;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
