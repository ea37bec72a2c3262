package com.ralnoro.services.events.broker.util;

/**
 * Thrown when a {@link Mutex} is released by a thread that does not hold it.
 */
public class MutexStateException extends Exception {
    private static final long serialVersionUID = 1L;

    public MutexStateException(String message) {
        super(message);
    }
}
