/*
 * Marshals ObjectStats as a CORBA enum: write sends its int as a 32-bit long, and read turns the
 * long back into the shared instance via from_int. The enum TypeCode is built once on first use
 * from the singleton ORB, and insert and extract use it to tag and check Any contents.
 */
package com.ralnoro.iom.SASIOMCommon;

//
//	Object statistics

public abstract class ObjectStatsHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB ();
	}

	public static void insert (org.omg.CORBA.Any any, com.ralnoro.iom.SASIOMCommon.ObjectStats val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, val);
		// The value is written to a scratch stream and read back into the Any together with the
		// TypeCode, so the Any holds it tagged as ObjectStats.
		any.read_value (out.create_input_stream (), type ());
	}

	public static com.ralnoro.iom.SASIOMCommon.ObjectStats extract (org.omg.CORBA.Any any)
	{
		// Any content whose TypeCode is not equal to this enum type is rejected with BAD_TYPECODE.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read (any.create_input_stream ());
	}

	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// Enum TypeCodes identify members by position, so this order must match the ints 0 to
			// 7 in ObjectStats.
			String[] _enum_members = new String []
			{
				"ObjectStatsTotalRealExecutionTime",
				"ObjectStatsTotalSystemCPUTime",
				"ObjectStatsTotalUserCPUTime",
				"ObjectStatsTotalCalls",
				"ObjectStatsElapsedObjectTime",
				"ObjectStatsElapsedServerTime",
				"ObjectStatsStatus",
				"ObjectStatsNumIndices"
			};
			_type = _orb().create_enum_tc (id(), "ObjectStats", _enum_members);
		}
		return _type;
	}

	public static String id ()
	{
		return "DCE:8ba5dad2-511a-11d5-8855-00c04f48bc53:0";
	}

	public static com.ralnoro.iom.SASIOMCommon.ObjectStats read (org.omg.CORBA.portable.InputStream in)
	{
		// A long outside 0 to 7 read from the stream surfaces as BAD_PARAM from from_int.
		return com.ralnoro.iom.SASIOMCommon.ObjectStats.from_int (in.read_long());
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.ralnoro.iom.SASIOMCommon.ObjectStats val)
	{
		out.write_long (val.value());
	}

}
