/*
 * Converts InvalidCoordinate to and from CORBA streams and Anys as a bare repository id, since its
 * exception type code is built with an empty member list. The type code is created lazily from the
 * ORBBase ORB and reused.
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

public abstract class InvalidCoordinateHelper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:a29edf70-0493-3ca9-b228-18c66903e8b8:0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_exception_tc(id(), "InvalidCoordinate", new StructMember[0]);
        return _type;
    }

    public static InvalidCoordinate read(InputStream in)
    {
        in.read_string();
        return new InvalidCoordinate();
    }

    public static void write(OutputStream out, InvalidCoordinate value)
    {
        // Writes only the id, so nothing from the passed exception is encoded, including any
        // reason in its message.
        out.write_string(id());
    }

    public static void insert(Any any, InvalidCoordinate value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static InvalidCoordinate extract(Any any)
    {
        // Extraction requires an Any whose type code equals type(); anything else raises
        // BAD_TYPECODE.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
