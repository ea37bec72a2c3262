/*
 * Serializes and deserializes the iomReconnectDisabled exception over CORBA streams. On the wire
 * it is the id() string and then msg. read verifies the id, and write produces it. insert and
 * extract wrap those calls for Any values, checking or attaching the exception typecode from
 * type(), which is built on first use from the ORBBase singleton ORB.
 */
package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

public abstract class iomReconnectDisabledHelper
{
  public iomReconnectDisabledHelper()
  {
  }

  public static iomReconnectDisabled read(org.omg.CORBA.portable.InputStream istream)
  {
    // Any leading id other than id() ends the read with MARSHAL, before msg is consumed.
    if (!istream.read_string().equals(id()))
      throw new MARSHAL("Mismatched repository id");

    com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled value = new com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled();
    value.msg = istream.read_string();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled value)
  {
    ostream.write_string(id());
    ostream.write_string(value.msg);
  }

  public static void insert(org.omg.CORBA.Any any, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled value)
  {
    org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
    write(ostream, value);
    // Reading back the written stream installs the value in the Any with this exception's
    // typecode.
    any.read_value(ostream.create_input_stream(), type());
  }

  public static com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * Built only on the first call under the class lock, with msg as the one string member, then
   * cached in _type.
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
      _members[0] = new org.omg.CORBA.StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
      _type = _orb().create_exception_tc(id(), "iomReconnectDisabled", _members);
    }
    return _type;
  }

  public static java.lang.String id()
  {
    return "DCE:9ac703f9-3e92-4785-baec-c22938e535cf:0";
  }

  private static ORB _orb() {
    return ORBBase.getSingletonORB();
  }
}
