/*
 * Lets an operation hand back an Any array through a parameter. The caller creates the holder, and
 * after the reply the value field holds what _read decoded.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a AnySeq for out and inout parameters; all marshalling goes through AnySeqHelper.
 */
public final class AnySeqHolder
    implements Streamable
{
    /**
     * Stays null unless set by the constructor or by _read.
     */
    public org.omg.CORBA.Any [] value;

    public AnySeqHolder ()
    {
    }

    public AnySeqHolder (org.omg.CORBA.Any [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = AnySeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        AnySeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return AnySeqHelper.type ();
    }
}
