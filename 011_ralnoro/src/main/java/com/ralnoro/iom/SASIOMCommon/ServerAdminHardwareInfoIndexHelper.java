/*
 * Marshals ServerAdminHardwareInfoIndex as a CORBA enum: write sends its int as a 32-bit long, and
 * read maps the long back to the shared instance through from_int. The enum TypeCode is created
 * once on first use from the singleton ORB, and insert and extract rely on it.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class ServerAdminHardwareInfoIndexHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB ();
	}

	public static void insert (org.omg.CORBA.Any any, com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, val);
		// The value passes through a scratch stream so the Any ends up holding it tagged with this
		// enum TypeCode.
		any.read_value (out.create_input_stream (), type ());
	}

	public static com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex extract (org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read (any.create_input_stream ());
	}

	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// Member names are listed in the order of their ints 0 to 3, because enum TypeCodes
			// identify members by position.
			String[] _enum_members = new String []
			{
				"ServerAdminHardwareInfoIndexModelName",
				"ServerAdminHardwareInfoIndexModelNumber",
				"ServerAdminHardwareInfoIndexSerialNumber",
				"ServerAdminHardwareInfoIndexNumIndices"
			};
			_type = _orb().create_enum_tc (id(), "ServerAdminHardwareInfoIndex", _enum_members);
		}
		return _type;
	}

	public static String id ()
	{
		return "DCE:17df5899-f941-474c-8065-3b7af3d4bb63:0";
	}

	public static com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex read (org.omg.CORBA.portable.InputStream in)
	{
		// A long outside 0 to 3 read from the stream surfaces as BAD_PARAM from from_int.
		return com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex.from_int (in.read_long());
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.ralnoro.iom.SASIOMCommon.ServerAdminHardwareInfoIndex val)
	{
		out.write_long (val.value());
	}

}
