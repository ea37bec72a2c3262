package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder: IClientSetting
 */
public final class IClientSettingHolder
  implements
    Streamable
{

  /**
   * Internal IClientSetting value
   */
  public   IClientSetting value;

  /**
   * Initialize holder with default value
   */
  public IClientSettingHolder()
  {
    // The holder starts empty. For out parameters, value is filled in later by _read.
    this.value = null;
  }

  /**
   * Initialize holder with given value
   * @param IClientSetting initial
   */
  public IClientSettingHolder(IClientSetting initial)
  {
    value = initial;
  }

  /**
   * Read from given stream
   * @param InputStream stream
   */
  public void _read(InputStream istream)
  {
    // This delegates to the helper so holder and helper always marshal the same way. A reference
    // read here skips the remote type check.
    value = IClientSettingHelper.read(istream);
  }

  /**
   * Write to given stream
   * @param OutputStream stream
   */
  public void _write(OutputStream ostream)
  {
    IClientSettingHelper.write(ostream, value);
  }

  /**
   * Get contained type
   */
  public TypeCode _type()
  {
    return IClientSettingHelper.type();
  }

}
