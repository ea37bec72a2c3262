package com.ralnoro.svcs.content.framework.client;

/**
 * Thrown when a content object of that name and type already exists.
 */
public class ObjectExistsException extends Exception {

	private static final long serialVersionUID = 1L;

	public ObjectExistsException(String message) {
		super(message);
	}

	public ObjectExistsException(String message, Throwable cause) {
		super(message, cause);
	}
}
