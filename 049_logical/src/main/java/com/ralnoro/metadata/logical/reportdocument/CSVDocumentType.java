package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Type for CSV report documents.
 *
 * This is a singleton implementation and can be obtained by calling
 * {@link #getInstance(Factory, TypeDescriptorInterface)}
 *
 */
public class CSVDocumentType extends ReportDocumentType {
	/**
	 * A separate singleton for the CSV format. It is guarded by the synchronized getInstance.
	 */
	private static CSVDocumentType _instance;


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
		// The null check runs before any instance lookup, so a null factory fails even after the
		// singleton exists.
		if (factory == null) {
			throw new IllegalArgumentException("Factory should not be null");
		}
		// Only the first caller's factory is kept. Every later call must pass that same object.
		if (_instance == null) {
			_instance = new CSVDocumentType(factory, typeDescriptorInterface);
		} else {
			// Identity comparison: an equal but different Factory object still throws.
			if (factory != _instance._factory) {
				throw new IllegalArgumentException(
						"Only one factory instance is supported.");
			}
			// Reached only for the original factory. The existing instance is updated in place
			// rather than replaced.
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
	private CSVDocumentType(Factory factory, TypeDescriptorInterface tdi)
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
		// Keys binary content on export and on import. A changed value means content exported
		// under the previous one is no longer written back.
		return "DocumentCSV";
	}

}
