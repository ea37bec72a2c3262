/*
 * Wraps one IMDDataSet_1_2 reference in a mutable value field so it can be passed as a CORBA out
 * or inout argument. _read, _write and _type each defer to IMDDataSet_1_2Helper, so the holder
 * only keeps the reference.
 */
package com.ralnoro.iom.SASMDX;

public final class IMDDataSet_1_2Holder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDX.IMDDataSet_1_2 value = null;

  public IMDDataSet_1_2Holder ()
  {
  }

  public IMDDataSet_1_2Holder (com.ralnoro.iom.SASMDX.IMDDataSet_1_2 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.IMDDataSet_1_2Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.IMDDataSet_1_2Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDDataSet_1_2Helper.type ();
  }

}
