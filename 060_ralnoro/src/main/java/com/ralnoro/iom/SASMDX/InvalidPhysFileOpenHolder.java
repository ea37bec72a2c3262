/*
 * Wraps one InvalidPhysFileOpen for CORBA out or inout passing. _read replaces value with what
 * InvalidPhysFileOpenHelper decodes, and _write sends the current value.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidPhysFileOpenHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidPhysFileOpen value = null;

  public InvalidPhysFileOpenHolder ()
  {
  }

  public InvalidPhysFileOpenHolder (InvalidPhysFileOpen initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidPhysFileOpenHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidPhysFileOpenHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidPhysFileOpenHelper.type ();
  }

}
