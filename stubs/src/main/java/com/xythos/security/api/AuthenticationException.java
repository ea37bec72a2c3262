/*
 * Stand-in for the Xythos storage server's API (served by no registry): a request whose credentials do not authenticate a user.
 */
package com.xythos.security.api;

public class AuthenticationException extends WFSSecurityException {

    public AuthenticationException(String message) {
        super(message);
    }
}
