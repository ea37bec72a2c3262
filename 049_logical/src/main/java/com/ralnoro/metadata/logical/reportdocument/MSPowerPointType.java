package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Type for Microsoft PowerPoint report documents.
 *
 * This is a singleton implementation and can be obtained by calling
 * {@link #getInstance(Factory, TypeDescriptorInterface)}
 *
 */
public class MSPowerPointType extends ReportDocumentType {
	/**
	 * The PowerPoint type's own singleton. It is set and read only under the synchronized
	 * getInstance.
	 */
	private static MSPowerPointType _instance;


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
		// Checked before the instance lookup, so a null factory never reaches the constructor or
		// the comparison.
		if (factory == null) {
			throw new IllegalArgumentException("Factory should not be null");
		}
		// The first successful call binds the factory permanently. If the constructor throws,
		// _instance stays null and the next call retries.
		if (_instance == null) {
			_instance = new MSPowerPointType(factory, typeDescriptorInterface);
		} else {
			// Identity check: only the exact Factory object from the first call is accepted.
			if (factory != _instance._factory) {
				throw new IllegalArgumentException(
						"Only one factory instance is supported.");
			}
			// Existing callers keep the same object, which now reflects the new descriptor.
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
	private MSPowerPointType(Factory factory, TypeDescriptorInterface tdi)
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
		// Export writes content under this key and import matches it with equals. Both sides must
		// agree.
		return "DocumentMSPowerPoint";
	}

}
