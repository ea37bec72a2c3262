package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;

/**
 * The bytes read; none at the end of the stream.
 */
public class ReadBytesResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] binaryData;

	public byte[] getBinaryData() {
		return binaryData;
	}

	public void setBinaryData(byte[] binaryData) {
		this.binaryData = binaryData;
	}
}
