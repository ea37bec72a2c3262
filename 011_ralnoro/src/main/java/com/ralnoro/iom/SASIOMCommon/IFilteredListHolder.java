package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder: IFilteredList
 */
public final class IFilteredListHolder
  implements
    Streamable
{

  /**
   * Internal IFilteredList value
   */
  public   IFilteredList value;

  /**
   * Initialize holder with default value
   */
  public IFilteredListHolder()
  {
    // The holder starts empty. For out parameters, value is filled in later by _read.
    this.value = null;
  }

  /**
   * Initialize holder with given value
   * @param IFilteredList initial
   */
  public IFilteredListHolder(IFilteredList initial)
  {
    value = initial;
  }

  /**
   * Read from given stream
   * @param InputStream stream
   */
  public void _read(InputStream istream)
  {
    // This delegates to the helper so holder and helper marshal the same way. A reference read
    // here skips the remote type check.
    value = IFilteredListHelper.read(istream);
  }

  /**
   * Write to given stream
   * @param OutputStream stream
   */
  public void _write(OutputStream ostream)
  {
    IFilteredListHelper.write(ostream, value);
  }

  /**
   * Get contained type
   */
  public TypeCode _type()
  {
    return IFilteredListHelper.type();
  }

}
