/*
 * Carries a StructType array as one CORBA Streamable so a sequence can act as an out or inout
 * argument, with StructTypeSeqHelper doing the stream work.
 */
package com.ralnoro.iom.SASMDX;

public final class StructTypeSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public StructType value[] = null;

  public StructTypeSeqHolder ()
  {
  }

  public StructTypeSeqHolder (StructType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = StructTypeSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    StructTypeSeqHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return StructTypeSeqHelper.type ();
  }

}
