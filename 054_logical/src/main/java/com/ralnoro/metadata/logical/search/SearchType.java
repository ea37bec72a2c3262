package com.ralnoro.metadata.logical.search;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * The logical type of saved searches (metadata type Search). The master instance is queried
 * through getInstance.
 */
public class SearchType extends Type implements TransportableTypeInterface {

	private static SearchType _instance = null;
	private SearchImportListener _importListener;

	private SearchType(Factory factory, TypeDescriptorInterface typeDescriptorInterface)
	throws RemoteException, LogicalTypeException
	{
		super(factory, typeDescriptorInterface);
	}

	/**
	 * Lazy singleton. The first call fixes the factory. Later calls must pass that same factory
	 * instance and only refresh the descriptor.
	 */
	public static TypeInterface getInstance(Factory factory, TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {
		if (factory == null) {
			throw new IllegalArgumentException("Factory should not be null");
		}
		if (_instance == null) {
			_instance = new SearchType(factory, typeDescriptorInterface);
		} else {
			if (factory != _instance._factory) {
				throw new IllegalArgumentException("Only one factory instance is supported.");
			}
			_instance.refresh(typeDescriptorInterface);
		}
		return _instance;
	}

	public ObjectFactoryInterface createObjectFactory() {
		return new SearchObjectFactory(this, _factory);
	}

	/**
	 * No export listener
	 */
	public Object getExportListener() {
		return null;
	}

	public Object getImportListener() {
		if (null == _importListener) {
			_importListener = new SearchImportListener(this);
		}
		return _importListener;
	}
}
