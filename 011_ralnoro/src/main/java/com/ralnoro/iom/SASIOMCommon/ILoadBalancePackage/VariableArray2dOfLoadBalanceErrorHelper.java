/*
 * Encodes a two-dimensional LoadBalanceError array as a sequence of LoadBalanceErrorSeq rows: an
 * outer long count, then each row with its own count and elements. Rows may differ in length, so
 * read allocates only the outer array and lets LoadBalanceErrorSeqHelper size each row.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalancePackage;

/**
 *	Generated from IDL definition of alias "VariableArray2dOfLoadBalanceError"
 */


public abstract class VariableArray2dOfLoadBalanceErrorHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

	public static LoadBalanceError[][] read (final org.omg.CORBA.portable.InputStream in)
	{
		int len = in.read_long();
		LoadBalanceError[][]result = new LoadBalanceError[len][];
		for (int i = 0; i < len; ++i)
            result[i]=LoadBalanceErrorSeqHelper.read(in);

		return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final LoadBalanceError[][] s)
	{
		out.write_long(s.length);
		// For example, {{LoadBalanceErrorConnectionExists}, {}} is written as 2, then 1, 1 for the
		// first row, then 0 for the empty row.
		for (int i = 0; i < s.length; ++i)
			LoadBalanceErrorSeqHelper.write(out,s[i]);

	}

	public static void insert(final org.omg.CORBA.Any any, final LoadBalanceError[][] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}

	public static LoadBalanceError[][] extract(final org.omg.CORBA.Any any)
	{
		if(any.type().equal(type()))
		return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE();
	}

	public static synchronized org.omg.CORBA.TypeCode  type()
	{
		 if (_type == null)
		 {
			 // Nesting the row alias TypeCode inside a second unbounded sequence mirrors the
			 // nested write order.
			 org.omg.CORBA.TypeCode _tc = LoadBalanceErrorSeqHelper.type();
			 _tc = _orb().create_sequence_tc(0,_tc);
			 _type = _orb().create_alias_tc(id(),"VariableArray2dOfLoadBalanceError",_tc);
		 }
		 return _type;
	}

	public static String id()
	{
		return "IDL:SASIOMCommon/ILoadBalance/VariableArray2dOfLoadBalanceError:1.0";
	}

	private static org.omg.CORBA.TypeCode _type = null;
}
