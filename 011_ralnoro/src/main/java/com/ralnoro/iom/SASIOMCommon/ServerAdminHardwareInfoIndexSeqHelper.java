/*
 * Marshals ServerAdminHardwareInfoIndex arrays as an unbounded CORBA sequence: a long length, then
 * each element through ServerAdminHardwareInfoIndexHelper. The TypeCode is an alias named
 * ServerAdminHardwareInfoIndexSeq over a sequence of the element enum type. It is created once
 * from the singleton ORB and used by insert and extract to tag and check Any contents.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class ServerAdminHardwareInfoIndexSeqHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB ();
	}

	public static void insert (org.omg.CORBA.Any any, com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex[] val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, val);
		any.read_value (out.create_input_stream (), type ());
	}

	public static com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex[] extract (org.omg.CORBA.Any any)
	{
		// Content with any TypeCode not equal to this alias is rejected with BAD_TYPECODE.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read (any.create_input_stream ());
	}

	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// A bound of 0 makes the sequence unbounded.
			_type = _orb().create_alias_tc (com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndexSeqHelper.id (), "ServerAdminHardwareInfoIndexSeq",
                  _orb().create_sequence_tc (0, com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndexHelper.type ()));

		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:SASIOMCommon/ServerAdminHardwareInfoIndexSeq:1.0";
	}

	public static com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex[] read (org.omg.CORBA.portable.InputStream in)
	{
		com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex[] result;
		int len = in.read_long ();
		// The stream's length sizes the array directly; for example, the longs 2, 2, 0 yield
		// [ServerAdminHardwareInfoIndexSerialNumber, ServerAdminHardwareInfoIndexModelName], and a
		// negative length makes Java throw NegativeArraySizeException.
		result = new com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex[len];
		for (int __index=0; __index<len; ++__index)
			result[__index] = com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndexHelper.read (in);
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex[] val)
	{
		// An empty array is written as the single long 0.
		out.write_long (val.length);
		for (int __index=0; __index<val.length; ++__index)
			com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndexHelper.write (out, val[__index]);
	}

}
