/*
 * Keeps one DimType in value. _read, _write and _type each delegate to the matching DimTypeHelper
 * method, so streams move the value without touching its fields here.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : DimType
 */

public final class DimTypeHolder implements org.omg.CORBA.portable.Streamable {
    public DimTypeHolder() {
    }

    public DimTypeHolder(DimType initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = DimTypeHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        DimTypeHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DimTypeHelper.type();
    }

    public DimType value;
}
