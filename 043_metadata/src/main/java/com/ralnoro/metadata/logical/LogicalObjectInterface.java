package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * LogicalObjectInterface is an object that contains the information displayed in the metadata explorer 
 * dialog.
 */
public interface LogicalObjectInterface extends SimpleLogicalObjectInterface {
	
	/**
	 * Delete this object from the metadata repository.
	 * @param oui A reference to the OperationUserInteraction
	 * @return boolean true if the operation succeeded and false if the operation terminated.
	 * @throws LogicalTypeException on logic error.
	 */
	boolean delete(OperationUserInteractionInterface oui) throws LogicalTypeException, RemoteException; 
	
	/**
	 * Return whether the current user is allowed to delete or move this object.
	 * @return boolean value.
	 */
	boolean isDeleteAllowed() throws LogicalTypeException, RemoteException;
	
	/**
	 * Check out this object from the metadata repository.
	 * @param repository
	 * @param oui A reference to the Operation User Interaction
	 * @return boolean true if the operation succeeded and false if the operation terminated.
	 * @throws LogicalTypeException on logic error.
	 * @throws RemoteException 
	 */
	public boolean checkOut(Root repository, OperationUserInteractionInterface oui) throws LogicalTypeException, RemoteException;
	
	/**
	 * Determine if this object can be checked out from the metadata repository, which checks for 
	 * a CheckInMetadata permission.
	 * @return boolean value.
	 * @throws LogicalTypeException on logic error.
	 * @throws RemoteException 
	 */
	boolean ischeckOutAllowed() throws LogicalTypeException, RemoteException;
	
	/**
	 * Rename this object.
	 * @param name a new desired name
	 * @param oui a reference to the Operation User Interaction
	 * @throws LogicalTypeException on logic error.
	 */
	void rename(String name, OperationUserInteractionInterface oui) throws LogicalTypeException, RemoteException; 
	
	/**
	 * Move this object to the desired location.
	 * @param targetFolder 
	 * @throws LogicalTypeException on logic error.
	 */
	void move(FolderInterface targetFolder) throws LogicalTypeException, RemoteException; 
	
	/**
	 * Determine whether this object can be renamed.
	 * @return boolean value.
	 * @throws LogicalTypeException.
	 */
	boolean isRenameAllowed() throws LogicalTypeException, RemoteException;
	
	/**
	 * Determine whether this object can be exported.
	 * @return boolean value.
	 * @throws LogicalTypeException on logic error.
	 */
	boolean isExportAllowed() throws LogicalTypeException;
	
	/**
	 * Check whether the current user is allowed to move this object.
	 * @return null indicates move is allowed; otherwise the {@link MoveDisallowedCause} indicates the reason 
	 * the object can't be moved.
	 * @throws LogicalTypeException.
	 */
	MoveDisallowedCause checkMoveAllowed() throws LogicalTypeException, RemoteException;
	
	/**
	 * Check whether the current user is allowed to move this object into the specified folder.
	 * @param targetFolder
	 * @return An enumeration of {@link MoveDisallowedCause} not <code>null</code> to indicate that 
	 * the object can't be moved or which reason the object can't be moved to the folder specified 
	 * or <code>null</code> to indicate that the object can be moved to the target directory.
	 * @throws LogicalTypeException.
	 */
	MoveDisallowedCause checkMoveAllowed(FolderInterface targetFolder) throws LogicalTypeException, RemoteException; 
	
	/**
	 * Determine whether the parent of this object can be moved.
	 * @return boolean value.
	 */
	boolean isParentMoveAllowed() throws LogicalTypeException, RemoteException;
	
	/**
	 * Validate the name for this object.
	 * @param name name to be validated.
	 * @return boolean value
	 * @throws LogicalTypeException.
	 */
	boolean isValidName(String name) throws LogicalTypeException, RemoteException; 
	
	/**
	 * Gets the value of one of the needed attributes.
	 * @param attributeName.
	 * @return <code>String</code> attribute value.
	 */
	String getAttributeValue(String attributeName);
	
	/**
	 * Call this to change the values in the local fields to those from the object in the Metadata repository.
	 * @param root a reference to the Metadata Model object 
	 * @throws LogicalTypeException on logic error.
	 * @throws RemoteException 
	 */
	void refresh(Root root) throws LogicalTypeException, RemoteException;
	
	/**
	 * Indicates whether this object is compatible with the client.
	 * @return an indicator of whether this object is fully compatible.
	 */
	boolean isCompatible();

	/**
	 * Indicates whether this object is read compatible with the client.
	 * @return an indicator of whether this object is read compatible.
	 */
	boolean isReadCompatible();
	
	/**
	 * Gets the usage version of the Root.
	 * @return a UsageVersion object for this object.
	 */
	UsageVersion getUsageVersion();
}
