package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Type for Microsoft Excel report documents.
 *
 * This is a singleton implementation and can be obtained by calling
 * {@link #getInstance(Factory, TypeDescriptorInterface)}
 *
 */
public class MSExcelType extends ReportDocumentType {
	/**
	 * The Excel type's own singleton. Access is serialized by the synchronized getInstance.
	 */
	private static MSExcelType _instance;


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
		// This runs first, so a null factory fails on every call, whether or not the instance
		// exists.
		if (factory == null) {
			throw new IllegalArgumentException("Factory should not be null");
		}
		// Creation happens once. The factory given here is the only one later calls may use.
		if (_instance == null) {
			_instance = new MSExcelType(factory, typeDescriptorInterface);

		} else if (factory != _instance._factory) {
			throw new IllegalArgumentException(
					"Only one factory instance is supported.");
		} else {
			// The same object is returned each time. Only its descriptor is refreshed.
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
	private MSExcelType(Factory factory, TypeDescriptorInterface tdi)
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
		// Used as the content key by both listeners. Import compares it exactly, including case.
		return "DocumentMSExcel";
	}

}
