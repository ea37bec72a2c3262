/*
 * Wraps a NonConsecutiveAxes in a CORBA Streamable so it can be handed back through an out or
 * inout parameter; NonConsecutiveAxesHelper converts it to and from the stream.
 */
package com.ralnoro.iom.SASMDX;

/**
* Axes numbering is not consecutive and unbroken in the slicer
*/
public final class NonConsecutiveAxesHolder implements org.omg.CORBA.portable.Streamable
{
  public NonConsecutiveAxes value = null;

  public NonConsecutiveAxesHolder ()
  {
  }

  public NonConsecutiveAxesHolder (NonConsecutiveAxes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = NonConsecutiveAxesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NonConsecutiveAxesHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    // Delegates to the helper, so the reported type never depends on value.
    return NonConsecutiveAxesHelper.type ();
  }

}
