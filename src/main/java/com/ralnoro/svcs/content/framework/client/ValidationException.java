package com.ralnoro.svcs.content.framework.client;

/**
 * Thrown when a content object's name or attributes are not valid.
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ValidationException(String message) {
		super(message);
	}

	public ValidationException(String message, Throwable cause) {
		super(message, cause);
	}
}
