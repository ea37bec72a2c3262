/*
 * Holder that IOptionServicePOA passes to the servant to collect the errors result of GetOptions.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a GetErrorSeq for out and inout parameters; all marshalling goes through GetErrorSeqHelper.
 */
public final class GetErrorSeqHolder
    implements Streamable
{
    /**
     * Null after the no-argument constructor, until the servant or _read sets it.
     */
    public com.ralnoro.iom.SAS.IOptionServicePackage.GetError [] value;

    public GetErrorSeqHolder ()
    {
    }

    public GetErrorSeqHolder (com.ralnoro.iom.SAS.IOptionServicePackage.GetError [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        // Replaces value with a new array read from the stream.
        value = GetErrorSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        GetErrorSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return GetErrorSeqHelper.type ();
    }
}
