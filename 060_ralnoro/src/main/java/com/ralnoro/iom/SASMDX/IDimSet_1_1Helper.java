/*
 * Static CORBA helper for IDimSet_1_1 that turns generic object references into typed ones, moves
 * them through streams and Any values, and supplies the interface's type code and repository id.
 * Reading and public narrowing both end in the private narrow. That method returns a local
 * implementation as it is, and otherwise wraps the reference's delegate in a
 * _portable_stub_IDimSet_1_1 proxy.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class IDimSet_1_1Helper
{
	// --------------------------------------------------------------------
	//
	// public methods
	//
	// --------------------------------------------------------------------
	public static IDimSet_1_1 narrow(org.omg.CORBA.Object obj)
	{
		// Public narrowing asks the object through _is_a whether it supports id(), and returns
		// null if it does not.
		return narrow(obj, false);
	}

	public static IDimSet_1_1 read(InputStream in)
	{
		// Skips the _is_a round trip, because the stream position is declared to hold this
		// interface.
		return narrow(in.read_Object(), true);
	}

	public static void write(OutputStream out, IDimSet_1_1 value)
	{
		out.write_Object(value);
	}

	public static void insert(Any a, IDimSet_1_1 value)
	{
		OutputStream out = a.create_output_stream();
		write(out, value);
		// Rereads the bytes just written into the Any together with type(), so the Any carries
		// both the value and its type code.
		a.read_value(out.create_input_stream(), type());
	}

	public static IDimSet_1_1 extract(Any a)
	{
		// Rejects an Any of any other type with BAD_TYPECODE before reading anything.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	/**
	 * Built once from the singleton ORB and then cached; synchronized so that concurrent first
	 * calls don't race on _type.
	 */
	public synchronized static TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "IDimSet_1_1");
		return _type;
	}

	public static String id()
	{
		return "DCE:84223694-ffe3-45ec-bacc-7618be2c991a:0";
	}

	// --------------------------------------------------------------------
	//
	// private data members
	//
	// --------------------------------------------------------------------
	private static TypeCode _type = null;

	// --------------------------------------------------------------------
	//
	// private static methods
	//
	// --------------------------------------------------------------------
	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	/**
	 * Null in gives null out. When is_a is true, the remote type check is skipped.
	 */
	private static IDimSet_1_1 narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof IDimSet_1_1)
			return (IDimSet_1_1)obj;

		if (!is_a && !obj._is_a(id()))
			return null;

		_portable_stub_IDimSet_1_1 proxy = new _portable_stub_IDimSet_1_1();
		proxy._set_delegate(((ObjectImpl)obj)._get_delegate());
		return proxy;
	}
}
