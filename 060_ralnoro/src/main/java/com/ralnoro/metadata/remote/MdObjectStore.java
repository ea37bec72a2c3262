package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * A store plays both roles: it fires object and store events and also receives them as
 * MdObjectListener and MdStoreListener. Results come back as copies when called through RMI.
 */
public interface MdObjectStore extends MdStore, MetadataObjects, MdObjectListener, MdStoreListener, Remote {

	/**
	 * Return the factory to the caller.
	 */
	public MdFactory getFactory() throws RemoteException;

	/**
	 * Return the type of store that it is.  For the superclass it is an invalid
	 * store. This is used when callers do not know how to cast a store, but need
	 * to know if it is a detail store or a simple store.
	 */
	public int getStoreType() throws RemoteException;
	/**
	 * The matching setter is setIsGotToServerForMetadata. Renaming one of them means finding the
	 * other under its own spelling.
	 */
	public boolean getIsGoToServerForMetadata() throws RemoteException;
	/**
	 * Paired with setIsObjectCopiedFromParentOnCreation.
	 */
	public boolean getIsObjectCopiedFromParentOnCreation() throws RemoteException;
	public void setIsObjectCopiedFromParentOnCreation(
		boolean value) throws RemoteException;
	public void setIsGotToServerForMetadata(boolean value) throws RemoteException;
	
	/**
	 * updated metadata everywhere like connected servers...this only applies to MDSERVERSTORE
	 * @exception com.ralnoro.metadata.remote.MdException
	 */
	public void updatedMetadataAll() throws MdException, RemoteException;

	/**
	 * Get the projectRepositoryID for the store
	 *
	 * @return String Repository ID (ex. "A4CWZL8A.C0000001")
	 * @see com.ralnoro.metadata.remote.MdObjectStore#setProjectRepositoryID
	 */
	public String getProjectRepositoryID() throws RemoteException;

	/**
	 * Sets the project repository ID - all project objects are assumed to be
	 * created in this repository.
	 * @param nprID the project repositoryID
	 * @see com.ralnoro.metadata.remote.MdObjectStore#getProjectRepositoryID
	 */
	public void setProjectRepositoryID(String nprID) throws RemoteException;
	
	/**
	 * Get new object's repositoryID for the SubStore.
	 * @return String the repositoryID. Can be null, and should be.
	 */
	public String getNewObjectRepositoryID() throws RemoteException;

	/**
	 * Set the value of the new object's repository to be set.
	 * @param s String the repository ID.
	 */
	public void setNewObjectRepositoryID(String s) throws RemoteException;

	/**
	 * Sets the owning store for the Store
	 * @param mdstore _owningStore
	 * @see #getOwningStore
	 */
	public void setOwningStore(MdStore mdstore) throws RemoteException;

	/**
	 * Get the owning store
	 */
	public MdStore getOwningStore() throws RemoteException;

	/**
	 * Through a stub, the map is a serialized copy. Removing entries from it does not change the
	 * store.
	 */
	public Map getDeletedObjects() throws RemoteException;

	/**
	 * Simple and detail objects are kept in separate maps. getObject(String) searches both after
	 * the I/O buffer.
	 */
	public Map getSimpleObjectMap() throws RemoteException;

	/**
	 * Entries are removed by deleteDetailMetadataObject, and dumpDetailHashMap prints them.
	 */
	public Map getDetailObjectMap() throws RemoteException;

	/**
	 * Deletes a detail metadata object from the store.  This will not methods do
	 * any bounds checking or other resource management - it is expected that other
	 * stores and supporting hash-maps and buffers will be handled by the calling
	 * objects/stores.
	 */
	public void deleteComplexMetadataObject(CMetadata obj) throws RemoteException;

	/**
	 * Returns an XML metadata string representation of all of the metadata in a MdStore
	 * EXCLUDING the I/O buffer of the store.  The output can be used to create a document for
	 * use in an XML editor or to refresh the active buffer in the stores ioBuffer.<br><br>
	 * NOTE:  This is a hard refresh - ALL child stores will be removed and completely rebuilt. All
	 * I/O and supporting objects will be replaced.
	 * @param includeAttrs include the attribute information(true), or only name and IDs.
	 * @param includeAssoc1 include the first level association information(true), or only name and IDs.
	 */
	public String createRefreshXMLforStore(boolean includeAttrs, boolean includeAssoc1)
		throws RemoteException;

	/**
	 * Returns an XML metadata string representation of all of the metadata in a MdStore.. The
	 * XML metadata string can be used on the MdFactory#createXMLStore
	 * API to create a MdStore.
	 * @return String - metadata in XML form.
	 * @see        com.ralnoro.metadata.remote.MdFactory#createXMLStore
	 */
	public String createXMLforStore() throws RemoteException;

	/**
	 * Refresh the store  with current metadata from the metadata server
	 *
	 * @param incAtrributes include the attributes of the object in the XML writer   
	 * @param incAssociations include the associations of the object
	 * @exception com.ralnoro.metadata.remote.MdException
	 */
	public void refreshStoreFromServer(boolean incAtrributes, boolean incAssociations)
		throws MdException, RemoteException;

	/**
	 * Refresh the object in store  with current metadata from the metadata server
	 * @param obj CMetadata object to refresh.
	 * @param incAtrributes include the attributes of the object in the XML writer
	 * @param incAssociations include the associations of the object
	 * @exception com.ralnoro.metadata.remote.MdException
	 */
	public void refreshObjectFromServer(CMetadata obj, boolean incAtrributes, boolean incAssociations)
		throws MdException, RemoteException;

	/**
	 * Same operation as in MdServerStore, where it is documented to create ExternalIdentity
	 * objects from the main store.
	 */
	public void createExternalIdentityObject(CMetadata obj) throws RemoteException;

	/**
	 * Removes a detail object from references in the hashmap of detail objects
	 */
	public void deleteDetailMetadataObject(String id) throws RemoteException;

	/**
	 * Makes a temp ID for the object - store - or owner
	 */
	public String makeID(String refID) throws RemoteException;

	/**
	 * Diagnostic output of the detail map. It takes no argument and returns nothing.
	 */
	public void dumpDetailHashMap() throws RemoteException;

	
	/**
	 * Clear all elements from this store, including the contents of the ioBuffer,  and
	 * those in hash-maps of detail and simple objects.
	 **/
	public void dispose() throws RemoteException;

	/**
	 *Flush a set of updates/new objects to the server.
	 *This is typically called by substores and/or tree stores in a client/server architecture. 
	 **/
	public void flushUpdates(List newOrChangedObjects) throws RemoteException;
	
	/**
	 * Interface for safely posting updates to a parent store.
	 * This will propagates the <b>entire</b> current change list
	 * to the parent store, and removing changed objects from the
	 * current store's change list. Any objects currently
	 * being deleted from the current store are also propagated
	 * to the parent store. Failure results in the detail objects
	 * from the current store being copied from the parent. <br><br>
	 *
	 * API assumes that concrete stores have the responsibility for
	 * updating the I/O buffer (updating metadata to  final
	 * completed state). Currently, detail stores today track the number
	 * of new/changed objects. For simple stores, they return objects
	 * that are new and/or changed. If the current store implements
	 * MdStore.HasChangedObjectCollection, the parent store also
	 * removes references from items in the hash-map for the current store
	 */
	public void flushUpdatesToParentStore() throws RemoteException;

	/**
	 * Removes a child store from this store, ALWAYS.
	 * If perform shared hash are asked for,
	 *      then the substore detail object refs are removed as well
	 *	If inThisLevelOnly, then simples are removed at this level
	 *  (but not in child stores), detail objects are deleted, too.
	 * @param childStore the store to be removed.
	 */
	public void removeStore(MdStore childStore) throws RemoteException;
	
	//****************************************************************//
	//* Restore  an object to an object in the store with name/id    *//
	//****************************************************************//	        
			
	/**
	 * update
	 **/
	public CMetadata getObject(String newName,boolean bool) throws  RemoteException;

	/**
	 * get a CMetadata object from the current Store.  This will first check the I/O buffer, then the associated
	 * internal subStore maps - both detail & simple.
	 * @param searchID ID to search for
	 * @return CMetadata - the object found
	 **/
	public CMetadata getObject(String searchID)  throws RemoteException;  


	/** Simply changes the hash key from old to new without
     * sending away a list of objects.
     * @param oldKey the old object key
     * @param newKey the new object key.
     **/
	public void changeHashKey(String oldKey, String newKey) throws RemoteException;    

	//*******************************************************************//
	//* Delete an object from the store with name/id                 *//
	//*******************************************************************//
	public void removeElementFromStore(CMetadata obj) throws RemoteException;
					
	/**
	 * Update the IDs in all change-lists of the objects held within the store
	 * @param oldID old ID of the object
	 * @param newID new ID of the object
	 **/
	public void updateChangeListObjectIDs(String oldID, String newID) throws RemoteException;
					
	/**
	 * Update the IDs in all change-lists of the objects held within the store <br>
	 * Work horse method
	 * @param newMdName string value for object name
	 * @param oldID old ID of the object
	 * @param newID new ID of the object
	 **/
	public void updateChangeListObjectIDs(String oldID, String newMdName, String newID) throws RemoteException;            

	/**
	 * Refresh a list of objects from the store.  This will complete refresh the passed
	 * in objects - e.g. if an association is added during multi-user editing, it's object
	 * will contain that association after being made to refresh.
	 * 
	 * @param objectIdsToRefresh list of objects to refresh (if null refresh is done on all
	 *        objects in this store that are changed
	 **/
	public void refreshObjects(List objectIdsToRefresh) throws RemoteException;

	/**
	 *Reset the states of a list of objects from the store. 
	 * @param objectIdsToRefresh list of objects to reset (if null reset is done on all
	 *        objects in this store that are changed
	 **/
	public void resetStates(List objectIdsToRefresh) throws RemoteException;

	/**
	 * Delete an object from the store with ID<br>  
	 *
	 **/
	public void deleteObjectFromStore(String objectID) throws RemoteException;

	/**
	 * Incoming event handlers. Their upper-case names must be spelled exactly the same in
	 * implementing classes, or the interface method stays unimplemented.
	 */
	public void MdObjectModified(MdEvent evt) throws RemoteException;

	/**
	 * changeCmd lists what changed. The fire methods below send events with the same list shape.
	 */
	public void MdObjectsModified(MdEvent evt, List changeCmd) throws RemoteException;  

	public void MdObjectsRemoved(MdEvent evt,List changeCmd) throws RemoteException;

	public void MdObjectsAdded(MdEvent evt,List changeCmd) throws RemoteException;

	

	/**
	 * Vetoable listeners use java.beans. A listener may refuse a change by throwing
	 * PropertyVetoException.
	 */
	public void addVetoableChangeListener(VetoableChangeListener listener) throws RemoteException;

	public void removeVetoableChangeListener(VetoableChangeListener listener) throws RemoteException;

	/**
	 * Add store listener
	 */
	public void addMdStoreListener(MdStoreListener listener) throws RemoteException;

	/**
	 * remove store listener
	 */
	public void removeMdStoreListener(MdStoreListener listener) throws RemoteException;

	/**
	 * Add an object of type MdObjectListener to the list of listeners.
	 * Fired when an object in the store is modified.
	 */
	public void addMdObjectListener(MdObjectListener listener) throws RemoteException;

	/**
	 * remove an MdObjectListener from the list of listening objects
	 */
	public void removeMdObjectListener(MdObjectListener listener) throws RemoteException;


	/**
	 * Clients can listen to changes in IDs of objects. Fired when an
	 * object changes its ID - iodID or ID.  (e.g. write/flush, project repository
	 * change, etc.)
	 * @param listener the object that is listening.
	 */
	public void addMdStoreIDChangeListener(MdStoreIDChangeListener listener) throws RemoteException;

	/**
	 * Remove listener for ID changes of objects.
	 * @param listener the object that is listening.
	 */
	public void removeMdStoreIDChangeListener(MdStoreIDChangeListener listener) throws RemoteException;

	/**
	 * Fire a MdObjectModified event. An object modified event indicates 
	 * that the state of an object changed (new start up/clean up)
	 * Listeners implementing the MdObjectListener (stores, etc)  will 
	 * receive such notification so they can update their structures as 
	 * necessary.
	 */
	public void fireMdObjectModified(MdEvent event) throws RemoteException;

	/**
	 * Carries two lists of matching length, one of old ids and one of new ids, sent with an ID
	 * change event.
	 */
	public void fireMdStoreIDChange(MdEvent evt, List changeCmd, List dstChangeCmd) throws RemoteException;

	public void fireMdObjectsModified(MdEvent evt, List changeCmd) throws RemoteException;

	public void fireMdObjectsAdded(MdEvent evt, List changeCmd) throws RemoteException;

	
	/**
	 * Sends removal events to listeners. MdObjectsRemoved is the receiving side.
	 */
	public void fireMdObjectsRemoved(MdEvent evt, List changeCmd) throws RemoteException;

	/**
	 * Returns whether the object was removed, so callers should check the result instead of
	 * assuming deletion.
	 */
	public boolean deleteObject(CMetadata cobj) throws RemoteException;

	/**
	 * Looks an object up by type_query. getObject(String) looks it up by ID instead.
	 */
	public CMetadata restoreObject(String type_query) throws RemoteException;

	/**
	 * Changed objects and new objects are reported as separate lists.
	 */
	public List getChangedObjects() throws RemoteException;

	public List getNewObjects() throws RemoteException;

	/**
	 * Store-level change list, kept apart from each object's own change list in MdObjectBase.
	 */
	public void addElementToChangeList(CMetadata item) throws RemoteException;

	public void removeElementFromChangeList(CMetadata item) throws RemoteException;

	/**
	 * Empties the store's change list. It does not reset object states.
	 */
	public void clearChangeList() throws RemoteException;

	public Vector getChangeList() throws RemoteException;

	/**
	 * Remove a collection of CMetadata objects from the active store,
	 * if they exist in the store.
	 *
	 * @param objsIDs List of CMetadata objects
	 */
	public void removeObjectsFromStore(List objsIDs) throws MdException, RemoteException;

	/**
	 * Removes one object. file names the source associated with that removal.
	 */
	public void removeObjectFromStore(CMetadata obj, String file) throws MdException, RemoteException;

	/**
	 * The write buffer is a growing string. Clear it between writes so old content is not sent
	 * again.
	 */
	public void clearWriteBuffer() throws RemoteException;

	public String getWriteBuffer() throws RemoteException;

	/**
	 * Through RMI, each call sends s to the store, so build large text before appending.
	 */
	public void appendWriteBuffer(String s) throws RemoteException;

	/**
	 * updateCreatedItemsList replaces or extends this list from the caller's copy.
	 */
	public List getCreatedItemsList() throws RemoteException;

	public void updateCreatedItemsList(List createdItemsList) throws RemoteException;

	/**
	 * Clears all objects from the main and detail hash maps
	 *
	 */
	public void clearObjectsFromStore() throws RemoteException;

	//for checkin-checkout processing in store
	public boolean is_write_lock() throws RemoteException;

	/**
	 * Lock flag for checkin/checkout processing. It is a plain setter with no compare-and-set.
	 */
	public void set_write_lock(boolean b) throws RemoteException;  

}
