/*
 * Stand-in for the Xythos storage server's API (served by no registry): the base of its checked
 * exceptions.
 */
package com.xythos.common.api;

public class XythosException extends Exception {

    public XythosException(String message) {
        super(message);
    }

    public XythosException(String message, Throwable cause) {
        super(message, cause);
    }
}
