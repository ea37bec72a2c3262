/*
 * Stand-in for the Xythos storage server's API (served by no registry): a failure of its
 * security layer (users, sessions, contexts).
 */
package com.xythos.security.api;

import com.xythos.common.api.XythosException;

public class WFSSecurityException extends XythosException {

    public WFSSecurityException(String message) {
        super(message);
    }

    public WFSSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
