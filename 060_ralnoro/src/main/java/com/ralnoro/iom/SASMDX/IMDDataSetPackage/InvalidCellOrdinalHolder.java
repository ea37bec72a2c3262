/*
 * Mutable box around one InvalidCellOrdinal that an ORB can fill or send through the Streamable
 * methods. Each of those methods only calls the matching InvalidCellOrdinalHelper method.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

public final class InvalidCellOrdinalHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinal value = null;

  public InvalidCellOrdinalHolder ()
  {
  }

  public InvalidCellOrdinalHolder (com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinal initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held value with the one the helper decodes, and drops any earlier reference.
    value = com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinalHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinalHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinalHelper.type ();
  }

}
