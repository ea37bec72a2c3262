/*
 * Carries an ISession reference for CORBA out and inout parameters: _read replaces value with one
 * decoded by ISessionHelper, _write encodes the current value, and _type reports the helper's
 * TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ISessionHolder
      implements Streamable
{
    public ISession value;
    
    public ISessionHolder() {}
    public ISessionHolder(ISession initialValue) { value = initialValue; }
    
    public void _read(InputStream i)
    {
        value = ISessionHelper.read(i);
    }
    
    public void _write(OutputStream o)
    {
        ISessionHelper.write(o, value);
    }
    
    public TypeCode _type()
    {
        return ISessionHelper.type();
    }
}
