/*
 * Marshals iomFailedReconnectListen exceptions. write emits the id() string and then msg, and read
 * expects the same two strings in that order. insert and extract move the value through an Any
 * using the TypeCode from type().
 */
package com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage;

/**
 *	Generated from IDL definition of exception "iomFailedReconnectListen"
 */


public abstract class iomFailedReconnectListenHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

	public static iomFailedReconnectListen read (final org.omg.CORBA.portable.InputStream _in)
	{
		if(!_in.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
		iomFailedReconnectListen _result = new iomFailedReconnectListen();

		_result.msg=_in.read_string();

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, final iomFailedReconnectListen s)
	{
		_out.write_string(id());

		_out.write_string(s.msg);

	}

	public static void insert(final org.omg.CORBA.Any any, final iomFailedReconnectListen s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}

	public static iomFailedReconnectListen extract(final org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode equals this exception's TypeCode is decoded; any other Any
		// raises BAD_TYPECODE without its contents being read.
		if(any.type().equal(type()))
		return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE();
	}

	public static synchronized org.omg.CORBA.TypeCode  type()
	{
		// The TypeCode is built on the first call and cached in _type, and synchronization keeps
		// concurrent first calls from building it twice. Its single member, msg, is declared with
		// a string TypeCode.
		if (_type == null)
		{

			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
			_members[0] = new org.omg.CORBA.StructMember("msg",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
			_type = _orb().create_exception_tc(id(),"iomFailedReconnectListen",_members);
		}
		return _type;
	}

	public static String id()
	{
		return "DCE:7dbb1c72-796a-42e9-805b-e52e3ed95082:0";
	}
	private static org.omg.CORBA.TypeCode _type = null;
}
