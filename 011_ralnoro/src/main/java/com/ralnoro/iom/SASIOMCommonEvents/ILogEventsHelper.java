/*
 * Converts ILogEvents object references to and from CORBA streams and Any values, and supplies the
 * interface TypeCode. The public narrow and read both go through the private narrow, which wraps a
 * plain reference in a _portable_stub_ILogEvents that shares its delegate. type() is built once
 * from the singleton ORB.
 */
package com.ralnoro.iom.SASIOMCommonEvents;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.portable.ObjectImpl;

abstract public class ILogEventsHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
  public static ILogEvents narrow(org.omg.CORBA.Object v)
  {
    return narrow(v, false);
  }
  public static ILogEvents read(org.omg.CORBA.portable.InputStream in)
  {
    // Passes true, so the _is_a check is skipped and any non-null reference read from the stream
    // is wrapped in a stub.
    return narrow(in.read_Object(), true);
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, ILogEvents value)
  {
    out.write_Object(value);
  }
  public static void insert(org.omg.CORBA.Any a, ILogEvents value)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, value);
    a.read_value(out.create_input_stream(), type());
  }
  public static ILogEvents extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "ILogEvents");
    }
    return _type;
  }
  public static String id()
  {
    return _id;
  }
  private static org.omg.CORBA.ORB _orb()
  {
    return ORBBase.getSingletonORB();
  }
  private final static String _id =
    "DCE:7ee4566d-70cc-48f3-8fe2-5ab936c41652:0";
  private static ILogEvents narrow(org.omg.CORBA.Object v, boolean readType)
  {
    if (v == null)
      return null;
    if (v instanceof ILogEvents)
      return (ILogEvents )v;
    // Only the public narrow path asks the object whether it supports this id; a negative answer
    // returns null instead of throwing.
    if (!readType && !v._is_a(id()))
      return null;

    _portable_stub_ILogEvents stub = new _portable_stub_ILogEvents();
    ((ObjectImpl )stub)._set_delegate(
      ((ObjectImpl ) v)._get_delegate());
    return stub;
  }
}
