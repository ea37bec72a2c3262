package com.ralnoro.svcs.resultpackage.client;

/**
 * The fault a result package service reports when a request fails.
 */
public class GeneralServiceExceptionHolder extends Exception {

	private static final long serialVersionUID = 1L;

	public GeneralServiceExceptionHolder(String message) {
		super(message);
	}

	public GeneralServiceExceptionHolder(Throwable cause) {
		super(cause);
	}
}
