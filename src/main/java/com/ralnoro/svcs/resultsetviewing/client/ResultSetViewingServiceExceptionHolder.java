package com.ralnoro.svcs.resultsetviewing.client;

/**
 * The fault a result set viewing service reports when a request fails.
 */
public class ResultSetViewingServiceExceptionHolder extends Exception {

	private static final long serialVersionUID = 1L;

	public ResultSetViewingServiceExceptionHolder(String message) {
		super(message);
	}

	public ResultSetViewingServiceExceptionHolder(Throwable cause) {
		super(cause);
	}
}
