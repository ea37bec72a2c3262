/*
 * Checked exception for logical type operations, wrapping a cause or carrying a message.
 */
package com.ralnoro.metadata.logical;

public class LogicalTypeException extends Exception {
	static final long serialVersionUID = 920001;

	public LogicalTypeException(Exception e) {
		super(e);
	}

	public LogicalTypeException(String stringResource) {
		super(stringResource);
	}
}
