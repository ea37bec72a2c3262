/*
 * Converts between plain CORBA object references and ILoadBalance: narrowing, stream marshalling,
 * and Any insertion and extraction. Like the other helpers, narrow either passes through a local
 * implementation or wraps the remote delegate in a portable stub. The TypeCode is created lazily
 * from the singleton ORB and cached.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ILoadBalanceHelper
{
    public static ILoadBalance narrow (org.omg.CORBA.Object o)
    {
        return narrow (o, false);
    }

    public static ILoadBalance read (InputStream is)
    {
        // true skips _is_a, since a reference read in an ILoadBalance position is assumed to have
        // that type.
        return narrow (is.read_Object (), true);
    }

    public static void write (OutputStream os, ILoadBalance v)
    {
        os.write_Object (v);
    }

    public static void insert (Any any, ILoadBalance t)
    {
        OutputStream os = any.create_output_stream ();
        write (os, t);
        // The round trip through a stream stores the reference in the Any tagged with this
        // interface's TypeCode.
        any.read_value (os.create_input_stream (), type());
    }

    public static ILoadBalance extract (Any any)
    {
        // Extraction fails with BAD_TYPECODE unless the Any's TypeCode equals this interface's.
        if (!any.type().equal (type()))
            throw new BAD_TYPECODE();
        return read (any.create_input_stream ());
    }

    private static TypeCode _type = null;

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB();
    }

    /**
     * Synchronized so concurrent first calls build and cache only one TypeCode.
     */
    public synchronized static TypeCode type ()
    {
        if (_type == null)
            _type = _orb().create_interface_tc (id(), "ILoadBalance");
        return _type;
    }

    public static String id ()
    {
        return "DCE:eb9520d2-657a-11d5-8861-00c04f48bc53:0";
    }

    private static ILoadBalance narrow (org.omg.CORBA.Object o, boolean is_a)
    {
        if (o == null)
            return null;
        if (o instanceof ILoadBalance)
            return (ILoadBalance)o;
        // A remote object whose _is_a check fails yields null rather than an exception.
        if (!is_a && !o._is_a (id()))
            return null;
        _portable_stub_ILoadBalance stub = new _portable_stub_ILoadBalance ();
        // The cast requires an ObjectImpl, otherwise a ClassCastException follows. The stub then
        // shares the original reference's delegate.
        stub._set_delegate (((ObjectImpl)o)._get_delegate());
        return stub;
    }
}
