/*
 * Converts ISessionControl object references to and from CORBA Anys and streams, and narrows
 * generic references to the typed interface. The TypeCode is built once from the singleton ORB and
 * reused by insert and extract. Narrowing returns the object itself if it already implements the
 * interface, otherwise a portable stub wrapping its delegate.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class ISessionControlHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB ();
	}

	public static void insert (org.omg.CORBA.Any any, com.ralnoro.iom.SASIOMCommon.ISessionControl val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, val);
		any.read_value (out.create_input_stream (), type ());
	}

	public static com.ralnoro.iom.SASIOMCommon.ISessionControl extract (org.omg.CORBA.Any any)
	{
		// extract demands an exactly equal TypeCode and throws BAD_TYPECODE on any other content.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read (any.create_input_stream ());
	}

	/**
	 * Synchronized so concurrent first calls build and store only one TypeCode.
	 */
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			_type = _orb().create_interface_tc (id(), "ISessionControl");
		}
		return _type;
	}

	public static String id ()
	{
		return "DCE:cf7bc7e0-c7e8-11d5-87e3-00c04f38f9f6:0";
	}

	public static com.ralnoro.iom.SASIOMCommon.ISessionControl read (org.omg.CORBA.portable.InputStream in)
	{
		// Passing true skips the remote _is_a check, since a reference read for this type is taken
		// to be one.
		return narrow (in.read_Object (), true);
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.ralnoro.iom.SASIOMCommon.ISessionControl val)
	{
		out.write_Object (val);
	}


	public static com.ralnoro.iom.SASIOMCommon.ISessionControl narrow (org.omg.CORBA.Object obj) {
		return narrow (obj, false);
	}

	private static com.ralnoro.iom.SASIOMCommon.ISessionControl narrow (org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null)
			return null;
		if (obj instanceof com.ralnoro.iom.SASIOMCommon.ISessionControl)
			return (com.ralnoro.iom.SASIOMCommon.ISessionControl)obj;
		// The public narrow asks the object whether it supports this id and returns null instead
		// of throwing when it does not.
		if (!is_a && !obj._is_a (id ()))
			return null;


		_portable_stub_ISessionControl stub = new _portable_stub_ISessionControl();
		// The stub reuses the object's delegate, so calls on it reach the same target object.
		stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
		return stub;
	}

}
