/*
 * Carries an iomServerNotPaused value for CORBA out and inout parameters, handing streaming and
 * the TypeCode to iomServerNotPausedHelper.
 */
package com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage;

final public class iomServerNotPausedHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null after the no-argument constructor until _read or the caller fills it.
     */
    public iomServerNotPaused value;
 
  public iomServerNotPausedHolder(){}
  public iomServerNotPausedHolder(iomServerNotPaused initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = iomServerNotPausedHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    iomServerNotPausedHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
   return iomServerNotPausedHelper.type();
  }
}
