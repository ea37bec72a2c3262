/*
 * Bridges between CORBA object references and ISpawnerAdministration. narrow validates references
 * and wraps them in a portable stub, and read and write move them through CDR streams. insert and
 * extract do the same through an Any tagged with this interface's type code.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class ISpawnerAdministrationHelper
{
	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	private static ISpawnerAdministration narrow(org.omg.CORBA.Object orbObject, boolean isA)
	{
		if (orbObject == null)
		{
			return null;
		}

		if (orbObject instanceof ISpawnerAdministration)
		{
			return (ISpawnerAdministration) orbObject;
		}

		// isA is true only when narrow is called from read; narrow(obj) passes false, which costs
		// a remote _is_a call before a stub is built.
		if (isA == true || orbObject._is_a(id()))
		{
			_portable_stub_ISpawnerAdministration newObject = new _portable_stub_ISpawnerAdministration();
			newObject._set_delegate(((ObjectImpl) orbObject)._get_delegate());
			return newObject;
		}

		return null;
	}

	public static ISpawnerAdministration narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static ISpawnerAdministration read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ISpawnerAdministration s)
	{
		out.write_Object(s);
	}

	public static void insert(Any a, ISpawnerAdministration that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static ISpawnerAdministration extract(Any a)
	{
		if (!a.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}

		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return read(in);
	}

	private static TypeCode _type;

	/**
	 * Synchronized lazy init: the first caller creates the type code from id() through the
	 * singleton ORB, and all later callers get the cached instance.
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(), "ISpawnerAdministration");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:f2aae3c0-1834-4d07-b83b-1287487083b8:0";
	}
}
