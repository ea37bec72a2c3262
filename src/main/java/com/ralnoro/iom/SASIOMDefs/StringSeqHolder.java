/*
 * Holds one String array for a call's out or inout slot; _read swaps in a freshly decoded array,
 * _write sends the current one, and _type returns the helper's TypeCode.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a StringSeq for out and inout parameters; all marshalling goes through StringSeqHelper.
 */
public final class StringSeqHolder
    implements Streamable
{
    /**
     * Null until set; _read assigns a new array instead of filling an existing one.
     */
    public String [] value;

    public StringSeqHolder ()
    {
    }

    public StringSeqHolder (String [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = StringSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        StringSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return StringSeqHelper.type ();
    }
}
