package com.ralnoro.text;

/**
 * An exception thrown by format objects that is invalid or not supported, or
 * the format class could not be found.
 * 
 * @exclude
 */

public class InvalidFormatNameException extends InvalidFormatException {
	
	/**
	 * Constructs an InvalidFormatNameException for the specified invalid name.
	 * @param msg the exception message.
	 * @param baseFormatName the base format name.
	 */
	public InvalidFormatNameException(String msg, String baseFormatName) {
		super(msg);
		// The name is stored through the inherited setter, separately from the message.
		setBaseFormatName(baseFormatName);
	}
}
