/*
 * Moves IFunctionSet references between CORBA streams and Any values, and turns untyped references
 * into typed stubs. Each public conversion ends in the private narrow. That method reuses an
 * object that is already an IFunctionSet, may ask the remote object about its type, or else wraps
 * the reference's delegate in a new stub.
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

public abstract class IFunctionSetHelper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:ef28ef77-5da5-3918-b95d-de91454ca6f2:0";
    }

    public static synchronized TypeCode type()
    {
        // Built on first use from the singleton ORB; the synchronized method keeps two first
        // callers from both building one.
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "IFunctionSet");
        return _type;
    }

    public static IFunctionSet narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IFunctionSet read(InputStream in)
    {
        // Passing true skips the remote _is_a check: a reference read where an IFunctionSet is
        // expected is taken as one.
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, IFunctionSet value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, IFunctionSet value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static IFunctionSet extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static IFunctionSet narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof IFunctionSet)
            return (IFunctionSet) obj;
        // Only the public narrow asks the object; a negative answer gives null, not an exception.
        if (!is_a && !obj._is_a(id()))
            return null;
        _portable_stub_IFunctionSet stub = new _portable_stub_IFunctionSet();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
