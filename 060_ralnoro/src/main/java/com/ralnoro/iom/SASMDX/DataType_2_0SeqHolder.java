/*
 * Streamable wrapper for a DataType_2_0 array. _read replaces value with what
 * DataType_2_0SeqHelper reads, and _write passes the current array to the same helper.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : DataType_2_0Seq
 */

public final class DataType_2_0SeqHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until a constructor, _read or the caller sets it.
     */
    public DataType_2_0 value[] = null;

    public DataType_2_0SeqHolder() {
    }

    public DataType_2_0SeqHolder(DataType_2_0[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = DataType_2_0SeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        DataType_2_0SeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DataType_2_0SeqHelper.type();
    }
}
