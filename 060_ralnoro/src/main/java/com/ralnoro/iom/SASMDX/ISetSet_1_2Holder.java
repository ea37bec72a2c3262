/*
 * A Streamable wrapper that lets an ISetSet_1_2 reference travel as an out or inout argument.
 * Marshalling, unmarshalling and the type code all come from ISetSet_1_2Helper.
 */
package com.ralnoro.iom.SASMDX;

public final class ISetSet_1_2Holder implements org.omg.CORBA.portable.Streamable
{
  public ISetSet_1_2 value = null;

  public ISetSet_1_2Holder ()
  {
  }

  public ISetSet_1_2Holder (ISetSet_1_2 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ISetSet_1_2Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ISetSet_1_2Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ISetSet_1_2Helper.type ();
  }

}
