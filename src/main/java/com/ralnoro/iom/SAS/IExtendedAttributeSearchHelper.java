/*
 * Converts IExtendedAttributeSearch references to and from CDR streams and Any values, and narrows
 * generic CORBA objects to this interface. read and write do the stream work; insert and extract
 * reuse them, and extract first checks the Any's TypeCode against type(). The TypeCode is built
 * once, on first use, from the singleton ORB and id().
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
 * Conversions between CORBA references, CDR streams and Any values for IExtendedAttributeSearch.
 */
public abstract class IExtendedAttributeSearchHelper
{
    /**
     * Asks the remote object through _is_a whether it supports id(); gives null if it does not or
     * if obj is null.
     */
    public static IExtendedAttributeSearch narrow (org.omg.CORBA.Object obj)
    {
        return narrow (obj, false);
    }

    /**
     * Skips the _is_a round trip, because a reference read where this type is expected is taken to
     * be one.
     */
    public static IExtendedAttributeSearch read (InputStream in)
    {
        return narrow (in.read_Object (), true);
    }

    public static void write (OutputStream out, IExtendedAttributeSearch that)
    {
        out.write_Object (that);
    }

    public static void insert (Any a, IExtendedAttributeSearch that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        // Reading the written bytes back with type() leaves the Any holding both the reference and
        // its TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static IExtendedAttributeSearch extract (Any a)
    {
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    public static synchronized TypeCode type ()
    {
        if (_type == null)
            _type = _orb ().create_interface_tc (id (), "IExtendedAttributeSearch");
        return _type;
    }

    public static String id ()
    {
        return "DCE:eea1f994-3ec7-51c7-8a4b-e0fdddac2dcf:0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }

    private static IExtendedAttributeSearch narrow (org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof IExtendedAttributeSearch)
            return (IExtendedAttributeSearch) obj;
        if (!is_a && !obj._is_a (id ()))
            return null;
        _portable_stub_IExtendedAttributeSearch stub = new _portable_stub_IExtendedAttributeSearch ();
        // The new stub shares the delegate, so calls on it reach the same remote object; obj must
        // be an ObjectImpl for the cast to succeed.
        stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
        return stub;
    }
}
