/*
 * Holds an iomFailedReconnectListen in the public value field for Streamable marshalling. The
 * no-argument constructor leaves value null until _read fills it. _read, _write and _type all
 * delegate to iomFailedReconnectListenHelper.
 */
package com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage;

/** 
 * Generated from IDL definition of exception iomFailedReconnectListen
 */
public final class iomFailedReconnectListenHolder
	implements org.omg.CORBA.portable.Streamable{
	public iomFailedReconnectListen value;

	public iomFailedReconnectListenHolder () 
	{
	}

	public iomFailedReconnectListenHolder(final iomFailedReconnectListen initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces any earlier value with a newly decoded instance.
		value = iomFailedReconnectListenHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		iomFailedReconnectListenHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return iomFailedReconnectListenHelper.type();
	}
}
