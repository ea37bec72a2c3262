package com.ralnoro.metadata.muu;

/**
 * Wraps lower-level failures in one checked type, keeping the original as the cause.
 */
public class MUUException extends Exception {

	public MUUException() {
		super();
	}

	public MUUException(String arg0) {
		super(arg0);
	}

	public MUUException(Throwable arg0) {
		super(arg0);
	}

	public MUUException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

}
