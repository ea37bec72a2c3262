/*
 * Wraps one StructType as a CORBA Streamable for out and inout parameters, delegating reading,
 * writing and TypeCode lookup to StructTypeHelper.
 */
package com.ralnoro.iom.SASMDX;

/**
* Axes Types for PROPERTIES Clause
*/
public final class StructTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null and is filled by a constructor argument, a caller or _read.
   */
  public StructType value = null;

  public StructTypeHolder ()
  {
  }

  public StructTypeHolder (StructType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = StructTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    StructTypeHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return StructTypeHelper.type ();
  }

}
