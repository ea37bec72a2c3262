/*
 * Moves IServerLog references between CORBA streams, Any values and narrowed stubs. Both read and
 * the public narrow use the private narrow, with different isa flags. The interface TypeCode is
 * created lazily from the singleton ORB, cached in a static field, and used to label Anys on
 * insert and to check them on extract.
 */
package com.ralnoro.iom.SASIOMCommon;

abstract public class IServerLogHelper
{
  public static IServerLog narrow(org.omg.CORBA.Object that) {
    return narrow(that, false);
  }

  public static IServerLog read(org.omg.CORBA.portable.InputStream in) {
    return narrow(in.read_Object(), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IServerLog that) {
    out.write_Object(that);
  }

  public static void insert(org.omg.CORBA.Any any, IServerLog that) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    // Round-trips the reference through a scratch stream so the Any stores it under this
    // interface's TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static IServerLog extract(org.omg.CORBA.Any any) {
    // An Any of a different type is refused with BAD_TYPECODE before its stream is opened.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  /**
   * Synchronized lazy initialisation, so racing first callers share one TypeCode.
   */
  public static synchronized org.omg.CORBA.TypeCode type() {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "IServerLog");
    return _type;
  }

  public static String id() {
    return "DCE:cdf8f021-953b-490f-b76a-99abf994ab48:0";
  }

  /**
   * Returns null for a null reference. A local IServerLog is returned unchanged. When isa is
   * false, an object failing the remote _is_a check also yields null. Otherwise a fresh stub is
   * bound to the same delegate.
   */
  private static IServerLog narrow(org.omg.CORBA.Object that, boolean isa) {
    if (that == null) {
      return null;
    } else if (that instanceof IServerLog) {
      return (IServerLog)that;
    } else if (!isa && !that._is_a(id())) {
      return null;
    } else {
      _portable_stub_IServerLog stub = new _portable_stub_IServerLog();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
      return stub;
    }
  }

  private static org.omg.CORBA.ORB _orb() {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }

  private static org.omg.CORBA.TypeCode _type = null;
}
