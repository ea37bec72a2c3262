/*
 * Declares a remote store of metadata objects. Besides MdStore and MetadataObjects it extends
 * MdObjectListener and MdStoreListener, so a store can itself be registered to hear from objects
 * or other stores, and it declares add, remove and fire methods to notify its own listeners in
 * turn. Seen through the interface, its state covers simple and detail object maps, a
 * deleted-objects map, a change list, a created-items list, a write buffer, a write-lock flag and
 * an owning store. Flush methods push changes onward, and refresh methods pull objects from the
 * server.
 */
package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public abstract interface MdObjectStore extends MdStore, MetadataObjects, MdObjectListener, MdStoreListener, Remote
{
  public abstract MdFactory getFactory()
    throws RemoteException;

  public abstract int getStoreType()
    throws RemoteException;

  public abstract String getStoreName()
    throws RemoteException;

  /**
   * These flags shape how objects are obtained: deep copying, going to the server for metadata,
   * and copying from the parent on creation.
   */
  public abstract boolean isDeepCopyObjects()
    throws RemoteException;

  public abstract void setDeepCopyObjects(boolean value)
    throws RemoteException;

  /**
   * Both getIsGoToServerForMetadata and isGoToServerForMetadata, and both
   * setIsGotToServerForMetadata and setGoToServerForMetadata, are declared, so every
   * implementation must provide all four.
   */
  public abstract boolean getIsGoToServerForMetadata()
    throws RemoteException;

  public abstract boolean isGoToServerForMetadata()
    throws RemoteException;

  public abstract void setIsGotToServerForMetadata(boolean value)
    throws RemoteException;

  public abstract void setGoToServerForMetadata(boolean value)
    throws RemoteException;

  public abstract boolean getIsObjectCopiedFromParentOnCreation()
    throws RemoteException;

  public abstract void setIsObjectCopiedFromParentOnCreation(boolean value)
    throws RemoteException;

  public abstract void updatedMetadataAll()
    throws MdException, RemoteException;

  /**
   * Two repository ids are kept as strings, one for the project and one for newly created objects.
   */
  public abstract String getProjectRepositoryID()
    throws RemoteException;

  public abstract void setProjectRepositoryID(String value)
    throws RemoteException;

  public abstract String getNewObjectRepositoryID()
    throws RemoteException;

  public abstract void setNewObjectRepositoryID(String value)
    throws RemoteException;

  /**
   * The owning store is typed as the wider MdStore, not MdObjectStore.
   */
  public abstract void setOwningStore(MdStore value)
    throws RemoteException;

  public abstract MdStore getOwningStore()
    throws RemoteException;

  /**
   * Deleted objects are held in a Map and checked by string key, separately from the simple and
   * detail maps.
   */
  public abstract Map getDeletedObjects()
    throws RemoteException;

  public abstract boolean isDeletedObject(String key)
    throws RemoteException;

  public abstract Map getSimpleObjectMap()
    throws RemoteException;

  public abstract Map getDetailObjectMap()
    throws RemoteException;

  /**
   * Objects are entered under a string key as CMetadata, and changeHashKey takes the old and the
   * new key as strings.
   */
  public abstract void addObjectToMap(String key, CMetadata obj)
    throws RemoteException;

  public abstract void deleteComplexMetadataObject(CMetadata obj)
    throws RemoteException;

  /**
   * Both XML builders return a String, and createRefreshXMLforStore takes the same
   * populate-associations and full-refresh flags as refreshStoreFromServer.
   */
  public abstract String createRefreshXMLforStore(boolean populateAssocs, boolean fullRefresh)
    throws RemoteException;

  public abstract String createXMLforStore()
    throws RemoteException;

  public abstract void refreshStoreFromServer(boolean populateAssns, boolean fullRefresh)
    throws MdException, RemoteException;

  public abstract void refreshObjectFromServer(CMetadata obj, boolean populateAssns, boolean fullRefresh)
    throws MdException, RemoteException;

  /**
   * The four-argument overload adds a shallow flag to the flags of the three-argument form.
   */
  public abstract void refreshObjectFromServer(CMetadata obj, boolean populateAssns, boolean fullRefresh, boolean shallow)
    throws MdException, RemoteException;

  public abstract void createExternalIdentityObject(CMetadata obj)
    throws RemoteException;

  public abstract void deleteDetailMetadataObject(String key)
    throws RemoteException;

  public abstract String makeID(String prefix)
    throws RemoteException;

  public abstract void dumpDetailHashMap()
    throws RemoteException;

  public abstract void dispose()
    throws RemoteException;

  public abstract void flushUpdates(List createdItems)
    throws RemoteException;

  public abstract void flushUpdatesToParentStore()
    throws RemoteException;

  public abstract void removeStore(MdStore store)
    throws RemoteException;

  /**
   * One overload takes a detail flag; the single-argument form leaves that choice to the
   * implementation.
   */
  public abstract CMetadata getObject(String key, boolean detail)
    throws RemoteException;

  public abstract CMetadata getObject(String key)
    throws RemoteException;

  public abstract void changeHashKey(String oldKey, String newKey)
    throws RemoteException;

  public abstract void removeElementFromStore(CMetadata obj)
    throws RemoteException;

  /**
   * The two-argument form adds a flag for removing dependent objects as well.
   */
  public abstract void removeElementFromStore(CMetadata obj, boolean removeDependentObjects)
    throws RemoteException;

  public abstract void updateChangeListObjectIDs(String oldID, String newID)
    throws RemoteException;

  public abstract void updateChangeListObjectIDs(String oldID, String newID, String oldFQID)
    throws RemoteException;

  public abstract void refreshObjects(List objList)
    throws RemoteException;

  public abstract void resetStates(List objList)
    throws RemoteException;

  public abstract void setObjectsToStale()
    throws RemoteException;

  public abstract void deleteObjectFromStore(String objID)
    throws RemoteException;

  /**
   * These capitalised callbacks each take an MdEvent; the batch forms also take the List of
   * modified, removed or added objects.
   */
  public abstract void MdObjectModified(MdEvent event)
    throws RemoteException;

  public abstract void MdObjectsModified(MdEvent event, List objList)
    throws RemoteException;

  public abstract void MdObjectsRemoved(MdEvent event, List objList)
    throws RemoteException;

  public abstract void MdObjectsAdded(MdEvent event, List objList)
    throws RemoteException;

  public abstract void addVetoableChangeListener(VetoableChangeListener listener)
    throws RemoteException;

  public abstract void removeVetoableChangeListener(VetoableChangeListener listener)
    throws RemoteException;

  public abstract void addMdStoreListener(MdStoreListener listener)
    throws RemoteException;

  public abstract void removeMdStoreListener(MdStoreListener listener)
    throws RemoteException;

  public abstract void addMdObjectListener(MdObjectListener listener)
    throws RemoteException;

  public abstract void removeMdObjectListener(MdObjectListener listener)
    throws RemoteException;

  public abstract void addMdStoreIDChangeListener(MdStoreIDChangeListener listener)
    throws RemoteException;

  public abstract void removeMdStoreIDChangeListener(MdStoreIDChangeListener listener)
    throws RemoteException;

  /**
   * The fire methods mirror those callbacks. fireMdStoreIDChange takes a list of old ids and a
   * list of new ids next to the event.
   */
  public abstract void fireMdObjectModified(MdEvent event)
    throws RemoteException;

  public abstract void fireMdStoreIDChange(MdEvent event, List oldID, List newID)
    throws RemoteException;

  public abstract void fireMdObjectsModified(MdEvent event, List fireList)
    throws RemoteException;

  public abstract void fireMdObjectsAdded(MdEvent event, List fireList)
    throws RemoteException;

  public abstract void fireMdObjectsRemoved(MdEvent event, List fireList)
    throws RemoteException;

  public abstract boolean deleteObject(CMetadata metaObj)
    throws RemoteException;

  /**
   * Takes an object's string ID and returns a CMetadata.
   */
  public abstract CMetadata restoreObject(String ID)
    throws RemoteException;

  public abstract List getChangedObjects()
    throws RemoteException;

  public abstract List getNewObjects()
    throws RemoteException;

  public abstract void addElementToChangeList(CMetadata obj)
    throws RemoteException;

  public abstract void removeElementFromChangeList(CMetadata obj)
    throws RemoteException;

  public abstract void clearChangeList()
    throws RemoteException;

  /**
   * The change list comes back as a Vector, while changed and new objects are returned as List.
   */
  public abstract Vector getChangeList()
    throws RemoteException;

  /**
   * Removal of a whole list or of one object with an XML string can fail with MdException, unlike
   * the other removal methods.
   */
  public abstract void removeObjectsFromStore(List removeList)
    throws MdException, RemoteException;

  public abstract void removeObjectFromStore(CMetadata obj, String xml)
    throws MdException, RemoteException;

  /**
   * The write buffer is a String that callers clear, read and append to through these three
   * methods.
   */
  public abstract void clearWriteBuffer()
    throws RemoteException;

  public abstract String getWriteBuffer()
    throws RemoteException;

  public abstract void appendWriteBuffer(String writeString)
    throws RemoteException;

  public abstract List getCreatedItemsList()
    throws RemoteException;

  public abstract void updateCreatedItemsList(List keyList)
    throws RemoteException;

  public abstract void clearObjectsFromStore()
    throws RemoteException;

  /**
   * The write lock is read and set as a plain boolean flag.
   */
  public abstract boolean is_write_lock()
    throws RemoteException;

  public abstract void set_write_lock(boolean lock)
    throws RemoteException;
}
