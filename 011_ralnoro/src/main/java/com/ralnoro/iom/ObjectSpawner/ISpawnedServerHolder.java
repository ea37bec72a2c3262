/*
 * Streamable holder for ISpawnedServer out and inout parameters; _read and _write delegate to
 * ISpawnedServerHelper, and _type reports its interface type code.
 */
package com.ralnoro.iom.ObjectSpawner;

import org.omg.CORBA.TypeCode;

public final class ISpawnedServerHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until assigned.
	 */
	public ISpawnedServer value = null;

	public ISpawnedServerHolder()
	{
	}

	public ISpawnedServerHolder(ISpawnedServer initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = ISpawnedServerHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		ISpawnedServerHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ISpawnedServerHelper.type();
	}
}
