/*
 * Converts ISecurity object references to and from CORBA streams and Anys, and narrows generic
 * references to the interface. It mirrors ISecurityAdminHelper but uses its own repository id and
 * stub class. The TypeCode is created lazily from the process-wide ORB singleton and then cached.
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
 * Moves ISecurity references between CORBA streams, Anys and narrowed stubs.
 */
public abstract class ISecurityHelper
{
    /**
     * Written only inside the synchronized type(), so concurrent first calls create a single
     * TypeCode.
     */
    private static TypeCode _type;

    /**
     * Returns null for a null or non-matching reference and a local ISecurity as it is. Otherwise a
     * new stub shares the reference's delegate.
     */
    private static ISecurity narrow(org.omg.CORBA.Object obj, boolean isA)
    {
        if (obj == null)
            return null;
        if (obj instanceof ISecurity)
            return (ISecurity) obj;
        // References that already implement ISecurity were returned above. Here the stub is built
        // without a remote check when read vouches for the type, or after _is_a confirms it.
        if (isA || obj._is_a(id()))
        {
            _portable_stub_ISecurity stub = new _portable_stub_ISecurity();
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
        return null;
    }

    public static ISecurity narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static ISecurity read(InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, ISecurity value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, ISecurity value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // read_value sets the Any's TypeCode and value together from the marshalled bytes.
        any.read_value(out.create_input_stream(), type());
    }

    public static ISecurity extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "ISecurity");
        return _type;
    }

    public static String id()
    {
        return "DCE:6d557304-2e6a-3d0c-98a0-d13661b4e22d:0";
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
