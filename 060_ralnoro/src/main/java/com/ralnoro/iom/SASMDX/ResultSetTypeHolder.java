/*
 * Wraps one ResultSetType in a CORBA Streamable for out and inout parameters; ResultSetTypeHelper
 * reads it, writes it and gives its TypeCode.
 */
package com.ralnoro.iom.SASMDX;

/**
* Types of result sets
*/
public final class ResultSetTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public ResultSetType value = null;

  public ResultSetTypeHolder ()
  {
  }

  /**
   * Keeps the reference passed in rather than a copy.
   */
  public ResultSetTypeHolder (ResultSetType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ResultSetTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ResultSetTypeHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ResultSetTypeHelper.type ();
  }

}
