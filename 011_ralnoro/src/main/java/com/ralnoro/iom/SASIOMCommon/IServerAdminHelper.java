/*
 * Static helper that converts IServerAdmin references to and from Any values, marshalling streams
 * and plain CORBA Objects. insert and extract work through write and read, and the lazily built
 * TypeCode from type() tags and checks what an Any holds.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.orb.ORBBase;

/**
 * Helper class for <b>IServerAdmin</b>
 */
public abstract class IServerAdminHelper {
	public static void insert(org.omg.CORBA.Any any, IServerAdmin val) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		IServerAdminHelper.write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static IServerAdmin extract(org.omg.CORBA.Any any) {
		// An Any of any other type is rejected with BAD_TYPECODE before anything is read.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return IServerAdminHelper.read(any.create_input_stream());
	}

	// private instance variables
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb() {
		return ORBBase.getSingletonORB();
	}

	/**
	 * Synchronized, so the interface TypeCode is created once from the shared ORB and cached in
	 * _type.
	 */
	public static synchronized org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = _orb().create_interface_tc(id(), "IServerAdmin");
		}
		return _type;
	}

	public static String id() {
		return "DCE:99500170-27a7-11d5-8840-00c04f48bc53:0";
	}

	public static IServerAdmin read(org.omg.CORBA.portable.InputStream istream) {
		return narrow(istream.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, IServerAdmin value) {
		ostream.write_Object(value);
	}

	public static IServerAdmin narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	/**
	 * A null reference gives null, and a local IServerAdmin is returned as it is. The public
	 * narrow asks the object _is_a(id()) and returns null on a negative answer, while read skips
	 * that query. Otherwise a new stub is made that shares the reference's delegate.
	 */
	private static IServerAdmin narrow(org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null)
			return null;
		if (obj instanceof IServerAdmin)
			return (IServerAdmin) obj;
		if (!is_a) {
			if (!obj._is_a(id()))
				return null;
		}
		_portable_stub_IServerAdmin stub = new _portable_stub_IServerAdmin();
                org.omg.CORBA.portable.ObjectImpl oi = (org.omg.CORBA.portable.ObjectImpl)obj;
		stub._set_delegate(oi._get_delegate());
		return stub;
	}

}
