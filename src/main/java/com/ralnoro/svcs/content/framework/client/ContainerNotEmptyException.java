package com.ralnoro.svcs.content.framework.client;

/**
 * Thrown when a container that still holds objects is to be deleted.
 */
public class ContainerNotEmptyException extends ContentRuntimeException {

	private static final long serialVersionUID = 1L;

	public ContainerNotEmptyException(String message) {
		super(message, null);
	}

	public ContainerNotEmptyException(String message, Throwable cause) {
		super(message, cause);
	}
}
