/*
 * Carries an IDynamicInvocation for CORBA out and inout parameters; reads go through the helper's
 * unchecked narrow, and writes send value as an object reference.
 */
package com.ralnoro.iom.SASDIJ;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IDynamicInvocationHolder implements Streamable
{
	public IDynamicInvocation value;

	public IDynamicInvocationHolder()
	{
	}

	public IDynamicInvocationHolder(IDynamicInvocation initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream i)
	{
		value = IDynamicInvocationHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		IDynamicInvocationHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return IDynamicInvocationHelper.type();
	}
}
