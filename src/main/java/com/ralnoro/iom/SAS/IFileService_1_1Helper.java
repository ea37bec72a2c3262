/*
 * Converts between generic CORBA object references and IFileService_1_1, and carries such
 * references through CDR streams and Any values. Both narrowing paths end in the private narrow,
 * which wraps the reference's delegate in a _portable_stub_IFileService_1_1. type() builds the
 * interface typecode once under the class lock, and insert and extract both depend on it.
 */
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Conversions between CORBA references, CDR streams and Any values for IFileService_1_1.
 */
public abstract class IFileService_1_1Helper
{
    public static IFileService_1_1 narrow (org.omg.CORBA.Object obj)
    {
        // Asks the object through _is_a whether it supports this id, and returns null when it does
        // not.
        return narrow (obj, false);
    }

    public static IFileService_1_1 read (InputStream in)
    {
        // Passes true so that no _is_a round trip is made for a reference read off the stream.
        return narrow (in.read_Object (), true);
    }

    public static void write (OutputStream out, IFileService_1_1 that)
    {
        out.write_Object (that);
    }

    public static void insert (Any a, IFileService_1_1 that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static IFileService_1_1 extract (Any a)
    {
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    public static synchronized TypeCode type ()
    {
        if (_type == null)
            _type = _orb ().create_interface_tc (id (), "IFileService_1_1");
        return _type;
    }

    public static String id ()
    {
        return "DCE:8b07ab46-d213-56bb-a37a-8d7c2d3b7777:0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }

    private static IFileService_1_1 narrow (org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof IFileService_1_1)
            return (IFileService_1_1) obj;
        if (!is_a && !obj._is_a (id ()))
            return null;
        _portable_stub_IFileService_1_1 stub = new _portable_stub_IFileService_1_1 ();
        // The stub takes over the delegate of obj, so calls on the stub go through the same
        // delegate as obj; obj must be an ObjectImpl or the cast throws ClassCastException.
        stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
        return stub;
    }
}
