/*
 * Converts a jagged array of IDL long values, held in Java as int, to and from CORBA wire form.
 * write sends the row count and then each row through LongSeqHelper, and read consumes them in the
 * same order. insert and extract carry that form inside an Any tagged with the type code from
 * type.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Converts between the VariableArray2dOfLong alias (a sequence of LongSeq rows) and a Java 2-D array.
 */
public abstract class VariableArray2dOfLongHelper
{
    public static int [][] read (InputStream in)
    {
        int len0 = in.read_long ();
        // Each row is read by LongSeqHelper into its own array, so rows can have different
        // lengths; a count of 0 returns an empty array.
        int [][] value = new int [len0][];
        for (int i = 0; i < value.length; i++)
            value [i] = LongSeqHelper.read (in);
        return value;
    }

    public static void write (OutputStream out, int [][] that)
    {
        out.write_long (that.length);
        for (int i = 0; i < that.length; i++)
            LongSeqHelper.write (out, that [i]);
    }

    public static void insert (Any a, int [][] that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static int [][] extract (Any a)
    {
        // Only an Any carrying an equal type code is read; any other throws BAD_TYPECODE.
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    public static synchronized TypeCode type ()
    {
        if (_type == null)
        {
            // Lazily built once and cached under the class lock; bound 0 marks the outer sequence
            // unbounded.
            TypeCode seqType = _orb ().create_sequence_tc (0, LongSeqHelper.type ());
            _type = _orb ().create_alias_tc (id (), "VariableArray2dOfLong", seqType);
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:SASIOMDefs/VariableArray2dOfLong:1.0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }
}
