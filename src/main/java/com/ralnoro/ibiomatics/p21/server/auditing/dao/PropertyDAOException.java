package com.ralnoro.ibiomatics.p21.server.auditing.dao;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

/**
 * Thrown when the externally kept properties cannot be stored.
 */
public class PropertyDAOException extends ChainedException {

    public PropertyDAOException(String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }
}
