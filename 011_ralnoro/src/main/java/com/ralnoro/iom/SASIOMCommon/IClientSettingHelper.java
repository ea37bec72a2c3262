package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper: IClientSetting
 */
public abstract class IClientSettingHelper
{

  /**
   * Get type from orb
   */
  public static synchronized TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "IClientSetting");
    }
    return _type;
  }

  /**
   * Get repository id
   */
  public static String id()
  {
    return "DCE:98e8fa8f-c71b-4132-803e-344f257be8e8:0";
  }

  /**
   * Narrow CORBA::Object to IClientSetting
   */
  public static IClientSetting narrow(org.omg.CORBA.Object obj)
  {
    // The public form always checks the type with _is_a, which may need a call to the remote
    // object. A mismatch returns null rather than throwing.
    return narrow(obj, false);
  }

  /**
   * Narrow CORBA::Object to IClientSetting, skipping the type check when is_a is set
   */
  private static IClientSetting narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // Order matters here. Null passes through, and a local IClientSetting is returned as is. Only
    // otherwise is a new stub built that shares the original delegate, so both refer to the same
    // remote object.
    if (obj == null)
      return null;
    else if (obj instanceof IClientSetting)
      return (IClientSetting) obj;
    else if (!is_a && !obj._is_a(id()))
      return null;
    else
    {
       _portable_stub_IClientSetting stub = new _portable_stub_IClientSetting();
       ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
       return stub;
    }
  }

  /**
   * Read object from stream
   */
  public static IClientSetting read(InputStream istream)
  {
    // A reference read from a stream is taken to be an IClientSetting, so the _is_a check is
    // skipped.
    return narrow(istream.read_Object(), true);
  }

  /**
   * Write object to stream
   */
  public static void write(OutputStream ostream, IClientSetting value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  /**
   * Insert instance to Any
   * @param any Any
   * @Param value type
   */
  public static void insert(Any any, IClientSetting value)
  {
    OutputStream out = any.create_output_stream();
    write(out, value);
    // The value is marshalled and read back so the Any holds it in stream form, tagged with this
    // TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  /**
   * Extract instance from Any
   * @param any Any
   * @return type
   */
  public static IClientSetting extract(Any any)
  {
    // Extraction needs an exact TypeCode match. Anything else raises BAD_TYPECODE.
    if (!any.type().equal(type()))
      throw(new BAD_TYPECODE());
    return read(any.create_input_stream());
  }

  /**
   * TypeCode
   */
  private static TypeCode _type = null;

  /**
   * Get ORB reference
   */
  private static ORB _orb()
  {
    return ORBBase.getSingletonORB();
  }

}
