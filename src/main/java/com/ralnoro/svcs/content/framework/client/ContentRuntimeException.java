package com.ralnoro.svcs.content.framework.client;

/**
 * Thrown when the content repository cannot be reached or answers with an error.
 */
public class ContentRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ContentRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
