package com.ralnoro.svcs.authentication.client;

/**
 * Thrown when the user has no identity (login) for the authentication domain that a server needs.
 */
public class MissingIdentityForDomainException extends Exception {

	private static final long serialVersionUID = 1L;

	public MissingIdentityForDomainException(String message) {
		super(message);
	}

	public MissingIdentityForDomainException(Throwable cause) {
		super(cause);
	}
}
