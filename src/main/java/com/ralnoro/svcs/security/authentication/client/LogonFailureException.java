package com.ralnoro.svcs.security.authentication.client;

/**
 * Thrown when a user cannot be logged on; the status tells what the server answered.
 */
public class LogonFailureException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public enum Status {
		BAD_REQUEST, NOT_FOUND, SERVER_ERROR, UNRECOGNIZED_ERROR
	}

	private final Status status;

	public LogonFailureException(String message) {
		this(Status.UNRECOGNIZED_ERROR, message);
	}

	public LogonFailureException(String message, Throwable cause) {
		super(message, cause);
		this.status = Status.UNRECOGNIZED_ERROR;
	}

	public LogonFailureException(Status status, String message) {
		super(message);
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}
}
