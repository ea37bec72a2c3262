/*
 * Carries an IMDXServer reference as an out or inout parameter, moving value through
 * IMDXServerHelper when marshalled and reporting that Helper's TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMDXServerHolder implements Streamable 
{
  /**
   * Null until a constructor or _read sets it.
   */
  public IMDXServer value;

  public IMDXServerHolder ()
  {
  }

  public IMDXServerHolder (IMDXServer initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    value = IMDXServerHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    IMDXServerHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return IMDXServerHelper.type ();
  }
}
