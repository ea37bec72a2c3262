package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Both Remote and Serializable. An exported implementation is passed as a stub, while an
 * unexported one would be copied by value and then change independently.
 */
public interface MdServerStore extends MdStore, MdStoreListener, MetadataObjects, MdObjectListener, Serializable, Remote   {



	/**
	 * Return the factory to the caller.
	 */
	public MdFactory getFactory() throws RemoteException;

	/**
	 * The setter's name is spelled setIsGotToServerForMetadata, as it is in MdObjectStore.
	 */
	public boolean getIsGoToServerForMetadata() throws RemoteException;
	public void setIsGotToServerForMetadata(boolean value) throws RemoteException;

	/**
	 * Sets the owning store for the Store
	 * @param mdstore _owningStore
	 * @see #getOwningStore
	 */
	public void setOwningStore(MdStore mdstore) throws RemoteException;
	
	/**
	 * Return the type of store that it is.  For the superclass it is an invalid
	 * store. This is used when callers do not know how to cast a store, but need
	 * to know if it is a detail store or a simple store.
	 */
	public int getStoreType() throws RemoteException;

	/**
	 * updated metadata everywhere like connected servers...this only applies to MDSERVERSTORE
	 * @exception com.ralnoro.metadata.remote.MdException
	 */
	public void updatedMetadataAll() throws MdException, RemoteException;



	/**
	 * Get the owning store
	 */
	public MdStore getOwningStore() throws RemoteException;
	
	/**
	 * Through a stub, both maps are copies. Editing them does not change the store.
	 */
	public Map getDetailObjectMap() throws RemoteException;  
	
	public Map getSimpleObjectMap() throws RemoteException; 
	
	//****************************************************************//
	//* Delete an object from store and server with name/id           *//
	//****************************************************************//                                          
	public boolean deleteObject(CMetadata cobj) throws RemoteException;

	// should not be called on server side, but might be called when asserting object.
	public void deleteObjectFromStores(String searchID) throws RemoteException;

	/**
	 * Returns a temporary ID derived from refID. makeID in MdObjectStore documents it as covering
	 * an object, a store or an owner.
	 */
	public String makeID(String refID) throws RemoteException;

	/**
	 * Rebuilds or looks up an object by newID, the same id that getObject takes.
	 */
	public CMetadata restoreObject(String newID) throws RemoteException;

	/**
	 * Deletes a detail metadata object from the store.  This will not methods do
	 * any bounds checking or other resource management - it is expected that other
	 * stores and supporting hash-maps and buffers will be handled by the calling
	 * objects/stores.
	 * @param obj DetailMetadata object to delete
	 */
	public void deleteComplexMetadataObject(CMetadata obj) throws RemoteException;

	/**
	 * Reset the states of a list of objects from the store.
	 * @param list objects whose states are reset
	 */
	public void resetStates(List list) throws RemoteException;

	/**
	 * Removes a detail object from references in the hashmap of detail objects
	 */
	public void deleteDetailMetadataObject(String id) throws RemoteException;

	/**
	 * Prints only this store's detail map. dumpDetailAllHashMaps covers more than this store.
	 */
	public void dumpDetailHashMap() throws RemoteException;

	public void dumpDetailAllHashMaps() throws RemoteException;

	//******************************************************************//
	//* Restore  an object to an object in the store with Id                 *//
	//******************************************************************//                                                                 
	public CMetadata getObject(String newId,boolean bool)  throws RemoteException;

	/**
	 * get a CMetadata object from the current Store.  This will first check the I/O buffer, then the associated
	 * internal subStore maps - both detail & simple.
	 * @param searchID ID to search for
	 * @return CMetadata - the object found
	 */
	public CMetadata getObject(String searchID) throws RemoteException;

	/** Simply changes the hash key from old to new without
     * sending away a list of objects.
     * @param oldKey the old object key
     * @param newKey the new object key.
     **/
	public void changeHashKey(String oldKey, String newKey) throws RemoteException;    

	/**
	 * Create the ExternalIdentity objects from the mainStore         <br>
	 * Need to differentiate between operations that affect mainStore    <br>
	 * vs. any of the details.
	 **/
	public void createExternalIdentityObject(CMetadata cobj) throws RemoteException;

	// flushes the objects specified in the list
	public void flushUpdates(List cobjVector) throws RemoteException;

	/**
	 * Disposes this store only. disposeAllStoresAndExit is the wider shutdown call.
	 */
	public void dispose() throws RemoteException;

	/**
	 * Shuts down all stores and then exits, so nothing should be called on the store afterwards.
	 */
	public void disposeAllStoresAndExit() throws RemoteException;

	// removes the store specified and, if perform shared is asked for, then
	//      any substore detail object refs are removed as well

	public void removeStore(MdStore substore) throws RemoteException;

	/**
	 * Lets callers check whether a child store still uses an object before removing or deleting
	 * it.
	 */
	public boolean isChildUsingObject(String objId) throws RemoteException;

	public List getChangedObjects() throws RemoteException;

	/**
	 * Upper-case handler names must match exactly in implementations. The String_id lists carry
	 * object ids.
	 */
	public void MdObjectModified(MdEvent evt) throws RemoteException;

	public void MdObjectsAdded(MdEvent evt,List String_id) throws RemoteException;

	public void MdObjectsRemoved(MdEvent evt, List String_id) throws RemoteException;

	public void MdObjectsModified(MdEvent evt,List String_id) throws RemoteException;

	public void addMdObjectListener(MdObjectListener listener) throws RemoteException;

	public void removeMdObjectListener(MdObjectListener listener) throws RemoteException;

	public void addMdStoreIDChangeListener(MdStoreIDChangeListener listener) throws RemoteException;

	public void removeMdStoreIDChangeListener(MdStoreIDChangeListener listener) throws RemoteException;

	/**
	 * Add store listener
	 */
	public void addMdStoreListener(MdStoreListener listener) throws RemoteException;

	/**
	 * remove store listener
	 */
	public void removeMdStoreListener(MdStoreListener listener) throws RemoteException;

	/**
	 * Each fire method has a matching upper-case handler above that receives the event.
	 */
	public void fireMdObjectModified(MdEvent event) throws RemoteException;

	public void fireMdObjectsModified(MdEvent event,List changeCMD) throws RemoteException;

	/**
	 * string_id and iodID are two id lists sent together with one ID change event.
	 */
	public void fireMdStoreIDChange(MdEvent event,List string_id, List iodID) throws RemoteException;

	public void fireMdObjectsAdded(MdEvent event, List list) throws RemoteException;

	public void fireMdObjectsRemoved(MdEvent event, List list) throws RemoteException;

	/**
	 * A vetoable listener can refuse a change by throwing PropertyVetoException.
	 */
	public void addVetoableChangeListener(VetoableChangeListener listener) throws RemoteException;

	public void removeVetoableChangeListener(VetoableChangeListener listener) throws RemoteException;

	public void updateChangeListObjectIDs(String oldID, String newID) throws RemoteException;

	/**
	 * Three-argument form that also passes the object's new name along with the id change.
	 */
	public void updateChangeListObjectIDs(String oldID, String newMdName, String newID) throws RemoteException;       

	public List getCreatedItemsList() throws RemoteException;

	/**
	 * Takes a list from the caller. Through RMI, the store receives a copy of that list.
	 */
	public void updateCreatedItemsList(List createdItemsList) throws RemoteException;

	public boolean isObjectInServerStore(String fqid) throws RemoteException;

	public CMetadata getObjectInChildStore(String fqid) throws RemoteException;

	public void clearObjectsFromStore() throws RemoteException;

}
