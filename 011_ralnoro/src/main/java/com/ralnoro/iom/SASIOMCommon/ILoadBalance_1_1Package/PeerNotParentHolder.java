/*
 * Wraps a PeerNotParent as a CORBA Streamable, the holder form used for out and inout parameters.
 * It forwards reading, writing and the TypeCode to PeerNotParentHelper.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

public final class PeerNotParentHolder implements org.omg.CORBA.portable.Streamable
{
  public PeerNotParent value;
  public PeerNotParentHolder()
  {
  }
  public PeerNotParentHolder(PeerNotParent value)
  {
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    // Replaces value with a new instance built from the stream.
    value = PeerNotParentHelper.read(input);
  }
  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    PeerNotParentHelper.write(output,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return PeerNotParentHelper.type();
  }
}
