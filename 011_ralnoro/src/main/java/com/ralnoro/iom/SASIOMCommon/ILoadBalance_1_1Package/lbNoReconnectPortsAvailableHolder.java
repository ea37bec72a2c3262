/*
 * Carries an lbNoReconnectPortsAvailable in the field value as a CORBA Streamable, and delegates
 * all stream and TypeCode work to lbNoReconnectPortsAvailableHelper.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

public final class lbNoReconnectPortsAvailableHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null after the no-argument constructor until _read or a direct assignment sets it.
   */
  public lbNoReconnectPortsAvailable value;
  public lbNoReconnectPortsAvailableHolder()
  {
  }
  public lbNoReconnectPortsAvailableHolder(lbNoReconnectPortsAvailable value)
  {
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    value = lbNoReconnectPortsAvailableHelper.read(input);
  }
  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    lbNoReconnectPortsAvailableHelper.write(output,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return lbNoReconnectPortsAvailableHelper.type();
  }
}
