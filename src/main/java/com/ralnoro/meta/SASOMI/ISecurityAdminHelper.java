/*
 * Converts ISecurityAdmin object references to and from CORBA streams and Anys, and narrows
 * generic references to the interface. A generic reference becomes a typed stub that shares its
 * ORB delegate. The interface TypeCode is built once from the process-wide ORB and reused by
 * insert, extract and the type check in extract.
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
 * Moves ISecurityAdmin references between CORBA streams, Anys and narrowed stubs.
 */
public abstract class ISecurityAdminHelper
{
    private static TypeCode _type;

    /**
     * Returns null for a null or non-matching reference and a local ISecurityAdmin as it is. Otherwise a
     * new stub shares the reference's delegate.
     */
    private static ISecurityAdmin narrow(org.omg.CORBA.Object obj, boolean isA)
    {
        if (obj == null)
            return null;
        if (obj instanceof ISecurityAdmin)
            return (ISecurityAdmin) obj;
        // read passes isA as true to skip the remote _is_a query, taking the stream's reference as
        // already typed; the public narrow passes false, so the object is asked first.
        if (isA || obj._is_a(id()))
        {
            _portable_stub_ISecurityAdmin stub = new _portable_stub_ISecurityAdmin();
            // Assumes that any such reference is an ObjectImpl; a reference of another class
            // raises ClassCastException.
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
        return null;
    }

    public static ISecurityAdmin narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static ISecurityAdmin read(InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, ISecurityAdmin value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, ISecurityAdmin value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static ISecurityAdmin extract(Any any)
    {
        // Compares TypeCodes before decoding, so an Any that holds another type fails with
        // BAD_TYPECODE instead of being misread.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "ISecurityAdmin");
        return _type;
    }

    public static String id()
    {
        return "DCE:ccf22627-89c7-380b-972e-7444f3850ff2:0";
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
