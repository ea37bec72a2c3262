/*
 * Grants container types the ability to promote children and allow import and paste, on top of the
 * copy and export permissions from the transportable base type.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

public abstract class AbstractTransportableContainerType 
			   extends AbstractTransportableType
			   implements TransportableContainerTypeInterface
{
	public AbstractTransportableContainerType(Factory factory, TypeDescriptorInterface typeDescriptor) throws RemoteException, LogicalTypeException
	{
		super(factory, typeDescriptor);
	}

	/**
	 * Each of these three methods returns true unconditionally, so a subclass must override one to
	 * withhold that capability.
	 */
	public boolean isPromotingChildren()
	{
		return true;
	}

	public boolean isImportAllowed()
	{
		return true;
	}

	public boolean isPasteAllowed()
	{
		return true;
	}
}
