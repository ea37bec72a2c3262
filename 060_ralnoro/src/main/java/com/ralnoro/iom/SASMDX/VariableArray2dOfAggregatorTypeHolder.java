/*
 * Holds a two-dimensional AggregatorType array so it can travel as one CORBA out or inout
 * argument; VariableArray2dOfAggregatorTypeHelper encodes and decodes it.
 */
package com.ralnoro.iom.SASMDX;

public final class VariableArray2dOfAggregatorTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _read swaps in a whole new outer array rather than filling the old one.
   */
  public AggregatorType value[][] = null;

  public VariableArray2dOfAggregatorTypeHolder ()
  {
  }

  public VariableArray2dOfAggregatorTypeHolder (AggregatorType[][] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VariableArray2dOfAggregatorTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VariableArray2dOfAggregatorTypeHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VariableArray2dOfAggregatorTypeHelper.type ();
  }

}
