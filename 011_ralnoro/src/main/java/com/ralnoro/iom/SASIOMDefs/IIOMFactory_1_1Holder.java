package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries an IIOMFactory_1_1 for out and inout parameters. The value is null until it is set or
 * read.
 */
public final class IIOMFactory_1_1Holder
    implements Streamable
{
    /**
     * The instance of the holder.
     */
    public IIOMFactory_1_1 value;

    /**
     * Instantiates the holder with a null value.
     */
    public IIOMFactory_1_1Holder ()
    {
    }

    /**
     * Instantiates the holder with the supplied IDL type instance.
     */
    public IIOMFactory_1_1Holder (IIOMFactory_1_1 initial)
    {
        value = initial;
    }

    /**
     * Reads the holder value from CDR input stream.
     */
    public void _read (InputStream in)
    {
        // The value becomes null when the stream yields no object.
        value = IIOMFactory_1_1Helper.read (in);
    }

    /**
     * Writes the holder value to CDR output stream.
     */
    public void _write (OutputStream out)
    {
        IIOMFactory_1_1Helper.write (out, value);
    }

    /**
     * Returns the type code for this holder.
     */
    public TypeCode _type ()
    {
        return IIOMFactory_1_1Helper.type ();
    }
}
