package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.report.repository.ProjectInterface;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * The generic implementation of a Project type.
 * 
 */
public abstract class ProjectType extends com.ralnoro.metadata.logical.Type
{	
	/**
	 * Metadata type used both to narrow the smart-object lookup and to name the type in the
	 * not-found message.
	 */
	private static final String MetadataObjectType = "ClassifierMap"; //$NON-NLS-1$
	protected ProjectImportListener _importListener;
	protected ProjectExportListener _exportListener;

	protected ProjectType(Factory factory, TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException
	{
		super(factory, typeDescriptorInterface);
	}

    /**
     * Retrieves the Project corresponding to the fullyQualifiedID of the metadata 
     * object.
     * @param server ServerInterface object
     * @param mdObjFQID String
     * @return ProjectInterface
     * @throws IllegalStateException if cannot find this metadata object
     * @throws ServiceException in general exception cases
     * @throws RemoteException in general exception cases
     * @throws RepositoryException 
     */
	public static ProjectInterface getProject(ServerInterface server, String mdObjFQID)
	throws IllegalStateException, ServiceException, RemoteException, RepositoryException
	{
		// Looks up the project by fully qualified ID, limited to ClassifierMap objects. A null
		// result means nothing matched and becomes an IllegalStateException whose localized text
		// names the ID and the type.
		ProjectInterface smartObj = (ProjectInterface)PromotionUtil.getSmartObject(server, mdObjFQID, MetadataObjectType);
		if (smartObj == null)
		{
			String errorMsg = UtilMisc.getMessage(RB.getStringResource("URS.NullSmartObj.fmt.txt"), //$NON-NLS-1$
					mdObjFQID, MetadataObjectType);
			throw new IllegalStateException(errorMsg);
		}
		return smartObj;
	}
	
	/**
	 * As required by @see com.ralnoro.metadata.logical.TransportableTypeInterface 
	 */
	public Object getExportListener()
	{
		// lazily instantiated and reused
		if (_exportListener == null)
		{
			// The cast throws ClassCastException unless the concrete subclass implements
			// TransportableTypeInterface. Built once and then reused.
			_exportListener = new ProjectExportListener((TransportableTypeInterface) this, getKey());
		}

		return _exportListener;
	}

	/**
	 * As required by @see com.ralnoro.metadata.logical.TransportableTypeInterface 
	 */
	public Object getImportListener()
	{
		if (_importListener == null)
		{
			// Same lazy, reused pattern as the export listener; the key is read only when the
			// listener is first created.
			_importListener = new ProjectImportListener((TransportableTypeInterface) this, getKey());
		}

		return _importListener;		
	}

	/**
	 * Key handed to both listeners at creation; listeners already built keep the value they were
	 * given.
	 */
	protected abstract String getKey(); 
}
