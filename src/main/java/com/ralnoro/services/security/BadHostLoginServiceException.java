package com.ralnoro.services.security;

/**
 * A sign-in failure because the authentication server's host is unknown.
 */
public class BadHostLoginServiceException extends LoginServiceException {

    private static final long serialVersionUID = 1L;

    public BadHostLoginServiceException(String message) {
        super(message);
    }
}
