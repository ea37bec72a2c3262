/*
 * Static helper that converts ILocale references to and from Any values, marshalling streams and
 * plain CORBA Objects. insert and extract work through write and read, and type() supplies a
 * cached TypeCode that tags and checks what an Any holds.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.orb.ORBBase;

/**
 * Helper class for <b>ILocale</b>
 */
public abstract class ILocaleHelper {
	public static void insert(org.omg.CORBA.Any any, ILocale val) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		ILocaleHelper.write(out, val);
		// The reference is marshalled into a stream and read back into the Any under the ILocale
		// TypeCode, which sets both the value and its type.
		any.read_value(out.create_input_stream(), type());
	}

	public static ILocale extract(org.omg.CORBA.Any any) {
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return ILocaleHelper.read(any.create_input_stream());
	}

	// private instance variables
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb() {
		return ORBBase.getSingletonORB();
	}

	/**
	 * Synchronized, so the TypeCode is built once by the shared ORB and then reused.
	 */
	public static synchronized org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = _orb().create_interface_tc(id(), "ILocale");
		}
		return _type;
	}

	public static String id() {
		return "DCE:f591bbc0-972e-11d5-87d6-00c04f38f9f6:0";
	}

	public static ILocale read(org.omg.CORBA.portable.InputStream istream) {
		return narrow(istream.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, ILocale value) {
		ostream.write_Object(value);
	}

	public static ILocale narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	/**
	 * A null reference gives null, and an object that already is an ILocale is returned as it is.
	 * When is_a is false, an object that fails the remote _is_a(id()) check also gives null.
	 * Otherwise a new stub shares the reference's delegate, and read passes true to skip that
	 * remote check.
	 */
	private static ILocale narrow(org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null)
			return null;
		if (obj instanceof ILocale)
			return (ILocale) obj;
		if (!is_a) {
			if (!obj._is_a(id()))
				return null;
		}
		_portable_stub_ILocale stub = new _portable_stub_ILocale();
                org.omg.CORBA.portable.ObjectImpl oi = (org.omg.CORBA.portable.ObjectImpl)obj;
		stub._set_delegate(oi._get_delegate());
		return stub;
	}

}
