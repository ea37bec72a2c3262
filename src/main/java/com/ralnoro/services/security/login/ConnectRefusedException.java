package com.ralnoro.services.security.login;

import javax.security.auth.login.LoginException;

/**
 * Thrown by a login module when a log in fails because the server refused the connection.
 */
public class ConnectRefusedException extends LoginException {

    public ConnectRefusedException() {
        super();
    }

    public ConnectRefusedException(String message) {
        super(message);
    }
}
