package com.ralnoro.iom.SASDIJ;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for a NoSuchMethod value, deferring all marshalling and the type code to
 * NoSuchMethodHelper.
 */
public final class NoSuchMethodHolder
  implements Streamable
{
  /**
   * Starts out null unless it is given to the constructor; _write needs it non-null.
   */
  public NoSuchMethod value;

  public NoSuchMethodHolder()
  {
  }

  public NoSuchMethodHolder(NoSuchMethod initial)
  {
    this.value = initial;
  }

  public void _read(InputStream in)
  {
    this.value = NoSuchMethodHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    NoSuchMethodHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return NoSuchMethodHelper.type();
  }
}
