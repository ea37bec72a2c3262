package com.ralnoro.svcs.content.framework.client;

/**
 * Thrown when a content object was changed by another since it was read.
 */
public class ObjectModifiedException extends Exception {

	private static final long serialVersionUID = 1L;

	public ObjectModifiedException(String message) {
		super(message);
	}

	public ObjectModifiedException(String message, Throwable cause) {
		super(message, cause);
	}
}
