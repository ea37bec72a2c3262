/*
 * Wraps a byte 2-D array so the ORB can fill or send it as an out or inout argument. _read
 * replaces value with a newly read array, and _write sends the current value in the helper's
 * format.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a VariableArray2dOfOctet for out and inout parameters; all marshalling goes through VariableArray2dOfOctetHelper.
 */
public final class VariableArray2dOfOctetHolder
    implements Streamable
{
    /**
     * Null after the no-argument constructor and must be set before _write, which reads its
     * length.
     */
    public byte [][] value;

    public VariableArray2dOfOctetHolder ()
    {
    }

    public VariableArray2dOfOctetHolder (byte [][] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = VariableArray2dOfOctetHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        VariableArray2dOfOctetHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return VariableArray2dOfOctetHelper.type ();
    }
}
