package com.ralnoro.svcs.security.authentication.client;

/**
 * Thrown when the server does not confirm that the ticket granting ticket was deleted.
 */
public class LogoutFailureException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public LogoutFailureException(String message) {
		super(message);
	}
}
