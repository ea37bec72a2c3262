/*
 * Marshals the field-less ClusterSessionNoAdmin exception as just its repository id string. type()
 * builds and caches an exception TypeCode with no members, and insert and extract use it to put
 * the exception into an Any and check it on the way out.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ClusterSessionNoAdminHelper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:d8d0bcb7-b672-315d-8482-12af44d2b479:0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_exception_tc(id(), "ClusterSessionNoAdmin", new StructMember[0]);
        return _type;
    }

    public static ClusterSessionNoAdmin read(InputStream in)
    {
        // The id read here is not compared with id(); it is skipped, and a fresh exception without
        // a reason is returned.
        in.read_string();
        return new ClusterSessionNoAdmin();
    }

    public static void write(OutputStream out, ClusterSessionNoAdmin value)
    {
        out.write_string(id());
    }

    public static void insert(Any any, ClusterSessionNoAdmin value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static ClusterSessionNoAdmin extract(Any any)
    {
        // An Any whose TypeCode differs is refused with BAD_TYPECODE before anything is read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
