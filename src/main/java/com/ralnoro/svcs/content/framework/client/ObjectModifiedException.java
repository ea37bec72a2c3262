package com.ralnoro.svcs.content.framework.client;

/**
 * Thrown when a content object was changed by another since it was read.
 */
public class ObjectModifiedException extends Exception {

	private static final long serialVersionUID = 1L;

	private String subject;

	public ObjectModifiedException(String message) {
		super(message);
	}

	public ObjectModifiedException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param subject the id of the object that was changed
	 */
	public ObjectModifiedException(String message, String subject) {
		super(message);
		this.subject = subject;
	}

	public String getSubject() {
		return subject;
	}
}
