/*
 * Holds one IActionSet reference in value so it can travel as a Streamable. IActionSetHelper reads
 * it, writes it and supplies the TypeCode that _type returns.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : IActionSet
 */

public final class IActionSetHolder implements org.omg.CORBA.portable.Streamable {
    public IActionSetHolder() {
    }

    public IActionSetHolder(IActionSet initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = IActionSetHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        IActionSetHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IActionSetHelper.type();
    }

    public IActionSet value;
}
