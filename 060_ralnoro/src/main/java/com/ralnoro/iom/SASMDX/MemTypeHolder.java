/*
 * Carries a single MemType value as a CORBA Streamable for out and inout parameters, with
 * MemTypeHelper handling its stream form, its decoding and its TypeCode.
 */
package com.ralnoro.iom.SASMDX;

/**
* Types of members
*/
public final class MemTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public MemType value = null;

  public MemTypeHolder ()
  {
  }

  public MemTypeHolder (MemType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MemTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MemTypeHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MemTypeHelper.type ();
  }

}
