package com.ralnoro.ibiomatics.ofs.core.security;

/**
 * Thrown when a user cannot be authenticated to a domain.
 */
public class AuthenticationException extends Exception {

    public AuthenticationException(String message) {
        super(message);
    }

    public AuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }
}
