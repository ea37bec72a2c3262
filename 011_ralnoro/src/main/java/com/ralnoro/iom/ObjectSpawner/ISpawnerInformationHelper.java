/*
 * Helper for ISpawnerInformation references: it narrows generic CORBA objects into the interface,
 * marshals them with write_Object and read_Object, and packs them into Any values. Stubs are built
 * only in narrow, and the interface type code is created once from id() and then shared.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class ISpawnerInformationHelper
{
	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	private static ISpawnerInformation narrow(org.omg.CORBA.Object orbObject, boolean isA)
	{
		if (orbObject == null)
		{
			return null;
		}

		if (orbObject instanceof ISpawnerInformation)
		{
			return (ISpawnerInformation) orbObject;
		}

		// The new _portable_stub_ISpawnerInformation takes over the delegate of the incoming
		// ObjectImpl, so calls on it reach the same target object.
		if (isA == true || orbObject._is_a(id()))
		{
			_portable_stub_ISpawnerInformation newObject = new _portable_stub_ISpawnerInformation();
			newObject._set_delegate(((ObjectImpl) orbObject)._get_delegate());
			return newObject;
		}

		return null;
	}

	public static ISpawnerInformation narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static ISpawnerInformation read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ISpawnerInformation s)
	{
		out.write_Object(s);
	}

	/**
	 * Writes the reference to a scratch stream created by the Any, then has the Any read it back
	 * under this interface's type code.
	 */
	public static void insert(Any a, ISpawnerInformation that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static ISpawnerInformation extract(Any a)
	{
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
			_type = _orb().create_interface_tc(id(), "ISpawnerInformation");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:5e312454-174c-4a70-a677-12203d410e45:0";
	}
}
