/*
 * Marshals the DateTime alias as a 64-bit CDR long long held in a Java long. Its alias type code
 * over the primitive tk_longlong is built once under the class lock.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The DateTime alias: a long long. TypeCodeImpl recognizes it by its name "DateTime".
 */
public abstract class DateTimeHelper
{
    public static long read (InputStream in)
    {
        return in.read_longlong ();
    }

    public static void write (OutputStream out, long that)
    {
        out.write_longlong (that);
    }

    public static void insert (Any a, long that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        // read_value replaces the Any's contents with the encoded value and the DateTime alias
        // type together, so a later extract finds a matching type.
        a.read_value (out.create_input_stream (), type ());
    }

    public static long extract (Any a)
    {
        // An Any that holds a plain long long has a different type code from this alias, so it is
        // refused with BAD_TYPECODE.
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    public static synchronized TypeCode type ()
    {
        if (_type == null)
            _type = _orb ().create_alias_tc (id (), "DateTime", _orb ().get_primitive_tc (TCKind.tk_longlong));
        return _type;
    }

    public static String id ()
    {
        return "IDL:SASIOMDefs/DateTime:1.0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }
}
