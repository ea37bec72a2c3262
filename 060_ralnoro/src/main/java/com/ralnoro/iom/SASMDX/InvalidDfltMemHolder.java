/*
 * A Streamable holder for one InvalidDfltMem value. InvalidDfltMemHelper reads it from an input
 * stream, writes it to an output stream, and reports its type code.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidDfltMemHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidDfltMem value = null;

  public InvalidDfltMemHolder ()
  {
  }

  public InvalidDfltMemHolder (InvalidDfltMem initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidDfltMemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidDfltMemHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidDfltMemHelper.type ();
  }

}
