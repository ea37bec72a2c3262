package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

/**
 * Thrown when a repository marked for automatic connection could not be connected.
 */
public class AutoConnectException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public AutoConnectException(String message) {
        super(message);
    }

    public AutoConnectException(Throwable cause, String message) {
        super(cause, message);
    }
}
