/*
 * Carries an IMeasureSet_1_1 reference as an out or inout parameter, moving value through
 * IMeasureSet_1_1Helper on read and write and reporting that Helper's TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMeasureSet_1_1Holder implements Streamable 
{
  /**
   * Null until a constructor or _read assigns it; _write sends it as held.
   */
  public IMeasureSet_1_1 value;

  public IMeasureSet_1_1Holder ()
  {
  }

  public IMeasureSet_1_1Holder (IMeasureSet_1_1 initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    value = IMeasureSet_1_1Helper.read (in);
  }

  public void _write (OutputStream out)
  {
    IMeasureSet_1_1Helper.write (out, value);
  }

  public TypeCode _type ()
  {
    return IMeasureSet_1_1Helper.type ();
  }
}
