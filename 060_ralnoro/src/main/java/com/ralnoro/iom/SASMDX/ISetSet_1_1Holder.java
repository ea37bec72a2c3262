/*
 * A Streamable wrapper for passing one ISetSet_1_1 reference as an out or inout argument. Each
 * _read replaces value with what ISetSet_1_1Helper decodes.
 */
package com.ralnoro.iom.SASMDX;

public final class ISetSet_1_1Holder implements org.omg.CORBA.portable.Streamable
{
  public ISetSet_1_1 value = null;

  public ISetSet_1_1Holder ()
  {
  }

  public ISetSet_1_1Holder (ISetSet_1_1 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ISetSet_1_1Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ISetSet_1_1Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ISetSet_1_1Helper.type ();
  }

}
