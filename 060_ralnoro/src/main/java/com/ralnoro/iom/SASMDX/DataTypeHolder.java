/*
 * Keeps one DataType in value for passing through a Streamable. _read, _write and _type all
 * forward to the corresponding DataTypeHelper methods.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : DataType
 */

public final class DataTypeHolder implements org.omg.CORBA.portable.Streamable {
    public DataTypeHolder() {
    }

    public DataTypeHolder(DataType initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = DataTypeHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        DataTypeHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DataTypeHelper.type();
    }

    public DataType value;
}
