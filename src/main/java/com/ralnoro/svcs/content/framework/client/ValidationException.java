package com.ralnoro.svcs.content.framework.client;

/**
 * Thrown when a content object's name or attributes are not valid.
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	private String subject;

	public ValidationException(String message) {
		super(message);
	}

	public ValidationException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param subject the value that is not valid
	 */
	public ValidationException(String message, String subject) {
		super(message);
		this.subject = subject;
	}

	public String getSubject() {
		return subject;
	}
}
