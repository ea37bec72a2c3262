/*
 * Keeps one iomReconnectDisabled in value so it can be read and written as a Streamable. All three
 * operations forward to iomReconnectDisabledHelper, and _read replaces whatever value held.
 */
package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

import org.omg.CORBA.portable.Streamable;

public final class iomReconnectDisabledHolder implements Streamable
{
  public iomReconnectDisabled value;

  public iomReconnectDisabledHolder()
  {
  }

  public iomReconnectDisabledHolder(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = iomReconnectDisabledHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    iomReconnectDisabledHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return iomReconnectDisabledHelper.type();
  }
}
