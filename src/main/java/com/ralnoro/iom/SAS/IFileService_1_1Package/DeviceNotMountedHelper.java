/*
 * Marshals the DeviceNotMounted exception, which travels on the wire as its repository id string
 * followed by the msg string. write and read mirror that layout. insert and extract move the
 * exception through an Any, using the exception typecode that type() builds once and caches.
 */
package com.ralnoro.iom.SAS.IFileService_1_1Package;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DeviceNotMountedHelper
{
    private static TypeCode _type = null;

    public static DeviceNotMounted read (InputStream in)
    {
        // read consumes the repository id itself and rejects any other id with MARSHAL, so the
        // caller must not have read it already.
        if (!in.read_string ().equals (id ()))
            throw new MARSHAL ("Mismatched repository id");
        return new DeviceNotMounted (in.read_string ());
    }

    public static void write (OutputStream out, DeviceNotMounted value)
    {
        out.write_string (id ());
        out.write_string (value.msg);
    }

    public static void insert (Any a, DeviceNotMounted value)
    {
        OutputStream out = a.create_output_stream ();
        write (out, value);
        a.read_value (out.create_input_stream (), type ());
    }

    public static DeviceNotMounted extract (Any a)
    {
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    public static synchronized TypeCode type ()
    {
        if (_type == null)
        {
            StructMember [] members = new StructMember [1];
            members [0] = new StructMember ("msg", _orb ().get_primitive_tc (TCKind.tk_string), null);
            // The typecode has the single string member msg, which matches what write puts after
            // the id.
            _type = _orb ().create_exception_tc (id (), "DeviceNotMounted", members);
        }
        return _type;
    }

    public static String id ()
    {
        return "DCE:3584ab12-b0e5-57d0-883d-870ff7cf00f6:0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }
}
