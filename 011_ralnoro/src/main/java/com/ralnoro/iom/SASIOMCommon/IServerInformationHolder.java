/*
 * Holds a mutable IServerInformation reference so it can be passed as an out or inout parameter.
 * Streaming and the TypeCode are delegated to IServerInformationHelper.
 */
package com.ralnoro.iom.SASIOMCommon;

final public class IServerInformationHolder
  implements org.omg.CORBA.portable.Streamable
{
  public IServerInformation value;

  public IServerInformationHolder() {
  }

  public IServerInformationHolder(IServerInformation that) {
    value = that;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = IServerInformationHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    IServerInformationHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IServerInformationHelper.type();
  }
}
