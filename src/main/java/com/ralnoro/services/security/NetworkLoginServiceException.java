package com.ralnoro.services.security;

/**
 * A sign-in failure because the network failed on the way to the authentication server.
 */
public class NetworkLoginServiceException extends LoginServiceException {

    private static final long serialVersionUID = 1L;

    public NetworkLoginServiceException(String message) {
        super(message);
    }
}
