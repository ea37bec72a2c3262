/*
 * Marshals arrays of AssignmentContext, passing each element through AssignmentContextHelper so
 * that every entry travels as its ordinal after the leading count. insert and extract wrap the
 * same encoding in an Any. Their TypeCode is an alias around an unbounded sequence, created once
 * from the singleton ORB on first use and shared by the holder class.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads and writes the AssignmentContextSeq alias: a long element count followed by the elements.
 */
public abstract class AssignmentContextSeqHelper
{
    public static com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext [] read (InputStream in)
    {
        // The count comes from the stream: zero gives an empty array, and a negative count makes
        // the allocation throw NegativeArraySizeException.
        int len0 = in.read_long ();
        // For example, a stream holding 2, 0, 1 yields [AssignmentContextUser,
        // AssignmentContextSystem].
        com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext [] value = new com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext [len0];
        for (int i = 0; i < value.length; i++)
            value [i] = com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextHelper.read (in);
        return value;
    }

    public static void write (OutputStream out, com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext [] that)
    {
        // that must not be null; an array of three entries is written as four longs, the count and
        // then three ordinals.
        out.write_long (that.length);
        for (int i = 0; i < that.length; i++)
            com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextHelper.write (out, that [i]);
    }

    public static void insert (Any a, com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext [] that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext [] extract (Any a)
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
            // Bound 0 makes the sequence unbounded; the element TypeCode comes from
            // AssignmentContextHelper.type, which is cached in the same way.
            TypeCode seqType = _orb ().create_sequence_tc (0, com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextHelper.type ());
            // Wrapping the sequence in an alias gives it its own repository id, which extract
            // compares against.
            _type = _orb ().create_alias_tc (id (), "AssignmentContextSeq", seqType);
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:IFileServicePackage/AssignmentContextSeq:1.0";
    }

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB ();
    }
}
