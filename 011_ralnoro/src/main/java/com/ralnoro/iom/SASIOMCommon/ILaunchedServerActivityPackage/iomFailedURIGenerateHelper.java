/*
 * Serializes iomFailedURIGenerate exceptions for CORBA as the id() repository id string followed
 * by msg. read rejects with MARSHAL any stream whose leading id differs. insert and extract wrap
 * or unwrap the same encoding in an Any.
 */
package com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage;

/**
 *	Generated from IDL definition of exception "iomFailedURIGenerate"
 */


public abstract class iomFailedURIGenerateHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

	public static iomFailedURIGenerate read (final org.omg.CORBA.portable.InputStream _in)
	{
		if(!_in.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
		iomFailedURIGenerate _result = new iomFailedURIGenerate();

		_result.msg=_in.read_string();

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, final iomFailedURIGenerate s)
	{
		_out.write_string(id());

		_out.write_string(s.msg);

	}

	public static void insert(final org.omg.CORBA.Any any, final iomFailedURIGenerate s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		// Reading back from a fresh output stream lets the Any take the encoded data together with
		// the exception TypeCode.
		any.read_value(out.create_input_stream(),type());
	}

	public static iomFailedURIGenerate extract(final org.omg.CORBA.Any any)
	{
		if(any.type().equal(type()))
		return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE();
	}

	public static synchronized org.omg.CORBA.TypeCode  type()
	{
		if (_type == null)
		{

			// The one StructMember, msg of string kind, matches the single field that write sends
			// after the id, so read, write and this list must change together.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
			_members[0] = new org.omg.CORBA.StructMember("msg",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
			_type = _orb().create_exception_tc(id(),"iomFailedURIGenerate",_members);
		}
		return _type;
	}

	public static String id()
	{
		return "DCE:927cf8d0-fe49-4a55-8ac5-bef3781409dd:0";
	}
	private static org.omg.CORBA.TypeCode _type = null;
}
