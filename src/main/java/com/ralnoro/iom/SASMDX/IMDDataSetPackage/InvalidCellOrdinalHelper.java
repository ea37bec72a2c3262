/*
 * Moves InvalidCellOrdinal in and out of CORBA streams and Anys. Because it has no members, it is
 * encoded as its repository id string alone. The type code comes from the ORBBase ORB on first use
 * and is kept in _type.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

import com.ralnoro.iom.orb.ORBBase;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class InvalidCellOrdinalHelper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:0b3d5c62-8092-328f-9840-a7da05c15453:0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_exception_tc(id(), "InvalidCellOrdinal", new StructMember[0]);
        return _type;
    }

    public static InvalidCellOrdinal read(InputStream in)
    {
        in.read_string();
        return new InvalidCellOrdinal();
    }

    public static void write(OutputStream out, InvalidCellOrdinal value)
    {
        out.write_string(id());
    }

    public static void insert(Any any, InvalidCellOrdinal value)
    {
        // insert writes the exception into a scratch stream taken from the Any, then loads the Any
        // from that stream with this type code, so a later extract finds a matching type.
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static InvalidCellOrdinal extract(Any any)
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
