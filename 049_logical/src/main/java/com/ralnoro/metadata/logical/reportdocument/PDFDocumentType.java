package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Type for PDF report documents.
 *
 * This is a singleton implementation and can be obtained by calling
 * {@link #getInstance(Factory, TypeDescriptorInterface)}
 *
 */
public class PDFDocumentType extends ReportDocumentType {
	/**
	 * The PDF type's own singleton. It is only touched inside the synchronized getInstance.
	 */
	private static PDFDocumentType _instance;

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
		// A null factory is rejected up front, even when the singleton already exists.
		if (factory == null) {
			throw new IllegalArgumentException("Factory should not be null");
		}
		// The factory passed on first creation is the only one later calls may supply.
		if (_instance == null) {
			_instance = new PDFDocumentType(factory, typeDescriptorInterface);
		} else if (factory != _instance._factory) {
			throw new IllegalArgumentException(
					"Only one factory instance is supported.");
		} else {
			// The same instance is kept and its type descriptor is replaced.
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
	private PDFDocumentType(Factory factory, TypeDescriptorInterface tdi)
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
		// Content is exported under this key, and import writes back only entries whose key equals
		// it exactly.
		return "DocumentPDF";
	}

}
