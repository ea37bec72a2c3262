/*
 * Holds an MDXServerComposite reference so it can come back through CORBA out or inout parameters.
 * MDXServerCompositeHelper reads, writes and types the reference; the holder just stores it.
 */
package com.ralnoro.iom.SASMDXComposite;

final public class MDXServerCompositeHolder implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.iom.SASMDXComposite.MDXServerComposite value = null;

  public MDXServerCompositeHolder ()
  {
  }

  public MDXServerCompositeHolder (com.ralnoro.iom.SASMDXComposite.MDXServerComposite initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Each read replaces the stored reference with the one the helper decodes.
    value = com.ralnoro.iom.SASMDXComposite.MDXServerCompositeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.ralnoro.iom.SASMDXComposite.MDXServerCompositeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.ralnoro.iom.SASMDXComposite.MDXServerCompositeHelper.type ();
  }

}
