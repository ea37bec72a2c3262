/*
 * Holds a single InvalidMdDsName so it can travel as a CORBA out or inout argument. _read
 * overwrites value with what InvalidMdDsNameHelper decodes.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidMdDsNameHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidMdDsName value = null;

  public InvalidMdDsNameHolder ()
  {
  }

  public InvalidMdDsNameHolder (InvalidMdDsName initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidMdDsNameHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidMdDsNameHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidMdDsNameHelper.type ();
  }

}
