/*
 * Carries a ClassNotFound for CORBA out and inout parameters, handing streaming and its TypeCode
 * to ClassNotFoundHelper; value stays null until it is set or read.
 */
package com.ralnoro.iom.SASDIJ;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ClassNotFoundHolder implements Streamable
{
	public ClassNotFound value;

	public ClassNotFoundHolder()
	{
	}

	public ClassNotFoundHolder(ClassNotFound initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream i)
	{
		value = ClassNotFoundHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ClassNotFoundHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ClassNotFoundHelper.type();
	}
}
