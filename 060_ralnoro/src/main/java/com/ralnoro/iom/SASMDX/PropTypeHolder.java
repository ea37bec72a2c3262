/*
 * Carries one PropType value as a CORBA Streamable, letting it act as an out or inout parameter;
 * PropTypeHelper handles the stream form.
 */
package com.ralnoro.iom.SASMDX;

/**
* Types of member properties
*/
public final class PropTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor, a caller or _read.
   */
  public PropType value = null;

  public PropTypeHolder ()
  {
  }

  public PropTypeHolder (PropType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PropTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PropTypeHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PropTypeHelper.type ();
  }

}
