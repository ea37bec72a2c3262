/*
 * Defines the Word document metadata type as a single shared instance: getInstance creates it
 * once, later calls refresh it from the new descriptor, and createObjectFactory links it to
 * WordDocumentObjectFactory. The display names are read from the resource bundle when the class
 * loads.
 */
package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Represents the metadata type that identifies a Word document.
 */
@SuppressWarnings("serial")
public class WordDocumentType extends ProjectType implements
		TransportableTypeInterface
{
	/**
	 * The TypeInterface implementation for WordDocument
	 */
	private static WordDocumentType _theInstance = null;

	protected static String DISPLAY_TYPE = RB.getStringResource(
			"WordDocumentType.Document.txt");

	protected static String DISPLAY_TYPES = RB.getStringResource(
			"WordDocumentType.Documents.txt");

	protected static String _KEY = "###WordDocument###";


	/**
	 * Synchronized so two first calls cannot build two instances; the factory is compared by
	 * identity, so a second factory that is distinct from the first is rejected even if it is
	 * equal.
	 */
	public static synchronized TypeInterface getInstance(Factory factory,
			TypeDescriptorInterface typeDescriptorInterface)
			throws RemoteException, LogicalTypeException
	{
		if (factory == null)
			throw new IllegalArgumentException(
					"Logic error: factory should not be null.");

		if (_theInstance == null)
		{
			_theInstance = new WordDocumentType(factory,
					typeDescriptorInterface);
		} else
		{
			if (factory != _theInstance._factory)
				throw new IllegalArgumentException(
						"Only one factory instance is supported.");

			// Keeps the existing instance and updates it in place from the given descriptor
			// instead of building a new one.
			_theInstance.refresh(typeDescriptorInterface);
		}

		return _theInstance;
	}

	protected WordDocumentType(Factory factory,
			TypeDescriptorInterface typeDescriptorInterface)
			throws RemoteException, LogicalTypeException
	{
		super(factory, typeDescriptorInterface);
	}

	protected ObjectFactoryInterface createObjectFactory()
	{
		return new WordDocumentObjectFactory(this);
	}

	/**
	 * The key is one fixed string shared by every caller.
	 */
	protected String getKey()
	{
		return _KEY;
	}

	public String getDisplayType()
	{
		return DISPLAY_TYPE;
	}

	public String getDisplayTypePlural()
	{
		return DISPLAY_TYPES;
	}
}
