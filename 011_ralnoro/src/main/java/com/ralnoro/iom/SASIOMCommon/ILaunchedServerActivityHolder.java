/*
 * Holds an ILaunchedServerActivity reference as a Streamable, so it can travel as an out or inout
 * parameter. Reading, writing and the TypeCode are all delegated to ILaunchedServerActivityHelper.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ILaunchedServerActivityHolder
    implements Streamable
{
    public ILaunchedServerActivity value;

    public ILaunchedServerActivityHolder ()
    {
    }

    public ILaunchedServerActivityHolder (ILaunchedServerActivity v)
    {
        value = v;
    }

    public void _read (InputStream in)
    {
        // Replaces value with the reference read from the stream, which is null for a nil
        // reference.
        value = ILaunchedServerActivityHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        ILaunchedServerActivityHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return ILaunchedServerActivityHelper.type ();
    }
}
