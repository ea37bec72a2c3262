/*
 * Marshals the NoSuchFormula exception, whose encoding is just its repository id string because
 * the exception has no members. read discards that string and builds a fresh exception, so a
 * reason given when throwing does not survive marshalling. The exception TypeCode, with an empty
 * member list, is created once and reused by insert and extract.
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

public abstract class NoSuchFormulaHelper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "DCE:7d207799-bcce-38f8-b98a-c307879bb398:0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_exception_tc(id(), "NoSuchFormula", new StructMember[0]);
        return _type;
    }

    public static NoSuchFormula read(InputStream in)
    {
        in.read_string();
        return new NoSuchFormula();
    }

    public static void write(OutputStream out, NoSuchFormula value)
    {
        // Only the id is written; the exception passed in is not consulted.
        out.write_string(id());
    }

    public static void insert(Any any, NoSuchFormula value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static NoSuchFormula extract(Any any)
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
