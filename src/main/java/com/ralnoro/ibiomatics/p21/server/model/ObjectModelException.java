package com.ralnoro.ibiomatics.p21.server.model;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

/**
 * Thrown by the object model when an entity or its properties cannot be handled.
 */
public class ObjectModelException extends ChainedException {

    public ObjectModelException(String pMsg) {
        super(pMsg);
    }

    public ObjectModelException(Throwable pEx) {
        super(pEx);
    }

    public ObjectModelException(String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }

    public ObjectModelException(String pCode, String pMsg) {
        super(pCode, pMsg);
    }

    public ObjectModelException(String pCode, String pMsg, Throwable pEx) {
        super(pCode, pMsg, pEx);
    }
}
