/*
 * Keeps one InvalidAxisNumber in a public field so CORBA code can pass it as an out or inout
 * argument. The Streamable methods give reading, writing and type lookup to
 * InvalidAxisNumberHelper.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

public final class InvalidAxisNumberHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor argument or _read supplies a value; _write sends whatever is
   * here.
   */
  public com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumber value = null;

  public InvalidAxisNumberHolder ()
  {
  }

  public InvalidAxisNumberHolder (com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumber initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumberHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumberHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumberHelper.type ();
  }

}
