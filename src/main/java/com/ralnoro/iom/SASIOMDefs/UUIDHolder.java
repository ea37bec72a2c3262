/*
 * Holds one UUID struct for a call's out or inout slot; _read replaces value with a newly decoded
 * UUID, _write sends the current one, and _type returns UUIDHelper's TypeCode.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a UUID for out and inout parameters; all marshalling goes through UUIDHelper.
 */
public final class UUIDHolder
    implements Streamable
{
    /**
     * Null after the no-argument constructor until assigned.
     */
    public UUID value;

    public UUIDHolder ()
    {
    }

    public UUIDHolder (UUID initial)
    {
        value = initial;
    }

    public void _read (InputStream in)
    {
        value = UUIDHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        UUIDHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return UUIDHelper.type ();
    }
}
