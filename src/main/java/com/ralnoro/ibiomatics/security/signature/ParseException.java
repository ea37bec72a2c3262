package com.ralnoro.ibiomatics.security.signature;

/**
 * Thrown when a signature file cannot be parsed.
 */
public class ParseException extends Exception {

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
