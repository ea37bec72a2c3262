package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;

/**
 * The request to read bytes: how many at most.
 */
public class ReadBytes implements Serializable {

	private static final long serialVersionUID = 1L;

	private int requestedLength;

	public int getRequestedLength() {
		return requestedLength;
	}

	public void setRequestedLength(int requestedLength) {
		this.requestedLength = requestedLength;
	}
}
