package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper: ClassStats
 */
public abstract class ClassStatsHelper
{

  /**
   * Get type from orb
   */
  public static synchronized TypeCode type()
  {
    // The TypeCode needs the singleton ORB, so it is built lazily on the first call and cached.
    // The class lock keeps concurrent first calls from building two.
    if (_type == null)
    {
        // The names must stay in the same order as the ClassStats int values, because an enum
        // TypeCode numbers its members by position.
        String[] ms = new String[3];
        ms[0] = "ClassStatsTotalInstances";
        ms[1] = "ClassStatsActiveInstances";
        ms[2] = "ClassStatsNumIndices";
      _type = _orb().create_enum_tc(id(), "ClassStats", ms);
    }
    return _type;
  }

  /**
   * Get repository id
   */
  public static String id()
  {
    return "DCE:853bc601-5442-11d5-8857-00c04f48bc53:0";
  }

  /**
   * Read instance from stream
   */
  public static ClassStats read(InputStream istream)
  {
    // The enum travels as a 32-bit CORBA long. from_int throws BAD_PARAM for anything outside
    // 0..2.
    return ClassStats.from_int(istream.read_long());
  }

  /**
   * Write instance to stream
   */
  public static void write(OutputStream ostream, ClassStats value)
  {
    // A null value fails here with NullPointerException.
    ostream.write_long(value.value());
  }

  /**
   * Insert instance to Any
   * @param any Any
   * @Param value type
   */
  public static void insert(Any any, ClassStats value)
  {
    OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }

  /**
   * Extract instance from Any
   * @param any Any
   * @return type
   */
  public static ClassStats extract(Any any)
  {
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
