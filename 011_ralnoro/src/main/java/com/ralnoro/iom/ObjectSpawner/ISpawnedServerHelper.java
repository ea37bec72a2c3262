/*
 * Narrows, marshals and wraps ISpawnedServer references in Any values. narrow is the one place
 * that builds portable stubs, and read calls it after unmarshalling. extract checks the Any's type
 * code first, and insert writes the reference, then reloads the Any under the lazily cached
 * interface type code.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class ISpawnedServerHelper
{
	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	/**
	 * Returns null for null input or a failed _is_a(id()) check; an object that already implements
	 * ISpawnedServer is returned without a stub.
	 */
	private static ISpawnedServer narrow(org.omg.CORBA.Object orbObject, boolean isA)
	{
		if (orbObject == null)
		{
			return null;
		}

		if (orbObject instanceof ISpawnedServer)
		{
			return (ISpawnedServer) orbObject;
		}

		if (isA == true || orbObject._is_a(id()))
		{
			_portable_stub_ISpawnedServer newObject = new _portable_stub_ISpawnedServer();
			newObject._set_delegate(((ObjectImpl) orbObject)._get_delegate());
			return newObject;
		}

		return null;
	}

	public static ISpawnedServer narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static ISpawnedServer read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ISpawnedServer s)
	{
		out.write_Object(s);
	}

	public static void insert(Any a, ISpawnedServer that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static ISpawnedServer extract(Any a)
	{
		// Compares against the cached type code, so a mismatched Any raises BAD_TYPECODE before
		// any stream is read.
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
			_type = _orb().create_interface_tc(id(), "ISpawnedServer");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:3172fbea-de18-4eb4-8f0d-5b15b75a7454:0";
	}
}
