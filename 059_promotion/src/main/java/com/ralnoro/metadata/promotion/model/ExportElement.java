package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.AbstractProcessor;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;

import java.rmi.RemoteException;

/**
 * The class <code>ExportElement</code> represents a source object with the
 * <code>MetadataServer</code>.
 * <p>
 * 
 * 
 * @see com.ralnoro.services.information.publicobject.AbstractProcessor
 * @see com.ralnoro.services.information.publicobject.ProcessorInterface
 */
public class ExportElement extends AbstractProcessor implements ExportElementInterface {

	protected ExportOperationInterface _operation;
	protected ExportItemInterface _exportItem;
	/**
	 * Defaults to false until setExternalDependency is called.
	 */
	protected boolean _externalDependency = false;

	public ExportElement(PublicObjectInterface publicObject, ExportOperationInterface operation) {
		super(publicObject);
		_operation = operation;
	}

	/**
	 * Gets the export item.
	 * 
	 * @return com.ralnoro.metadata.promotion.ExportItemInterface
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public ExportItemInterface getExportItem() throws ServiceException, RemoteException {
		// The item is created on first use and cached. A null result, which happens when there is
		// no type descriptor, is not cached, so creation is tried again on the next call.
		if (_exportItem == null) {
			_exportItem = createExportItem();
		}
		return _exportItem;
	}

	/**
	 * Creates the <code>ExportItemInterface</code> object from the
	 * <code>ExportOperationInterface</code> object.
	 * 
	 * @return the <code>ExportItemInterface</code> created for this node
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 * 
	 * @see com.ralnoro.metadata.promotion.ExportItemInterface
	 * @see com.ralnoro.metadata.promotion.DefaultExportItem
	 */
	protected ExportItemInterface createExportItem() throws ServiceException, RemoteException {
		ExportItemInterface exportItem;

		TypeDescriptorInterface type = _publicObject.getTypeDescriptor();
		// Without a type descriptor no export item is made and callers get null.
		if (type == null) {
			return null;
		}

		exportItem = _operation.createExportItem(_publicObject.getName(), type.getTypeName(),
				_publicObject.getIdentifier());
		// Source path and display name are set only on a DefaultExportItem. This branch casts the
		// public object to PublicObjectNodeInterface, so it must be a node.
		if (exportItem instanceof DefaultExportItem) {
			// get the Path of the selected item
			String[] path = SASFoldersUtil.getObjectPath((PublicObjectNodeInterface) _publicObject);
			((DefaultExportItem) exportItem).setSourcePath(path);

			DetailsProcessorInterface details = (DetailsProcessorInterface) _publicObject
					.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");
			if (details != null) {
				String displayName = details.getDisplayName();
				// The display name is stored only when it differs from the object name, compared
				// case-sensitively. A null display name from the details processor would throw
				// here.
				if (!displayName.equals(_publicObject.getName())) {
					((DefaultExportItem) exportItem).setDisplayName(displayName);
				}
			}
		}
		return exportItem;
	}

	@Override
	public boolean isExternalDependency() {
		return _externalDependency;
	}

	@Override
	public void setExternalDependency(boolean external) {
		_externalDependency = external;
	}
}
