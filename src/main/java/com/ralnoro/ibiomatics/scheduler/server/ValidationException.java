package com.ralnoro.ibiomatics.scheduler.server;

/**
 * Thrown when a value of a schedule is out of its range.
 */
public class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }
}
