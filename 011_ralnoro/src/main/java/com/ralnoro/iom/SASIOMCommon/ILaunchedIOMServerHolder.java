/*
 * Carries an ILaunchedIOMServer reference as an out or inout parameter, delegating marshalling to
 * ILaunchedIOMServerHelper.
 */
package com.ralnoro.iom.SASIOMCommon;

public final class ILaunchedIOMServerHolder implements org.omg.CORBA.portable.Streamable
{
	public ILaunchedIOMServer value;

	public ILaunchedIOMServerHolder() { }
	public ILaunchedIOMServerHolder(ILaunchedIOMServer initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Reading overwrites value with a freshly narrowed stub.
		value = ILaunchedIOMServerHelper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		ILaunchedIOMServerHelper.write(o, value);
	}
	public org.omg.CORBA.TypeCode _type() 
	{
		return ILaunchedIOMServerHelper.type();
	}
} // class ILaunchedIOMServerHolder
