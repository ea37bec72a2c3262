/*
 * Carries an IProviderTypeSet reference for CORBA out and inout parameters. _read replaces value
 * with one decoded by IProviderTypeSetHelper, _write encodes the current value, and _type reports
 * the helper's TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IProviderTypeSetHolder
      implements Streamable
{
    public IProviderTypeSet value;
    
    public IProviderTypeSetHolder() {}
    public IProviderTypeSetHolder(IProviderTypeSet initialValue) { value = initialValue; }
    
    public void _read(InputStream i)
    {
        value = IProviderTypeSetHelper.read(i);
    }
    
    public void _write(OutputStream o)
    {
        IProviderTypeSetHelper.write(o, value);
    }
    
    public TypeCode _type()
    {
        return IProviderTypeSetHelper.type();
    }
}
