/*
 * Marshals arrays of DataType as the aliased sequence DataTypeSeq, with each element written and
 * read through DataTypeHelper. insert and extract go through write and read with a cached alias
 * TypeCode that wraps an unbounded sequence of the DataType enum.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads and writes the DataTypeSeq alias: a long element count followed by the elements.
 */
public abstract class DataTypeSeqHelper
{
    public static com.ralnoro.iom.SAS.IOptionServicePackage.DataType [] read (InputStream in)
    {
        // A negative count throws NegativeArraySizeException when the array is allocated. An
        // out-of-range element ordinal throws BAD_PARAM from DataType.from_int.
        int len0 = in.read_long ();
        com.ralnoro.iom.SAS.IOptionServicePackage.DataType [] value = new com.ralnoro.iom.SAS.IOptionServicePackage.DataType [len0];
        for (int i = 0; i < value.length; i++)
            value [i] = com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeHelper.read (in);
        return value;
    }

    public static void write (OutputStream out, com.ralnoro.iom.SAS.IOptionServicePackage.DataType [] that)
    {
        // A null array throws NullPointerException here. For example, {DataTypeLong,
        // DataTypeString} is written as the longs 2, 3, 5.
        out.write_long (that.length);
        for (int i = 0; i < that.length; i++)
            com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeHelper.write (out, that [i]);
    }

    public static void insert (Any a, com.ralnoro.iom.SAS.IOptionServicePackage.DataType [] that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static com.ralnoro.iom.SAS.IOptionServicePackage.DataType [] extract (Any a)
    {
        // Only an Any that carries exactly this alias TypeCode is accepted; anything else throws
        // BAD_TYPECODE.
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;

    public static synchronized TypeCode type ()
    {
        if (_type == null)
        {
            // Bound 0 makes the sequence unbounded, and the alias then gives it the name
            // DataTypeSeq and id().
            TypeCode seqType = _orb ().create_sequence_tc (0, com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeHelper.type ());
            _type = _orb ().create_alias_tc (id (), "DataTypeSeq", seqType);
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:IOptionServicePackage/DataTypeSeq:1.0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }
}
