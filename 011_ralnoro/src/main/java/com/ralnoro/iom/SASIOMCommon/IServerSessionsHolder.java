/*
 * Mutable holder for an IServerSessions reference, used for out and inout parameters. All
 * streaming and its TypeCode are delegated to IServerSessionsHelper.
 */
package com.ralnoro.iom.SASIOMCommon;

final public class IServerSessionsHolder
  implements org.omg.CORBA.portable.Streamable
{
  public IServerSessions value;

  public IServerSessionsHolder() {
  }

  public IServerSessionsHolder(IServerSessions that) {
    value = that;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = IServerSessionsHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    IServerSessionsHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IServerSessionsHelper.type();
  }
}
