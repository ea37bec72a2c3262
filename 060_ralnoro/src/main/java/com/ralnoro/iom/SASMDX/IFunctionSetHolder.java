/*
 * CORBA holder for an IFunctionSet reference, used to return one through out or inout parameters.
 * _read, _write and _type defer to IFunctionSetHelper, so this class holds only the value that the
 * helper reads and writes.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IFunctionSetHolder
	implements Streamable
{
	//
	// public members
	//
	public IFunctionSet value;

	// --------------------------------------------------------------------
	//
	// Construction
	//
	// --------------------------------------------------------------------

	public IFunctionSetHolder()
	{
	}

	/**
	 * Keeps the supplied reference as it is, null included, until _read overwrites it with a value
	 * read from a stream.
	 */
	public IFunctionSetHolder(IFunctionSet initialValue)
	{
		value = initialValue;
	}

	// --------------------------------------------------------------------
	//
	// Public Methods
	//
	// --------------------------------------------------------------------
	public void _read(InputStream input)
	{
		value = IFunctionSetHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		IFunctionSetHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return IFunctionSetHelper.type();
	}
}
