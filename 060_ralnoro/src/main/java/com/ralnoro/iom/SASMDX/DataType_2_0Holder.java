/*
 * Holds a single DataType_2_0 in value. _read fills it and _write sends it, both through
 * DataType_2_0Helper, which also supplies the TypeCode returned by _type.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : DataType_2_0
 */

public final class DataType_2_0Holder implements org.omg.CORBA.portable.Streamable {
    public DataType_2_0Holder() {
    }

    public DataType_2_0Holder(DataType_2_0 initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = DataType_2_0Helper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        DataType_2_0Helper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DataType_2_0Helper.type();
    }

    public DataType_2_0 value;
}
