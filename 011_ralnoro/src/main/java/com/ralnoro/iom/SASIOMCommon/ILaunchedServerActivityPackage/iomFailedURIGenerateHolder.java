/*
 * Carries an iomFailedURIGenerate in the public value field so it can be read or written as a
 * Streamable. Every operation forwards to iomFailedURIGenerateHelper, and value stays null after
 * the no-argument constructor.
 */
package com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage;

/** 
 * Generated from IDL definition of exception iomFailedURIGenerate
 */
public final class iomFailedURIGenerateHolder
	implements org.omg.CORBA.portable.Streamable{
	public iomFailedURIGenerate value;

	public iomFailedURIGenerateHolder () 
	{
	}

	public iomFailedURIGenerateHolder(final iomFailedURIGenerate initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = iomFailedURIGenerateHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		iomFailedURIGenerateHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return iomFailedURIGenerateHelper.type();
	}
}
