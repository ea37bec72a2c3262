/*
 * Wraps a MapEOF in a mutable value field so it can pass through Streamable marshalling. _read
 * replaces value and _write encodes it, both through MapEOFHelper.
 */
package com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage;

/** 
 * Generated from IDL definition of exception MapEOF
 */
public final class MapEOFHolder
	implements org.omg.CORBA.portable.Streamable{
	public MapEOF value;

	public MapEOFHolder () 
	{
	}

	public MapEOFHolder(final MapEOF initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = MapEOFHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		MapEOFHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return MapEOFHelper.type();
	}
}
