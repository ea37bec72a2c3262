/*
 * A CORBA Streamable that carries one ISetSet reference as an out or inout parameter. Reading,
 * writing and type lookup are all done by ISetSetHelper.
 */
package com.ralnoro.iom.SASMDX;

public final class ISetSetHolder implements org.omg.CORBA.portable.Streamable
{
  public ISetSet value = null;

  public ISetSetHolder ()
  {
  }

  public ISetSetHolder (ISetSet initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ISetSetHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ISetSetHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ISetSetHelper.type ();
  }

}
