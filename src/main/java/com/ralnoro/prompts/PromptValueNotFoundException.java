package com.ralnoro.prompts;

/**
 * Thrown when a prompt that is asked for its value has none.
 */
public class PromptValueNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public PromptValueNotFoundException(String message) {
        super(message);
    }
}
