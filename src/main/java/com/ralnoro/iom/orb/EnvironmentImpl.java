package com.ralnoro.iom.orb;

import org.omg.CORBA.Environment;

/**
 * Holds the exception that a request ended with, if any.
 */
public final class EnvironmentImpl extends Environment {
	private Exception exception;

	protected EnvironmentImpl() {
	}

	public synchronized void exception(Exception except) {
		exception = except;
	}

	public synchronized Exception exception() {
		return exception;
	}

	public synchronized void clear() {
		exception = null;
	}
}
