/*
 * Holds a DataType[][] so it can be passed as an out or inout parameter, and reads, writes and
 * describes it through VariableArray2dOfDataTypeHelper.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VariableArray2dOfDataTypeHolder implements Streamable
{
    /**
     * Stays null until a constructor or _read sets it.
     */
    public DataType value[][] = null;

    public VariableArray2dOfDataTypeHolder()
    {
    }

    public VariableArray2dOfDataTypeHolder(DataType[][] initialValue)
    {
        value = initialValue;
    }

    /**
     * Replaces value with a freshly decoded array instead of filling the old one.
     */
    public void _read(InputStream i)
    {
        value = VariableArray2dOfDataTypeHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VariableArray2dOfDataTypeHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VariableArray2dOfDataTypeHelper.type();
    }
}
