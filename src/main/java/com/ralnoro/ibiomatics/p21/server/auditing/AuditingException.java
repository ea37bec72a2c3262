package com.ralnoro.ibiomatics.p21.server.auditing;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

/**
 * Thrown when an audit record cannot be written or searched; the code is a key of AuditBundle.
 */
public class AuditingException extends ChainedException {

    public AuditingException(String pCode, String pMsg, Throwable pEx) {
        super(pCode, pMsg, pEx);
    }
}
