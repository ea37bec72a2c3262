/*
 * Marshals AssignmentContext as its ordinal and wraps it in Any values under a lazily built enum
 * TypeCode. read and write are the core pair. insert and extract reuse them by encoding into the
 * Any's stream and decoding from it, and extract checks the TypeCode first.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads and writes a AssignmentContext as its ordinal.
 */
public abstract class AssignmentContextHelper
{
    private static TypeCode _type = null;

    public static AssignmentContext read (InputStream in)
    {
        // Decoding through from_int rejects any ordinal other than 0 or 1 with BAD_PARAM.
        return AssignmentContext.from_int (in.read_long ());
    }

    public static void write (OutputStream out, AssignmentContext value)
    {
        // value must not be null; only the ordinal, 0 or 1, goes on the wire.
        out.write_long (value.value ());
    }

    public static void insert (Any a, AssignmentContext that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static AssignmentContext extract (Any a)
    {
        // equal compares the whole TypeCode, so an Any holding a plain long is refused even when
        // its value is a valid ordinal.
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    public static synchronized TypeCode type ()
    {
        // Created lazily under the class lock, with NAMES as the member names, and reused
        // afterwards.
        if (_type == null)
            _type = ORBBase.getSingletonORB ().create_enum_tc (id (), "AssignmentContext", AssignmentContext.NAMES);
        return _type;
    }

    public static String id ()
    {
        return "IDL:IFileServicePackage/AssignmentContext:1.0";
    }
}
