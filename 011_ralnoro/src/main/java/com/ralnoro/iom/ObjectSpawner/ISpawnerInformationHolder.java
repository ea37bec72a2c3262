/*
 * Streamable wrapper that holds one ISpawnerInformation reference so it can be passed as an out or
 * inout parameter; its marshalling and type code come from ISpawnerInformationHelper.
 */
package com.ralnoro.iom.ObjectSpawner;

import org.omg.CORBA.TypeCode;

public final class ISpawnerInformationHolder implements org.omg.CORBA.portable.Streamable
{
	public ISpawnerInformation value = null;

	public ISpawnerInformationHolder()
	{
	}

	public ISpawnerInformationHolder(ISpawnerInformation initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = ISpawnerInformationHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		ISpawnerInformationHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ISpawnerInformationHelper.type();
	}
}
