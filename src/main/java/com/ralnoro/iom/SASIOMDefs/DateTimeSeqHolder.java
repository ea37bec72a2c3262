/*
 * Holds one long array in a public field that a caller sets before a call and reads after it;
 * _read swaps in a newly decoded array, and _type reports the helper's alias TypeCode.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a DateTimeSeq for out and inout parameters; all marshalling goes through DateTimeSeqHelper.
 */
public final class DateTimeSeqHolder
    implements Streamable
{
    /**
     * Null after the no-argument constructor; _read replaces the reference rather than filling an
     * existing array.
     */
    public long [] value;

    public DateTimeSeqHolder ()
    {
    }

    public DateTimeSeqHolder (long [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = DateTimeSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        DateTimeSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return DateTimeSeqHelper.type ();
    }
}
