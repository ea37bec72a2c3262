/*
 * Marshals arrays of MemType as an unbounded CORBA sequence aliased as MemTypeSeq: a long element
 * count followed by each element through MemTypeHelper. insert and extract carry that encoding
 * inside an Any whose TypeCode is built once and cached.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class MemTypeSeqHelper
{
    private static TypeCode _type = null;

    public static String id()
    {
        return "IDL:SASMDX/MemTypeSeq:1.0";
    }

    public static synchronized TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_alias_tc(id(), "MemTypeSeq", _orb().create_sequence_tc(0, MemTypeHelper.type()));
        return _type;
    }

    public static MemType[] read(InputStream in)
    {
        // The count must be read first. A stream holding 2, 1, 3 yields [MemTypeRegular,
        // MemTypeMeasure], and a count of 0 yields an empty array.
        int length = in.read_long();
        MemType[] value = new MemType[length];
        for (int i = 0; i < length; i++)
            value[i] = MemTypeHelper.read(in);
        return value;
    }

    public static void write(OutputStream out, MemType[] value)
    {
        out.write_long(value.length);
        for (int i = 0; i < value.length; i++)
            MemTypeHelper.write(out, value[i]);
    }

    public static void insert(Any any, MemType[] value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static MemType[] extract(Any any)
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
