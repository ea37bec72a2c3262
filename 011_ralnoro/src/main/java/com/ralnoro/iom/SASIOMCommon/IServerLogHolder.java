/*
 * Wraps an IServerLog reference for out or inout parameter passing. Its read, write and type calls
 * go to IServerLogHelper.
 */
package com.ralnoro.iom.SASIOMCommon;

final public class IServerLogHolder
  implements org.omg.CORBA.portable.Streamable
{
  public IServerLog value;

  public IServerLogHolder() {
  }

  public IServerLogHolder(IServerLog that) {
    value = that;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = IServerLogHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    IServerLogHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IServerLogHelper.type();
  }
}
