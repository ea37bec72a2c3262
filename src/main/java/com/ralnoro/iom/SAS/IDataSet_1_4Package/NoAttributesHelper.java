/*
 * Writes and reads NoAttributes exceptions as their repository id followed by the msg string. It
 * also wraps them in, or unwraps them from, Any values typed by an exception TypeCode whose single
 * member is the string msg. IDataSet_1_4POA uses insert to return this exception from
 * OpenExtendedAttributes.
 */
package com.ralnoro.iom.SAS.IDataSet_1_4Package;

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

public abstract class NoAttributesHelper
{
    private static TypeCode _type = null;

    public static NoAttributes read (InputStream in)
    {
        if (!in.read_string ().equals (id ()))
            throw new MARSHAL ("Mismatched repository id");
        // Once the id has matched, the next string on the stream is the message. The constructor
        // makes it both msg and the Throwable message.
        return new NoAttributes (in.read_string ());
    }

    public static void write (OutputStream out, NoAttributes value)
    {
        out.write_string (id ());
        out.write_string (value.msg);
    }

    public static void insert (Any a, NoAttributes value)
    {
        OutputStream out = a.create_output_stream ();
        write (out, value);
        a.read_value (out.create_input_stream (), type ());
    }

    public static NoAttributes extract (Any a)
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
            // The single member mirrors what write puts after the id; changing only one side
            // breaks the match between the Any's contents and its TypeCode.
            members [0] = new StructMember ("msg", _orb ().get_primitive_tc (TCKind.tk_string), null);
            _type = _orb ().create_exception_tc (id (), "NoAttributes", members);
        }
        return _type;
    }

    public static String id ()
    {
        return "DCE:b04f443c-db97-59d2-89dc-7a78877ac3ba:0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }
}
