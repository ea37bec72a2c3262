/*
 * Converts between plain CORBA object references and ILaunchedServerActivity. It covers narrowing,
 * marshalling to and from streams, and packing into Any values. read uses narrow, and insert and
 * extract use the cached TypeCode, which is built once from the singleton ORB and the repository
 * id returned by id().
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

public abstract class ILaunchedServerActivityHelper
{
    public static ILaunchedServerActivity narrow (org.omg.CORBA.Object o)
    {
        return narrow (o, false);
    }

    public static ILaunchedServerActivity read (InputStream is)
    {
        // Passing true skips the remote _is_a check, because a reference read where this interface
        // is expected is taken to be of it.
        return narrow (is.read_Object (), true);
    }

    public static void write (OutputStream os, ILaunchedServerActivity v)
    {
        os.write_Object (v);
    }

    public static void insert (Any any, ILaunchedServerActivity t)
    {
        OutputStream os = any.create_output_stream ();
        write (os, t);
        // The reference is written to the Any's stream and read back, so the Any holds it tagged
        // with this interface's TypeCode.
        any.read_value (os.create_input_stream (), type());
    }

    public static ILaunchedServerActivity extract (Any any)
    {
        // An Any holding any other type, for example a different interface, is rejected with
        // BAD_TYPECODE before anything is read.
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
     * Synchronized so that concurrent first calls create and cache only one TypeCode.
     */
    public synchronized static TypeCode type ()
    {
        if (_type == null)
            _type = _orb().create_interface_tc (id(), "ILaunchedServerActivity");
        return _type;
    }

    public static String id ()
    {
        return "DCE:62cbc56b-1c4b-4ef6-b777-e3349e78f4c6:0";
    }

    private static ILaunchedServerActivity narrow (org.omg.CORBA.Object o, boolean is_a)
    {
        if (o == null)
            return null;
        // A local object that already implements the interface is returned as is, with no remote
        // call.
        if (o instanceof ILaunchedServerActivity)
            return (ILaunchedServerActivity)o;
        if (!is_a && !o._is_a (id()))
            return null;
        // Otherwise the reference's delegate is moved into a new portable stub. The cast assumes
        // the reference is an ObjectImpl, or a ClassCastException follows.
        _portable_stub_ILaunchedServerActivity stub = new _portable_stub_ILaunchedServerActivity ();
        stub._set_delegate (((ObjectImpl)o)._get_delegate());
        return stub;
    }
}
