package com.ralnoro.framework.services;

/**
 * Thrown by a services facade when a platform service cannot give what was asked.
 */
public class SASServicesException extends Exception {

	private static final long serialVersionUID = 1L;

	public SASServicesException(String message) {
		super(message);
	}

	public SASServicesException(Throwable cause) {
		super(cause);
	}
}
