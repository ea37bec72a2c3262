package com.ralnoro.services.user;

import java.io.IOException;

/**
 * Raised by a callback handler when the user cancels the prompt for a name and password, so that
 * the caller ends the sign-on instead of counting a failed attempt.
 */
public class CallbackCancelledException extends IOException {

    private static final long serialVersionUID = 1L;

    public CallbackCancelledException(String message) {
        super(message);
    }
}
