/*
 * Holds a OneMemPerDimOnSlicer for passing through CORBA out or inout parameters, with
 * OneMemPerDimOnSlicerHelper doing the reading, the writing and the TypeCode lookup.
 */
package com.ralnoro.iom.SASMDX;

/**
* Only 1 member may exist in a dimension within the slicer
*/
public final class OneMemPerDimOnSlicerHolder implements org.omg.CORBA.portable.Streamable
{
  public OneMemPerDimOnSlicer value = null;

  public OneMemPerDimOnSlicerHolder ()
  {
  }

  public OneMemPerDimOnSlicerHolder (OneMemPerDimOnSlicer initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Whatever value held before is replaced by the object the helper decodes, not merged with it.
    value = OneMemPerDimOnSlicerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    OneMemPerDimOnSlicerHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return OneMemPerDimOnSlicerHelper.type ();
  }

}
