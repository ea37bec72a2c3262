/*
 * Holds one DimType_2_0 in the public value field. DimType_2_0Helper does the reading, writing and
 * TypeCode lookup behind _read, _write and _type.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : DimType_2_0
 */

public final class DimType_2_0Holder implements org.omg.CORBA.portable.Streamable {
    public DimType_2_0Holder() {
    }

    public DimType_2_0Holder(DimType_2_0 initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = DimType_2_0Helper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        DimType_2_0Helper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DimType_2_0Helper.type();
    }

    public DimType_2_0 value;
}
