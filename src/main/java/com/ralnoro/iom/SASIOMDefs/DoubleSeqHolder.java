/*
 * Holds one double array for a call's out or inout slot; _read replaces value with a fresh array,
 * and _write needs value set because DoubleSeqHelper.write reads its length.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a DoubleSeq for out and inout parameters; all marshalling goes through DoubleSeqHelper.
 */
public final class DoubleSeqHolder
    implements Streamable
{
    /**
     * Null until set by the caller or by _read.
     */
    public double [] value;

    public DoubleSeqHolder ()
    {
    }

    public DoubleSeqHolder (double [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = DoubleSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        DoubleSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return DoubleSeqHelper.type ();
    }
}
