/*
 * Holds an MDXInternalError so CORBA calls can return it through an out or inout parameter;
 * reading and writing go through MDXInternalErrorHelper.
 */
package com.ralnoro.iom.SASMDX;

/**
* Indicates an internal, unrecoverable error
*/
public final class MDXInternalErrorHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null after the no-argument constructor until _read or a caller assigns it.
   */
  public MDXInternalError value = null;

  public MDXInternalErrorHolder ()
  {
  }

  public MDXInternalErrorHolder (MDXInternalError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MDXInternalErrorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MDXInternalErrorHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MDXInternalErrorHelper.type ();
  }

}
