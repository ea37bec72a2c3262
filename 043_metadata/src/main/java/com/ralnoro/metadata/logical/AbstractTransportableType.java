/*
 * Gives transportable types copy and export permission and no export or import listener. The
 * constructor only passes the factory and type descriptor on to Type.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

@SASScopeExtension("sas")
public abstract class AbstractTransportableType
				extends Type
				implements TransportableType2Interface
{
	public AbstractTransportableType(Factory factory, TypeDescriptorInterface typeDescriptor) throws RemoteException, LogicalTypeException
	{
		super(factory, typeDescriptor);
	}
	
	public boolean isCopyAllowed()
	{
		return true;
	}
	
	public boolean isExportAllowed()
	{
		return true;
	}

	/**
	 * The null return means no listener, so callers must check for null before using either
	 * listener result.
	 */
	public Object getExportListener() 
	{
		return null;
	}

	public Object getImportListener() 
	{
		return null;
	}
}
