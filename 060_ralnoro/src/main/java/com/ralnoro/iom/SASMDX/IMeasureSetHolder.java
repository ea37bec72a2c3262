/*
 * Carries an IMeasureSet reference as an out or inout parameter, reading and writing value through
 * IMeasureSetHelper and reporting its TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMeasureSetHolder implements Streamable 
{
  /**
   * Null until a constructor or _read assigns it.
   */
  public IMeasureSet value;

  public IMeasureSetHolder ()
  {
  }

  public IMeasureSetHolder (IMeasureSet initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    value = IMeasureSetHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    IMeasureSetHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return IMeasureSetHelper.type ();
  }
}
