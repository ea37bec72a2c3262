package com.ralnoro.svcs.resultpackage.client;

/**
 * The fault a result package reports when an entry is asked for as a type it does not have.
 */
public class EntryTypeMismatchExceptionHolder extends Exception {

	private static final long serialVersionUID = 1L;

	public EntryTypeMismatchExceptionHolder(String message) {
		super(message);
	}

	public EntryTypeMismatchExceptionHolder(Throwable cause) {
		super(cause);
	}
}
