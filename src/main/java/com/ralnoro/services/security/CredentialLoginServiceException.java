package com.ralnoro.services.security;

/**
 * A sign-in failure because the credentials (user id or password) were refused.
 */
public class CredentialLoginServiceException extends LoginServiceException {

    private static final long serialVersionUID = 1L;

    public CredentialLoginServiceException(String message) {
        super(message);
    }
}
