/*
 * Holds one UUID array for a call's out or inout slot; _read replaces value with a freshly decoded
 * array, _write sends the current one, and _type returns the helper's TypeCode.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a UUIDSeq for out and inout parameters; all marshalling goes through UUIDSeqHelper.
 */
public final class UUIDSeqHolder
    implements Streamable
{
    /**
     * Null until set by a caller or by _read.
     */
    public UUID [] value;

    public UUIDSeqHolder ()
    {
    }

    public UUIDSeqHolder (UUID [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = UUIDSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        UUIDSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return UUIDSeqHelper.type ();
    }
}
