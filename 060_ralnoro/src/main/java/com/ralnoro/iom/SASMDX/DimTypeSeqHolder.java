/*
 * Carries a DimType array as a Streamable. _read assigns what DimTypeSeqHelper reads, and _write
 * passes value to that helper.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : DimTypeSeq
 */

public final class DimTypeSeqHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Remains null until a constructor, _read or the caller sets it.
     */
    public DimType value[] = null;

    public DimTypeSeqHolder() {
    }

    public DimTypeSeqHolder(DimType[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = DimTypeSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        DimTypeSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return DimTypeSeqHelper.type();
    }
}
