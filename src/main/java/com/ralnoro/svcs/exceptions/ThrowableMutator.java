package com.ralnoro.svcs.exceptions;

/**
 * Turns a throwable into one that a client without the thrower's classes can read back.
 */
public interface ThrowableMutator {

	Throwable mutate(Throwable t);
}
