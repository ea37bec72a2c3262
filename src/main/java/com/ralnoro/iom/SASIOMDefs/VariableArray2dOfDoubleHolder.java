/*
 * Wraps a 2-D double array so the ORB can fill or send it as an out or inout argument. _read
 * replaces value with a newly read array, and _write sends whatever value currently holds, using
 * the helper's format and type code.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a VariableArray2dOfDouble for out and inout parameters; all marshalling goes through VariableArray2dOfDoubleHelper.
 */
public final class VariableArray2dOfDoubleHolder
    implements Streamable
{
    /**
     * Stays null after the no-argument constructor and must be set before _write, which reads its
     * length.
     */
    public double [][] value;

    public VariableArray2dOfDoubleHolder ()
    {
    }

    public VariableArray2dOfDoubleHolder (double [][] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = VariableArray2dOfDoubleHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        VariableArray2dOfDoubleHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return VariableArray2dOfDoubleHelper.type ();
    }
}
