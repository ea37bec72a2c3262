/*
 * Holds a single BooleanFilter in value and lets CORBA streams read or write it through
 * BooleanFilterHelper. That helper also supplies the TypeCode returned by _type.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : BooleanFilter
 */

public final class BooleanFilterHolder implements org.omg.CORBA.portable.Streamable {
    public BooleanFilterHolder() {
    }

    public BooleanFilterHolder(BooleanFilter initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = BooleanFilterHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        BooleanFilterHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return BooleanFilterHelper.type();
    }

    public BooleanFilter value;
}
