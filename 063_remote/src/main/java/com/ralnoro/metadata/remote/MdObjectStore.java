package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.beans.VetoableChangeListener;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Extends MdObjectListener and MdStoreListener, so a store can be registered as a listener itself.
 * As a Remote interface, every method declares RemoteException.
 */
@SASScope("ALL")
public interface MdObjectStore
        extends MdStore, MetadataObjects, MdObjectListener,
                MdStoreListener, Remote {

    /**
     * Returns the MDFactory that this MDObjectStore is related to.
     *
     * @return MdFactory
     */
    public abstract MdFactory getFactory() throws RemoteException;

    /**
     * Store type as an int.
     */
    public abstract int getStoreType() throws RemoteException;

    public abstract String getStoreName() throws RemoteException;

    public abstract String getIdentifier() throws RemoteException;

    /**
     * Getter for the flag set by setDeepCopyObjects.
     */
    public abstract boolean isDeepCopyObjects() throws RemoteException;

    public abstract void setDeepCopyObjects(boolean deep_copy_objects)
            throws RemoteException;

    /**
     * Two getters and two setters are declared for the go-to-server flag. Implementations must
     * supply all four as named.
     */
    public abstract boolean getIsGoToServerForMetadata()
            throws RemoteException;

    public abstract boolean isGoToServerForMetadata()
            throws RemoteException;

    public abstract void setIsGotToServerForMetadata(
            boolean is_go_to_server_for_metadata)
            throws RemoteException;

    public abstract void setGoToServerForMetadata(
            boolean is_go_to_server_for_metadata)
            throws RemoteException;

    /**
     * Getter for the flag set by setIsObjectCopiedFromParentOnCreation.
     */
    public abstract boolean getIsObjectCopiedFromParentOnCreation()
            throws RemoteException;

    public abstract void setIsObjectCopiedFromParentOnCreation(
            boolean is_object_copied_from_parent_on_creation)
            throws RemoteException;

    public abstract void updatedMetadataAll()
            throws MdException, RemoteException;

    /**
     * The project repository id is held separately from the new-object repository id below.
     */
    public abstract String getProjectRepositoryID()
            throws RemoteException;

    public abstract void setProjectRepositoryID(
            String projectRepositoryID) throws RemoteException;

    /**
     * Repository id used for new objects. It is set through a parameter named
     * new_object_repository_uri.
     */
    public abstract String getNewObjectRepositoryID()
            throws RemoteException;

    public abstract void setNewObjectRepositoryID(
            String new_object_repository_uri) throws RemoteException;

    /**
     * Owner that getOwningStore returns. Compare createObjectStore(MdStore) on MdFactory.
     */
    public abstract void setOwningStore(MdStore owning_store)
            throws RemoteException;

    public abstract MdStore getOwningStore() throws RemoteException;

    /**
     * Deleted objects, keyed by String object id. isDeletedObject tests by that same id.
     */
    public abstract Map<String, CMetadata> getDeletedObjects()
            throws RemoteException;

    public boolean isDeletedObject(String objId)
            throws RemoteException;

    /**
     * The same map getter pair that MdFactory declares.
     */
    public abstract Map<String, CMetadata> getSimpleObjectMap()
            throws RemoteException;

    public abstract Map<String, CMetadata> getDetailObjectMap()
            throws RemoteException;

    /**
     * The id given here is the key the maps use. Compare changeHashKey for re-keying.
     */
    @SASScope
    public void addObjectToMap(String id, CMetadata in_object)
            throws RemoteException;

    @SASScope
    public void deleteComplexMetadataObject(CMetadata cmd)
            throws RemoteException;

    /**
     * Both flags change the XML produced. createXMLforStore takes none.
     */
    public abstract String createRefreshXMLforStore(
            boolean deep_clone, boolean in_isChange)
            throws RemoteException;

    public abstract String createXMLforStore() throws RemoteException;

    /**
     * Needs both the id and the type of the object to fetch.
     */
    public abstract CMetadata retrieveFullObject(
            String object_id, String object_type)
            throws MdException, RemoteException;

    /**
     * Store-wide refresh. The per-object forms below take the same two flags.
     */
    public abstract void refreshStoreFromServer(
            boolean keep_changes, boolean cache_locally)
            throws MdException, RemoteException;

    /**
     * The only refresh form with hard_refresh.
     */
    public abstract void refreshObjectFromServer(
            CMetadata in_object, boolean keep_changes,
            boolean cache_locally, boolean hard_refresh)
            throws MdException, RemoteException;

    /**
     * Same as the form above without the hard_refresh argument.
     */
    public abstract void refreshObjectFromServer(
            CMetadata in_object, boolean keep_changes,
            boolean cache_locally) throws MdException, RemoteException;

    public abstract void createExternalIdentityObject(
            CMetadata in_user) throws RemoteException;

    public abstract void deleteDetailMetadataObject(
            String temp_object_id) throws RemoteException;

    /**
     * MdFactory declares the same makeID signature.
     */
    public abstract String makeID(String name) throws RemoteException;

    ///////////
    // MISC
    ///////////

    /**
     * Simple method to dump the simple and detail object maps to System.out.
     *
     * @exception java.rmi.RemoteException
     */
    public abstract void dumpDetailHashMap()
            throws RemoteException;

    /**
     * Disposes of this store.
     *
     * @exception java.rmi.RemoteException
     */
    public abstract void dispose() throws RemoteException;

    /**
     * Flushes the given updated objects.
     *
     * @param castMdObjects the objects that have been updated
     * @exception java.rmi.RemoteException
     */
    public abstract void flushUpdates(List<CMetadata> castMdObjects)
            throws RemoteException;

    /**
     * Flushes the updates of this store to the parent store.
     *
     * @exception java.rmi.RemoteException
     */
    @SASScope
    public abstract void flushUpdatesToParentStore()
            throws RemoteException;

    /**
     * MdFactory declares a removeStore with the same signature.
     */
    public abstract void removeStore(MdStore in_store)
            throws RemoteException;

    /**
     * Get the object from the hashmap using the key.
     *
     * @return CMetadata element store
     */
    public abstract CMetadata getObject(String temp_object_id,
                                           boolean requested_by_unresolved_properties)
            throws RemoteException;

    /**
     * Accessor method to get the element at a particular index.
     *
     * @return CMetadata object
     */
    public abstract CMetadata getObject(String temp_object_id)
            throws RemoteException;

    /**
     * This will find the object in the map using the 'old' key value, remove
     * the object, then add it back in using the 'new' key value
     *
     * @param old_key current key value in the hashmap
     * @param new_key new key to be used in the map when adding the object
     * back into the map.
     */
    public abstract void changeHashKey(String old_key, String new_key)
            throws RemoteException;

    /**
     * Does not actually delete the element.
     *
     * @param in_object CMetadata object to be changed
     */
    public abstract void removeElementFromStore(
            CMetadata in_object) throws RemoteException;

    /**
     * The recurse flag is absent from the single-argument form above.
     */
    public abstract void removeElementFromStore(CMetadata in_object,
                                                boolean recurse)
            throws RemoteException;

    /**
     * Check the change list and update the object IDs that change.
     *
     * @param old_id the current object ID
     * @param new_id the new object ID
     */
    public abstract void updateChangeListObjectIDs(String old_id,
            String new_id)
            throws RemoteException;

    /**
     * Like the form above, limited by repository_uri.
     */
    public abstract void updateChangeListObjectIDs(String old_id,
            String new_id, String repository_uri)
            throws RemoteException;

    /**
     * Resets the retrieved states of the objects with the given IDs to
     * reflect the states that the objects in the store contain.
     */
    public abstract void refreshObjects(List<String> objectIDs)
            throws RemoteException;

    /**
     * Takes the objects themselves, while refreshObjects above takes their ids.
     */
    public abstract void resetStates(List<CMetadata> objects)
            throws RemoteException;

    /**
     * This will set all objects that are currently in the repository to be
     * stale and will be refreshed from the server when they are next queried
     * for their properties (The next time they are checked out).
     *
     * @exception RemoteException
     */
    public abstract void setObjectsToStale()
            throws RemoteException;

    /**
     * Remove the object from the store using its object id.
     *
     * @param temp_object_id ID of object to be removed.
     */
    public abstract void deleteObjectFromStore(String temp_object_id)
            throws RemoteException;

    /**
     * The event methods below take raw List parameters, so this interface fixes no element type.
     */
    @SASScope
    public abstract void MdObjectModified(MdEvent evt)
            throws RemoteException;

    /**
     * Modified-objects variant of MdObjectModified, with the changed objects passed as a raw List.
     */
    public abstract void MdObjectsModified(MdEvent evt,
            List objectsChanged)
            throws RemoteException;

    /**
     * Removal counterpart, with the removed objects passed as a raw List.
     */
    public abstract void MdObjectsRemoved(MdEvent evt,
            List objectsRemoved)
            throws RemoteException;

    /**
     * Addition counterpart, with the added objects passed as a raw List.
     */
    public abstract void MdObjectsAdded(MdEvent evt, List objectsAdded)
            throws RemoteException;

    /**
     * Adds a VetoableChangeListener to the listener list. These listeners are
     * notified of vetoable changes.
     *
     * @param pcl the listener be added
     */
    public abstract void addVetoableChangeListener(
            VetoableChangeListener pcl) throws RemoteException;

    /**
     * Removes a VetoableChangeListener from the listener list.
     *
     * @param pcl the listener be removed
     */
    public abstract void removeVetoableChangeListener(
            VetoableChangeListener pcl) throws RemoteException;

    /**
     * Store listener registration. Each add below has a matching remove.
     */
    public abstract void addMdStoreListener(
            MdStoreListener msl) throws RemoteException;

    public abstract void removeMdStoreListener(
            MdStoreListener msl) throws RemoteException;

    public abstract void addMdObjectListener(
            MdObjectListener mol) throws RemoteException;

    public abstract void removeMdObjectListener(
            MdObjectListener mol) throws RemoteException;

    /**
     * Listeners for store id changes. fireMdStoreIDChange sends them old and new id lists.
     */
    public abstract void addMdStoreIDChangeListener(
            MdStoreIDChangeListener msicl) throws RemoteException;

    public abstract void removeMdStoreIDChangeListener(
            MdStoreIDChangeListener msicl)
            throws RemoteException;

    @SASScope
    public abstract void fireMdObjectModified(MdEvent evt)
            throws RemoteException;

    /**
     * The old and new id lists are passed as separate raw Lists.
     */
    @SASScope
    public abstract void fireMdStoreIDChange(MdEvent evt,
            List oldIds, List newIds)
            throws RemoteException;

    @SASScope
    public abstract void fireMdObjectsModified(MdEvent evt,
            List modifiedObjects)
            throws RemoteException;

    @SASScope
    public abstract void fireMdObjectsAdded(MdEvent evt,
            List addedObjects)
            throws RemoteException;

    @SASScope
    public abstract void fireMdObjectsRemoved(MdEvent evt,
            List removedObjects)
            throws RemoteException;

    /**
     * Delete the the new object passed in from the repository
     *
     * @param in_object the object to delete
     * @return the boolean representing whether the deletione occured.
     */
    public abstract boolean deleteObject(CMetadata in_object)
            throws RemoteException;

    /**
     * Restore the the new object from the repository
     *
     * @param object_id the ID of the object to restore
     * @return the restored object
     */
    public abstract CMetadata restoreObject(String object_id)
            throws RemoteException;

    /**
     * This method goes through and retrieves all the objects that have changed
     * in the store.
     *
     * @return List of objects that have been changed.
     */
    public abstract List<CMetadata> getChangedObjects()
            throws RemoteException;

    /**
     * Retrieve the new elements in the store
     *
     * @return List<CMetadata> of new elements in the store
     */
    public abstract List<CMetadata> getNewObjects()
            throws RemoteException;

    /**
     * Adds the element to the hash map of changed elements.
     *
     * @param in_object CMetadata object to be changed
     */
    public abstract void addElementToChangeList(
            CMetadata in_object) throws RemoteException;

    /**
     * Removes the element from the hash map of changed elements.
     *
     * @param in_object CMetadata object to be removed from the changed elements
     * hashmap
     */
    public abstract void removeElementFromChangeList(
            CMetadata in_object) throws RemoteException;

    /**
     * Clear the elements in the change list.
     */
    public abstract void clearChangeList()
            throws RemoteException;

    /**
     * Access to change list Vector.
     */
    public abstract Vector<CMetadata> getChangeList()
            throws RemoteException;

    /**
     * Kept apart from the change list above, with its own add, remove and clear methods.
     */
    public abstract Vector<CMetadata> getAuthorizationTransContextList()
            throws RemoteException;

    public abstract void addObjToAuthorizationTransContextList(
            CMetadata obj) throws RemoteException;

    public abstract void removeObjFromAuthorizationTransContextList(
            CMetadata obj) throws RemoteException;

    /**
     * Clear the elements in the AuthorizationTransContextList list.
     */
    public abstract void clearAuthorizationTransContextList()
            throws RemoteException;

    /**
     * Takes a list of objects, unlike removeObjectFromStore below, which takes a single object and
     * a repository id.
     */
    public void removeObjectsFromStore(List<? extends CMetadata> objects)
            throws MdException, RemoteException;

    /**
     * Removes and delete the object from the SAS Metadata Repository.
     *
     * @param object CMetadata object
     * @param repositoryId String id of the repository to delete the object
     * from.
     * @exception MdException
     * @exception java.rmi.RemoteException
     */
    public void removeObjectFromStore(CMetadata object,
                                      String repositoryId)
            throws MdException, RemoteException;

    /**
     * Clear, read and append methods for a single String write buffer.
     */
    public abstract void clearWriteBuffer()
            throws RemoteException;

    public abstract String getWriteBuffer()
            throws RemoteException;

    public abstract void appendWriteBuffer(String buffer)
            throws RemoteException;

    /**
     * Created items are listed as Strings. updateCreatedItemsList below takes the same type.
     */
    public abstract List<String> getCreatedItemsList()
            throws RemoteException;

    public abstract void updateCreatedItemsList(
            List<String> updated_created_list)
            throws RemoteException;

    /**
     * Empties the store's objects. The change and authorization lists have their own clear
     * methods.
     */
    public abstract void clearObjectsFromStore()
            throws RemoteException;

    /**
     * Snake-case names, paired with set_write_lock below.
     */
    public abstract boolean is_write_lock()
            throws RemoteException;

    public abstract void set_write_lock(boolean is_write_lock)
            throws RemoteException;
}
