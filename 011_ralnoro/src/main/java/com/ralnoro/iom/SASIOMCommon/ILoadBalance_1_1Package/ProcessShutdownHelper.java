/*
 * Converts the ProcessShutdown exception, which carries a single msg string, between its Java
 * object and its CORBA stream form. The stream layout is the repository id followed by msg: write
 * emits it and read consumes it in that order. insert serializes into the Any and attaches the
 * cached TypeCode. extract refuses any Any whose TypeCode differs before reading it back.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

public abstract class ProcessShutdownHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }
  public static ProcessShutdown read(org.omg.CORBA.portable.InputStream in)
  {
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    ProcessShutdown  result = new ProcessShutdown ();
    result.msg = in.read_string();
    return result;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, ProcessShutdown s)
  {
    out.write_string(id());
    out.write_string(s.msg);
  }
  public static void insert(org.omg.CORBA.Any any, ProcessShutdown s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }
  public static ProcessShutdown extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public synchronized static org.omg.CORBA.TypeCode type()
  {
    // The TypeCode is built on the first call and kept in _type. Because type() is synchronized,
    // threads racing on that first call all get one shared instance.
    if (_type == null)
    { org.omg.CORBA.StructMember[] _sm = new org.omg.CORBA.StructMember[1];
      _sm[0] = new org.omg.CORBA.StructMember("msg",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
      _type = _orb().create_exception_tc(id(),"ProcessShutdown",_sm);
    }
    return _type;
  }
  public static String id()
  {
    return "DCE:94ffcae4-b10d-41b6-864b-0f89a515be74:0";
  }
}
