/*
 * Lets FindConnectionPoint return the found ConnectionPoint through a parameter. The caller reads
 * value after the call; _read and _write go through ConnectionPointHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a ConnectionPoint reference for out parameters.
 */
public final class ConnectionPointHolder
    implements Streamable
{
    /**
     * Null until the constructor or _read sets it.
     */
    public ConnectionPoint value;

    public ConnectionPointHolder ()
    {
    }

    public ConnectionPointHolder (ConnectionPoint initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = ConnectionPointHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        ConnectionPointHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return ConnectionPointHelper.type ();
    }
}
