/*
 * Holds an IServerSessionEvents reference for CORBA out and inout parameters, delegating streaming
 * and the TypeCode to IServerSessionEventsHelper.
 */
package com.ralnoro.iom.SASIOMCommonEvents;

final public class IServerSessionEventsHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until assigned or filled by _read.
     */
    public IServerSessionEvents value;
 
  public IServerSessionEventsHolder(){}
  public IServerSessionEventsHolder(IServerSessionEvents initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = IServerSessionEventsHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    IServerSessionEventsHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
   return IServerSessionEventsHelper.type();
  }
}
