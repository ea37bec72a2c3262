/*
 * Moves the lbNoReconnectPortsAvailable exception between Java and CORBA streams. Its one field,
 * msg, is written after the repository id, and read checks that id before filling msg. insert and
 * extract wrap the same pair of calls around an Any. The exception TypeCode is built lazily from
 * the shared ORB and reused on every later call.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

public abstract class lbNoReconnectPortsAvailableHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }
  public static lbNoReconnectPortsAvailable read(org.omg.CORBA.portable.InputStream in)
  {
    // A mismatched id throws MARSHAL, so msg is only read when the stream really holds this
    // exception.
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    lbNoReconnectPortsAvailable  result = new lbNoReconnectPortsAvailable ();
    result.msg = in.read_string();
    return result;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, lbNoReconnectPortsAvailable s)
  {
    out.write_string(id());
    out.write_string(s.msg);
  }
  public static void insert(org.omg.CORBA.Any any, lbNoReconnectPortsAvailable s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    // read_value loads the bytes just written back into the Any together with type(), so a later
    // extract on the same Any passes its TypeCode check.
    any.read_value(out.create_input_stream(),type());
  }
  public static lbNoReconnectPortsAvailable extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public synchronized static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    { org.omg.CORBA.StructMember[] _sm = new org.omg.CORBA.StructMember[1];
      _sm[0] = new org.omg.CORBA.StructMember("msg",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
      _type = _orb().create_exception_tc(id(),"lbNoReconnectPortsAvailable",_sm);
    }
    return _type;
  }
  public static String id()
  {
    return "DCE:11214047-3785-4a30-9c5f-b738f77f1487:0";
  }
}
