/*
 * read and write carry an ISecurity_1_1 as an object reference on a stream. insert and extract use
 * that same encoding inside an Any typed by type(). Both public narrow and read end in the private
 * narrow and differ only in whether the remote _is_a check runs.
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
 * Moves ISecurity_1_1 references between CORBA streams, Anys and narrowed stubs.
 */
public abstract class ISecurity_1_1Helper
{
    private static TypeCode _type;

    /**
     * Returns null for a null or non-matching reference and a local ISecurity_1_1 as it is. Otherwise a
     * new stub shares the reference's delegate.
     */
    private static ISecurity_1_1 narrow(org.omg.CORBA.Object obj, boolean isA)
    {
        if (obj == null)
            return null;
        if (obj instanceof ISecurity_1_1)
            return (ISecurity_1_1) obj;
        if (isA || obj._is_a(id()))
        {
            _portable_stub_ISecurity_1_1 stub = new _portable_stub_ISecurity_1_1();
            // The cast means a non-local reference must be an ObjectImpl. The new stub reuses that
            // reference's delegate, so both talk to the same object.
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
        return null;
    }

    public static ISecurity_1_1 narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static ISecurity_1_1 read(InputStream in)
    {
        // Passes true, so the reference from the stream is wrapped without an _is_a call to the
        // object, while narrow(obj) may make that call.
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, ISecurity_1_1 value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, ISecurity_1_1 value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static ISecurity_1_1 extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "ISecurity_1_1");
        return _type;
    }

    public static String id()
    {
        return "DCE:5b1eac56-92e9-36c8-8592-75a0fa257946:0";
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
