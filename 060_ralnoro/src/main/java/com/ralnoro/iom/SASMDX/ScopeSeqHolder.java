/*
 * Wraps an array of Scope values so the sequence can pass as one CORBA out or inout argument;
 * ScopeSeqHelper encodes, decodes and types it.
 */
package com.ralnoro.iom.SASMDX;

public final class ScopeSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public Scope value[] = null;

  public ScopeSeqHolder ()
  {
  }

  public ScopeSeqHolder (Scope[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ScopeSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ScopeSeqHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ScopeSeqHelper.type ();
  }

}
