/*
 * Keeps one CellValueFormat in value so it can be handed in or received through a Streamable.
 * _read, _write and _type each forward to the matching CellValueFormatHelper method.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : CellValueFormat
 */

public final class CellValueFormatHolder implements org.omg.CORBA.portable.Streamable {
    public CellValueFormatHolder() {
    }

    public CellValueFormatHolder(CellValueFormat initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = CellValueFormatHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        CellValueFormatHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return CellValueFormatHelper.type();
    }

    public CellValueFormat value;
}
