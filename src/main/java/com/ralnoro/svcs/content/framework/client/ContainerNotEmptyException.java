package com.ralnoro.svcs.content.framework.client;

/**
 * Thrown when a container that still holds objects is to be deleted.
 */
public class ContainerNotEmptyException extends Exception {

	private static final long serialVersionUID = 1L;

	public ContainerNotEmptyException(String message) {
		super(message);
	}

	public ContainerNotEmptyException(String message, Throwable cause) {
		super(message, cause);
	}
}
