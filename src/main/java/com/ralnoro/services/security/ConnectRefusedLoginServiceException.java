package com.ralnoro.services.security;

/**
 * A sign-in failure because the authentication server refused the connection.
 */
public class ConnectRefusedLoginServiceException extends LoginServiceException {

    private static final long serialVersionUID = 1L;

    public ConnectRefusedLoginServiceException(String message) {
        super(message);
    }
}
