package com.ralnoro.ibiomatics.security.signature;

/**
 * Thrown when a signature cannot be read or verified.
 */
public class VerifierException extends Exception {

    public VerifierException(String message) {
        super(message);
    }

    public VerifierException(Throwable cause) {
        super(cause);
    }

    public VerifierException(String message, Throwable cause) {
        super(message, cause);
    }
}
