/*
 * Checked exception type that carries only a message string.
 */
package com.ralnoro.metadata.logical.comparison;

public class ComparisonResultsException extends Exception {

	public ComparisonResultsException(String message) {
		super(message);
	}

}
