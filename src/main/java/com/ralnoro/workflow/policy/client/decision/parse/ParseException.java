package com.ralnoro.workflow.policy.client.decision.parse;

/**
 * Thrown by {@link Condition#parse()} when the expression is not a well formed decision
 * expression. The message says where and why, in the words of the parser's resource bundle.
 */
public class ParseException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParseException(String message) {
        super(message);
    }
}
