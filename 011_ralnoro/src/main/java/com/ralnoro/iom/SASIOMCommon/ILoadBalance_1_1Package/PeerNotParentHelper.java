/*
 * Marshals the PeerNotParent exception, whose only field is the string msg, to and from CORBA
 * streams and Any values. write puts the repository id from id() and then msg on the stream, and
 * read expects that same order. insert and extract go through write and read, tagging or checking
 * the Any with the TypeCode that type() builds from the shared ORB.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

public abstract class PeerNotParentHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }
  public static PeerNotParent read(org.omg.CORBA.portable.InputStream in)
  {
    // The leading string must equal id(), or MARSHAL is thrown before msg is read, so a stream
    // carrying a different exception is rejected here.
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    PeerNotParent  result = new PeerNotParent ();
    result.msg = in.read_string();
    return result;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, PeerNotParent s)
  {
    out.write_string(id());
    out.write_string(s.msg);
  }
  public static void insert(org.omg.CORBA.Any any, PeerNotParent s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }
  public static PeerNotParent extract(org.omg.CORBA.Any any)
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
      _type = _orb().create_exception_tc(id(),"PeerNotParent",_sm);
    }
    return _type;
  }
  public static String id()
  {
    return "DCE:ac4797ee-db89-4a0a-9897-cc9712adf9fb:0";
  }
}
