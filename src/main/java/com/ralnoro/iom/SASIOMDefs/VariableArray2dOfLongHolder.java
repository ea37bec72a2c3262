/*
 * Wraps an int 2-D array so the ORB can fill or send it as an out or inout argument. _read
 * replaces value with a freshly read array, and _write sends the current value in the helper's
 * format.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a VariableArray2dOfLong for out and inout parameters; all marshalling goes through VariableArray2dOfLongHelper.
 */
public final class VariableArray2dOfLongHolder
    implements Streamable
{
    /**
     * Null after the no-argument constructor; set it before _write, which reads its length.
     */
    public int [][] value;

    public VariableArray2dOfLongHolder ()
    {
    }

    public VariableArray2dOfLongHolder (int [][] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = VariableArray2dOfLongHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        VariableArray2dOfLongHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return VariableArray2dOfLongHelper.type ();
    }
}
