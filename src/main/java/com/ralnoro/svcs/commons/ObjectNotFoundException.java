package com.ralnoro.svcs.commons;

/**
 * Thrown when the object an operation names is not stored.
 */
public class ObjectNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public ObjectNotFoundException(String message) {
		super(message);
	}
}
