/*
 * Turns generic CORBA references into typed IIOMFactory references and moves them through streams
 * and Any values. The public narrow and read both end in the private narrow, which returns the
 * object cast as is or wraps its delegate in a new _portable_stub_IIOMFactory. The public narrow
 * asks the object's _is_a first, while read skips that query. type() caches one interface TypeCode
 * built from the singleton ORB.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Conversions between CORBA references, CDR streams and Any values for IIOMFactory.
 */
public abstract class IIOMFactoryHelper
{
    public static IIOMFactory narrow (org.omg.CORBA.Object obj)
    {
        // Returns null, rather than throwing, when the reference does not report the IIOMFactory
        // id.
        return narrow (obj, false);
    }

    public static IIOMFactory read (InputStream in)
    {
        // Passes true so a reference read off the stream is wrapped without an _is_a query.
        return narrow (in.read_Object (), true);
    }

    public static void write (OutputStream out, IIOMFactory that)
    {
        out.write_Object (that);
    }

    public static void insert (Any a, IIOMFactory that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static IIOMFactory extract (Any a)
    {
        // Rejects an Any whose TypeCode is not equal to the IIOMFactory interface TypeCode.
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    public static synchronized TypeCode type ()
    {
        if (_type == null)
            _type = _orb ().create_interface_tc (id (), "IIOMFactory");
        return _type;
    }

    public static String id ()
    {
        return "DCE:0939e890-4337-59ea-9781-3565fc914ad5:0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }

    private static IIOMFactory narrow (org.omg.CORBA.Object obj, boolean is_a)
    {
        // Null stays null in both modes.
        if (obj == null)
            return null;
        if (obj instanceof IIOMFactory)
            return (IIOMFactory) obj;
        // _is_a runs only when is_a is false; from the public narrow, a reference that denies the
        // id yields null.
        if (!is_a && !obj._is_a (id ()))
            return null;
        // The new stub gets the original reference's delegate, so its calls reach the same target;
        // the cast requires obj to extend ObjectImpl.
        _portable_stub_IIOMFactory stub = new _portable_stub_IIOMFactory ();
        stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
        return stub;
    }
}
