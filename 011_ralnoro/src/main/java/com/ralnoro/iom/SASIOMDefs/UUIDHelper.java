package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * This helper contains the 4 static CORBA Helper operations
 * as well as some extra ones to read/write from CDR streams directly.
 */
public abstract class UUIDHelper
{
    /**
     * Reads the structure from the CDR input stream.
     */
    public static UUID read (InputStream in)
    {
		// Members are read in type-code order, which write follows too. Reordering either side
		// breaks the other.
		UUID uuID = new UUID();
        // read_ulong returns a Java int, so values above 2147483647 arrive negative. Data2 and
        // Data3 likewise arrive as Java shorts.
        uuID.Data1 = in.read_ulong ();
        uuID.Data2 = in.read_ushort ();
        uuID.Data3 = in.read_ushort ();
        // Data4 is a fixed array, so no length is read. The member data is 4 + 2 + 2 + 8 = 16
        // bytes.
        uuID.Data4 = new byte[8];
	    for (int i3 = 0;i3 < 8;i3++)
        	uuID.Data4[i3] = in.read_octet ();
        return uuID;
    }

    /**
     * Writes the structure to the CDR output stream.
     */
    public static void write (OutputStream out, UUID that)
    {
        out.write_ulong (that.Data1);
        out.write_ushort (that.Data2);
        out.write_ushort (that.Data3);
        int len5 = 8;
		// Any other Data4 length raises BAD_PARAM. A null Data4 throws NullPointerException.
		if (that.Data4.length != len5) // verify that there are 8 bytes
			throw new BAD_PARAM();
		for (int j7 = 0;j7 < len5;j7++) {
        	out.write_octet (that.Data4[j7]);
		}
    }

    /**
     * Inserts the Streamable into a type any.
     */
    public static void insert (Any a, UUID that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extracts a Streamable instance from the supplied any.
     */
    public static UUID extract (Any a)
    {
        if (!a.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }


    private static TypeCode _type = null;

    /**
     * Returns the type code for the type.
     *
     */
    public static synchronized TypeCode type()
    {
        if ( _type == null) {
            StructMember [] _members0 = new StructMember[4];
            _members0[0] = new  StructMember ("Data1",
                _orb().get_primitive_tc (TCKind.tk_ulong),
                null);
			_members0[1] = new  StructMember ("Data2",
				_orb().get_primitive_tc (TCKind.tk_ushort),
				null);
			_members0[2] = new  StructMember ("Data3",
				_orb().get_primitive_tc (TCKind.tk_ushort),
				null);
			// Declared as a fixed array of 8 octets rather than a sequence, matching the absent
			// length prefix in read and write.
			_members0[3] = new  StructMember ("Data4",
                                _orb ().create_array_tc (8, 
                                _orb ().get_primitive_tc(TCKind.tk_octet)), 
				null);

            _type = _orb().create_struct_tc (
                id (),
                "UUID" ,
                _members0);
   		}
        return _type;
	}



	/**
	 * Returns the repository ID.
	 */
    public static String id ()
    {
        return "IDL:SASIOMDefs/UUID:1.0";
    }

    /**
     * Retrieves the ORB reference used by the helper classes.
     */

     private static ORB _orb ()
     {
         return ORBBase.getSingletonORB();
     }




}
