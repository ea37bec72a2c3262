/*
 * Holds an IIOMServerAppenderView reference for out and inout parameters, marshalling it through
 * IIOMServerAppenderViewHelper.
 */
package com.ralnoro.iom.SASIOMCommon;

public final class IIOMServerAppenderViewHolder implements org.omg.CORBA.portable.Streamable
{
	public IIOMServerAppenderView value;

	public IIOMServerAppenderViewHolder() { }
	public IIOMServerAppenderViewHolder(IIOMServerAppenderView initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Reading replaces value with a stub produced by the helper's unchecked read.
		value = IIOMServerAppenderViewHelper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IIOMServerAppenderViewHelper.write(o, value);
	}
	public org.omg.CORBA.TypeCode _type() 
	{
		return IIOMServerAppenderViewHelper.type();
	}
} // class IIOMServerAppenderViewHolder
