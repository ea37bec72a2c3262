/*
 * Encodes a LoadBalanceError array as an IDL sequence: a long element count, followed by each
 * element through LoadBalanceErrorHelper. type() wraps the element TypeCode in an unbounded
 * sequence and names it with an alias TypeCode, which is built once and cached.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalancePackage;

/**
 *	Generated from IDL definition of alias "LoadBalanceErrorSeq"
 */


public abstract class LoadBalanceErrorSeqHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

	public static LoadBalanceError[] read (final org.omg.CORBA.portable.InputStream in)
	{
		int len = in.read_long();
		LoadBalanceError[]result = new LoadBalanceError[len];
		for (int i = 0; i < len; ++i)
            result[i]=LoadBalanceErrorHelper.read(in);

		return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final LoadBalanceError[] s)
	{
		out.write_long(s.length);
		// For example, {LoadBalanceErrorNoError, LoadBalanceErrorConnectionExists} is written as
		// the longs 2, 0, 1, and an empty array as just 0.
		for (int i = 0; i < s.length; ++i)
			LoadBalanceErrorHelper.write(out,s[i]);

	}

	public static void insert(final org.omg.CORBA.Any any, final LoadBalanceError[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}

	public static LoadBalanceError[] extract(final org.omg.CORBA.Any any)
	{
		if(any.type().equal(type()))
		return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE();
	}

	public static synchronized org.omg.CORBA.TypeCode  type()
	{
		 if (_type == null)
		 {
			 org.omg.CORBA.TypeCode _tc = LoadBalanceErrorHelper.type();
			 // A bound of 0 marks the sequence as unbounded, so no length limit is checked here.
			 _tc = _orb().create_sequence_tc(0,_tc);
			 _type = _orb().create_alias_tc(id(),"LoadBalanceErrorSeq",_tc);
		 }
		 return _type;
	}

	public static String id()
	{
		return "IDL:SASIOMCommon/ILoadBalance/LoadBalanceErrorSeq:1.0";
	}

	private static org.omg.CORBA.TypeCode _type = null;
}
