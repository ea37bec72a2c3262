package com.ralnoro.metadata.tools.appmeta;

/**
 * <p>When an error occurs in the ApplicationMetadataUtility execution, this exception
 * will be thrown.</p>
 * 
 * <p>General execution errors are fatal to the processing program.</p>
 * 
 *
 */
class AppMetaException extends Exception {
	/**
	 * Fixed serial version ID, so serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	static final long serialVersionUID = 9020001L;

	/**
	 * <p>Create this type of exception.</p>
	 */
	public AppMetaException() {
		// Default text, so getMessage() is never null when no detail is given.
		super("Generic ApplicationMetadataUtility exception.");
	}
	
	/**
	 * <p>Create this type of exception.</p>
	 * 
	 * @param message
	 * @param cause
	 */
	public AppMetaException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * <p>Create this type of exception.</p>
	 * 
	 * @param message
	 */
	public AppMetaException(String message) {
		super(message);
	}
	
	/**
	 * <p>Create this type of exception.</p>
	 * 
	 * @param cause
	 */
	public AppMetaException(Throwable cause) {
		super(cause);
	}
}
