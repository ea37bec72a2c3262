package com.ralnoro.iom.SASMDX;

/**
* This error is thrown when the query contains a valid member,
* but the data for it is null.
*/
public final class MDXNoDataHolder implements org.omg.CORBA.portable.Streamable
{
  public MDXNoData value = null;

  public MDXNoDataHolder ()
  {
  }

  public MDXNoDataHolder (MDXNoData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MDXNoDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MDXNoDataHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MDXNoDataHelper.type ();
  }

}
