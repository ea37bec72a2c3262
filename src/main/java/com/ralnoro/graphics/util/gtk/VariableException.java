package com.ralnoro.graphics.util.gtk;

/** A variable was used in a state that does not allow it, such as before it was connected. */
public class VariableException extends RuntimeException {
    public VariableException(String message) {
        super(message);
    }
}
