package com.ralnoro.svcs.content.framework.client;

/**
 * Thrown when a content object of that name and type already exists.
 */
public class ObjectExistsException extends Exception {

	private static final long serialVersionUID = 1L;

	private String subject;

	public ObjectExistsException(String message) {
		super(message);
	}

	public ObjectExistsException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param subject the id of the container that holds the object
	 */
	public ObjectExistsException(String message, String subject) {
		super(message);
		this.subject = subject;
	}

	public String getSubject() {
		return subject;
	}
}
