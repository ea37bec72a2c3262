/*
 * Carries an IPropSet reference for CORBA out and inout parameters: _read replaces value with one
 * decoded by IPropSetHelper, _write encodes the current value, and _type reports the helper's
 * TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IPropSetHolder
      implements Streamable
{
    public IPropSet value;
    
    public IPropSetHolder() {}
    public IPropSetHolder(IPropSet initialValue) { value = initialValue; }
    
    public void _read(InputStream i)
    {
        value = IPropSetHelper.read(i);
    }
    
    public void _write(OutputStream o)
    {
        IPropSetHelper.write(o, value);
    }
    
    public TypeCode _type()
    {
        return IPropSetHelper.type();
    }
}
