/*
 * Encodes and decodes the jnlNotAvail exception, which has one msg string, for CORBA streams and
 * Any values. The stream form is the repository id and then msg, and read rejects any other id
 * with MARSHAL. insert and extract reuse write and read. type() lazily creates and caches the
 * TypeCode through the shared ORB.
 */
package com.ralnoro.iom.SASIOMCommon.IServerAdminPackage;

public abstract class jnlNotAvailHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }
  public static jnlNotAvail read(org.omg.CORBA.portable.InputStream in)
  {
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    jnlNotAvail  result = new jnlNotAvail ();
    result.msg = in.read_string();
    return result;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, jnlNotAvail s)
  {
    out.write_string(id());
    out.write_string(s.msg);
  }
  public static void insert(org.omg.CORBA.Any any, jnlNotAvail s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }
  public static jnlNotAvail extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public synchronized static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    { org.omg.CORBA.StructMember[] _sm = new org.omg.CORBA.StructMember[1];
      // Describes an exception with one member, msg, of the primitive string kind, registered
      // under id() with the name jnlNotAvail.
      _sm[0] = new org.omg.CORBA.StructMember("msg",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
      _type = _orb().create_exception_tc(id(),"jnlNotAvail",_sm);
    }
    return _type;
  }
  public static String id()
  {
    return "DCE:c3ec50b4-f58b-11d5-87bb-00c04f35b280:0";
  }
}
