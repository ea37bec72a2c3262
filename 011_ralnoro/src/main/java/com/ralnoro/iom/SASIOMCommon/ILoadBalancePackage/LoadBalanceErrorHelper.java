/*
 * Marshals LoadBalanceError as a CORBA long holding its ordinal, and supplies the enum TypeCode
 * used when the value travels in an Any.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalancePackage;

/**
 *	Generated from IDL definition of enum "LoadBalanceError"
 */


public abstract class LoadBalanceErrorHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

	public static LoadBalanceError read (final org.omg.CORBA.portable.InputStream in)
	{
		// Decoding goes through from_int, so a received ordinal outside 0..1 raises BAD_PARAM
		// instead of producing an instance.
		return LoadBalanceError.from_int(in.read_long());
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final LoadBalanceError s)
	{
		out.write_long(s.value());
	}

	public static void insert(final org.omg.CORBA.Any any, final LoadBalanceError s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}

	public static LoadBalanceError extract(final org.omg.CORBA.Any any)
	{
		if(any.type().equal(type()))
		return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE();
	}

	public static synchronized org.omg.CORBA.TypeCode  type()
	{
		if (_type == null)
		{

			// The member names must stay in ordinal order, with index 0 for NoError and 1 for
			// ConnectionExists, to match the numbers that write sends.
			String[] _members = new String[2];
			_members[0] = "LoadBalanceErrorNoError";
			_members[1] = "LoadBalanceErrorConnectionExists";
			_type = _orb().create_enum_tc(id(),"LoadBalanceError",_members);
		}
		return _type;
	}

	public static String id()
	{
		return "DCE:e8267261-6bca-11d5-8864-00c04f48bc53:0";
	}
	private static org.omg.CORBA.TypeCode _type = null;
}
