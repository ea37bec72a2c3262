/*
 * Holds an array of PropType values so the whole sequence can travel as one CORBA out or inout
 * argument, encoded and decoded by PropTypeSeqHelper.
 */
package com.ralnoro.iom.SASMDX;

public final class PropTypeSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public PropType value[] = null;

  public PropTypeSeqHolder ()
  {
  }

  public PropTypeSeqHolder (PropType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PropTypeSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PropTypeSeqHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PropTypeSeqHelper.type ();
  }

}
