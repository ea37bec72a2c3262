/*
 * Wraps one iomReconnectInvalidTimeout in value for Streamable transport. _read stores a freshly
 * read instance in value, and _write and _type rely on iomReconnectInvalidTimeoutHelper for the
 * stream format and typecode.
 */
package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

import org.omg.CORBA.portable.Streamable;

public final class iomReconnectInvalidTimeoutHolder implements Streamable
{
  public iomReconnectInvalidTimeout value;

  public iomReconnectInvalidTimeoutHolder()
  {
  }

  public iomReconnectInvalidTimeoutHolder(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = iomReconnectInvalidTimeoutHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    iomReconnectInvalidTimeoutHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return iomReconnectInvalidTimeoutHelper.type();
  }
}
