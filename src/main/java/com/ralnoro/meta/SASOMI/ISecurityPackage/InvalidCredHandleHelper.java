/*
 * Moves InvalidCredHandle values onto and off CORBA streams and Anys as two strings, the
 * repository id then msg. type() builds the exception TypeCode once and keeps it in _type for
 * insert and extract.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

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

public abstract class InvalidCredHandleHelper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:c3ec69ec-ed70-30f4-9c3a-5d9dc03a2df2:0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
        {
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember("msg", _orb().get_primitive_tc(TCKind.tk_string), null);
            _type = _orb().create_exception_tc(id(), "InvalidCredHandle", members);
        }
        return _type;
    }

    /**
     * Consumes exactly two strings. The first must equal id(), otherwise MARSHAL is raised and msg
     * is not read.
     */
    public static InvalidCredHandle read(InputStream in)
    {
        if (!in.read_string().equals(id()))
            throw new MARSHAL("Mismatched repository id");
        return new InvalidCredHandle(in.read_string());
    }

    public static void write(OutputStream out, InvalidCredHandle value)
    {
        out.write_string(id());
        out.write_string(value.msg);
    }

    /**
     * The value is written to a stream made by the Any and read back into it with type(), so the
     * Any ends up holding the encoded exception together with its TypeCode.
     */
    public static void insert(Any any, InvalidCredHandle value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Checks TypeCode equality first, so an Any holding some other type raises BAD_TYPECODE
     * instead of being misread as this exception.
     */
    public static InvalidCredHandle extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
