/*
 * Makes a NoSuchSession usable as a CORBA out or inout argument by wrapping it in a Streamable
 * whose stream work goes to NoSuchSessionHelper.
 */
package com.ralnoro.iom.SASMDX;

/**
* The session could not be found for the given session ID
*/
public final class NoSuchSessionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Public, so callers can set it before an inout call and read it after _read has filled it.
   */
  public NoSuchSession value = null;

  public NoSuchSessionHolder ()
  {
  }

  public NoSuchSessionHolder (NoSuchSession initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = NoSuchSessionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NoSuchSessionHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return NoSuchSessionHelper.type ();
  }

}
