package com.ralnoro.ibiomatics.common.exception;

/**
 * Base of the server's checked exceptions: carries a message and the exception that caused it.
 * The constructors that take a code first take it beside the message, which is the one shown.
 */
public class ChainedException extends Exception {

    public ChainedException() {
        super();
    }

    public ChainedException(String pMsg) {
        super(pMsg);
    }

    public ChainedException(Throwable pEx) {
        super(pEx);
    }

    public ChainedException(String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }

    public ChainedException(String pCode, String pMsg) {
        super(pMsg);
    }

    public ChainedException(String pCode, String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }
}
