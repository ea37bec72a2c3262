/*
 * Wraps a TypeCategory array so a callee can set it as an out parameter; _read, _write and _type
 * all defer to TypeCategorySeqHelper, so the holder and the helper agree on wire form and
 * typecode.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a TypeCategorySeq for out and inout parameters; all marshalling goes through TypeCategorySeqHelper.
 */
public final class TypeCategorySeqHolder
    implements Streamable
{
    public com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory [] value;

    public TypeCategorySeqHolder ()
    {
    }

    public TypeCategorySeqHolder (com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        // Replaces value with a newly read array rather than filling the old one.
        value = TypeCategorySeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        TypeCategorySeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return TypeCategorySeqHelper.type ();
    }
}
