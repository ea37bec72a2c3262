/*
 * Converts IDynamicInvocation references to and from CORBA Anys and streams as object references,
 * building the interface TypeCode once on the singleton ORB. narrow is the hub: read uses it
 * unchecked, and the public narrow uses it checked.
 */
package com.ralnoro.iom.SASDIJ;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IDynamicInvocationHelper
{
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	public IDynamicInvocationHelper()
	{
	}

	public static void insert(Any a, IDynamicInvocation that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static IDynamicInvocation extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static synchronized TypeCode type()
	{
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(), "IDynamicInvocation");
		}
		return _type;
	}

	public static String id()
	{
		return "DCE:3357ec98-9b9d-431c-9546-60c1709c45a3:0";
	}

	/**
	 * Null gives null, and an existing IDynamicInvocation is returned as is. Otherwise the checked
	 * path asks the remote object through _is_a and returns null on a mismatch rather than
	 * throwing. A passing reference is wrapped in a stub that shares its delegate.
	 */
	private static IDynamicInvocation narrow(org.omg.CORBA.Object obj, boolean unchecked)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof IDynamicInvocation)
		{
			return (IDynamicInvocation) obj;
		}
		else if (!unchecked && !obj._is_a(id()))
		{
			return null;
		}
		else
		{
			_portable_stub_IDynamicInvocation stub = new _portable_stub_IDynamicInvocation();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}
	}

	public static IDynamicInvocation narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static IDynamicInvocation read(InputStream in)
	{
		// Unchecked, so a reference read from the stream is wrapped without a remote _is_a call.
		return narrow(in.read_Object(), true);
	}

	public static void write(OutputStream out, IDynamicInvocation s)
	{
		out.write_Object(s);
	}
}
