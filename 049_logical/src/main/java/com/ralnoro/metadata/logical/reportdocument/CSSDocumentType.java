package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Type for CSS report documents.
 *
 * This is a singleton implementation and can be obtained by calling
 * {@link #getInstance(Factory, TypeDescriptorInterface)}
 *
 */
public class CSSDocumentType extends ReportDocumentType {
	/**
	 * Each document format keeps its own static singleton. It is read and written only inside the
	 * synchronized getInstance.
	 */
	private static CSSDocumentType _instance;


	/**
	 * Returns the singleton instance of this type. This method allows the
	 * type descriptor for the type specified by a MetadataType Object to be
	 * changed. Currently only one Factory is supported by the library.
	 *
	 * @param factory
	 *            Factory.
	 *
	 * @param typeDescriptorInterface
	 *            Type descriptor.
	 *
	 * @return Singleton instance of this type.
	 *
	 * @throws RemoteException
	 *             when any remote access error occurs.
	 *
	 * @throws LogicalTypeException
	 *             wraps any exception.
	 */
	public static synchronized TypeInterface getInstance(Factory factory,
			TypeDescriptorInterface typeDescriptorInterface)
			throws RemoteException, LogicalTypeException {
		// A null factory is rejected before the instance is checked, so the first call can never
		// store a null factory.
		if (factory == null) {
			throw new IllegalArgumentException("Factory should not be null");
		}
		// The first call fixes the factory for as long as the class is loaded. Later calls may
		// only replace the type descriptor.
		if (_instance == null) {
			_instance = new CSSDocumentType(factory, typeDescriptorInterface);
		} else if (factory != _instance._factory) {
			throw new IllegalArgumentException(
					"Only one factory instance is supported.");
		} else {
			_instance.refresh(typeDescriptorInterface);
		}
		return _instance;
	}

	/**
	 * Constructor.
	 *
	 * @param factory
	 *            factory.
	 *
	 * @param tdi
	 *            Type descriptor.
	 * @throws LogicalTypeException
	 *
	 * @throws RemoteException
	 */
	private CSSDocumentType(Factory factory, TypeDescriptorInterface tdi)
			throws RemoteException, LogicalTypeException {
		super(factory, tdi);
	}

	/**
	 * Returns the public type associated with the type.
	 *
	 * @return Public type.
	 */
	@Override
	public String getPublicType() {
		// This key stores exported content and is matched with equals on import. Content exported
		// under a different value is skipped.
		return "DocumentCSS";
	}

}
