/*
 * Holds a ProcessShutdown in value so it can be passed as a CORBA Streamable, and forwards each
 * method to ProcessShutdownHelper.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

public final class ProcessShutdownHolder implements org.omg.CORBA.portable.Streamable
{
  public ProcessShutdown value;
  public ProcessShutdownHolder()
  {
  }
  public ProcessShutdownHolder(ProcessShutdown value)
  {
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    // Uses the helper's layout, which is the repository id and then msg.
    value = ProcessShutdownHelper.read(input);
  }
  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    ProcessShutdownHelper.write(output,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return ProcessShutdownHelper.type();
  }
}
