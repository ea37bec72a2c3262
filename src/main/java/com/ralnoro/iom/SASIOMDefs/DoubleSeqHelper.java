/*
 * Converts double arrays to and from CORBA streams and Any values. insert and extract go through
 * write and read, so the Any form matches the stream form. type() builds the alias TypeCode on
 * first use from the singleton ORB, caches it, and both Any methods compare against or attach it.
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
 * Reads and writes the DoubleSeq alias: a long element count followed by the elements.
 */
public abstract class DoubleSeqHelper
{
    public static double [] read (InputStream in)
    {
        // A count of 0 yields an empty array; a negative count makes the allocation throw
        // NegativeArraySizeException before any element is read.
        int len0 = in.read_long ();
        double [] value = new double [len0];
        // Reads all elements in one bulk call rather than one read_double per element.
        in.read_double_array (value, 0, len0);
        return value;
    }

    public static void write (OutputStream out, double [] that)
    {
        out.write_long (that.length);
        // that must not be null, since its length is read first to write the count.
        out.write_double_array (that, 0, that.length);
    }

    public static void insert (Any a, double [] that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        // Reading the bytes back into the Any stores the value tagged with the DoubleSeq alias
        // TypeCode, which extract later checks.
        a.read_value (out.create_input_stream (), type ());
    }

    public static double [] extract (Any a)
    {
        // equal compares the full TypeCode, so an Any holding a plain double sequence without the
        // alias is rejected here.
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    public static synchronized TypeCode type ()
    {
        if (_type == null)
        {
            // A bound of 0 declares an unbounded sequence of primitive doubles.
            TypeCode seqType = _orb ().create_sequence_tc (0, _orb ().get_primitive_tc (TCKind.tk_double));
            _type = _orb ().create_alias_tc (id (), "DoubleSeq", seqType);
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:SASIOMDefs/DoubleSeq:1.0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }
}
