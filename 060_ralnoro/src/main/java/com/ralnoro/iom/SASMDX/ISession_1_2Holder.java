/*
 * Wraps an ISession_1_2 reference for passing as an out or in-out argument, delegating stream
 * reading, writing and the TypeCode to ISession_1_2Helper.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ISession_1_2Holder
    implements Streamable 
{
    /**
     * Null until set by a constructor or by _read.
     */
    public com.ralnoro.iom.SASMDX.ISession_1_2 value;

    public  ISession_1_2Holder()
    {
    }

    public  ISession_1_2Holder(ISession_1_2 value)
    {
        this.value = value;
    }

    public void _read(InputStream i)
    {
        this.value = ISession_1_2Helper.read(i);
    }

    public void _write(OutputStream o)
    {
        ISession_1_2Helper.write(o,value);
    }

    public TypeCode _type()
    {
        return ISession_1_2Helper.type();
    }
}
