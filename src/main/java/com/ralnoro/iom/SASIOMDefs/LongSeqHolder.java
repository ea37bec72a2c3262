/*
 * Holds one int array for a call's out or inout slot; _read swaps in a newly decoded array, _write
 * sends the current one, and _type returns the LongSeq TypeCode.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a LongSeq for out and inout parameters; all marshalling goes through LongSeqHelper.
 */
public final class LongSeqHolder
    implements Streamable
{
    /**
     * Null after the no-argument constructor until a caller or _read sets it.
     */
    public int [] value;

    public LongSeqHolder ()
    {
    }

    public LongSeqHolder (int [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = LongSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        LongSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return LongSeqHelper.type ();
    }
}
