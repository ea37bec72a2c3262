/*
 * Wraps one AggregatorType in the public value field so it can travel as a Streamable. _read and
 * _write pass the marshalling of value to AggregatorTypeHelper, and _type returns that helper's
 * TypeCode.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : AggregatorType
 */

public final class AggregatorTypeHolder implements org.omg.CORBA.portable.Streamable {
    public AggregatorTypeHolder() {
    }

    public AggregatorTypeHolder(AggregatorType initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = AggregatorTypeHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        AggregatorTypeHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AggregatorTypeHelper.type();
    }

    public AggregatorType value;
}
