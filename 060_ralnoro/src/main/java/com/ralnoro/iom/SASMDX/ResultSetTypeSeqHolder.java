/*
 * Carries a ResultSetType array as a single CORBA Streamable so a sequence can be returned through
 * an out or inout parameter; ResultSetTypeSeqHelper handles its encoding.
 */
package com.ralnoro.iom.SASMDX;

public final class ResultSetTypeSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public ResultSetType value[] = null;

  public ResultSetTypeSeqHolder ()
  {
  }

  public ResultSetTypeSeqHolder (ResultSetType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ResultSetTypeSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ResultSetTypeSeqHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ResultSetTypeSeqHelper.type ();
  }

}
