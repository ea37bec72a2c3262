package com.ralnoro.metadata.logical;

import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Keeps one shared instance for the class. Every later getInstance call refreshes and returns that
 * same object.
 */
class VirtualFolderType extends FolderType {

	/**
	 * Singleton.
	 */
	private static VirtualFolderType _theInstance;

	/**
	 * Returns the singleton instance. Statically creates it if necessary, or
	 * assigns the passed in type to it and then returns the instance.
	 */
	public static TypeInterface getInstance(Factory factory,
			TypeDescriptorInterface typeDescriptor) throws RemoteException,
			LogicalTypeException {
		if (factory == null)
			throw new IllegalArgumentException("Logic error: factory should not be null.");
			
		if (_theInstance == null)
			_theInstance = new VirtualFolderType(factory, typeDescriptor);
		else {
			// Compared by identity, so a second Factory object is rejected even if it is equal to
			// the first.
			if (factory != _theInstance._factory)
				throw new IllegalArgumentException(
						"Only one factory instance is supported.");
			// Each call after the first overwrites the shared state with the given descriptor, so
			// every holder sees the latest one.
			_theInstance.refresh(typeDescriptor);
		}
		return _theInstance;
	}

	/**
	 * Remove the default constructor
	 */
	private VirtualFolderType(Factory factory, TypeDescriptorInterface typeDescriptor)
			throws RemoteException, LogicalTypeException {
		super(factory, typeDescriptor);
	}

}
