package com.ralnoro.framework.commons;

/**
 * Thrown by the framework services when a request cannot be carried out; it wraps the failure met
 * on the way, when there is one.
 */
public class SASFrameworkException extends Exception {
    private static final long serialVersionUID = 1L;

    public SASFrameworkException(String message) {
        super(message);
    }

    public SASFrameworkException(Throwable cause) {
        super(cause);
    }
}
