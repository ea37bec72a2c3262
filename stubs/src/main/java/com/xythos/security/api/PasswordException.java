/*
 * Stand-in for the Xythos storage server's API (served by no registry): an authenticator (password) that is not allowed.
 */
package com.xythos.security.api;

public class PasswordException extends WFSSecurityException {

    public PasswordException(String message) {
        super(message);
    }
}
