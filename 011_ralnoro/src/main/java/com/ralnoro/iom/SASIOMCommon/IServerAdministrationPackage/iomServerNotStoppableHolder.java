/*
 * Carries an iomServerNotStoppable value for CORBA out and inout parameters, passing streaming and
 * the TypeCode to iomServerNotStoppableHelper.
 */
package com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage;

final public class iomServerNotStoppableHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null after the no-argument constructor until _read or the caller assigns it.
     */
    public iomServerNotStoppable value;
 
  public iomServerNotStoppableHolder(){}
  public iomServerNotStoppableHolder(iomServerNotStoppable initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = iomServerNotStoppableHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    iomServerNotStoppableHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
   return iomServerNotStoppableHelper.type();
  }
}
