/*
 * Streamable wrapper for a BooleanFilter array. Reading assigns what BooleanFilterSeqHelper
 * decodes to value, and writing passes value to the same helper.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : BooleanFilterSeq
 */

public final class BooleanFilterSeqHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until a constructor, _read or the caller sets it.
     */
    public BooleanFilter value[] = null;

    public BooleanFilterSeqHolder() {
    }

    public BooleanFilterSeqHolder(BooleanFilter[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = BooleanFilterSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        BooleanFilterSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return BooleanFilterSeqHelper.type();
    }
}
