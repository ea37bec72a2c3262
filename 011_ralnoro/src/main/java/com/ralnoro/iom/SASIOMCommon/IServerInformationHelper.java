/*
 * Converts IServerInformation object references to and from CORBA streams and Any values, and
 * narrows generic CORBA objects to that interface. read and the public narrow both go through the
 * private narrow. type() builds the interface TypeCode once from the shared singleton ORB and
 * caches it; insert and extract use it to label and check Any contents.
 */
package com.ralnoro.iom.SASIOMCommon;

abstract public class IServerInformationHelper
{
  public static IServerInformation narrow(org.omg.CORBA.Object that) {
    return narrow(that, false);
  }

  public static IServerInformation read(org.omg.CORBA.portable.InputStream in) {
    return narrow(in.read_Object(), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IServerInformation that) {
    out.write_Object(that);
  }

  public static void insert(org.omg.CORBA.Any any, IServerInformation that) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    // The reference is written to a scratch stream and read back, so the Any ends up holding it
    // under this interface's TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static IServerInformation extract(org.omg.CORBA.Any any) {
    // An Any carrying any other type, for example a string, is rejected before anything is read.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  /**
   * Synchronized so that concurrent first calls create and store only one cached TypeCode.
   */
  public static synchronized org.omg.CORBA.TypeCode type() {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "IServerInformation");
    return _type;
  }

  public static String id() {
    return "DCE:c417a083-3c57-48cb-a506-778c2bbf33ee:0";
  }

  /**
   * read passes isa=true, so a reference from a stream is wrapped without a remote _is_a query.
   * The public narrow passes false and returns null when the object denies being this type. A
   * local implementation is returned as is.
   */
  private static IServerInformation narrow(org.omg.CORBA.Object that, boolean isa) {
    if (that == null) {
      return null;
    } else if (that instanceof IServerInformation) {
      return (IServerInformation)that;
    } else if (!isa && !that._is_a(id())) {
      return null;
    } else {
      _portable_stub_IServerInformation stub = new _portable_stub_IServerInformation();
      // The new stub reuses the incoming reference's delegate, so it talks to the same remote
      // object.
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
      return stub;
    }
  }

  private static org.omg.CORBA.ORB _orb() {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }

  private static org.omg.CORBA.TypeCode _type = null;
}
