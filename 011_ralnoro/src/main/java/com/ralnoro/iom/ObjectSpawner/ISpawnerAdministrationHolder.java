/*
 * Holder that gives ISpawnerAdministration references out and inout semantics; value is filled and
 * drained through _read and _write, which use the helper's stream methods.
 */
package com.ralnoro.iom.ObjectSpawner;

import org.omg.CORBA.TypeCode;

public final class ISpawnerAdministrationHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set.
	 */
	public ISpawnerAdministration value = null;

	public ISpawnerAdministrationHolder()
	{
	}

	public ISpawnerAdministrationHolder(ISpawnerAdministration initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = ISpawnerAdministrationHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		ISpawnerAdministrationHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ISpawnerAdministrationHelper.type();
	}
}
