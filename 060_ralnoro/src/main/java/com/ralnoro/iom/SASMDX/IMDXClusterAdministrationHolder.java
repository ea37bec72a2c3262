/*
 * Carries an IMDXClusterAdministration reference as an out or inout parameter; _read and _write
 * pass value through IMDXClusterAdministrationHelper, and _type reports that Helper's TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMDXClusterAdministrationHolder implements Streamable 
{
  /**
   * Null until a constructor or _read assigns it; _write sends whatever it holds.
   */
  public IMDXClusterAdministration value;

  public IMDXClusterAdministrationHolder ()
  {
  }

  public IMDXClusterAdministrationHolder (IMDXClusterAdministration initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    value = IMDXClusterAdministrationHelper.read (in);
  }

  public void _write (OutputStream out)
  {
    IMDXClusterAdministrationHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return IMDXClusterAdministrationHelper.type ();
  }
}
