/*
 * Narrows generic CORBA references to IMemSet and carries them through ORB streams and Any values.
 * The interface TypeCode is made on first use from id() and the name IMemSet. It is then shared by
 * insert, which tags an Any with it, and by extract, which refuses any other type. Narrowing and
 * read both go through the private narrow, the only place where a new stub is made.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IMemSetHelper
{
    /**
     * Shared TypeCode, built lazily by the synchronized type() so that it is created only once.
     */
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:46a84b80-1b4c-30d3-9b40-be4928aa232a:0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "IMemSet");
        return _type;
    }

    public static IMemSet narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IMemSet read(InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, IMemSet value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, IMemSet value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static IMemSet extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static IMemSet narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof IMemSet)
            return (IMemSet) obj;
        // Skipped when is_a is true, as for read; otherwise a reference that fails _is_a yields
        // null rather than an exception.
        if (!is_a && !obj._is_a(id()))
            return null;
        _portable_stub_IMemSet stub = new _portable_stub_IMemSet();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
