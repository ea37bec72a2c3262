/*
 * Wraps a single EmptySet value so it can pass through a Streamable. _read and _write forward to
 * EmptySetHelper, and _type returns its TypeCode.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : EmptySet
 */

public final class EmptySetHolder implements org.omg.CORBA.portable.Streamable {
    public EmptySetHolder() {
    }

    public EmptySetHolder(EmptySet initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = EmptySetHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        EmptySetHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return EmptySetHelper.type();
    }

    public EmptySet value;
}
