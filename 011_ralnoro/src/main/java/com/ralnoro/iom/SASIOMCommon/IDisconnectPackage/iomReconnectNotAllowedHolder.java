/*
 * Holds one iomReconnectNotAllowed in value so it can be marshalled as a Streamable. _read
 * replaces value from the stream, and _write and _type go through iomReconnectNotAllowedHelper.
 */
package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

import org.omg.CORBA.portable.Streamable;

public final class iomReconnectNotAllowedHolder implements Streamable
{
  public iomReconnectNotAllowed value;

  public iomReconnectNotAllowedHolder()
  {
  }

  public iomReconnectNotAllowedHolder(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = iomReconnectNotAllowedHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    iomReconnectNotAllowedHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return iomReconnectNotAllowedHelper.type();
  }
}
