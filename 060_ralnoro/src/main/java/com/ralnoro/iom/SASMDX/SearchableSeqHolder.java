/*
 * Holds an array of Searchable values so a whole sequence can be sent or received as one CORBA out
 * or inout argument through SearchableSeqHelper.
 */
package com.ralnoro.iom.SASMDX;

public final class SearchableSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public Searchable value[] = null;

  public SearchableSeqHolder ()
  {
  }

  public SearchableSeqHolder (Searchable[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SearchableSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SearchableSeqHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SearchableSeqHelper.type ();
  }

}
