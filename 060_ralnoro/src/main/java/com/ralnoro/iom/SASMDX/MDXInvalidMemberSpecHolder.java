package com.ralnoro.iom.SASMDX;

/**
* Exception thrown upon a member specification that is valid ie at
* parse time, but not during runtime.
*/
public final class MDXInvalidMemberSpecHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Java passes references by value, so a called method sets this field to hand the exception back
   * to its caller.
   */
  public MDXInvalidMemberSpec value = null;

  public MDXInvalidMemberSpecHolder ()
  {
  }

  /**
   * Keeps the given reference itself, not a copy, so later changes to that object show through the
   * holder.
   */
  public MDXInvalidMemberSpecHolder (MDXInvalidMemberSpec initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MDXInvalidMemberSpecHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MDXInvalidMemberSpecHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MDXInvalidMemberSpecHelper.type ();
  }

}
