/*
 * Marshals a LineType as a CDR long holding its ordinal, and moves it into and out of an Any under
 * an enum TypeCode. read goes through LineType.from_int, so a number outside 0 to 3 on the stream
 * raises BAD_PARAM.
 */
package com.ralnoro.iom.SAS.ILanguageServicePackage;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads and writes a LineType as its ordinal.
 */
public abstract class LineTypeHelper
{
    private static TypeCode _type = null;

    public static LineType read (InputStream in)
    {
        return LineType.from_int (in.read_long ());
    }

    public static void write (OutputStream out, LineType value)
    {
        out.write_long (value.value ());
    }

    public static void insert (Any a, LineType that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static LineType extract (Any a)
    {
        // The TypeCode is checked before any bytes are read, so an Any of another type fails with
        // BAD_TYPECODE.
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    /**
     * Synchronized so that concurrent first calls build the TypeCode once; after that the cached
     * _type is returned.
     */
    public static synchronized TypeCode type ()
    {
        if (_type == null)
            _type = ORBBase.getSingletonORB ().create_enum_tc (id (), "LineType", LineType.NAMES);
        return _type;
    }

    public static String id ()
    {
        return "IDL:ILanguageServicePackage/LineType:1.0";
    }
}
