/*
 * Marshals the NoAccessMethod exception as two strings, first its repository id and then msg. It
 * also supplies the cached exception TypeCode that tags it inside an Any. read verifies the id
 * before building the exception, and extract verifies the Any's TypeCode before calling read.
 */
package com.ralnoro.iom.SAS;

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

public abstract class NoAccessMethodHelper
{
    private static TypeCode _type = null;

    /**
     * A leading string other than id() raises MARSHAL; otherwise the next string becomes msg
     * through the one-argument constructor.
     */
    public static NoAccessMethod read (InputStream in)
    {
        if (!in.read_string ().equals (id ()))
            throw new MARSHAL ("Mismatched repository id");
        return new NoAccessMethod (in.read_string ());
    }

    public static void write (OutputStream out, NoAccessMethod value)
    {
        out.write_string (id ());
        out.write_string (value.msg);
    }

    public static void insert (Any a, NoAccessMethod value)
    {
        OutputStream out = a.create_output_stream ();
        write (out, value);
        a.read_value (out.create_input_stream (), type ());
    }

    public static NoAccessMethod extract (Any a)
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
            _type = _orb ().create_exception_tc (id (), "NoAccessMethod", members);
        }
        return _type;
    }

    public static String id ()
    {
        return "DCE:b564898a-6e87-58d8-9fa1-e7db6c733066:0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }
}
