/*
 * Wraps one InvalidLibAssgn for out or inout passing over CORBA streams. Marshalling and the type
 * code are handled by InvalidLibAssgnHelper.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidLibAssgnHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidLibAssgn value = null;

  public InvalidLibAssgnHolder ()
  {
  }

  public InvalidLibAssgnHolder (InvalidLibAssgn initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidLibAssgnHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidLibAssgnHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidLibAssgnHelper.type ();
  }

}
