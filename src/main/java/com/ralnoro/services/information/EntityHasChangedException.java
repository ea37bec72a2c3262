package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

/**
 * Thrown by an update when the entity was changed or locked in the repository since it was read.
 */
public class EntityHasChangedException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public EntityHasChangedException(String message) {
        super(message);
    }
}
