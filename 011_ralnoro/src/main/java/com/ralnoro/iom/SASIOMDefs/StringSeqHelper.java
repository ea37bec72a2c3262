package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class StringSeqHelper
{
    /**
     * Reads the sequence's members from the CDR input stream.
     */
    public static String [] read (InputStream in)
    {
        // Each element is its own length-prefixed CDR string, read in turn. A negative count
        // throws NegativeArraySizeException.
        int len0 = in.read_long ();
        String [] value = new String [len0];
        for (int i2 = 0;i2 < value.length;i2++)
        {
            value [i2] = in.read_string ();
        }
        return value;
    }


    /**
     * Writes the sequence's members to the CDR output stream.
     */
 
    public static void write (OutputStream out, String [] that)
    {
        // {"a", "bc"} goes out as count 2 followed by two separate strings. An empty array writes
        // only 0. A null array throws NullPointerException.
        int len0 = that.length;
        out.write_long (len0);
        for (int i4 = 0;i4 < len0;i4++)
        {
            out.write_string (that[i4]);
        }
    }

    /**
     * Inserts the alias into a type any.
     */
    public static void insert (Any a, String [] that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extracts an alias instance from the supplied any.
     */
    public static String [] extract (Any a)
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
        // Bound 0 means an unbounded sequence of strings. The alias wraps it under this repository
        // ID.
        TypeCode seqType =
            _orb().create_sequence_tc (0,_orb ().get_primitive_tc (TCKind.tk_string));
        _type = _orb().create_alias_tc ( id(), "StringSeq", seqType);
        }
        return _type;
    }


    public static String id ()
    {
        return "IDL:SASIOMDefs/StringSeq:1.0";
    }

    /**
     * Retrieves the ORB reference used by the helper classes.
     */

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB(); 
    }
   

}
