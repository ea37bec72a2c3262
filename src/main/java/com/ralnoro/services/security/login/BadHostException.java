package com.ralnoro.services.security.login;

import javax.security.auth.login.LoginException;

/**
 * Thrown by a login module when a log in fails because the server's host is not known.
 */
public class BadHostException extends LoginException {

    public BadHostException() {
        super();
    }

    public BadHostException(String message) {
        super(message);
    }
}
