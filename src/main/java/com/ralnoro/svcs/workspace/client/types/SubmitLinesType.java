/*
 * Keeps the list passed to setSourceLine rather than a copy, so later changes to that list show
 * through getSourceLine.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.List;

/**
 * Code to submit, as source lines.
 */
public class SubmitLinesType implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> sourceLine;

	public List<String> getSourceLine() {
		return sourceLine;
	}

	public void setSourceLine(List<String> sourceLine) {
		this.sourceLine = sourceLine;
	}
}
