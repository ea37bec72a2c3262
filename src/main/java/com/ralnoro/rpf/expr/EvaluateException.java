package com.ralnoro.rpf.expr;

import com.ralnoro.util.ChainedException;

/**
 * Thrown when a rule or expression cannot be evaluated.
 */
public class EvaluateException extends ChainedException {
    public EvaluateException(String message) {
        super(message);
    }
}
