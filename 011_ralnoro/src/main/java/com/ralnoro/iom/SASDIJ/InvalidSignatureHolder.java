/*
 * Streamable holder that carries an InvalidSignature as an out or inout value, leaving wire format
 * and type code to InvalidSignatureHelper.
 */
package com.ralnoro.iom.SASDIJ;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidSignatureHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor; _write would then fail when the helper reads its msg.
   */
  public InvalidSignature value;

  public InvalidSignatureHolder()
  {
  }

  public InvalidSignatureHolder(InvalidSignature initial)
  {
    this.value = initial;
  }

  public void _read(InputStream in)
  {
    this.value = InvalidSignatureHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    InvalidSignatureHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return InvalidSignatureHelper.type();
  }
}
