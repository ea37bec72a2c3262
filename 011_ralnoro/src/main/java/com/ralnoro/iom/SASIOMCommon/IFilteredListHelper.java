package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper: IFilteredList
 */
public abstract class IFilteredListHelper
{

  /**
   * Get type from orb
   */
  public static synchronized TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "IFilteredList");
    }
    return _type;
  }

  /**
   * Get repository id
   */
  public static String id()
  {
    // This id is what narrow passes to _is_a and what the TypeCode carries. Changing it breaks
    // matching with existing references.
    return "DCE:bf917794-bd04-48af-957d-d2d7f8094712:0";
  }

  /**
   * Narrow CORBA::Object to IFilteredList
   */
  public static IFilteredList narrow(org.omg.CORBA.Object obj)
  {
    // The public form always checks the type with _is_a, which may need a call to the remote
    // object. A mismatch returns null rather than throwing.
    return narrow(obj, false);
  }

  /**
   * Narrow CORBA::Object to IFilteredList, skipping the type check when is_a is set
   */
  private static IFilteredList narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // Null passes through, and a local IFilteredList is returned as is. Otherwise a fresh stub
    // shares the original delegate, so both refer to the same remote object.
    if (obj == null)
      return null;
    else if (obj instanceof IFilteredList)
      return (IFilteredList) obj;
    else if (!is_a && !obj._is_a(id()))
      return null;
    else
    {
       _portable_stub_IFilteredList stub = new _portable_stub_IFilteredList();
       ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
       return stub;
    }
  }

  /**
   * Read object from stream
   */
  public static IFilteredList read(InputStream istream)
  {
    // A reference read from a stream is taken to be an IFilteredList, so the _is_a check is
    // skipped.
    return narrow(istream.read_Object(), true);
  }

  /**
   * Write object to stream
   */
  public static void write(OutputStream ostream, IFilteredList value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  /**
   * Insert instance to Any
   * @param any Any
   * @Param value type
   */
  public static void insert(Any any, IFilteredList value)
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
  public static IFilteredList extract(Any any)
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
