/*
 * Holds an MDXSyntaxError as a CORBA Streamable so it can fill an out or inout parameter;
 * MDXSyntaxErrorHelper does all stream encoding and decoding.
 */
package com.ralnoro.iom.SASMDX;

/**
* Indicates syntax error in an MDX statement.
*/
public final class MDXSyntaxErrorHolder implements org.omg.CORBA.portable.Streamable
{
  public MDXSyntaxError value = null;

  public MDXSyntaxErrorHolder ()
  {
  }

  public MDXSyntaxErrorHolder (MDXSyntaxError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MDXSyntaxErrorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Sends whatever value currently holds; the holder itself is not changed here.
    MDXSyntaxErrorHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MDXSyntaxErrorHelper.type ();
  }

}
