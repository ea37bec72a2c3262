package com.ralnoro.ibiomatics.p21.server.auditing.dao;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

/**
 * Thrown when audit records cannot be stored or read.
 */
public class AuditRecordDAOException extends ChainedException {

    public AuditRecordDAOException(String pMsg) {
        super(pMsg);
    }

    public AuditRecordDAOException(Throwable pEx) {
        super(pEx);
    }
}
