package com.ralnoro.svcs.resultpackage.client.types;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * How to open a file entry's stream: its mode and, for text, the longest line read.
 */
public class StreamOpen implements Serializable {

	private static final long serialVersionUID = 1L;

	private StreamOpenModeType streamOpenMode;

	private BigInteger maxLineLength;

	public StreamOpenModeType getStreamOpenMode() {
		return streamOpenMode;
	}

	public void setStreamOpenMode(StreamOpenModeType streamOpenMode) {
		this.streamOpenMode = streamOpenMode;
	}

	public BigInteger getMaxLineLength() {
		return maxLineLength;
	}

	public void setMaxLineLength(BigInteger maxLineLength) {
		this.maxLineLength = maxLineLength;
	}
}
