/*
 * Holds a SetError array so it can be passed as an out or inout parameter; _read replaces value,
 * _write sends it and _type reports the alias TypeCode, each through SetErrorSeqHelper.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a SetErrorSeq for out and inout parameters; all marshalling goes through SetErrorSeqHelper.
 */
public final class SetErrorSeqHolder
    implements Streamable
{
    /**
     * Starts as null with the no-argument constructor; writing a null value throws
     * NullPointerException inside SetErrorSeqHelper.write.
     */
    public com.ralnoro.iom.SAS.IOptionServicePackage.SetError [] value;

    public SetErrorSeqHolder ()
    {
    }

    public SetErrorSeqHolder (com.ralnoro.iom.SAS.IOptionServicePackage.SetError [] initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = SetErrorSeqHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        SetErrorSeqHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return SetErrorSeqHelper.type ();
    }
}
