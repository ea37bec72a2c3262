package com.ralnoro.rpf.data;

/**
 * A value that a rule reads: a number, or missing.
 */
public interface ValueInterface {
    boolean isMissing();
}
