/*
 * Converts plain CORBA references to IMDXAdmin_1_3 and moves such references through streams and
 * Any values. The TypeCode is built on the first call and cached in a static field shared by all
 * callers.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IMDXAdmin_1_3Helper 
{
  public static IMDXAdmin_1_3 narrow (org.omg.CORBA.Object obj)
  { 
    return narrow (obj, false);
  }

  public static IMDXAdmin_1_3 read (InputStream in)
  {
    // Passing true skips the remote _is_a query, since a reference read from a stream is taken to
    // be of this type.
    return narrow (in.read_Object (), true);
  }

  public static void write (OutputStream out, IMDXAdmin_1_3 value)
  {
    out.write_Object (value);
  }

  public static void insert (Any a, IMDXAdmin_1_3 value)
  {
    OutputStream out = a.create_output_stream ();
    write (out, value);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IMDXAdmin_1_3 extract (Any a)
  {
    if (! a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static TypeCode _type = null;
  private static ORB _orb ()
  {
    return ORBBase.getSingletonORB();
  }
  public static synchronized TypeCode type ()
  {
    // The method is synchronized, so racing first calls still build only one TypeCode.
    if (_type == null)
      {
        _type = _orb ().create_interface_tc (id (), "IMDXAdmin_1_3");
      }
    return _type;
  }

  public static String id ()
  {
    return "DCE:4e9a557c-4e9d-4ec2-945d-252c01bf0f90:0";
  }

  private static IMDXAdmin_1_3 narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    // Null gives null, and a local implementation is returned unchanged without a remote call.
    if (obj == null)
      return null;
    else if (obj instanceof com.ralnoro.iom.SASMDX.IMDXAdmin_1_3)
      return (com.ralnoro.iom.SASMDX.IMDXAdmin_1_3)obj;
    else if (!is_a && !obj._is_a (id ()))
      return null;
    else
      {
	_portable_stub_IMDXAdmin_1_3 stub = new _portable_stub_IMDXAdmin_1_3 ();
	// The stub shares the source's delegate, so its calls reach the same remote object.
	stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
      }
  }

}
