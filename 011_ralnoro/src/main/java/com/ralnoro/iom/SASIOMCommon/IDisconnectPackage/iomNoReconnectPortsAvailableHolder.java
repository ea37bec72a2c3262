/*
 * Carries one iomNoReconnectPortsAvailable in the mutable value field so that CORBA can treat it
 * as a Streamable. _read overwrites value, and _write and _type pass value and the typecode lookup
 * to iomNoReconnectPortsAvailableHelper.
 */
package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

import org.omg.CORBA.portable.Streamable;

public final class iomNoReconnectPortsAvailableHolder implements Streamable
{
  public iomNoReconnectPortsAvailable value;

  public iomNoReconnectPortsAvailableHolder()
  {
  }

  public iomNoReconnectPortsAvailableHolder(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = iomNoReconnectPortsAvailableHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    iomNoReconnectPortsAvailableHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return iomNoReconnectPortsAvailableHelper.type();
  }
}
