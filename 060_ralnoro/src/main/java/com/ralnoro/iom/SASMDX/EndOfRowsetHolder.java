/*
 * Holds one EndOfRowset in value for stream transfer. _read replaces it via EndOfRowsetHelper,
 * _write emits it through the same helper, and _type reports the helper's TypeCode.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Holder class for : EndOfRowset
 */

public final class EndOfRowsetHolder implements org.omg.CORBA.portable.Streamable {
    public EndOfRowsetHolder() {
    }

    public EndOfRowsetHolder(EndOfRowset initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = EndOfRowsetHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        EndOfRowsetHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return EndOfRowsetHelper.type();
    }

    public EndOfRowset value;
}
