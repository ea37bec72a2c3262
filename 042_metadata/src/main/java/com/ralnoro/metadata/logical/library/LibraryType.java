package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.WsAbstractVersionedObjectManager;

import java.rmi.RemoteException;

/**
 * LibraryType implements TypeInterface for actions on a library.  This implementation
 * handles how a library is exported.
 */
public class LibraryType extends Type implements TransportableTypeInterface {

	private ExportListener m_lsnrExport;
	private ImportListener m_lsnrImport;

	/**
	 * The single instance, bound to one factory.
	 */
	private static LibraryType _theInstance;

	/**
	 * Static getter.
	 * @param factory The logical factory.
	 * @param ti Type descriptor object from public API.  Refresh current contents.
	 * @return The single LibraryType instance.
	 * @throws RemoteException Thrown from called APIs.
	 * @throws LogicalTypeException Thrown from called APIs.
	 */
	public static synchronized TypeInterface getInstance(Factory factory, TypeDescriptorInterface ti)
			throws RemoteException, LogicalTypeException {

		// Checked even when an instance already exists.
		if (factory == null) throw new IllegalArgumentException(
			"Logic error: factory should not be null.");

		if (_theInstance == null) {
			_theInstance = new LibraryType(factory, ti);
		} else {
			// A second factory is refused; the same factory refreshes the shared instance with the
			// new descriptor instead of getting a new one.
			if (factory != _theInstance._factory) throw new IllegalArgumentException(
				"Only one factory instance is supported.");

			_theInstance.refresh(ti);
		}

		return _theInstance;
	}

	/**
	 * Private constructor.
	 * @param factory The factory.
	 * @param ti The public API TypeDescriptor wrapped by the TypeInterface.
	 * @throws RemoteException Thrown by called APIs.
	 * @throws LogicalTypeException Thrown by called APIs.
	 */
	private LibraryType(Factory factory, TypeDescriptorInterface ti) throws RemoteException,
			LogicalTypeException {
		super(factory, ti);
		// Register the Library type at version 1.0.
		WsAbstractVersionedObjectManager.getInstance().registerVersion(
			"Library", new UsageVersion(1, 0), new UsageVersion(1, 0)); //$NON-NLS-1$

	}

	/**
	 * Getter for public type identifier.
	 * 
	 * @return Public type identifier.
	 */
	public String getPublicType() {
		return "Library"; //$NON-NLS-1$
	}

	/**
	 * Getter for metadata type identifier.
	 * 
	 * @return Metadata type identifier.
	 */
	public String getMetadataType() {
		return "SASLibrary"; //$NON-NLS-1$
	}

	/**
	 * @see com.ralnoro.metadata.logical.TransportableTypeInterface#getExportListener()
	 */
	public Object getExportListener() {
		// Built on first request and reused afterwards.
		if (m_lsnrExport == null) {
			m_lsnrExport = new LibraryExportListener(this);
		}
		return m_lsnrExport;
	}

	/**
	 * @see com.ralnoro.metadata.logical.TransportableTypeInterface#getImportListener()
	 */
	public Object getImportListener() {
		// Built on first request and reused afterwards.
		if (m_lsnrImport == null) {
			m_lsnrImport = new LibraryImportListener(this);
		}
		return m_lsnrImport;
	}

	protected ObjectFactoryInterface createObjectFactory() {

		// The object factory gets this type and the factory the singleton is bound to.
		return new LibraryObjectFactory(this, _factory);
	}
	
	
	
}
