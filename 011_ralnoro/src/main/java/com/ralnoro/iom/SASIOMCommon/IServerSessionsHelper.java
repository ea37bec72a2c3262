/*
 * Handles IServerSessions references for CORBA marshalling: reading and writing them on streams,
 * storing them in and taking them from Any values, and narrowing generic objects. The public
 * narrow and read share a private narrow that differs only in whether it asks the remote object
 * _is_a. The TypeCode is built once from the singleton ORB and cached for insert and extract.
 */
package com.ralnoro.iom.SASIOMCommon;

abstract public class IServerSessionsHelper
{
  public static IServerSessions narrow(org.omg.CORBA.Object that) {
    return narrow(that, false);
  }

  public static IServerSessions read(org.omg.CORBA.portable.InputStream in) {
    return narrow(in.read_Object(), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IServerSessions that) {
    out.write_Object(that);
  }

  /**
   * Writing to a scratch stream and reading it back leaves the Any holding the reference, tagged
   * with this interface's TypeCode.
   */
  public static void insert(org.omg.CORBA.Any any, IServerSessions that) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  /**
   * A mismatched Any TypeCode raises BAD_TYPECODE instead of attempting to read.
   */
  public static IServerSessions extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  /**
   * Synchronized so that only one TypeCode is cached even under concurrent first use.
   */
  public static synchronized org.omg.CORBA.TypeCode type() {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "IServerSessions");
    return _type;
  }

  public static String id() {
    return "DCE:6d685b3d-3524-4b54-9f21-9dd093da2e60:0";
  }

  /**
   * With isa=false, as from the public narrow, an object whose _is_a answers false gives null.
   * read passes true and wraps without asking. Null input returns null.
   */
  private static IServerSessions narrow(org.omg.CORBA.Object that, boolean isa) {
    if (that == null) {
      return null;
    } else if (that instanceof IServerSessions) {
      return (IServerSessions)that;
    } else if (!isa && !that._is_a(id())) {
      return null;
    } else {
      _portable_stub_IServerSessions stub = new _portable_stub_IServerSessions();
      // The stub shares the incoming reference's delegate, so calls reach the same remote object.
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
      return stub;
    }
  }

  private static org.omg.CORBA.ORB _orb() {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }

  private static org.omg.CORBA.TypeCode _type = null;
}
