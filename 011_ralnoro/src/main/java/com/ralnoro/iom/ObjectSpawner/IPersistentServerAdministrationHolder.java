/*
 * Mutable holder that lets an IPersistentServerAdministration reference travel as an out or inout
 * argument, marshalling its value field through the helper's read, write and type.
 */
package com.ralnoro.iom.ObjectSpawner;

import org.omg.CORBA.TypeCode;

public final class IPersistentServerAdministrationHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null until it is set by a constructor or by _read.
	 */
	public IPersistentServerAdministration value = null;

	public IPersistentServerAdministrationHolder()
	{
	}

	public IPersistentServerAdministrationHolder(IPersistentServerAdministration initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IPersistentServerAdministrationHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IPersistentServerAdministrationHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return IPersistentServerAdministrationHelper.type();
	}
}
