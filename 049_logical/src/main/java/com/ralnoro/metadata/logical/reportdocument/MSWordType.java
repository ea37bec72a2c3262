package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Type for Microsoft Word report documents.
 *
 * This is a singleton implementation and can be obtained by calling
 * {@link #getInstance(Factory, TypeDescriptorInterface)}
 *
 */
public class MSWordType extends ReportDocumentType {
	/**
	 * The Word type's own singleton. It is guarded by the synchronized getInstance.
	 */
	private static MSWordType _instance;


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
		// This runs before the lookup, so a null factory is rejected on every call.
		if (factory == null) {
			throw new IllegalArgumentException("Factory should not be null");
		}
		// The first call decides the factory. If the constructor throws, _instance stays null.
		if (_instance == null) {
			_instance = new MSWordType(factory, typeDescriptorInterface);
		} else {
			// A different Factory object throws even if it is equivalent, because the comparison
			// is by reference.
			if (factory != _instance._factory) {
				throw new IllegalArgumentException(
						"Only one factory instance is supported.");
			}
			// The descriptor is refreshed on the shared instance rather than by creating a new
			// one.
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
	private MSWordType(Factory factory, TypeDescriptorInterface tdi)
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
		// This is the binary content key for export and import. The import side skips entries
		// whose key differs.
		return "DocumentMSWord";
	}

}
