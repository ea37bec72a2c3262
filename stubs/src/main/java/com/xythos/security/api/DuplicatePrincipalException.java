/*
 * Stand-in for the Xythos storage server's API (served by no registry): a principal of that user ID is there already.
 */
package com.xythos.security.api;

public class DuplicatePrincipalException extends WFSSecurityException {

    public DuplicatePrincipalException(String message) {
        super(message);
    }
}
