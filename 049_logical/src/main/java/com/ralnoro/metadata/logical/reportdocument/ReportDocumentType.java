package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.publicobjects.reportdocument.ReportDocumentSmartObject;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * This is the type interface for Transformations with 
 * a transformation role that matches that of subclasses
 * of this class.
 * 
 */

@SASScopeExtension("sas")
public abstract class ReportDocumentType extends Type implements TransportableTypeInterface {

	/**
	 * One array is shared by all instances and returned as is, so callers must not modify it.
	 */
	private static final String[] _requiredAttributes = { "TransformRole" };

	protected ReportDocumentImportListener _importListener;
	protected ReportDocumentExportListener _exportListener;

	protected ReportDocumentLogicalObjectFactory _objectFactory;

	/**
	 * The constructor. This is a constructor for the sub-classes to use. <br>
	 * 
	 * @param factory
	 *            The factory the new type will belong to. <br>
	 * @param typeDescriptorInterface
	 *            The type descriptor. <br>
	 * @throws RemoteException
	 *             if unable to communicate with IOM server. <br>
	 * @throws LogicalTypeException
	 *             if unable to create. <br>
	 */
	protected ReportDocumentType(Factory factory, TypeDescriptorInterface typeDescriptorInterface)
			throws RemoteException, LogicalTypeException {
		super(factory, typeDescriptorInterface);
	}

	/**
	 * Subclasses supply the public type. The factory uses it to decide which Transformations
	 * belong to this type.
	 */
	@Override
	public abstract String getPublicType();

	/**
	 * Please see corresponding method in Type. <br>
	 * 
	 * @return an array of string constants for each of the required attributes. <br>
	 * @see com.ralnoro.metadata.logical.TypeInterface#getRequiredAttributes()
	 */
	public String[] getRequiredAttributes() {
		return _requiredAttributes;
	}

	/**
	 * Gets a report document as a smart object. <br>
	 * 
	 * @param server The ServerInterface object to use in getting the document. <br>
	 * @param mdObjFQID The Foundation repository object id of the promotable object. <br>
	 * @return The ReportDocumentSmartObject. <br>
	 * @throws IllegalStateException If the document cannot be retrieved. <br>
	 * @throws ServiceException If a service error occurs. <br>
	 * @throws RemoteException If unable to communicate with the remote machine. <br>
	 * @throws RepositoryException If a repository error occurs. <br>
	 */
	public static ReportDocumentSmartObject getReportDocument(ServerInterface server, String mdObjFQID)
			throws IllegalStateException, ServiceException, RemoteException, RepositoryException {
		// An object of another class fails the cast with ClassCastException. Only a missing object
		// gets the IllegalStateException below.
		ReportDocumentSmartObject smartObj = (ReportDocumentSmartObject)
				PromotionUtil.getSmartObject(server, mdObjFQID, "Transformation");
		if ( smartObj==null ) {
			throw new IllegalStateException(Message.format(RB.getResources(), "ReportDocumentType.NullSmartObj.fmt.txt", mdObjFQID, "Transformation")); //$NON-NLS-1$
		}
		return smartObj;
	}

	/**
	 * Please see corresponding method in TypeInterface. <br>
	 * This type is based on Transformations.
	 * 
	 * @return string of the metadata type. <br>
	 * @see com.ralnoro.metadata.logical.TypeInterface#getMetadataType()
	 */
	@Override
	public String getMetadataType() {
		return "Transformation";
	}

	/**
	 * Please see corresponding method in TypeInterface. <br>
	 * Creates a BaseObjectFactory that may be used
	 * to get the logical objects that belong to this type.
	 * 
	 * @return a logical object factory. <br>
	 * @see com.ralnoro.metadata.logical.TypeInterface#createObjectFactory()
	 */
	public ObjectFactoryInterface createObjectFactory() {
		// Created on first use, giving one factory per type instance on every later call.
		if (_objectFactory == null) {
			_objectFactory = new ReportDocumentLogicalObjectFactory(this, _factory);
		}
		return _objectFactory;
	}

	/**
	 * Creates an instance of a ReportDocumentLogicalObject. This method is used
	 * by the ReportDocumentLogicalObjectFactory when it is asked to create an
	 * ReportDocumentLogicalObject from a metadata object.
	 * 
	 * @param document The Transformation object to use to create the logical object. <br>
	 * @param factory The factory the logical object belongs to. <br>
	 * @return an ReportDocumentLogicalObject. <br>
	 */
	public LogicalObject createLogicalObject(Transformation document, Factory factory) {
		try {
			return new ReportDocumentLogicalObject(document, this, factory);
		} catch (RemoteException e) {
			// Wrapped unchecked because this method declares no checked exceptions.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Please see corresponding method in TransportableTypeInterface. <br>
	 * 
	 * @return export listener to interface with the export listener
	 *         registry. <br>
	 */
	public Object getExportListener() {
		// Created on first use and kept, so the registry always sees the same listener for this
		// type.
		if (_exportListener == null) {
			_exportListener = new ReportDocumentExportListener(this);
		}
		return _exportListener;
	}

	/**
	 * Please see corresponding method in TransportableTypeInterface. <br>
	 * 
	 * @return import listener to interface with the import listener
	 *         registry. <br>
	 */
	public Object getImportListener() {
		if (_importListener == null) {
			_importListener = new ReportDocumentImportListener(this);
		}
		return _importListener;
	}

}
