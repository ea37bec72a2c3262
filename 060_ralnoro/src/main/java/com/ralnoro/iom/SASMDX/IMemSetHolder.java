/*
 * Carries an IMemSet reference for CORBA out and inout parameters: _read replaces value with one
 * decoded by IMemSetHelper, _write encodes the current value, and _type reports the helper's
 * TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMemSetHolder
      implements Streamable
{
    public IMemSet value;
    
    public IMemSetHolder() {}
    public IMemSetHolder(IMemSet initialValue) { value = initialValue; }
    
    public void _read(InputStream i)
    {
        value = IMemSetHelper.read(i);
    }
    
    public void _write(OutputStream o)
    {
        IMemSetHelper.write(o, value);
    }
    
    public TypeCode _type()
    {
        return IMemSetHelper.type();
    }
}
