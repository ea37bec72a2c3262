/*
 * Static conversions for IMDXAdmin_1_2 references: the repository id, a cached interface TypeCode,
 * narrowing to a stub, and marshalling through streams and Anys. All ORB work goes through the
 * ORBBase singleton.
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

public abstract class IMDXAdmin_1_2Helper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:8ec0863a-d555-3fb2-a8fa-38d429eb94d8:0";
    }

    /**
     * Synchronized so the TypeCode is built once, on the first call, and reused afterwards.
     */
    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "IMDXAdmin_1_2");
        return _type;
    }

    public static IMDXAdmin_1_2 narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IMDXAdmin_1_2 read(InputStream in)
    {
        // Passing true skips the remote _is_a check for a reference read from a stream.
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, IMDXAdmin_1_2 value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, IMDXAdmin_1_2 value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static IMDXAdmin_1_2 extract(Any any)
    {
        // An Any holding any other type is rejected with BAD_TYPECODE before reading.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static IMDXAdmin_1_2 narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof IMDXAdmin_1_2)
            return (IMDXAdmin_1_2) obj;
        // A remote reference that answers false to _is_a yields null, not an exception.
        if (!is_a && !obj._is_a(id()))
            return null;
        _portable_stub_IMDXAdmin_1_2 stub = new _portable_stub_IMDXAdmin_1_2();
        // The new stub shares the original reference's delegate.
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
