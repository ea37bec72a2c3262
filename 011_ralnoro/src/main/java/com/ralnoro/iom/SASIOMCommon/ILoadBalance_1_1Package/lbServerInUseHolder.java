package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

/**
 * Wraps an lbServerInUse in value as a CORBA Streamable, with each method forwarding to
 * lbServerInUseHelper.
 */
public final class lbServerInUseHolder implements org.omg.CORBA.portable.Streamable
{
  public lbServerInUse value;
  public lbServerInUseHolder()
  {
  }
  public lbServerInUseHolder(lbServerInUse value)
  {
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    value = lbServerInUseHelper.read(input);
  }
  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    lbServerInUseHelper.write(output,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    // Returns the helper's cached exception TypeCode, so every holder reports the same instance.
    return lbServerInUseHelper.type();
  }
}
