package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ShortSeqHelper
{
    /**
     * Reads the alias' value from CDR input stream.
     */
    public static short [] read (InputStream in)
    {
        // The element count comes first as a CDR long. A negative count makes the allocation throw
        // NegativeArraySizeException.
        int len0 = in.read_long ();
        short [] value = new short [len0];
        in.read_short_array (value, 0, len0);
        return value;
    }

    /**
     * Writes the alias value to CDR output stream.
     */
    public static void write (OutputStream out, short [] that)
    {
        // {1, 2, 3} takes 4 + 3 * 2 = 10 bytes after any alignment before the count. An empty
        // array writes only 0. A null array throws NullPointerException.
        out.write_long (that.length);
        out.write_short_array (that, 0, that.length);
    }

    /**
     * Inserts the alias into a type any.
     */
    public static void insert (Any a, short [] that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extracts an alias instance from the supplied any.
     */
    public static short [] extract (Any a)
    {
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }


    private static TypeCode _type = null;
    

    public static synchronized TypeCode type ()
    {
        // Bound 0 in create_sequence_tc means unbounded. The alias wraps that sequence under this
        // repository ID.
        if (_type == null)
        {
        TypeCode seqType =
            _orb().create_sequence_tc (0,_orb ().get_primitive_tc (TCKind.tk_short));
        _type = _orb().create_alias_tc ( id(), "ShortSeq", seqType);
        }
        return _type;
    }


    public static String id ()
    {
        return "IDL:SASIOMDefs/ShortSeq:1.0";
    }

    /**
     * Retrieves the ORB reference used by the helper classes.
     */

    private static ORB _orb ()
    {
        return ORBBase.getSingletonORB(); 
    }
   

}
