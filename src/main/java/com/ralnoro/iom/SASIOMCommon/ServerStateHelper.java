/*
 * Marshals a ServerState as a CDR long that holds its ordinal, and caches an enum type code built
 * from ServerState.NAMES.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads and writes a ServerState as its ordinal.
 */
public abstract class ServerStateHelper
{
  private static TypeCode _type = null;

  public static ServerState read (InputStream in)
  {
    // Decoding goes through from_int, so a wire value outside 0 to 3 throws BAD_PARAM instead of
    // producing a state.
    return ServerState.from_int (in.read_long ());
  }

  public static void write (OutputStream out, ServerState value)
  {
    out.write_long (value.value ());
  }

  public static void insert (Any a, ServerState that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ServerState extract (Any a)
  {
    // An Any that holds any other type throws BAD_TYPECODE before its stream is opened.
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  public static synchronized TypeCode type ()
  {
    if (_type == null)
      _type = ORBBase.getSingletonORB ().create_enum_tc (id (), "ServerState", ServerState.NAMES);
    return _type;
  }

  public static String id ()
  {
    return "IDL:SASIOMCommon/ServerState:1.0";
  }
}
