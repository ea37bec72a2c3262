/*
 * Converts InvalidSignature exceptions to and from CORBA streams and Any values, using one type
 * code built from the shared singleton ORB. write emits the repository id followed by the msg
 * string; read expects the same order and checks the id first. insert and extract wrap the stream
 * calls around an Any.
 */
package com.ralnoro.iom.SASDIJ;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class InvalidSignatureHelper
{
  /**
   * Filled in once by type() and reused afterwards; null until the first call.
   */
  private static TypeCode _type = null;

  private static ORB _orb()
  {
    return ORBBase.getSingletonORB();
  }

  public static void insert(Any a, InvalidSignature s)
  {
    OutputStream out = a.create_output_stream();
    write(out, s);
    // The Any is filled by reading back exactly what write produced, tagged with this exception's
    // type code.
    a.read_value(out.create_input_stream(), type());
  }

  public static InvalidSignature extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  /**
   * Synchronized, so concurrent first calls build the type code only once; it describes one string
   * member named msg.
   */
  public static synchronized TypeCode type()
  {
    if (_type == null)
    {
      StructMember[] members = new StructMember[1];
      members[0] = new StructMember("msg", _orb().get_primitive_tc(
        TCKind.tk_string), null);

      _type = _orb().create_exception_tc(id(), "InvalidSignature", members);
    }
    return _type;
  }

  public static String id()
  {
    return "DCE:ba39bd47-eb02-4db4-a4d6-e468eb5a0985:0";
  }

  public static InvalidSignature read(InputStream in)
  {
    InvalidSignature s = null;

    String id = in.read_string();
    // A stream whose leading id differs from id() is rejected with MARSHAL before msg is read.
    if (!id.equals(id()))
      throw new MARSHAL("Mismatched repository id");
    s = new InvalidSignature();
    s.msg = in.read_string();
    return s;
  }

  public static void write(OutputStream out, InvalidSignature s)
  {
    out.write_string(id());
    out.write_string(s.msg);
  }
}
