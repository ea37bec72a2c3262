package com.ralnoro.iom.SASMDX;

/**
* The member is valid, but temp members with it are not currently supported.
*/
public final class MemMDUnsupportedHolder implements org.omg.CORBA.portable.Streamable
{
  public MemMDUnsupported value = null;

  public MemMDUnsupportedHolder ()
  {
  }

  public MemMDUnsupportedHolder (MemMDUnsupported initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // If the helper throws while reading, the field keeps its old value, because the assignment
    // never happens.
    value = MemMDUnsupportedHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MemMDUnsupportedHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MemMDUnsupportedHelper.type ();
  }

}
