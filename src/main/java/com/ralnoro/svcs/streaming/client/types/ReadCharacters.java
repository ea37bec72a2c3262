package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;

/**
 * The request to read characters: how many at most.
 */
public class ReadCharacters implements Serializable {

	private static final long serialVersionUID = 1L;

	private int numCharsRequested;

	public int getNumCharsRequested() {
		return numCharsRequested;
	}

	public void setNumCharsRequested(int numCharsRequested) {
		this.numCharsRequested = numCharsRequested;
	}
}
