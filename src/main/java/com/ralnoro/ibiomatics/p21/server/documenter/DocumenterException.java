package com.ralnoro.ibiomatics.p21.server.documenter;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

/**
 * Thrown when a documenter run fails; the code, when given, is a key of DocumenterBundle.
 */
public class DocumenterException extends ChainedException {

    public DocumenterException(String pMsg) {
        super(pMsg);
    }

    public DocumenterException(String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }

    public DocumenterException(String pCode, String pMsg) {
        super(pCode, pMsg);
    }

    public DocumenterException(String pCode, String pMsg, Throwable pEx) {
        super(pCode, pMsg, pEx);
    }
}
