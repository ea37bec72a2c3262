/*
 * Singleton decision logic type that supports transport by supplying export and import listeners.
 * getInstance builds the instance on the first call. On later calls it requires the identical
 * Factory object and refreshes the instance from the given descriptor. createObjectFactory builds
 * a DecisionLogicLogicalObjectFactory bound to this type and its factory. The listeners are
 * created on first request and then cached.
 */
package com.ralnoro.metadata.logical.decisionlogic;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

public class DecisionLogicTransportable extends Type implements TransportableTypeInterface
{
	private static DecisionLogicTransportable _instance;
	private DecisionLogicExportListener _exportListener;
	private DecisionLogicImportListener _importListener;

	private DecisionLogicTransportable(Factory factory, TypeDescriptorInterface tdi) throws RemoteException, LogicalTypeException
	{
		super(factory, tdi);
	}

	public static TypeInterface getInstance(Factory factory, TypeDescriptorInterface tdi) throws RemoteException, LogicalTypeException
	{
		if (factory == null)
			throw new IllegalArgumentException("Factory should not be null");

		if (_instance == null)
		{
			_instance = new DecisionLogicTransportable(factory, tdi);
		}
		else
		{
			// This is an identity check, so any other Factory object is rejected, even an equal
			// one.
			if (factory != _instance._factory)
				throw new IllegalArgumentException("Only one factory instance is supported.");
			
			_instance.refresh(tdi);
		}
		return _instance;
	}
	
	protected ObjectFactoryInterface createObjectFactory()
	{
		return new DecisionLogicLogicalObjectFactory(this, _factory);
	}
	
	public Object getExportListener()
	{
		if (_exportListener == null)
			_exportListener = new DecisionLogicExportListener(this);
		return _exportListener;
	}
	
    public Object getImportListener()
    {
		if (_importListener == null)
			_importListener = new DecisionLogicImportListener(this);
		return _importListener;
    }
}
