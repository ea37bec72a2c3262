/*
 * Carries an ISchemaSet reference for CORBA out and inout parameters: _read replaces value with
 * one decoded by ISchemaSetHelper, _write encodes the current value, and _type reports the
 * helper's TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ISchemaSetHolder
      implements Streamable
{
    public ISchemaSet value;
    
    public ISchemaSetHolder() {}
    public ISchemaSetHolder(ISchemaSet initialValue) { value = initialValue; }
    
    public void _read(InputStream i)
    {
        value = ISchemaSetHelper.read(i);
    }
    
    public void _write(OutputStream o)
    {
        ISchemaSetHelper.write(o, value);
    }
    
    public TypeCode _type()
    {
        return ISchemaSetHelper.type();
    }
}
