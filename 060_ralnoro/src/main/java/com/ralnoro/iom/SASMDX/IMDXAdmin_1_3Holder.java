/*
 * Carries an IMDXAdmin_1_3 reference as an out or inout parameter; _read and _write move value
 * through the Helper's stream methods.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMDXAdmin_1_3Holder implements Streamable 
{
  /**
   * Null until a constructor or _read sets it.
   */
  public IMDXAdmin_1_3 value;

  public IMDXAdmin_1_3Holder ()
  {
  }

  public IMDXAdmin_1_3Holder (IMDXAdmin_1_3 initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    value = IMDXAdmin_1_3Helper.read (in);
  }

  public void _write (OutputStream out)
  {
    IMDXAdmin_1_3Helper.write (out, value);
  }

  public TypeCode _type ()
  {
    return IMDXAdmin_1_3Helper.type ();
  }
}
