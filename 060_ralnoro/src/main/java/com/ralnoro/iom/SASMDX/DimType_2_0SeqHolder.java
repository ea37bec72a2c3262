/*
 * Streamable wrapper for a DimType_2_0 array. _read overwrites value with the array
 * DimType_2_0SeqHelper decodes, and _write hands value to it.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : DimType_2_0Seq
 */

public final class DimType_2_0SeqHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until assigned by a constructor, by _read or directly.
     */
    public DimType_2_0 value[] = null;

    public DimType_2_0SeqHolder() {
    }

    public DimType_2_0SeqHolder(DimType_2_0[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = DimType_2_0SeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        DimType_2_0SeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DimType_2_0SeqHelper.type();
    }
}
