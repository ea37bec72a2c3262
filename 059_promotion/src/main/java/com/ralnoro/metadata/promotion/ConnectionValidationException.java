/*
 * Signals failed connection validation and can be built from a message, a cause, or both.
 */
package com.ralnoro.metadata.promotion;

/**
 * Indicates that connection validation failed.
 */
public class ConnectionValidationException extends MetadataPromotionException {

	private static final long serialVersionUID = -1953090865552399852L;
	
	public ConnectionValidationException( final String message ) {
        super( message );
    }

    public ConnectionValidationException( final Throwable throwable ) {
        // With only a cause, the cause's message becomes this exception's message; a null cause
        // gives a null message rather than a NullPointerException.
        super( throwable, throwable == null ? null : throwable.getMessage() );
    }

    public ConnectionValidationException( final Throwable throwable, final String message ) {
        super( throwable, message );
    }

}
