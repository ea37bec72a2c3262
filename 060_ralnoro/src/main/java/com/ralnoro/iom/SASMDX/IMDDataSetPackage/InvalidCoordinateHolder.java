/*
 * Holds one InvalidCoordinate for by-reference CORBA passing. The Streamable methods _read, _write
 * and _type each give the work to InvalidCoordinateHelper and only move the value into or out of
 * the public field.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

public final class InvalidCoordinateHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinate value = null;

  public InvalidCoordinateHolder ()
  {
  }

  public InvalidCoordinateHolder (com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinate initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Marshals the current field value as is, without checking it first.
    com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinateHelper.type ();
  }

}
