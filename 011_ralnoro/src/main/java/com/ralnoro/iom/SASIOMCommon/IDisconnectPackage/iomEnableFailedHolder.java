/*
 * Holds a single iomEnableFailed in value for Streamable use, such as out parameters. Reading,
 * writing and typecode lookup are all delegated to iomEnableFailedHelper.
 */
package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

import org.omg.CORBA.portable.Streamable;

public final class iomEnableFailedHolder implements Streamable
{
  public iomEnableFailed value;

  public iomEnableFailedHolder()
  {
  }

  public iomEnableFailedHolder(com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = iomEnableFailedHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    iomEnableFailedHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return iomEnableFailedHelper.type();
  }
}
