/*
 * Carries a whole array of MemType values as one CORBA Streamable, so a sequence can be an out or
 * inout argument; MemTypeSeqHelper reads and writes it.
 */
package com.ralnoro.iom.SASMDX;

public final class MemTypeSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public MemType value[] = null;

  public MemTypeSeqHolder ()
  {
  }

  public MemTypeSeqHolder (MemType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MemTypeSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MemTypeSeqHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MemTypeSeqHelper.type ();
  }

}
