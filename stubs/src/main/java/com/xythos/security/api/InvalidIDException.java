/*
 * Stand-in for the Xythos storage server's API (served by no registry): a user ID that is not allowed.
 */
package com.xythos.security.api;

public class InvalidIDException extends WFSSecurityException {

    public InvalidIDException(String id, String where) {
        super(where + " - not a valid ID: " + id);
    }
}
