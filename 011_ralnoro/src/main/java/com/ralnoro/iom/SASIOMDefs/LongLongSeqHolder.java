package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a long array for out and inout parameters. The value stays null until set or read, and
 * writing a null value throws NullPointerException in the helper.
 */
public final class LongLongSeqHolder
    implements Streamable
{
    /**
     * The instance of the holder.
     */
    public long [] value;

    /**
     * Instantiates the holder with a null value.
     */
    public LongLongSeqHolder ()
    {
    }

    /**
     * Instantiates the holder with the supplied alias instance.
     */
    public LongLongSeqHolder (long [] initial)
    {
        value = initial;
    }

    /**
     * Reads the holder value from CDR input stream.
     */
    public void _read (InputStream in)
    {
        value = LongLongSeqHelper.read (in);
    }

    /**
     * Writes the holder value to CDR output stream.
     */
    public void _write (OutputStream out)
    {
        LongLongSeqHelper.write (out, value);
    }

    /**
     * Returns the type code for the holder.
     */
    public TypeCode _type ()
    {
        return LongLongSeqHelper.type ();
    }
}
