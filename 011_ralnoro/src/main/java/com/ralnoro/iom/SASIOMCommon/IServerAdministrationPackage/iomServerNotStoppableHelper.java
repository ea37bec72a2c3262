/*
 * Encodes and decodes the iomServerNotStoppable exception for CORBA streams and Any values, and
 * supplies its TypeCode. The stream form is the repository id followed by msg, written by write
 * and checked in that order by read. insert and extract pass through write and read, and the Any
 * is tagged with type(), which is built once from the singleton ORB.
 */
package com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage;

import com.ralnoro.iom.orb.ORBBase;

abstract public class iomServerNotStoppableHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
  public static iomServerNotStoppable read(org.omg.CORBA.portable.InputStream in)
  {
      String id = in.read_string();
        // The id must equal this exception's id; otherwise MARSHAL is thrown and msg is left
        // unread.
        if (! id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        iomServerNotStoppable result = new iomServerNotStoppable();
    result.msg = in.read_string();
    return result;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, iomServerNotStoppable value)
  {
    out.write_string(id());
    out.write_string(value.msg);
  }
  public static void insert(org.omg.CORBA.Any a, iomServerNotStoppable value)
  {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, value);
    a.read_value(out.create_input_stream(), type());
  }
  public static iomServerNotStoppable extract(org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode equals this exception's is decoded; others raise BAD_TYPECODE.
    if (!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    // Lazily built and cached; the synchronized method keeps concurrent first callers from
    // building it twice.
    if (_type == null)
    {
      org.omg.CORBA.StructMember members[] =
          new org.omg.CORBA.StructMember[1];
      org.omg.CORBA.TypeCode _tc0 = null;

      _tc0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

      members[0] = new org.omg.CORBA.StructMember("msg", _tc0, null);
      _tc0 = _orb().create_exception_tc(id(),
                                        "iomServerNotStoppable", members);
      _type = _tc0;
    }
    return _type;
  }
  private static org.omg.CORBA.ORB _orb()
  {
    return ORBBase.getSingletonORB();
  }
  public static String id()
  {
    return _id;
  }

  private final static String _id =
    "DCE:169be906-71ed-4e19-ab17-66906995119b:0";
}
