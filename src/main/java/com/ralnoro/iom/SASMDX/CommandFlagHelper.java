/*
 * Marshals CommandFlag as its integer value in a CORBA long, and read maps the number back through
 * CommandFlag.from_int. insert and extract wrap that encoding in an Any tagged with the enum
 * TypeCode that type() creates once.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class CommandFlagHelper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "IDL:SASMDX/CommandFlag:1.0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_enum_tc(id(), "CommandFlag", new String[] {"CommandFlagNone", "CommandFlagSession", "CommandFlagGlobal"});
        return _type;
    }

    public static CommandFlag read(InputStream in)
    {
        // A number outside 0 to 2 makes from_int throw BAD_PARAM; for example, 3 fails and 2 gives
        // CommandFlagGlobal.
        return CommandFlag.from_int(in.read_long());
    }

    public static void write(OutputStream out, CommandFlag value)
    {
        out.write_long(value.value());
    }

    public static void insert(Any any, CommandFlag value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static CommandFlag extract(Any any)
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
