/*
 * Moves InvalidPhysFileOpen across CORBA streams and Any values, writing nothing but the
 * repository id. extract checks the Any's TypeCode against type() before reading, and insert tags
 * the written bytes with that TypeCode.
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

public abstract class InvalidPhysFileOpenHelper
{
    /**
     * Null until the first type() call; after that the same TypeCode is returned on every call.
     */
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:44cc2b62-d987-3584-b2b7-f79712e87277:0";
    }

    /**
     * Synchronized lazy build; the exception TypeCode lists no members, matching the id-only wire
     * form.
     */
    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_exception_tc(id(), "InvalidPhysFileOpen", new StructMember[0]);
        return _type;
    }

    public static InvalidPhysFileOpen read(InputStream in)
    {
        in.read_string();
        return new InvalidPhysFileOpen();
    }

    public static void write(OutputStream out, InvalidPhysFileOpen value)
    {
        out.write_string(id());
    }

    public static void insert(Any any, InvalidPhysFileOpen value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static InvalidPhysFileOpen extract(Any any)
    {
        // An Any whose TypeCode differs, such as one holding another exception, raises
        // BAD_TYPECODE before anything is read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
