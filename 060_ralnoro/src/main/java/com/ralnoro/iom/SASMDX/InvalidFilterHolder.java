/*
 * Carries one InvalidFilter as a CORBA out or inout argument. InvalidFilterHelper does the
 * reading, the writing and supplies the type code.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidFilterHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidFilter value = null;

  public InvalidFilterHolder ()
  {
  }

  public InvalidFilterHolder (InvalidFilter initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidFilterHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidFilterHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidFilterHelper.type ();
  }

}
