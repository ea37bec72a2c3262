/*
 * Puts one iomReplayFailed in value so CORBA can handle it as a Streamable. _read overwrites
 * value, and _write and _type are answered by iomReplayFailedHelper.
 */
package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

import org.omg.CORBA.portable.Streamable;

public final class iomReplayFailedHolder implements Streamable
{
  public iomReplayFailed value;

  public iomReplayFailedHolder()
  {
  }

  public iomReplayFailedHolder(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = iomReplayFailedHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    iomReplayFailedHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return iomReplayFailedHelper.type();
  }
}
