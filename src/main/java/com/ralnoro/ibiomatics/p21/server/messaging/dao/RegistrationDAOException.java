package com.ralnoro.ibiomatics.p21.server.messaging.dao;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

/**
 * Thrown when the registrations cannot be read or written.
 */
public class RegistrationDAOException extends ChainedException {

    public RegistrationDAOException(String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }
}
