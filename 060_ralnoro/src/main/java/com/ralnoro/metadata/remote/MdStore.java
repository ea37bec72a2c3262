package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Remote view of a metadata store; every call may cross an RMI boundary and so can throw
 * RemoteException. Stores form a tree: child stores are attached with addChildStore and forwarded
 * deletes and id changes.
 */
public abstract interface MdStore extends Remote
{
  /**
   * Values returned by getStoreType. Callers cast to MdObjectStore only when a store reports
   * MDSTORETYPE_OBJECTSTORE.
   */
  public static final int MDSTORETYPE_SERVERSTORE = 0;
  public static final int MDSTORETYPE_OBJECTSTORE = 1;
  public static final String ExternalIdenty_Context = "OMR Change Management";
  public static final String ExternalIdenty_ImportType = "New";

  public abstract int getStoreType()
    throws RemoteException;

  /**
   * Looks up by FQID and returns null when the store holds no such object.
   */
  public abstract CMetadata getObject(String paramString)
    throws RemoteException;

  public abstract String makeID(String paramString)
    throws RemoteException;

  public abstract void dumpDetailHashMap()
    throws RemoteException;

  public abstract void updatedMetadataAll()
    throws RemoteException, MdException;

  /**
   * The arguments are the old key, then the new key.
   */
  public abstract void changeHashKey(String paramString1, String paramString2)
    throws RemoteException;

  public abstract void setOwningStore(MdStore paramMdStore)
    throws RemoteException;

  public abstract MdStore getOwningStore()
    throws RemoteException;

  public abstract void dispose()
    throws RemoteException;

  public abstract boolean deleteObject(CMetadata paramCMetadata)
    throws RemoteException;

  public abstract CMetadata restoreObject(String paramString)
    throws RemoteException;

  public abstract List getChangedObjects()
    throws RemoteException;

  public abstract void flushUpdates(List paramList)
    throws RemoteException;

  public abstract void resetStates(List paramList)
    throws RemoteException;

  public abstract void addMdStoreListener(MdStoreListener paramMdStoreListener)
    throws RemoteException;

  public abstract void removeMdStoreListener(MdStoreListener paramMdStoreListener)
    throws RemoteException;

  public abstract void fireMdObjectsModified(MdEvent paramMdEvent, List paramList)
    throws RemoteException;

  public abstract void fireMdObjectsAdded(MdEvent paramMdEvent, List paramList)
    throws RemoteException;

  public abstract void fireMdObjectsRemoved(MdEvent paramMdEvent, List paramList)
    throws RemoteException;

  public abstract Map getDetailObjectMap()
    throws RemoteException;

  public abstract MdFactory getFactory()
    throws RemoteException;

  public abstract boolean getIsGoToServerForMetadata()
    throws RemoteException;

  public abstract void setIsGotToServerForMetadata(boolean paramBoolean)
    throws RemoteException;

  public abstract boolean isDisposed()
    throws RemoteException;

  public abstract void addVetoableChangeListener(VetoableChangeListener paramVetoableChangeListener)
    throws RemoteException;

  public abstract void removeVetoableChangeListener(VetoableChangeListener paramVetoableChangeListener)
    throws RemoteException;

  public abstract void createExternalIdentityObject(CMetadata paramCMetadata)
    throws RemoteException;

  public abstract void updateChangeListObjectIDs(String paramString1, String paramString2)
    throws RemoteException;

  public abstract void updateChangeListObjectIDs(String paramString1, String paramString2, String paramString3)
    throws RemoteException;

  public abstract void updateCreatedItemsList(List paramList)
    throws RemoteException;

  public abstract void addChildStore(MdStore paramMdStore)
    throws RemoteException;

  public abstract void removeChildStore(MdStore paramMdStore)
    throws RemoteException;

  public abstract boolean isGoToServerForMetadata()
    throws RemoteException;

  public abstract void setGoToServerForMetadata(boolean paramBoolean)
    throws RemoteException;

  public abstract String createRefreshXMLforStore(boolean paramBoolean1, boolean paramBoolean2)
    throws RemoteException;
}
