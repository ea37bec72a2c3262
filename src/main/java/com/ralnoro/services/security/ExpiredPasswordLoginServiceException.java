package com.ralnoro.services.security;

/**
 * A sign-in failure because the user's password has expired: the user must give a new one.
 */
public class ExpiredPasswordLoginServiceException extends LoginServiceException {

    private static final long serialVersionUID = 1L;

    public ExpiredPasswordLoginServiceException(String message) {
        super(message);
    }
}
