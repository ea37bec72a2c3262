package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper: ClassStatsSeq
 */
public abstract class ClassStatsSeqHelper
{

  /**
   * Get type from orb
   */
  public static synchronized TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 makes the sequence unbounded. The alias wraps that sequence under its own
      // repository id and name.
      TypeCode atc = _orb().create_sequence_tc(0, ClassStatsHelper.type());
      _type = _orb().create_alias_tc(id(), "ClassStatsSeq", atc);
    }
    return _type;
  }

  /**
   * Get repository id
   */
  public static String id()
  {
    return "IDL:SASIOMCommon/ClassStatsSeq:1.0";
  }

  /**
   * Read instance from stream
   */
  public static ClassStats[] read(InputStream istream)
  {
    ClassStats[] value = null;
    // The element count comes first on the stream. A count of zero gives an empty array, never
    // null. A negative count makes the allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long();
    value = new ClassStats[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = ClassStatsHelper.read(istream);
    return value;
  }

  /**
   * Write instance to stream
   */
  public static void write(OutputStream ostream, ClassStats[] value)
  {
    // The count is written before the elements so that read can size its array. A null array or a
    // null element throws NullPointerException.
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      ClassStatsHelper.write(ostream, value[_i0]);
  }

  /**
   * Insert instance to Any
   * @param any Any
   * @Param value type
   */
  public static void insert(Any any, ClassStats[] value)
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
  public static ClassStats[] extract(Any any)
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
