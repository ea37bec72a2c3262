/*
 * Lets an operation pass a boolean array in or out through a parameter. The caller owns the holder
 * and reads or sets value around the call.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a BooleanSeq for out and inout parameters; all marshalling goes through BooleanSeqHelper.
 */
public final class BooleanSeqHolder
    implements Streamable
{
    public boolean [] value;

    public BooleanSeqHolder ()
    {
    }

    public BooleanSeqHolder (boolean [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        // Assigns whatever BooleanSeqHelper.read returns, replacing the previous array reference.
        value = BooleanSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        BooleanSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return BooleanSeqHelper.type ();
    }
}
