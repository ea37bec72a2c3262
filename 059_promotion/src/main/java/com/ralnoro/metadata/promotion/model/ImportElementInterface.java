package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.ProcessorInterface;

import java.rmi.RemoteException;

/**
 * This <code>ImportElementInterface</code> is the definition of a processor for
 * a <code>PublicObjectNodeInterface</code>.
 * <p>
 * 
 * 
 * @see com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface
 * @see com.ralnoro.services.information.publicobject.ProcessorInterface
 */
public interface ImportElementInterface extends ProcessorInterface {

	/** The name under which this processor interface is looked up. **/
	public final static String NAME = "com.ralnoro.metadata.promotion.model.ImportElementInterface";

	/** This state is used when a null state is necessary */
	public final static int STATE_UNKNOWN = -1;
	/** This state is the default state for the import element */
	public final static int STATE_OFF = 0x01;
	/** This state indicates that the object is new to the Metadata Repository */
	public final static int STATE_NEW = 0x02;
	/**
	 * This state indicates that the object is exists on the Metadata Repository
	 * and can be overwritten
	 */
	public final static int STATE_EXISTS = 0x04;
	/**
	 * This state indicates that the object has a read permission denial for
	 * this object and can not be imported.
	 */
	public final static int STATE_READPERMISSION_DENIED = 0x08;
	/**
	 * This state indicates that the object has a read permission denial
	 * inherited from its parent folder and can not be imported.
	 */
	public final static int STATE_READPERMISSION_DENIED_INHERITED = 0x10;
	/**
	 * This state indicates that the object has a write permission denial for
	 * this object and can not be imported.
	 */
	public final static int STATE_WRITEPERMISSION_DENIED = 0x20;
	/**
	 * This state indicates that the object has a write permission denial for
	 * the parent of this object and can not be imported.
	 */
	public final static int STATE_WRITEPERMISSION_DENIED_ONPARENT = 0x40;
	/** This state indicates that the object is not valid for import */
	public final static int STATE_INVALID = 0x80;

	/**
	 * Gets the import item.
	 * 
	 * @return <code>ImportItemInterface</code>
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public ImportItemInterface getImportItem() throws ServiceException, RemoteException;

	/**
	 * Indicates whether this is a new object.
	 * <p>
	 * 
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public boolean isNewObject() throws ServiceException, RemoteException;

	/**
	 * Gets the target ID.
	 * <p>
	 * 
	 * @return target ID
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public String getTargetID() throws ServiceException, RemoteException;

	/**
	 * Rename.
	 * <p>
	 * 
	 * @param newName
	 *            the new name
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public void rename(String newName) throws ServiceException, RemoteException;

	/**
	 * Is renamed.
	 * <p>
	 * 
	 * @return boolean
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public boolean isRenamed() throws ServiceException, RemoteException;

	/**
	 * Gets the original name.
	 * <p>
	 * 
	 * @return original name
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public String getOriginalName() throws ServiceException, RemoteException;

	/**
	 * Sets the original name.
	 * 
	 * @param orig
	 *            original name
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public void setOriginalName(String orig) throws ServiceException, RemoteException;

	/**
	 * Gets the display name.
	 * <p>
	 * 
	 * @return display name
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public String getDisplayName() throws ServiceException, RemoteException;

	/**
	 * Gets the state of this import element
	 * <p>
	 * 
	 * @return the state of this object
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public int getObjectState() throws ServiceException, RemoteException;

	/**
	 * Adds the state to the existing object states
	 * 
	 * @param state
	 *            new state to be added to current <code>ObjectState</code>
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public void setObjectState(int state) throws ServiceException, RemoteException;

	/**
	 * Sets the state of this import element, and will override the current
	 * state if <code>override</code> is <code>true</code>
	 * 
	 * @param state
	 *            new state to be added to current <code>ObjectState</code>
	 * @param override
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public void setObjectState(int state, boolean override) throws ServiceException, RemoteException;

	/**
	 * Identifies whether a specific state is set on this import element
	 * 
	 * @param state
	 *            state to be checked
	 * @return <code>true</code>, if the state is set, <code>false</code>
	 *         otherwise
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public boolean isStateSet(int state) throws ServiceException, RemoteException;

	/**
	 * Checks it this object has any permissions denial
	 * 
	 * @return <code>true</code>, if permission is granted, <code>false</code>
	 *         otherwise
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public boolean isPermissionGranted() throws ServiceException, RemoteException;

	/**
	 * Checks it this object has any read permissions denial
	 * 
	 * @return <code>true</code>, if read permission is denied,
	 *         <code>false</code> otherwise
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public boolean isReadPermissionDenied() throws ServiceException, RemoteException;

	/**
	 * Checks it this object has any write permissions denial
	 * 
	 * @return <code>true</code>, if write permission is denied,
	 *         <code>false</code> otherwise
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public boolean isWritePermissionDenied() throws ServiceException, RemoteException;

	/**
	 * Is valid.
	 * <p>
	 * 
	 * @return boolean
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public boolean isValid() throws ServiceException, RemoteException;
}
