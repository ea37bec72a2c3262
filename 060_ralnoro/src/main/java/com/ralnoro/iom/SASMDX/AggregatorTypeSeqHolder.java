/*
 * Carries an array of AggregatorType as a Streamable. _read replaces value with what
 * AggregatorTypeSeqHelper reads, and _write hands value to the helper as it is.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : AggregatorTypeSeq
 */

public final class AggregatorTypeSeqHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Stays null until a constructor, _read or the caller assigns it.
     */
    public AggregatorType value[] = null;

    public AggregatorTypeSeqHolder() {
    }

    public AggregatorTypeSeqHolder(AggregatorType[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = AggregatorTypeSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        AggregatorTypeSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AggregatorTypeSeqHelper.type();
    }
}
