/*
 * Holds a LineType array so that an operation can pass it out through a parameter; _read, _write
 * and _type all delegate to LineTypeSeqHelper.
 */
package com.ralnoro.iom.SAS.ILanguageServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a LineTypeSeq for out and inout parameters; all marshalling goes through LineTypeSeqHelper.
 */
public final class LineTypeSeqHolder
    implements Streamable
{
    /**
     * Null after the no-argument constructor until a caller or _read sets it; _write needs it
     * non-null.
     */
    public com.ralnoro.iom.SAS.ILanguageServicePackage.LineType [] value;

    public LineTypeSeqHolder ()
    {
    }

    public LineTypeSeqHolder (com.ralnoro.iom.SAS.ILanguageServicePackage.LineType [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = LineTypeSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        LineTypeSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return LineTypeSeqHelper.type ();
    }
}
