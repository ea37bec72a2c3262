/*
 * Carries a DataType array as a Streamable. _read assigns the array DataTypeSeqHelper decodes, and
 * _write hands value to that helper.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : DataTypeSeq
 */

public final class DataTypeSeqHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Starts null and keeps that until something assigns it.
     */
    public DataType value[] = null;

    public DataTypeSeqHolder() {
    }

    public DataTypeSeqHolder(DataType[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = DataTypeSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        DataTypeSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DataTypeSeqHelper.type();
    }
}
