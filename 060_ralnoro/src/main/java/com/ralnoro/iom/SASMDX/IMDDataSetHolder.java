/*
 * Wraps one IMDDataSet reference in a mutable value field so it can be passed as a CORBA out or
 * inout argument. _read, _write and _type all defer to IMDDataSetHelper, and the holder only
 * stores the reference.
 */
package com.ralnoro.iom.SASMDX;

public final class IMDDataSetHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDX.IMDDataSet value = null;

  public IMDDataSetHolder ()
  {
  }

  public IMDDataSetHolder (com.ralnoro.iom.SASMDX.IMDDataSet initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.IMDDataSetHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.IMDDataSetHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDDataSetHelper.type ();
  }

}
