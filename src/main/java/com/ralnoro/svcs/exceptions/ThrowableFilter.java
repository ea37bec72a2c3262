package com.ralnoro.svcs.exceptions;

/**
 * Chooses the throwables that a {@link ThrowableMutator} replaces.
 */
public interface ThrowableFilter {

	boolean accept(Throwable t);
}
