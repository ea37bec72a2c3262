/*
 * Wraps one iomDisableFailed in the public value field so it can travel as a Streamable. _read
 * replaces value from a stream, while _write and _type delegate to iomDisableFailedHelper.
 */
package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

import org.omg.CORBA.portable.Streamable;

public final class iomDisableFailedHolder implements Streamable
{
  public iomDisableFailed value;

  public iomDisableFailedHolder()
  {
  }

  public iomDisableFailedHolder(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = iomDisableFailedHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    iomDisableFailedHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return iomDisableFailedHelper.type();
  }
}
