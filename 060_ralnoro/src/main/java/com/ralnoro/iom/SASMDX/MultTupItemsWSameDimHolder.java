/*
 * Wraps one MultTupItemsWSameDim so it can pass through CORBA out or inout parameters;
 * MultTupItemsWSameDimHelper does the marshalling and supplies the TypeCode.
 */
package com.ralnoro.iom.SASMDX;

public final class MultTupItemsWSameDimHolder implements org.omg.CORBA.portable.Streamable
{
  public MultTupItemsWSameDim value = null;

  public MultTupItemsWSameDimHolder ()
  {
  }

  public MultTupItemsWSameDimHolder (MultTupItemsWSameDim initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with the object decoded from the stream, whatever it held before.
    value = MultTupItemsWSameDimHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MultTupItemsWSameDimHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MultTupItemsWSameDimHelper.type ();
  }

}
