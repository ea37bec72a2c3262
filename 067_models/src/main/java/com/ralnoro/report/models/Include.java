/*
 * Include element naming a file and a context, with handled, serialize and packaging flags.
 * setFile skips the assignment when the value is unchanged.
 */
package com.ralnoro.report.models;

import com.ralnoro.util.Util;

public class Include extends ReportElement
{
	public void setFile(String file)
	{
		if(Util.equal(_file, file))
			return;
		_file = file;
	}

	public String getFile()
	{
		return _file;
	}

	public void setContextName(String context)
	{
		// Null is ignored, so once a context is set it cannot be cleared back to null here.
		if (context == null)
		{
			return;
		}
		_contextName = context;
	}
	
	public String getContextName()
	{
		return _contextName;
	}
	
	public void setHandled(boolean isHandle)
	{
		_handle = isHandle;
	}
	
	public boolean isHandled()
	{
		return _handle;
	}
	
	public void setSerialize(boolean isSerialize)
	{
		_serialize = isSerialize;
	}
	
	public boolean isSerialize()
	{
		return _serialize;
	}
	
	
	public void setIncludeInPackage(boolean inc)
	{
		_includeInPackage = inc;
	}
	
	public boolean isIncludeInPackage()
	{
		return _includeInPackage;
	}
	
	private String _file;
	private String _contextName;
	private boolean _handle;
	private boolean _serialize;
	/**
	 * Packaging defaults to true; handled and serialize start false.
	 */
	private boolean _includeInPackage = true;
}
