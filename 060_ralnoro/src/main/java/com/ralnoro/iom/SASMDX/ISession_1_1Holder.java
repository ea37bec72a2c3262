/*
 * Carries an ISession_1_1 reference as an out or in-out argument, reading, writing and typing it
 * through ISession_1_1Helper so the stream format lives in one place.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ISession_1_1Holder
    implements Streamable
{
    /**
     * Null until set by a constructor or by _read.
     */
    public com.ralnoro.iom.SASMDX.ISession_1_1 value;

    public  ISession_1_1Holder()
    {
    }

    public  ISession_1_1Holder(ISession_1_1 value)
    {
        this.value = value;
    }

    public void _read(InputStream i)
    {
        this.value = ISession_1_1Helper.read(i);
    }

    public void _write(OutputStream o)
    {
        ISession_1_1Helper.write(o,value);
    }

    public TypeCode _type()
    {
        return ISession_1_1Helper.type();
    }
}
