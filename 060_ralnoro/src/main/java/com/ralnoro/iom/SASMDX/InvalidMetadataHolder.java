/*
 * A Streamable wrapper for one InvalidMetadata value. All stream reading and writing, plus the
 * type code, are done by InvalidMetadataHelper.
 */
package com.ralnoro.iom.SASMDX;

public final class InvalidMetadataHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidMetadata value = null;

  public InvalidMetadataHolder ()
  {
  }

  public InvalidMetadataHolder (InvalidMetadata initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InvalidMetadataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InvalidMetadataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InvalidMetadataHelper.type ();
  }

}
