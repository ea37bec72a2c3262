/*
 * Holds an InvalidOptionName so CORBA code can hand it back through an out argument. All stream
 * and type work is passed to InvalidOptionNameHelper; the holder only keeps the reference.
 */
package com.ralnoro.iom.SASMDX.IMDXAdminPackage;

public final class InvalidOptionNameHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName value = null;

  public InvalidOptionNameHolder ()
  {
  }

  public InvalidOptionNameHolder (com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites the field with the helper's decoded result each time it is called.
    value = com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionNameHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionNameHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionNameHelper.type ();
  }

}
