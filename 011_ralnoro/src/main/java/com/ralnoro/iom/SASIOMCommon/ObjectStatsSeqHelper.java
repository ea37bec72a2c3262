/*
 * Marshals ObjectStats arrays as an unbounded CORBA sequence: a long length, then each element
 * through ObjectStatsHelper. The TypeCode is an alias named ObjectStatsSeq over a sequence of the
 * ObjectStats enum type, built once on first use. insert and extract use it to tag and check Any
 * contents.
 */
package com.ralnoro.iom.SASIOMCommon;

//
//	Array of ObjectStats objects

public abstract class ObjectStatsSeqHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB ();
	}

	public static void insert (org.omg.CORBA.Any any, com.ralnoro.iom.SASIOMCommon.ObjectStats[] val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, val);
		any.read_value (out.create_input_stream (), type ());
	}

	public static com.ralnoro.iom.SASIOMCommon.ObjectStats[] extract (org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read (any.create_input_stream ());
	}

	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// A bound of 0 makes the sequence unbounded.
			_type = _orb().create_alias_tc (com.ralnoro.iom.SASIOMCommon.ObjectStatsSeqHelper.id (), "ObjectStatsSeq",
                  _orb().create_sequence_tc (0, com.ralnoro.iom.SASIOMCommon.ObjectStatsHelper.type ()));

		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:SASIOMCommon/ObjectStatsSeq:1.0";
	}

	public static com.ralnoro.iom.SASIOMCommon.ObjectStats[] read (org.omg.CORBA.portable.InputStream in)
	{
		com.ralnoro.iom.SASIOMCommon.ObjectStats[] result;
		// The length read from the stream sizes the array directly; for example, the longs 2, 3, 0
		// yield [ObjectStatsTotalCalls, ObjectStatsTotalRealExecutionTime], and a negative length
		// makes Java throw NegativeArraySizeException.
		int len = in.read_long ();
		result = new com.ralnoro.iom.SASIOMCommon.ObjectStats[len];
		for (int __index=0; __index<len; ++__index)
			result[__index] = com.ralnoro.iom.SASIOMCommon.ObjectStatsHelper.read (in);
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.ralnoro.iom.SASIOMCommon.ObjectStats[] val)
	{
		// An empty array writes only the length 0 and no elements.
		out.write_long (val.length);
		for (int __index=0; __index<val.length; ++__index)
			com.ralnoro.iom.SASIOMCommon.ObjectStatsHelper.write (out, val[__index]);
	}

}
