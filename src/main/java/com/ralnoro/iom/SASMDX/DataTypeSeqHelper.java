/*
 * Marshals DataType arrays as an unbounded CORBA sequence: a leading long count, followed by one
 * long per element through DataTypeHelper, with read doing the reverse. insert and extract carry
 * such arrays in an Any tagged by the alias TypeCode that type() caches.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DataTypeSeqHelper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "IDL:SASMDX/DataTypeSeq:1.0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_alias_tc(id(), "DataTypeSeq", _orb().create_sequence_tc(0, DataTypeHelper.type()));
        return _type;
    }

    public static DataType[] read(InputStream in)
    {
        int length = in.read_long();
        // A negative count throws NegativeArraySizeException here, and an element number out of
        // range throws BAD_PARAM from DataTypeHelper.read.
        DataType[] value = new DataType[length];
        for (int i = 0; i < length; i++)
            value[i] = DataTypeHelper.read(in);
        return value;
    }

    public static void write(OutputStream out, DataType[] value)
    {
        // Example: {DataTypeString, DataTypeBoolean} is written as 2, 1, 5, and an empty array
        // writes only 0.
        out.write_long(value.length);
        for (int i = 0; i < value.length; i++)
            DataTypeHelper.write(out, value[i]);
    }

    public static void insert(Any any, DataType[] value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static DataType[] extract(Any any)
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
