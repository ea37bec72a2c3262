/*
 * Carries one InvalidRow value across CORBA streams, so it can be passed as an out or inout
 * argument; _read and _write both hand the work to InvalidRowHelper.
 */
package com.ralnoro.iom.SASMDX;

/**
* The edited row is bad.
*/
public final class InvalidRowHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidRow value = null;

  public InvalidRowHolder ()
  {
  }

  public InvalidRowHolder (InvalidRow initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidRowHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidRowHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidRowHelper.type ();
  }

}
