package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;

/**
 * The request to read lines: how many at most.
 */
public class ReadLines implements Serializable {

	private static final long serialVersionUID = 1L;

	private int numLinesRequested;

	public int getNumLinesRequested() {
		return numLinesRequested;
	}

	public void setNumLinesRequested(int numLinesRequested) {
		this.numLinesRequested = numLinesRequested;
	}
}
