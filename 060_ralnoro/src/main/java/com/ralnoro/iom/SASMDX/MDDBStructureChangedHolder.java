package com.ralnoro.iom.SASMDX;

/**
* The underlying MDDB has been structurally
* altered/restructured by a third party
* between set up and execution.
*/
public final class MDDBStructureChangedHolder implements org.omg.CORBA.portable.Streamable
{
  public MDDBStructureChanged value = null;

  public MDDBStructureChangedHolder ()
  {
  }

  public MDDBStructureChangedHolder (MDDBStructureChanged initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MDDBStructureChangedHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Hands value to the helper as is. A holder built with the no-argument constructor and never
    // filled still holds null here.
    MDDBStructureChangedHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MDDBStructureChangedHelper.type ();
  }

}
