/*
 * Carries an engine name and a wrapped list of physical names, each null until set; toString
 * prints both and unwraps the list.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * What a libref refers to: its engine and the physical names (directories) of its library.
 */
public class LevelInfoResponseType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String engineName;

	private ArrayOfStringsType physicalName;

	public String getEngineName() {
		return engineName;
	}

	public void setEngineName(String engineName) {
		this.engineName = engineName;
	}

	public ArrayOfStringsType getPhysicalName() {
		return physicalName;
	}

	public void setPhysicalName(ArrayOfStringsType physicalName) {
		this.physicalName = physicalName;
	}

	/**
	 * Checks the wrapper for null, so an empty response prints "LevelInfo[engine=null,
	 * physicalName=null]" instead of throwing NullPointerException.
	 */
	public String toString() {
		return "LevelInfo[engine=" + engineName + ", physicalName=" + (physicalName == null ? null : physicalName.getItem()) + "]";
	}
}
