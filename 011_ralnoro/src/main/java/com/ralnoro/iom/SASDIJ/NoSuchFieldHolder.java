package com.ralnoro.iom.SASDIJ;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable wrapper holding one NoSuchField value; reading, writing and the type code all come
 * from NoSuchFieldHelper.
 */
public final class NoSuchFieldHolder
  implements Streamable
{
  /**
   * May be null until set; _read replaces it with a freshly read exception.
   */
  public NoSuchField value;

  public NoSuchFieldHolder()
  {
  }

  public NoSuchFieldHolder(NoSuchField initial)
  {
    this.value = initial;
  }

  public void _read(InputStream in)
  {
    this.value = NoSuchFieldHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    NoSuchFieldHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return NoSuchFieldHelper.type();
  }
}
