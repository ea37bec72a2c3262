/*
 * Streamable wrapper for a CellValueFormat array. _read overwrites value with the array
 * CellValueFormatSeqHelper reads, and _write passes the current array to that helper.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : CellValueFormatSeq
 */

public final class CellValueFormatSeqHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Remains null with the no-argument constructor until something assigns it.
     */
    public CellValueFormat value[] = null;

    public CellValueFormatSeqHolder() {
    }

    public CellValueFormatSeqHolder(CellValueFormat[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = CellValueFormatSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        CellValueFormatSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return CellValueFormatSeqHelper.type();
    }
}
