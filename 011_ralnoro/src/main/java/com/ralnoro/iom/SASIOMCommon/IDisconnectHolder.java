package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder: IDisconnect
 */
public final class IDisconnectHolder
  implements
    Streamable
{

  /**
   * Internal IDisconnect value
   */
  public   IDisconnect value;

  /**
   * Initialize holder with default value
   */
  public IDisconnectHolder()
  {
    // The holder starts empty. For out parameters, value is filled in later by _read.
    this.value = null;
  }

  /**
   * Initialize holder with given value
   * @param IDisconnect initial
   */
  public IDisconnectHolder(IDisconnect initial)
  {
    value = initial;
  }

  /**
   * Read from given stream
   * @param InputStream stream
   */
  public void _read(InputStream istream)
  {
    // This delegates to the helper so holder and helper marshal the same way. The remote type
    // check is skipped on read.
    value = IDisconnectHelper.read(istream);
  }

  /**
   * Write to given stream
   * @param OutputStream stream
   */
  public void _write(OutputStream ostream)
  {
    IDisconnectHelper.write(ostream, value);
  }

  /**
   * Get contained type
   */
  public TypeCode _type()
  {
    return IDisconnectHelper.type();
  }

}
