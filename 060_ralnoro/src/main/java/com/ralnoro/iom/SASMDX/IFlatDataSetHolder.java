/*
 * CORBA holder for an IFlatDataSet reference in out and inout parameters. Reading, writing and the
 * type code all come from IFlatDataSetHelper, and this class only holds the current value between
 * those calls.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IFlatDataSetHolder
	implements Streamable
{
	//
	// public members
	//
	public IFlatDataSet value;

	// --------------------------------------------------------------------
	//
	// Construction
	//
	// --------------------------------------------------------------------

	public IFlatDataSetHolder()
	{
	}

	/**
	 * Keeps the given reference, null included, until _read replaces it or a caller assigns value
	 * directly.
	 */
	public IFlatDataSetHolder(IFlatDataSet initialValue)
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
		value = IFlatDataSetHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		IFlatDataSetHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return IFlatDataSetHelper.type();
	}
}
