/*
 * Carries a single Searchable through CORBA streams as an out or inout parameter; SearchableHelper
 * does the encoding, decoding and TypeCode lookup.
 */
package com.ralnoro.iom.SASMDX;

/**
* Type of Searchable Properties
*/
public final class SearchableHolder implements org.omg.CORBA.portable.Streamable
{
  public Searchable value = null;

  public SearchableHolder ()
  {
  }

  public SearchableHolder (Searchable initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The decoded object replaces value outright, so any earlier reference is dropped.
    value = SearchableHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SearchableHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SearchableHelper.type ();
  }

}
