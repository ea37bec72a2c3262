/*
 * A Streamable holder for a single InvalidNumLvl. Reading, writing and type lookup all pass
 * through InvalidNumLvlHelper.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidNumLvlHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidNumLvl value = null;

  public InvalidNumLvlHolder ()
  {
  }

  public InvalidNumLvlHolder (InvalidNumLvl initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidNumLvlHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidNumLvlHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidNumLvlHelper.type ();
  }

}
