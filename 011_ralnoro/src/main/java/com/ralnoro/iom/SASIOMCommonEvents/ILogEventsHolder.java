/*
 * Holds an ILogEvents reference for CORBA out and inout parameters, with streaming and the
 * TypeCode done by ILogEventsHelper.
 */
package com.ralnoro.iom.SASIOMCommonEvents;

final public class ILogEventsHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until assigned or filled by _read.
     */
    public ILogEvents value;
 
  public ILogEventsHolder(){}
  public ILogEventsHolder(ILogEvents initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ILogEventsHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ILogEventsHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
   return ILogEventsHelper.type();
  }
}
