/*
 * Holder that IOptionServicePOA passes to the servant to collect the types result of GetOptions.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a DataTypeSeq for out and inout parameters; all marshalling goes through DataTypeSeqHelper.
 */
public final class DataTypeSeqHolder
    implements Streamable
{
    /**
     * Null after the no-argument constructor, until the servant or _read sets it.
     */
    public com.ralnoro.iom.SAS.IOptionServicePackage.DataType [] value;

    public DataTypeSeqHolder ()
    {
    }

    public DataTypeSeqHolder (com.ralnoro.iom.SAS.IOptionServicePackage.DataType [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        // Replaces value with a new array read from the stream.
        value = DataTypeSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        DataTypeSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return DataTypeSeqHelper.type ();
    }
}
