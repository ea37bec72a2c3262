/*
 * Converts generic CORBA references to IPersistentServerAdministration and carries them through
 * streams and Any values. narrow wraps a matching reference in a portable stub that shares its
 * delegate. read and extract reach narrow through read, while insert marshals with write and
 * reloads the Any under the type code, which is built lazily from id() through the singleton ORB.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class IPersistentServerAdministrationHelper
{
	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	/**
	 * Null maps to null, and a local implementation is returned as is. Otherwise a stub sharing
	 * the delegate is built when isA is set or the remote _is_a(id()) check passes; anything else
	 * yields null.
	 */
	private static IPersistentServerAdministration narrow(org.omg.CORBA.Object orbObject, boolean isA)
	{
		if (orbObject == null)
		{
			return null;
		}

		if (orbObject instanceof IPersistentServerAdministration)
		{
			return (IPersistentServerAdministration) orbObject;
		}

		if (isA == true || orbObject._is_a(id()))
		{
			_portable_stub_IPersistentServerAdministration newObject = new _portable_stub_IPersistentServerAdministration();
			newObject._set_delegate(((ObjectImpl) orbObject)._get_delegate());
			return newObject;
		}

		return null;
	}

	public static IPersistentServerAdministration narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static IPersistentServerAdministration read(org.omg.CORBA.portable.InputStream in)
	{
		// Passes isA as true, which skips the remote _is_a round trip for a reference read from
		// the stream.
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, IPersistentServerAdministration s)
	{
		out.write_Object(s);
	}

	public static void insert(Any a, IPersistentServerAdministration that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static IPersistentServerAdministration extract(Any a)
	{
		// Rejects an Any whose type code differs from this interface's before reading from it.
		if (!a.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}

		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return read(in);
	}

	private static TypeCode _type;

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(), "IPersistentServerAdministration");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:a6329d85-90d7-427b-a13d-061355451bd3:0";
	}
}
