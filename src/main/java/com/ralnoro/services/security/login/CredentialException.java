package com.ralnoro.services.security.login;

import javax.security.auth.login.LoginException;

/**
 * Thrown by a login module when a log in fails because the user name or password was refused.
 */
public class CredentialException extends LoginException {

    public CredentialException() {
        super();
    }

    public CredentialException(String message) {
        super(message);
    }
}
