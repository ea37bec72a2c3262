/*
 * Lets an operation return a DateTime through a parameter. The caller creates the holder and reads
 * the long value after the call.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a DateTime for out and inout parameters; all marshalling goes through DateTimeHelper.
 */
public final class DateTimeHolder
    implements Streamable
{
    /**
     * Starts at 0 when the no-argument constructor is used.
     */
    public long value;

    public DateTimeHolder ()
    {
    }

    public DateTimeHolder (long initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = DateTimeHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        DateTimeHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return DateTimeHelper.type ();
    }
}
