package com.ralnoro.svcs.content.platform.di.client;

/**
 * Thrown when a library needs a credential (user and password) that was not given.
 */
public class MissingCredentialException extends Exception {

	private static final long serialVersionUID = 1L;

	public MissingCredentialException(String message) {
		super(message);
	}

	public MissingCredentialException(Throwable cause) {
		super(cause);
	}
}
