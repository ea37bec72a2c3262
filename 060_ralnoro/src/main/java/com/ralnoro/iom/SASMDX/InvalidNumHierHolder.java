/*
 * Carries one InvalidNumHier as an out or inout argument. Each _read replaces value, and
 * InvalidNumHierHelper provides the encoding and type code.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidNumHierHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidNumHier value = null;

  public InvalidNumHierHolder ()
  {
  }

  public InvalidNumHierHolder (InvalidNumHier initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidNumHierHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidNumHierHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidNumHierHelper.type ();
  }

}
