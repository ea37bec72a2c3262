/*
 * Marshals InvalidMask over CORBA. write sends only the repository id, and read consumes that
 * string and returns a new InvalidMask. insert and extract carry the same form inside an Any typed
 * by type().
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

public abstract class InvalidMaskHelper
{
    /**
     * Cached TypeCode, null until type() first runs and reused after that.
     */
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:c6eca568-16b2-3fdd-8ebd-2305c9444fc0:0";
    }

    /**
     * Synchronized so concurrent first calls share one TypeCode, whose member list is empty.
     */
    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_exception_tc(id(), "InvalidMask", new StructMember[0]);
        return _type;
    }

    public static InvalidMask read(InputStream in)
    {
        // The string read here is discarded, so the returned exception carries only the id and no
        // reason text.
        in.read_string();
        return new InvalidMask();
    }

    public static void write(OutputStream out, InvalidMask value)
    {
        out.write_string(id());
    }

    public static void insert(Any any, InvalidMask value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static InvalidMask extract(Any any)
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
