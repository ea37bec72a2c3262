/*
 * Holds one Scope value for CORBA out and inout parameters, with ScopeHelper reading it, writing
 * it and reporting its TypeCode; the holder keeps no other state.
 */
package com.ralnoro.iom.SASMDX;

/**
* Scope of formulas
*/
public final class ScopeHolder implements org.omg.CORBA.portable.Streamable
{
  public Scope value = null;

  public ScopeHolder ()
  {
  }

  public ScopeHolder (Scope initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ScopeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ScopeHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ScopeHelper.type ();
  }

}
