package com.ralnoro.prompts;

import java.io.Serializable;

/**
 * One reason why a prompt value or definition is not valid: a code (-1 when there is none) and a
 * message.
 */
public class ValidationEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    private final long code;
    private final String message;

    public ValidationEntry(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return message;
    }
}
