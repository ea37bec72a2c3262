/*
 * Turns the jnlRecNotExist exception, holding one msg string, into CORBA stream data and back.
 * write and read agree on the order of repository id and then msg, and read throws MARSHAL on a
 * wrong id. insert and extract use the same two methods with an Any, and check against a TypeCode
 * that type() builds once.
 */
package com.ralnoro.iom.SASIOMCommon.IServerAdminPackage;

public abstract class jnlRecNotExistHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }
  public static jnlRecNotExist read(org.omg.CORBA.portable.InputStream in)
  {
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    jnlRecNotExist  result = new jnlRecNotExist ();
    result.msg = in.read_string();
    return result;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, jnlRecNotExist s)
  {
    // The id must be written first, because read consumes and compares it before it looks for msg.
    out.write_string(id());
    out.write_string(s.msg);
  }
  public static void insert(org.omg.CORBA.Any any, jnlRecNotExist s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }
  public static jnlRecNotExist extract(org.omg.CORBA.Any any)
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
      _type = _orb().create_exception_tc(id(),"jnlRecNotExist",_sm);
    }
    return _type;
  }
  public static String id()
  {
    return "DCE:be519924-0507-11d6-87bd-00c04f35b280:0";
  }
}
