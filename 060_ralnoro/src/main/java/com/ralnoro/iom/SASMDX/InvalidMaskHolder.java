/*
 * A Streamable holder carrying one InvalidMask value. InvalidMaskHelper reads it from a stream,
 * writes it back, and reports its type code.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidMaskHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidMask value = null;

  public InvalidMaskHolder ()
  {
  }

  public InvalidMaskHolder (InvalidMask initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidMaskHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidMaskHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidMaskHelper.type ();
  }

}
