/*
 * Converts between generic CORBA references and IMDDataSet_1_1 references, wrapping references
 * that are not already of this type in a stub that shares their delegate. write, insert and
 * extract move references through streams and Anys, checked against a lazily cached interface type
 * code.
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

public abstract class IMDDataSet_1_1Helper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:4beed417-ebfd-3384-bb17-41020f0af600:0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "IMDDataSet_1_1");
        return _type;
    }

    public static IMDDataSet_1_1 narrow(org.omg.CORBA.Object obj)
    {
        // Public narrowing first asks the object through _is_a and returns null if it does not
        // support this id.
        return narrow(obj, false);
    }

    public static IMDDataSet_1_1 read(InputStream in)
    {
        // Passing true skips that _is_a query, so a reference read here is wrapped without a type
        // check.
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, IMDDataSet_1_1 value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, IMDDataSet_1_1 value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static IMDDataSet_1_1 extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static IMDDataSet_1_1 narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        // Null gives null, and an object already of this type is returned as it is, without a new
        // stub.
        if (obj == null)
            return null;
        if (obj instanceof IMDDataSet_1_1)
            return (IMDDataSet_1_1) obj;
        if (!is_a && !obj._is_a(id()))
            return null;
        _portable_stub_IMDDataSet_1_1 stub = new _portable_stub_IMDDataSet_1_1();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
