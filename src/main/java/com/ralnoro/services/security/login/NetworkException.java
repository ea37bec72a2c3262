package com.ralnoro.services.security.login;

import javax.security.auth.login.LoginException;

/**
 * Thrown by a login module when a log in fails because the server could not be reached.
 */
public class NetworkException extends LoginException {

    public NetworkException() {
        super();
    }

    public NetworkException(String message) {
        super(message);
    }
}
