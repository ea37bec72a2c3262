package com.ralnoro.services.security;

import com.ralnoro.services.ServiceException;

/**
 * Thrown (or recorded on a user context) when signing a user in failed.
 */
public class LoginServiceException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public LoginServiceException(String message) {
        super(message);
    }

    public LoginServiceException(Throwable cause, String message) {
        super(cause, message);
    }
}
