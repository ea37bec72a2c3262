/*
 * Wraps one IHierSet reference in a mutable value field so it can be passed as a CORBA out or
 * inout argument. _read, _write and _type all defer to IHierSetHelper, and the holder itself only
 * stores the reference.
 */
package com.ralnoro.iom.SASMDX;

public final class IHierSetHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDX.IHierSet value = null;

  public IHierSetHolder ()
  {
  }

  public IHierSetHolder (com.ralnoro.iom.SASMDX.IHierSet initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.IHierSetHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.IHierSetHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IHierSetHelper.type ();
  }

}
