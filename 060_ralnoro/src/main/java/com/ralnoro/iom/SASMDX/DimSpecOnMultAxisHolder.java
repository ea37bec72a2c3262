/*
 * Wraps one DimSpecOnMultAxis value as a Streamable. Reading and writing go through
 * DimSpecOnMultAxisHelper, and _type returns that helper's TypeCode.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : DimSpecOnMultAxis
 */

public final class DimSpecOnMultAxisHolder implements org.omg.CORBA.portable.Streamable {
    public DimSpecOnMultAxisHolder() {
    }

    public DimSpecOnMultAxisHolder(DimSpecOnMultAxis initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = DimSpecOnMultAxisHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        DimSpecOnMultAxisHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DimSpecOnMultAxisHelper.type();
    }

    public DimSpecOnMultAxis value;
}
