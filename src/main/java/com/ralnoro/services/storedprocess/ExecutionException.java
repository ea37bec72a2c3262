package com.ralnoro.services.storedprocess;

import com.ralnoro.services.ServiceException;

/**
 * Thrown when a stored process fails while it runs; an execution keeps the ones it met.
 */
public class ExecutionException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public ExecutionException() {
        super();
    }

    public ExecutionException(String message) {
        super(message);
    }

    public ExecutionException(Throwable cause, String message) {
        super(cause, message);
    }
}
