/*
 * Marshals DimType_2_0 as a CORBA long with its number and restores it through
 * DimType_2_0.from_int. type() creates the enum TypeCode on first call, and insert and extract use
 * it to tag and check an Any.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DimType_2_0Helper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "IDL:SASMDX/DimType_2_0:1.0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_enum_tc(id(), "DimType_2_0", new String[] {"DimType_2_0Unknown", "DimType_2_0Time", "DimType_2_0Measure", "DimType_2_0Other"});
        return _type;
    }

    public static DimType_2_0 read(InputStream in)
    {
        // A stream value of 3 yields DimType_2_0Other, while 4 throws BAD_PARAM.
        return DimType_2_0.from_int(in.read_long());
    }

    public static void write(OutputStream out, DimType_2_0 value)
    {
        out.write_long(value.value());
    }

    public static void insert(Any any, DimType_2_0 value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static DimType_2_0 extract(Any any)
    {
        // A TypeCode that differs from type() throws BAD_TYPECODE before any read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }
}
