package com.ralnoro.workflow.framework.client;

/**
 * Thrown when a value does not fit the data type of the workflow data object or map it is given to.
 */
public class DataFormatException extends Exception {

	private static final long serialVersionUID = 1L;

	public DataFormatException(String message) {
		super(message);
	}
}
