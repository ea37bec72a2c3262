/*
 * Converts MapEOF exceptions to and from CORBA streams and Any values. The encoding is the
 * repository id from id() followed by the msg string. read, insert and extract all depend on that
 * order. type() builds the matching exception TypeCode from the singleton ORB on first use and
 * caches it.
 */
package com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage;

/**
 *	Generated from IDL definition of exception "MapEOF"
 */


public abstract class MapEOFHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

	public static MapEOF read (final org.omg.CORBA.portable.InputStream _in)
	{
		// The leading id is read and compared first, so a stream holding a different exception
		// fails with MARSHAL before msg is read.
		if(!_in.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
		MapEOF _result = new MapEOF();

		_result.msg=_in.read_string();

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, final MapEOF s)
	{
		_out.write_string(id());

		_out.write_string(s.msg);

	}

	public static void insert(final org.omg.CORBA.Any any, final MapEOF s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		// The Any is filled by reading back what write produced, tagged with type(), so that
		// extract's TypeCode comparison can later succeed.
		any.read_value(out.create_input_stream(),type());
	}

	public static MapEOF extract(final org.omg.CORBA.Any any)
	{
		if(any.type().equal(type()))
		return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE();
	}

	public static synchronized org.omg.CORBA.TypeCode  type()
	{
		if (_type == null)
		{

			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
			_members[0] = new org.omg.CORBA.StructMember("msg",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
			_type = _orb().create_exception_tc(id(),"MapEOF",_members);
		}
		return _type;
	}

	public static String id()
	{
		return "DCE:5c082789-5c91-41fb-bb04-21ef7d0f2e20:0";
	}
	private static org.omg.CORBA.TypeCode _type = null;
}
