/*
 * Marshals DataType_2_0 as a CORBA long carrying its number and restores it with
 * DataType_2_0.from_int. insert and extract move it through an Any tagged by the enum TypeCode
 * that type() builds on first call and caches.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DataType_2_0Helper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "IDL:SASMDX/DataType_2_0:1.0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_enum_tc(id(), "DataType_2_0", new String[] {"DataType_2_0Unspecified", "DataType_2_0String", "DataType_2_0Double", "DataType_2_0Long", "DataType_2_0Short", "DataType_2_0Boolean"});
        return _type;
    }

    public static DataType_2_0 read(InputStream in)
    {
        // For example, a stream value of 2 yields DataType_2_0Double, while 6 throws BAD_PARAM.
        return DataType_2_0.from_int(in.read_long());
    }

    public static void write(OutputStream out, DataType_2_0 value)
    {
        out.write_long(value.value());
    }

    public static void insert(Any any, DataType_2_0 value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static DataType_2_0 extract(Any any)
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
