/*
 * Public-field holder for an InvalidFirstTupleBnd, so an ORB can return one through an out
 * parameter. InvalidFirstTupleBndHelper does the stream decoding, encoding and TypeCode lookup.
 */
package com.ralnoro.iom.SASMDX.IMDDataSetPackage;

public final class InvalidFirstTupleBndHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidFirstTupleBnd value = null;

  public InvalidFirstTupleBndHolder ()
  {
  }

  /**
   * Lets a caller supply an inout value up front instead of leaving the field null.
   */
  public InvalidFirstTupleBndHolder (com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidFirstTupleBnd initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidFirstTupleBndHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidFirstTupleBndHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidFirstTupleBndHelper.type ();
  }

}
