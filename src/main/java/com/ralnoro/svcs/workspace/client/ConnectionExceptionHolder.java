package com.ralnoro.svcs.workspace.client;

/**
 * The fault the workspace factory reports when it cannot connect to the workspace server.
 */
public class ConnectionExceptionHolder extends Exception {

	private static final long serialVersionUID = 1L;

	public ConnectionExceptionHolder(String message) {
		super(message);
	}

	public ConnectionExceptionHolder(Throwable cause) {
		super(cause);
	}
}
