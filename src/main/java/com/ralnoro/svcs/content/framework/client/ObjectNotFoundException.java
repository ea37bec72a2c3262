package com.ralnoro.svcs.content.framework.client;

/**
 * Thrown when the content object an operation names does not exist.
 */
public class ObjectNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	private String subject;

	public ObjectNotFoundException(String message) {
		super(message);
	}

	public ObjectNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param subject the id of the object that was not found
	 */
	public ObjectNotFoundException(String message, String subject) {
		super(message);
		this.subject = subject;
	}

	public String getSubject() {
		return subject;
	}
}
