/*
 * Converts IMetadataTransport object references to and from CORBA streams and Any values, and
 * narrows plain references to the interface. read and extract both end in the private narrow.
 * insert and extract rely on the one interface TypeCode that type() builds on first use from the
 * process-wide ORB.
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
 * Moves IMetadataTransport references between CORBA streams, Anys and narrowed stubs.
 */
public abstract class IMetadataTransportHelper
{
    /**
     * Built once by type() and then shared by insert and extract.
     */
    private static TypeCode _type;

    /**
     * Returns null for a null or non-matching reference and a local IMetadataTransport as it is. Otherwise a
     * new stub shares the reference's delegate.
     */
    private static IMetadataTransport narrow(org.omg.CORBA.Object obj, boolean isA)
    {
        if (obj == null)
            return null;
        if (obj instanceof IMetadataTransport)
            return (IMetadataTransport) obj;
        // read passes isA as true because a reference read from a stream of this type is taken to
        // be one, which skips the _is_a query to the object.
        if (isA || obj._is_a(id()))
        {
            _portable_stub_IMetadataTransport stub = new _portable_stub_IMetadataTransport();
            // The stub reuses obj's delegate, so its calls reach the same object as obj.
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
        return null;
    }

    public static IMetadataTransport narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IMetadataTransport read(InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static void write(OutputStream out, IMetadataTransport value)
    {
        out.write_Object(value);
    }

    public static void insert(Any any, IMetadataTransport value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static IMetadataTransport extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "IMetadataTransport");
        return _type;
    }

    public static String id()
    {
        return "DCE:c8e39915-21fa-3470-b0d8-914cd443bb70:0";
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
