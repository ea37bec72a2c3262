package com.ralnoro.ibiomatics.ofs.core.context;

/**
 * Thrown when a service cannot be created or initialized.
 */
public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
