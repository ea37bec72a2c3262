/*
 * Holds one byte array for a call's out or inout slot; _read swaps in a freshly decoded array,
 * _write sends the current one, and _type gives the helper's TypeCode.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a OctetSeq for out and inout parameters; all marshalling goes through OctetSeqHelper.
 */
public final class OctetSeqHolder
    implements Streamable
{
    /**
     * Null until set; _read replaces the reference rather than copying into an existing array.
     */
    public byte [] value;

    public OctetSeqHolder ()
    {
    }

    public OctetSeqHolder (byte [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = OctetSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        OctetSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return OctetSeqHelper.type ();
    }
}
