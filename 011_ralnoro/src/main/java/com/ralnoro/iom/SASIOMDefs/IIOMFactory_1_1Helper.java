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
 * Static conversions between CORBA references, CDR streams and Any values for IIOMFactory_1_1. One
 * type code is built and shared by all callers.
 */
public abstract class IIOMFactory_1_1Helper
{
    /**
     * Narrows the supplied CORBA object to an IIOMFactory_1_1.
     */
    public static IIOMFactory_1_1 narrow (org.omg.CORBA.Object obj)
    {
        return narrow (obj, false);
    }

    /**
     * Reads a IIOMFactory_1_1 from CDR input stream.
     */
    public static IIOMFactory_1_1 read (InputStream in)
    {
        // Passing true skips the remote _is_a check, so any non-nil reference read from the stream
        // becomes a stub.
        return narrow (in.read_Object (), true);
    }

    /**
     * Writes a IIOMFactory_1_1 to CDR output stream.
     */
    public static void write (OutputStream out, IIOMFactory_1_1 that)
    {
        out.write_Object (that);
    }

    /**
     * Inserts a IIOMFactory_1_1 into a type any.
     */
    public static void insert (Any a, IIOMFactory_1_1 that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        // The value goes through a stream so that the Any carries it together with this
        // interface's type code.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extracts an IIOMFactory_1_1 from a type any.
     */
    public static IIOMFactory_1_1 extract (Any a)
    {
        // Only an Any whose type code equals this interface's type code is accepted. Anything else
        // raises BAD_TYPECODE.
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    /**
     * Returns the Interface TypeCode.
     */
    public static synchronized TypeCode type ()
    {
        // Built on first use and then reused. The method is synchronized so that concurrent first
        // calls create only one type code.
        if (_type == null)
            _type = _orb ().create_interface_tc ( id (), "IIOMFactory_1_1");
        return _type;
    }

    /**
     * Returns the repository ID.
     */
    public static String id ()
    {
        return "DCE:6c349b16-c21e-47e3-83a2-7b69812b9fbe:1";
    }

    /**
     * Retrieves the ORB instance used by the helper class.
     */
    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }

    private static IIOMFactory_1_1 narrow (
            org.omg.CORBA.Object obj
            , boolean is_a)
    {
        if (obj == null) {
            return null;
        }
        // A local object that already implements the interface is returned as is, with no stub.
        if (obj instanceof IIOMFactory_1_1) {
            return (IIOMFactory_1_1) obj;
        }
        // perform the normal CORBA narrow operation
        if (is_a == false)
        {
            // An explicit narrow returns null instead of throwing when the object does not support
            // this repository ID.
            if (!obj._is_a (id ()))
            {
                return null;
            }
        } // if
        _portable_stub_IIOMFactory_1_1 stub = new _portable_stub_IIOMFactory_1_1 ();
        // The stub shares the original reference's delegate. An argument that is not an ObjectImpl
        // throws ClassCastException here.
        stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
        return stub;
    } // narrow

}
