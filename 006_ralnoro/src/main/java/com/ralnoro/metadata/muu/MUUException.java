/*
 * Checked exception for upgrade failures; every constructor only forwards its message and cause to
 * Exception.
 */
package com.ralnoro.metadata.muu;

public class MUUException extends Exception {

	public MUUException() {
		super();
	}

	public MUUException(String message) {
		super(message);
	}

	public MUUException(Throwable cause) {
		super(cause);
	}

	public MUUException(String message, Throwable cause) {
		super(message, cause);
	}

}
