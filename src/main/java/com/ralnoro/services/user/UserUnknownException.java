package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;

/**
 * Recorded on a user context whose user is not known to the authentication server.
 */
public class UserUnknownException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public UserUnknownException(String message) {
        super(message);
    }
}
