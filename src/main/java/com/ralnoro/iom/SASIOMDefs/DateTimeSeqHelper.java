/*
 * Marshals long arrays as the DateTimeSeq alias: a 32-bit count followed by each element as a
 * 64-bit long long. The alias type code wraps an unbounded sequence of DateTime and is cached.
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
 * Reads and writes the DateTimeSeq alias: a long element count followed by the elements.
 */
public abstract class DateTimeSeqHelper
{
    public static long [] read (InputStream in)
    {
        // A negative count makes the allocation throw NegativeArraySizeException, and a count of 0
        // yields an empty array.
        int len0 = in.read_long ();
        long [] value = new long [len0];
        for (int i = 0; i < value.length; i++)
            value [i] = in.read_longlong ();
        return value;
    }

    public static void write (OutputStream out, long [] that)
    {
        out.write_long (that.length);
        // Elements are written with write_longlong directly, the same encoding
        // DateTimeHelper.write uses. For {5, 7}, the stream gets the long 2 and then the long
        // longs 5 and 7.
        for (int i = 0; i < that.length; i++)
            out.write_longlong (that [i]);
    }

    public static void insert (Any a, long [] that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static long [] extract (Any a)
    {
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    public static synchronized TypeCode type ()
    {
        if (_type == null)
        {
            TypeCode seqType = _orb ().create_sequence_tc (0, DateTimeHelper.type ());
            _type = _orb ().create_alias_tc (id (), "DateTimeSeq", seqType);
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:SASIOMDefs/DateTimeSeq:1.0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }
}
