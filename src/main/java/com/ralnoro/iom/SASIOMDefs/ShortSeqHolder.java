/*
 * Holds one short array for a call's out or inout slot; _read swaps in a freshly decoded array,
 * _write sends the current one, and _type returns the helper's TypeCode.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a ShortSeq for out and inout parameters; all marshalling goes through ShortSeqHelper.
 */
public final class ShortSeqHolder
    implements Streamable
{
    /**
     * Null after the no-argument constructor until set by a caller or by _read.
     */
    public short [] value;

    public ShortSeqHolder ()
    {
    }

    public ShortSeqHolder (short [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = ShortSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        ShortSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return ShortSeqHelper.type ();
    }
}
