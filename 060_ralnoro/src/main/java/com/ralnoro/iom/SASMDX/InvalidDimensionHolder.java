/*
 * Holds one InvalidDimension so it can be passed as a CORBA out or inout argument. _read replaces
 * value with whatever InvalidDimensionHelper decodes from the stream.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidDimensionHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidDimension value = null;

  public InvalidDimensionHolder ()
  {
  }

  public InvalidDimensionHolder (InvalidDimension initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidDimensionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidDimensionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidDimensionHelper.type ();
  }

}
