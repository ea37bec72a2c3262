/*
 * Box for an InvalidPropertyMask that an ORB can stream both ways. Reading sets the public field
 * from InvalidPropertyMaskHelper, and writing sends that field through the same helper.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

public final class InvalidPropertyMaskHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null unless set by the one-argument constructor or by _read after a call.
   */
  public com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidPropertyMask value = null;

  public InvalidPropertyMaskHolder ()
  {
  }

  public InvalidPropertyMaskHolder (com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidPropertyMask initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidPropertyMaskHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidPropertyMaskHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidPropertyMaskHelper.type ();
  }

}
