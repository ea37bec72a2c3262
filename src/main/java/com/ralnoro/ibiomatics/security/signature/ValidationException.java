package com.ralnoro.ibiomatics.security.signature;

/**
 * Thrown when a signature does not conform to its schema.
 */
public class ValidationException extends Exception {

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
