package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;

/**
 * How to open a text stream: for reading, writing or appending, and the longest line.
 */
public class TextStreamOpenMode implements Serializable {

	private static final long serialVersionUID = 1L;

	private int maxLineLength;

	private StreamOpenModeType openMode;

	public int getMaxLineLength() {
		return maxLineLength;
	}

	public void setMaxLineLength(int maxLineLength) {
		this.maxLineLength = maxLineLength;
	}

	public StreamOpenModeType getOpenMode() {
		return openMode;
	}

	public void setOpenMode(StreamOpenModeType openMode) {
		this.openMode = openMode;
	}
}
