/*
 * Carries one InvalidAllTreeOp value through CORBA streams as an out or inout argument. Each _read
 * overwrites value, and InvalidAllTreeOpHelper supplies the encoding and type code.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidAllTreeOpHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidAllTreeOp value = null;

  public InvalidAllTreeOpHolder ()
  {
  }

  public InvalidAllTreeOpHolder (InvalidAllTreeOp initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidAllTreeOpHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidAllTreeOpHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidAllTreeOpHelper.type ();
  }

}
