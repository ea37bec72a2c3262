/*
 * Wraps an InvalidTreeOp for CORBA out and inout parameters, and hands all marshalling to
 * InvalidTreeOpHelper.
 */
package com.ralnoro.iom.SASMDX;

/**
* The Tree Operation is not valid
*/
public final class InvalidTreeOpHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidTreeOp value = null;

  public InvalidTreeOpHolder ()
  {
  }

  public InvalidTreeOpHolder (InvalidTreeOp initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces any earlier value with a fresh object decoded from the stream, so the previous
    // reference is dropped.
    value = InvalidTreeOpHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidTreeOpHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidTreeOpHelper.type ();
  }

}
