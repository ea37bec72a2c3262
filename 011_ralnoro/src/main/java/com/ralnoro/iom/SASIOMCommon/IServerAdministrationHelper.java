/*
 * Converts generic CORBA references, stream contents and Any contents to and from the
 * IServerAdministration type, using one process-wide ORB for TypeCodes. The public narrow checks
 * the remote type with _is_a before wrapping a reference in a portable stub, while read skips that
 * check. insert and extract round-trip the reference through an Any whose TypeCode must equal
 * type().
 */
package com.ralnoro.iom.SASIOMCommon;

abstract public class IServerAdministrationHelper {
  public static IServerAdministration narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  public static IServerAdministration read(org.omg.CORBA.portable.InputStream is) {
    return narrow(is.read_Object(), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, IServerAdministration val) {
    os.write_Object(val);
  }

  public static void insert(org.omg.CORBA.Any a, IServerAdministration val) {
    org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
    write(os, val);
    a.read_value(os.create_input_stream(), type());
  }

  public static IServerAdministration extract(org.omg.CORBA.Any a) {
    // An Any holding any other type is rejected with BAD_TYPECODE instead of having its stream
    // misread.
    if(!a.type().equal(type())){
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Builds the interface TypeCode once and caches it; the method is synchronized so concurrent
   * first calls create only one.
   */
  public static synchronized org.omg.CORBA.TypeCode type() {
    if(_type == null) {
      _type = _orb().create_interface_tc(id(),"IServerAdministration");
    }
    return _type;
  }

  public static String id() {
    return "DCE:02f3f6a4-dcf5-4463-9a52-763876e98d4b:0";
  }

  private static org.omg.CORBA.ORB _orb() {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }

  /**
   * Returns null for a null reference or when _is_a reports another type. A reference that already
   * implements the interface is simply cast. Otherwise a new stub takes over the original object's
   * delegate, so both address the same remote object.
   */
  private static IServerAdministration narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if(obj == null) {
      return null;
    }
    if(obj instanceof IServerAdministration) {
      return (IServerAdministration)obj;
    }
    if(is_a || obj._is_a(id())) {
      _portable_stub_IServerAdministration stub =
        new _portable_stub_IServerAdministration();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
    else {
      return null;
    }
  }

}
