/*
 * Converts IServer object references for CORBA. read and write pass them as plain object
 * references. insert and extract go through an Any typed with a cached interface TypeCode. narrow
 * turns a generic reference into an IServer by wrapping the reference's delegate in a new portable
 * stub.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Moves IServer references between CORBA streams, Anys and narrowed stubs.
 */
public abstract class IServerHelper
{
    /**
     * Built once by type() from the singleton ORB and shared by insert and extract.
     */
    private static TypeCode _type;

    /**
     * Returns null for a null or non-matching reference and a local IServer as it is. Otherwise a
     * new stub shares the reference's delegate.
     */
    private static IServer narrow(org.omg.CORBA.Object obj, boolean isA)
    {
        if (obj == null)
            return null;
        if (obj instanceof IServer)
            return (IServer) obj;
        // When isA is true the remote _is_a query is skipped. read passes true because it takes a
        // reference read for this type to be an IServer, while the public narrow asks the object
        // itself.
        if (isA || obj._is_a(id()))
        {
            _portable_stub_IServer stub = new _portable_stub_IServer();
            // The cast expects a stub-based reference; the new stub then talks through the same
            // delegate as obj.
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
        return null;
    }

    public static IServer narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IServer read(InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, IServer value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, IServer value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static IServer extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "IServer");
        return _type;
    }

    public static String id()
    {
        return "DCE:c9311e17-b359-3272-ab13-32e07822ce21:0";
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
