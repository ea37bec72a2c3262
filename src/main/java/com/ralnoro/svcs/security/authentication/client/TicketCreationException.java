package com.ralnoro.svcs.security.authentication.client;

/**
 * Thrown when no service ticket can be had for a service.
 */
public class TicketCreationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public TicketCreationException(String message) {
		super(message);
	}

	public TicketCreationException(String message, Throwable cause) {
		super(message, cause);
	}
}
