/*
 * Marshals the ClassNotFound exception to and from CORBA streams and Anys. write emits the
 * repository id and then msg, and read checks that id before reading msg. insert and extract both
 * go through these two methods, and the TypeCode is built once on the singleton ORB.
 */
package com.ralnoro.iom.SASDIJ;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ClassNotFoundHelper
{
	/**
	 * Built lazily under the class lock held by type(), then shared by every later caller.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	public ClassNotFoundHelper()
	{
	}

	public static void insert(Any a, ClassNotFound that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// Reads back the bytes just written, so the Any carries the value tagged with this
		// TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static ClassNotFound extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static synchronized TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[1];
			_members[0] = new StructMember("msg", _orb().get_primitive_tc(TCKind.tk_string), null);
			_type = _orb().create_exception_tc(id(), "ClassNotFound", _members);
		}
		return _type;
	}

	public static String id()
	{
		return "DCE:4058baff-33e3-47a3-b085-50663c0e71ec:0";
	}

	public static ClassNotFound read(InputStream in)
	{
		ClassNotFound result = new ClassNotFound();
		// A different leading id means the stream holds another type, so reading stops with
		// MARSHAL before msg is touched.
		if (!in.read_string().equals(id()))
		{
			throw new MARSHAL("Mismatched repository id");
		}
		result.msg = in.read_string();
		return result;
	}

	public static void write(OutputStream out, ClassNotFound s)
	{
		out.write_string(id());
		out.write_string(s.msg);
	}
}
