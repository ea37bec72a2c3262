/*
 * Marshals InvalidInfoType for CORBA: its wire form is the repository id followed by the msg
 * string, and read takes msg back only after the id matches. insert and extract reuse write and
 * read through an Any's own stream. The Any's TypeCode is an exception TypeCode with one string
 * member named msg.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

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

public abstract class InvalidInfoTypeHelper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:617725b8-5774-3031-83c1-20a0224b5ac3:0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
        {
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember("msg", _orb().get_primitive_tc(TCKind.tk_string), null);
            _type = _orb().create_exception_tc(id(), "InvalidInfoType", members);
        }
        return _type;
    }

    public static InvalidInfoType read(InputStream in)
    {
        if (!in.read_string().equals(id()))
            throw new MARSHAL("Mismatched repository id");
        return new InvalidInfoType(in.read_string());
    }

    public static void write(OutputStream out, InvalidInfoType value)
    {
        out.write_string(id());
        out.write_string(value.msg);
    }

    public static void insert(Any any, InvalidInfoType value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the written bytes back under type() both stores the value and tags the Any, so
        // extract's equal check passes later.
        any.read_value(out.create_input_stream(), type());
    }

    public static InvalidInfoType extract(Any any)
    {
        // An Any holding any other type is refused with BAD_TYPECODE before its stream is read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
