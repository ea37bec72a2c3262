/*
 * Wraps one ILvlSet reference in a mutable value field so it can be passed as a CORBA out or inout
 * argument. _read, _write and _type all defer to ILvlSetHelper, so the holder only stores the
 * reference.
 */
package com.ralnoro.iom.SASMDX;

public final class ILvlSetHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDX.ILvlSet value = null;

  public ILvlSetHolder ()
  {
  }

  public ILvlSetHolder (com.ralnoro.iom.SASMDX.ILvlSet initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.ILvlSetHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.ILvlSetHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.ILvlSetHelper.type ();
  }

}
