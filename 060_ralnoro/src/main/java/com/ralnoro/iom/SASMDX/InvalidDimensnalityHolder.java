/*
 * A Streamable wrapper for a single InvalidDimensnality value, used for out or inout passing. All
 * stream encoding, decoding and type lookup come from InvalidDimensnalityHelper.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidDimensnalityHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidDimensnality value = null;

  public InvalidDimensnalityHolder ()
  {
  }

  public InvalidDimensnalityHolder (InvalidDimensnality initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidDimensnalityHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidDimensnalityHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidDimensnalityHelper.type ();
  }

}
