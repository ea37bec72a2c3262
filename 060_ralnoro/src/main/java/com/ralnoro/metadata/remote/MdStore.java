/*
 * Remote interface for metadata stores. Every method throws RemoteException, so each call can
 * cross an RMI boundary. It declares type codes, lookup, re-keying, disposal, listener
 * registration, event firing and child-store management. Callers compare getStoreType with the two
 * type constants to decide whether a store can be cast to MdObjectStore.
 */
package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public abstract interface MdStore extends Remote
{
  /**
   * Type code returned by the server store implementation.
   */
  public static final int MDSTORETYPE_SERVERSTORE = 0;
  /**
   * Type code of child stores; the server store casts children with this code to MdObjectStore.
   */
  public static final int MDSTORETYPE_OBJECTSTORE = 1;
  public static final String ExternalIdenty_Context = "OMR Change Management";
  public static final String ExternalIdenty_ImportType = "New";

  /**
   * Returns one of the MDSTORETYPE constants.
   */
  public abstract int getStoreType()
    throws RemoteException;

  /**
   * The server store implementation reads only its own detail map and returns null when the ID is
   * absent.
   */
  public abstract CMetadata getObject(String fqid)
    throws RemoteException;

  public abstract String makeID(String prefix)
    throws RemoteException;

  public abstract void dumpDetailHashMap()
    throws RemoteException;

  public abstract void updatedMetadataAll()
    throws RemoteException, MdException;

  /**
   * The server store implementation re-keys its own entry and then forwards the call to every
   * child store.
   */
  public abstract void changeHashKey(String oldKey, String newKey)
    throws RemoteException;

  public abstract void setOwningStore(MdStore mdStore)
    throws RemoteException;

  public abstract MdStore getOwningStore()
    throws RemoteException;

  /**
   * The server store implementation removes only the entries that no object-store child still
   * holds.
   */
  public abstract void dispose()
    throws RemoteException;

  public abstract boolean deleteObject(CMetadata metaObj)
    throws RemoteException;

  public abstract CMetadata restoreObject(String fqid)
    throws RemoteException;

  public abstract List getChangedObjects()
    throws RemoteException;

  public abstract void flushUpdates(List objectList)
    throws RemoteException;

  public abstract void resetStates(List objList)
    throws RemoteException;

  public abstract void addMdStoreListener(MdStoreListener listener)
    throws RemoteException;

  public abstract void removeMdStoreListener(MdStoreListener listener)
    throws RemoteException;

  /**
   * The server store implementation sends this to the registered MdStoreListener instances, newest
   * first.
   */
  public abstract void fireMdObjectsModified(MdEvent event, List fireList)
    throws RemoteException;

  public abstract void fireMdObjectsAdded(MdEvent event, List fireList)
    throws RemoteException;

  public abstract void fireMdObjectsRemoved(MdEvent event, List fireList)
    throws RemoteException;

  public abstract Map getDetailObjectMap()
    throws RemoteException;

  public abstract MdFactory getFactory()
    throws RemoteException;

  public abstract boolean getIsGoToServerForMetadata()
    throws RemoteException;

  public abstract void setIsGotToServerForMetadata(boolean goToServerForMetadata)
    throws RemoteException;

  public abstract boolean isDisposed()
    throws RemoteException;

  public abstract void addVetoableChangeListener(VetoableChangeListener listener)
    throws RemoteException;

  public abstract void removeVetoableChangeListener(VetoableChangeListener listener)
    throws RemoteException;

  public abstract void createExternalIdentityObject(CMetadata metadata)
    throws RemoteException;

  public abstract void updateChangeListObjectIDs(String oldID, String newID)
    throws RemoteException;

  public abstract void updateChangeListObjectIDs(String oldID, String newID, String oldFQID)
    throws RemoteException;

  public abstract void updateCreatedItemsList(List keyList)
    throws RemoteException;

  /**
   * The server store implementation ignores a store that is already in its list.
   */
  public abstract void addChildStore(MdStore childStore)
    throws RemoteException;

  public abstract void removeChildStore(MdStore childStore)
    throws RemoteException;

  public abstract boolean isGoToServerForMetadata()
    throws RemoteException;

  public abstract void setGoToServerForMetadata(boolean goToServerForMetadata)
    throws RemoteException;

  public abstract String createRefreshXMLforStore(boolean populateAssocs, boolean fullRefresh)
    throws RemoteException;
}
