/*
 * Lets an MDXRTExecutionError travel as a CORBA out or inout argument, with
 * MDXRTExecutionErrorHelper turning it into and out of stream data.
 */
package com.ralnoro.iom.SASMDX;

/**
* Indicates an error while executing an MDX statement at runtime.
*/
public final class MDXRTExecutionErrorHolder implements org.omg.CORBA.portable.Streamable
{
  public MDXRTExecutionError value = null;

  public MDXRTExecutionErrorHolder ()
  {
  }

  public MDXRTExecutionErrorHolder (MDXRTExecutionError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MDXRTExecutionErrorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MDXRTExecutionErrorHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    // Reports the helper's TypeCode, which does not depend on value, so it works even while value
    // is null.
    return MDXRTExecutionErrorHelper.type ();
  }

}
