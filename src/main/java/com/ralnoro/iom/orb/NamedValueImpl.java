package com.ralnoro.iom.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.NamedValue;

/**
 * A named argument or result of a request: its name, its value and its ARG_IN/ARG_OUT/ARG_INOUT flag.
 */
public final class NamedValueImpl extends NamedValue {
	private final String name;
	private final Any value;
	private final int flags;

	protected NamedValueImpl(String name, Any value, int flags) {
		this.name = name;
		this.value = value;
		this.flags = flags;
	}

	public String name() {
		return name;
	}

	public Any value() {
		return value;
	}

	public int flags() {
		return flags;
	}
}
