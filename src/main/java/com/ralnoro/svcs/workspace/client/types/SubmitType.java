/*
 * Holds one string, which may still contain several statements or line breaks; it is null until
 * setSourceLine is called.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * Code to submit, as one source line.
 */
public class SubmitType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sourceLine;

	public String getSourceLine() {
		return sourceLine;
	}

	public void setSourceLine(String sourceLine) {
		this.sourceLine = sourceLine;
	}
}
