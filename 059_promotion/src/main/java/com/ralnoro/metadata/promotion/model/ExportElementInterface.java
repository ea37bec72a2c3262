package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.ProcessorInterface;

import java.rmi.RemoteException;

/**
 * This ExportElementInterface is the definition of a processor for a
 * <code>PublicObjectNodeInterface</code>.
 * <p>
 * 
 * 
 * @see com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface
 * @see com.ralnoro.services.information.publicobject.ProcessorInterface
 */
public interface ExportElementInterface extends ProcessorInterface {

	/** The name under which this processor interface is looked up. **/
	public final static String NAME = "com.ralnoro.metadata.promotion.model.ExportElementInterface";

	/**
	 * Gets the export item.
	 * 
	 * @return com.ralnoro.metadata.promotion.ExportItemInterface
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public ExportItemInterface getExportItem() throws ServiceException, RemoteException;

	/**
	 * Checks if export item tagged as an external dependency.
	 * 
	 * @return boolean
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public boolean isExternalDependency() throws ServiceException, RemoteException;

	/**
	 * Sets a export item state as an external dependency.
	 * 
	 * @param isExternalDependency
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public void setExternalDependency(boolean isExternalDependency) throws ServiceException, RemoteException;
}
