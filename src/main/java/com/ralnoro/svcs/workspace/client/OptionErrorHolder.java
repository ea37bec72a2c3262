package com.ralnoro.svcs.workspace.client;

/**
 * The fault the utilities service reports for a system option it does not know or cannot set.
 */
public class OptionErrorHolder extends Exception {

	private static final long serialVersionUID = 1L;

	public OptionErrorHolder(String message) {
		super(message);
	}

	public OptionErrorHolder(Throwable cause) {
		super(cause);
	}
}
