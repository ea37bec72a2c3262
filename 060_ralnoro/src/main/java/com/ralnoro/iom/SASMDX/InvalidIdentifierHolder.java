/*
 * A Streamable holder for a single InvalidIdentifier. Each _read replaces value with the result of
 * InvalidIdentifierHelper.read, and _write sends the current value, which may be null.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidIdentifierHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidIdentifier value = null;

  public InvalidIdentifierHolder ()
  {
  }

  public InvalidIdentifierHolder (InvalidIdentifier initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidIdentifierHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidIdentifierHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidIdentifierHelper.type ();
  }

}
