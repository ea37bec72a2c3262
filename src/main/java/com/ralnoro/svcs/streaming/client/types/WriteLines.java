/*
 * Carries the lines for TextStreamServiceInterface.writeLines, which writes each one with a line
 * end after it, inside an ArrayOfStringsType.
 */
package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;

/**
 * The lines to write.
 */
public class WriteLines implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayOfStringsType textLines;

	public ArrayOfStringsType getTextLines() {
		return textLines;
	}

	public void setTextLines(ArrayOfStringsType textLines) {
		this.textLines = textLines;
	}
}
