/*
 * Holds one NoSuchFormula for CORBA out and inout parameters, reading, writing and typing it
 * through NoSuchFormulaHelper.
 */
package com.ralnoro.iom.SASMDX;

/**
* A transient formula could not be found for the given reference ID
*/
public final class NoSuchFormulaHolder implements org.omg.CORBA.portable.Streamable
{
  public NoSuchFormula value = null;

  public NoSuchFormulaHolder ()
  {
  }

  /**
   * Takes the initial value as given; passing null leaves the holder in the same state as the
   * empty constructor.
   */
  public NoSuchFormulaHolder (NoSuchFormula initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = NoSuchFormulaHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NoSuchFormulaHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return NoSuchFormulaHelper.type ();
  }

}
