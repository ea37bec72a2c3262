/*
 * CORBA holder for an IDimSet reference, used where a call must return one through an out or inout
 * parameter. _read, _write and _type all defer to IDimSetHelper, so the marshalling rules live
 * there and this class only keeps the value.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IDimSetHolder
	implements Streamable
{
	//
	// public members
	//
	public IDimSet value;

	// --------------------------------------------------------------------
	//
	// Construction
	//
	// --------------------------------------------------------------------

	public IDimSetHolder()
	{
	}

	/**
	 * Stores the reference as given, including null.
	 */
	public IDimSetHolder(IDimSet initialValue)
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
		value = IDimSetHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		IDimSetHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return IDimSetHelper.type();
	}
}
