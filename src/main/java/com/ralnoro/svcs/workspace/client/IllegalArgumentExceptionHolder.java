package com.ralnoro.svcs.workspace.client;

/**
 * The fault a workspace service reports for a request with a wrong argument.
 */
public class IllegalArgumentExceptionHolder extends Exception {

	private static final long serialVersionUID = 1L;

	public IllegalArgumentExceptionHolder(String message) {
		super(message);
	}

	public IllegalArgumentExceptionHolder(Throwable cause) {
		super(cause);
	}
}
