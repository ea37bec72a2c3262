/*
 * Wraps a CarriageControl array so it can serve as an out or inout parameter. _read and _write
 * delegate to CarriageControlSeqHelper, and _type returns that helper's alias TypeCode.
 */
package com.ralnoro.iom.SAS.ILanguageServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a CarriageControlSeq for out and inout parameters; all marshalling goes through CarriageControlSeqHelper.
 */
public final class CarriageControlSeqHolder
    implements Streamable
{
    /**
     * Null until set by a constructor, _read or a servant filling it as an out value.
     */
    public com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl [] value;

    public CarriageControlSeqHolder ()
    {
    }

    public CarriageControlSeqHolder (com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        // Replaces value with a newly read array instead of filling the existing one.
        value = CarriageControlSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        CarriageControlSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return CarriageControlSeqHelper.type ();
    }
}
