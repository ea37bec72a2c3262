/*
 * Lets an InvalidCellRange travel as a CORBA out or inout parameter by holding it in a public
 * field. The read, write and type calls all go to InvalidCellRangeHelper.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

public final class InvalidCellRangeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; callers read the result from this field after a call fills it.
   */
  public com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellRange value = null;

  public InvalidCellRangeHolder ()
  {
  }

  public InvalidCellRangeHolder (com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellRange initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellRangeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellRangeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellRangeHelper.type ();
  }

}
