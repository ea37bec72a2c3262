/*
 * Carries an iomServerNotRunning value for CORBA out and inout parameters, handing streaming and
 * the TypeCode to iomServerNotRunningHelper.
 */
package com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage;

final public class iomServerNotRunningHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null after the no-argument constructor until _read or the caller sets it.
     */
    public iomServerNotRunning value;
 
  public iomServerNotRunningHolder(){}
  public iomServerNotRunningHolder(iomServerNotRunning initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = iomServerNotRunningHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    iomServerNotRunningHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
   return iomServerNotRunningHelper.type();
  }
}
