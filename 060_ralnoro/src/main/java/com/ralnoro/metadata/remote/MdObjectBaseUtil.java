package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Adds attribute maps, associations, listeners and lifecycle calls to MdObjectBase. Maps and lists
 * returned through a stub are copies.
 */
public interface MdObjectBaseUtil extends MdObjectBase {

	/**
	 * Gets the attributes of the MdObjectBase object. This is a hash
	 * map that contains all non-predefined attributes.
	 * @see #setAttrs
	 **/
	public Map getAttrs() throws RemoteException;

	/**
	 * Counterpart of getAttrs. It replaces the whole map of non-predefined attributes.
	 */
	public void setAttrs(Map newAttrs) throws RemoteException;

	/**
	 * Holds states for the attributes in getAttrs, in a separate map.
	 */
	public Map getAttrsStates() throws RemoteException;

	/**
	 * Gets the associations of the MdObjectBase object. This is a hash
	 * map that contains vectors of associations (as strings) for each association.
	 **/
	public Map getAssocs() throws RemoteException;

	/**
	 * Gets the associations of the MdObjectBase object. This is a hash
	 * map that contains vectors of associations (as AssociationList) for each association.
	 **/
	public Map getAssocsWA() throws RemoteException;
	
	/**
	 * Sets association from concrete method inputs
	 * name which holds the value
	 *
	 * @param assocList Vector of associations (values) or association name (key) to create.
	 */
	public void setMdObjectAssociation(
		AssociationList assocList) throws RemoteException;

	/**
	 * Gets the associations of the CMetadata object.
	 *
	 * @param assocName name of association to be obtained
	 * @return Vector of simple objects (values) or association name (key) to obtain.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException;

	/**
	 * Required objects pair with getRequiredAssociations in MdObjectBase, and predefined ones with
	 * initializePredObjects.
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
		 * Add an object of type MdObjectListener to the list of listeners.
		 * Fired when the object is modified.
		 */
	public void addMdObjectListener(MdObjectListener listener) throws RemoteException;

	/**
	 * remove an MdObjectListener from the list of requesting listeners
	 */
	public void removeMdObjectListener(MdObjectListener listener) throws RemoteException;

	/**
	 * Fire a MdObjectModified event. An object modified event indicates 
	 * that the state of an object changed (new start up/clean up)
	 * Listeners implementing the MdObjectListener (stores, etc)  will 
	 * receive such notification so they can update their structures as 
	 * necessary.
	 */
	public void fireMdObjectModified(MdEvent event) throws RemoteException;


	/**
	 * Get the list of views.
	 * @return View list of all available view for CMetadata Object
	 */
	public ArrayList getViewList() throws RemoteException;

	/**
	 * Performs a deep copy the objects for the selected association name and returns the list.
	 * Deep Copy is only for objects of type CMetadata.
	 * @param assocName the initial association to return
	 * @return AssociationList for the current association name.
	 */
	public AssociationList getAssociatedObjects(String assocName) throws MdException, RemoteException;

	/**
	 * Performs a deep copy the objects for the selected association name and returns the list.
	 * Deep Copy is only for objects of type CMetadata.
	 * @param assocName the initial association to return
	 * @param cmetaSubType the actual concrete object type
	 * @param cmetaSameRepos True if the objects should be from the same repository, false
	 *        if objects can be from any repository
	 * @param allowedRepository - IDs of repositories from which the associated object can come
	 * @return AssociationList for the current association name.
	 */
	public AssociationList getAssociatedObjects(String assocName, String cmetaSubType,
		boolean cmetaSameRepos, String allowedRepository, CMetadata associatedObject) throws MdException, RemoteException;

	/**
	 * Performs a shallow copy (only Id information is copied) the objects for
	 * the selected association name, filtered by type, & returns the list.
	 * @param assocName the initial association to return
	 * @param cmetaSubType the actual concrete object type
	 * @return AssociationList for the CMetadata Object with the correct tags by type
	 */
	public AssociationList getAssociatedObjects(String assocName, String cmetaSubType)
		throws MdException, RemoteException;

	/**
	 * Deletes the metadata object from this store, and from I/O buffer
	 * in the case of detail stores.
	 * @return true if the object was atually deleted, false otherwise
	 */
	public boolean delete() throws RemoteException;

	/**
	 * Disposes the object so that it can be freed up for the GC.
	 */
	public void dispose() throws RemoteException;

	/**
	 * Internal updates to determine if an object has changed.  Object changed means that
	 * states are dirty, or state is new.
	 */
	public boolean objectModified() throws RemoteException;

	/**
	 * Internal method to update the association lists & change lists when an iodID changes.
	 * Only needed in a multi-user environment where people could check out stores from other
	 * repository, modify and save, refresh, and then the ID changes for the object in another
	 * store.
	 * @param oldID original ID of the object to be replaced
	 * @param newID new ID of the object with which to replace it
	 */
	public void updateAssnsIds(String oldID, String newID) throws RemoteException;

	//----------Client Side Only --------------//
	/**
	 * temporarily holds an object on the client side
	 * @return Object needed on the client side only
	 */
	public Object getClientSideOnlyObject() throws RemoteException;

	/**
	 * When called through RMI, anObject must be serializable or remote, or marshalling fails with
	 * a RemoteException.
	 */
	public void setClientSideOnlyObject(Object anObject) throws RemoteException;

//object in checkin/out state
	public boolean isLocked() throws RemoteException;

	/**
	 * Together with isLocked, reports the object's checkin/checkout condition.
	 */
	public boolean isCheckedOut() throws RemoteException;

	/**
	 * Returned as an int code. This interface defines no constants for its values.
	 */
	public int getChangeManagementState() throws RemoteException;

//for change management interface ////////

	public void setChangeManagementTargetRepository(String targetRepository) throws RemoteException;

	/**
	 * Import type for external identities during change management.
	 * getChgMgtExternalIdentityImportType reads it back.
	 */
	public void setChgMgtExternalIdentityImportType(int type) throws RemoteException;

	public int getChgMgtExternalIdentityImportType() throws RemoteException;
}
