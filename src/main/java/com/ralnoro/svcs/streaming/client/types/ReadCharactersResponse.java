package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;

/**
 * The characters read; none at the end of the stream.
 */
public class ReadCharactersResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
