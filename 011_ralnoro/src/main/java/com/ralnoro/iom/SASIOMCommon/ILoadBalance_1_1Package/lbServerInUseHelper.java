/*
 * Serializes and deserializes the lbServerInUse exception, which has a single msg string. write
 * sends the repository id and then msg, and read verifies the id and then reads msg. insert and
 * extract build on these methods, using a TypeCode that type() creates once from the shared ORB.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

public abstract class lbServerInUseHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }
  public static lbServerInUse read(org.omg.CORBA.portable.InputStream in)
  {
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    lbServerInUse  result = new lbServerInUse ();
    // For example, a stream holding id() and then "busy" yields an lbServerInUse whose msg is
    // "busy".
    result.msg = in.read_string();
    return result;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, lbServerInUse s)
  {
    out.write_string(id());
    out.write_string(s.msg);
  }
  public static void insert(org.omg.CORBA.Any any, lbServerInUse s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }
  public static lbServerInUse extract(org.omg.CORBA.Any any)
  {
    // Throws BAD_TYPECODE rather than reading when the Any holds another type, so the id check
    // inside read acts as a second guard.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public synchronized static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    { org.omg.CORBA.StructMember[] _sm = new org.omg.CORBA.StructMember[1];
      _sm[0] = new org.omg.CORBA.StructMember("msg",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
      _type = _orb().create_exception_tc(id(),"lbServerInUse",_sm);
    }
    return _type;
  }
  public static String id()
  {
    return "DCE:4f97a569-ed42-4d01-bc46-2f0fb73cdf6e:0";
  }
}
