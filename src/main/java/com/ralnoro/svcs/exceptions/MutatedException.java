package com.ralnoro.svcs.exceptions;

/**
 * Stands in a cause chain for a throwable whose class the receiver may lack; it keeps the
 * original's class names and messages.
 */
public class MutatedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	String sourceClassName;

	String sourceSimpleClassName;

	String sourceMessage;

	String sourceLocalizedMessage;

	public MutatedException(String message, Throwable cause) {
		super(message, cause);
	}

}
