/*
 * Carries one InvalidMaxTupleBound through CORBA out and inout arguments. Its Streamable methods
 * fill the public field from a stream, write that field out, or report the type, each through
 * InvalidMaxTupleBoundHelper.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

public final class InvalidMaxTupleBoundHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidMaxTupleBound value = null;

  public InvalidMaxTupleBoundHolder ()
  {
  }

  public InvalidMaxTupleBoundHolder (com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidMaxTupleBound initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidMaxTupleBoundHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidMaxTupleBoundHelper.write (o, value);
  }

  /**
   * The TypeCode comes from the helper, so the holder and helper describe the same type.
   */
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidMaxTupleBoundHelper.type ();
  }

}
