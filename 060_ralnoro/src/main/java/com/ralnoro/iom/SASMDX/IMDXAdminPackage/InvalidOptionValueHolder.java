/*
 * Mutable wrapper around one InvalidOptionValue for by-reference CORBA passing. The three
 * Streamable methods use InvalidOptionValueHelper to decode, encode and describe the value kept in
 * the public field.
 */
package com.ralnoro.iom.SASMDX.IMDXAdminPackage;

public final class InvalidOptionValueHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue value = null;

  public InvalidOptionValueHolder ()
  {
  }

  public InvalidOptionValueHolder (com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValueHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writes the field as it stands; set it before the ORB marshals an inout argument.
    com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValueHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValueHelper.type ();
  }

}
