/*
 * CORBA holder for an IFlatDataSet_1_1 reference in out and inout parameters. _read, _write and
 * _type all defer to IFlatDataSet_1_1Helper, so this class only stores the value that those static
 * methods marshal.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IFlatDataSet_1_1Holder
	implements Streamable
{
	//
	// public members
	//
	public IFlatDataSet_1_1 value;

	// --------------------------------------------------------------------
	//
	// Construction
	//
	// --------------------------------------------------------------------

	public IFlatDataSet_1_1Holder()
	{
	}

	/**
	 * Accepts null and stores it as it is; the value field stays public, so callers may also
	 * assign it directly.
	 */
	public IFlatDataSet_1_1Holder(IFlatDataSet_1_1 initialValue)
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
		value = IFlatDataSet_1_1Helper.read(input);
	}

	public void _write(OutputStream output)
	{
		IFlatDataSet_1_1Helper.write(output, value);
	}

	public TypeCode _type()
	{
		return IFlatDataSet_1_1Helper.type();
	}
}
