/*
 * Carries an IMemSet_1_1 reference for CORBA out and inout parameters: _read replaces value with
 * one decoded by IMemSet_1_1Helper, _write encodes the current value, and _type reports the
 * helper's TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMemSet_1_1Holder
      implements Streamable
{
    public IMemSet_1_1 value;
    
    public IMemSet_1_1Holder() {}
    public IMemSet_1_1Holder(IMemSet_1_1 initialValue) { value = initialValue; }
    
    public void _read(InputStream i)
    {
        value = IMemSet_1_1Helper.read(i);
    }
    
    public void _write(OutputStream o)
    {
        IMemSet_1_1Helper.write(o, value);
    }
    
    public TypeCode _type()
    {
        return IMemSet_1_1Helper.type();
    }
}
