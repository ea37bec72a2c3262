package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.EventListenerList;

public class MdServerStoreImpl implements MdServerStore
{

    static final long serialVersionUID = 5311145227666408757L;


    // Object fields
    /** Map of simple fqid/object pairs */
    protected Map simpleObjectMap;
 
    /** Listener List for MdStore events. */
    protected EventListenerList MdStoreListenerList             = new EventListenerList();
    /** Listener List for MdObject events. */
    protected EventListenerList MdObjectListenerList            = new EventListenerList();
    /** Listener List for MdObjectIDChange events. */
    protected EventListenerList MdStoreIDChangeListenerList     = new EventListenerList();

    private MdServerStoreImpl m_MdServerStoreInstance = null;

    /** factory object for all stores in this jvm */
    protected MdFactory     m_factory = null;

    /**
     * Defaults to true. Both setter pairs write this one field.
     */
    protected boolean goToServerForMetadata = true;

    /** list of child stores */
    protected List childStores = Collections.synchronizedList(new ArrayList(5));
    private InternalObjectStore _objectStore;

    /**
     * constructor for MdServerStoreImpl
     * @param factory factory object in this jvm
     * @exception RemoteException if communication error on RMI call
     */
    public MdServerStoreImpl(MdFactory factory) throws RemoteException
    {
        this(factory, null);
    }

    /**
     * constructor for MdServerStoreImpl
     * @param factory factory object in this jvm
     * @param name of the store (not currently used)
     * @exception RemoteException if communication error on RMI call
     */
    protected MdServerStoreImpl(MdFactory factory, String name) throws RemoteException
    {
        // The self-reference is set before the internal store is built, since the internal store
        // receives it as its server store.
        m_MdServerStoreInstance = this;
        this.m_factory               = factory;
        // Detail objects live in the internal store rather than a map of this class. Every lookup,
        // add and remove of a detail object goes through it.
        _objectStore = new InternalObjectStore(m_MdServerStoreInstance, m_factory);

        // Exported for RMI only in a remote environment. disposeAllStoresAndExit unexports under
        // the same condition.
        if (m_factory.isRemoteEnvironment())
        {
            UnicastRemoteObject.exportObject(this, 0);
        }

    }

    /**
     * get the owning factory
     * @return owing factory object
     * @exception RemoteException if communication error on RMI call
     */
    public MdFactory getFactory() throws RemoteException
    {
        return m_factory;
    }

    /**
     * Ignored for Server Store
     * @param mdStore
     * @throws java.rmi.RemoteException
     */
    public void setOwningStore(MdStore mdStore) throws RemoteException
    {
    }

    /**
     * returns Server Store type
     * @return store type
     */
    public int getStoreType() throws RemoteException
    {
        // server store type
        return MDSTORETYPE_SERVERSTORE;
    }

    /**
     * Always throws. The message here is a literal, while the internal store takes its message
     * from the factory's resource bundle.
     */
    public void updatedMetadataAll() throws MdException, RemoteException
    {
        // the ServerStore has no concept of how the repositories are organized
        throw new MdException("Unsupported: updatedMetadataAll() on MdServerStore");
    }

    /**
     * is this Store going to ask the metadata server for more metadata (when the
     *  requested metadata is not in this Store for this Store&sect;s low-level repository)
     * @return true to ask, false otherwise
     * @exception RemoteException if communication error on RMI call
     */
    public boolean getIsGoToServerForMetadata() throws RemoteException
    {
        return goToServerForMetadata;
    }

    /**
     * setter for GoToServerForMetadata
     * @param goToServerForMetadata go to server to search for metadata flag
     * @exception RemoteException if communication error on RMI call
     */
    public void setIsGotToServerForMetadata(boolean goToServerForMetadata) throws RemoteException
    {
        this.goToServerForMetadata  = goToServerForMetadata;
    }

    /**
     * setter for GoToServerForMetadata
     * @param goToServerForMetadata go to server to search for metadata flag
     */
    public void setGoToServerForMetadata(boolean goToServerForMetadata)
    {
        this.goToServerForMetadata = goToServerForMetadata;
    }

    /**
     * is this Store going to ask the metadata server for more metadata (when the
     *  requested metadata is not in this Store for this Store&sect;s low-level repository)
     * @return true to ask, false otherwise
     */
    public boolean isGoToServerForMetadata()
    {
        return goToServerForMetadata;
    }

    /**
     * has this Store been disposed
     * @return true is disposed, false otherwise
     * @exception RemoteException if communication error on RMI call
     */
    public boolean isDisposed() throws RemoteException
    {
        boolean disposed = false;

        // This is true only after disposeAllStoresAndExit has cleared m_factory, which is its last
        // step, and the detail map has also become null.
        if (_objectStore.getDetailObjectMap() == null && m_factory == null)
        {
            disposed = true;
        }
        return disposed;
    }

    /**
     * returns the owning store.  Always null for the Server Store.
     * @return Server Store of null
     * @exception RemoteException if communication error on RMI call
     */
    public MdStore getOwningStore() throws RemoteException
    {
        return null;
    }

    /**
     * returns the map of metadata detail objects in this store
     * @return map of metadata objects.  map key = FQID, map value = CMetadata object
     * @exception RemoteException if communication error on RMI call
     */
    public Map getDetailObjectMap() throws RemoteException
    {
        return _objectStore.getDetailObjectMap();
    }

    /**
     * returns the map of metadata simple objects in this store
     * @return map of metadata objects.  map key = FQID, map value = CMetadata object
     * @exception RemoteException if communication error on RMI call
     */
    public Map getSimpleObjectMap() throws RemoteException
    {
        // Created on first request and wrapped in a synchronized map. Callers that iterate it must
        // hold its lock, as disposeAllStoresAndExit does.
        if (simpleObjectMap == null)
        {
            simpleObjectMap = new HashMap(100);
            simpleObjectMap = Collections.synchronizedMap(simpleObjectMap);
        }
        return simpleObjectMap;
    }

    /**
     * delete a detail or complex metadata object
     * @param aCMetadata complex metadata object to be deleted
     * @return true the object was deleted , false otherwise
     * @exception RemoteException if communication error on RMI call
     */
    public boolean deleteObject(CMetadata aCMetadata) throws RemoteException
    {
        return false;
    }

    /**
     * delete a  metadata object from this store and child stores
     * @param fqid FQID of metadata object to delete
     * @exception RemoteException if communication error on RMI call
     */
    public void deleteObjectFromStores(String aFQID) throws RemoteException
    {
        // Only this store's map is searched here. A miss still goes on to delete from the child
        // stores.
        CMetadata rCM = _objectStore.getObjectFromMap(aFQID);
        if (rCM != null)
        {
            Map assnMap = rCM.getPopulatedAssocs();
            Iterator iter = assnMap.keySet().iterator();
            while (iter.hasNext())
            {
                String assnName = (String)iter.next();
                AssociationList aList = (AssociationList)assnMap.get(assnName);
                if (aList != null)
                {
                    // Each association list is emptied before its map goes back to the shared
                    // pool. The map must not be used once returned, so the local reference is
                    // dropped.
                    aList.removeAllElements();
                }
            }
            MapPool mPool = MapPool.instance();
            mPool.returnMap(assnMap);
            assnMap = null;

            // This removal fires no MdObjectsRemoved event, unlike deleteDetailMetadataObject.
            _objectStore.removeObjectFromMap(aFQID);
            rCM = null;
        }

        // Delete the object from the childStores
        synchronized (childStores)
        {
            for (Iterator iter = childStores.iterator(); iter.hasNext();)
            {
                MdStore mdStore = (MdStore)iter.next();
                // object store type
                if (mdStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
                {
                    ((MdObjectStore)mdStore).deleteObjectFromStore(aFQID);
                }
            }
        }
    }

    /**
     * get adjusted id based on metadata server factory (repository)and request FQID
     *
     * @param aFQID requested FQID (adjusted id might be the same as the requested ID)
     */
    public String makeID(String aFQID) throws RemoteException
    {
        return m_factory.makeID(aFQID);
    }

    /**
     * restore a deleted object back to a MdStore
     * @param aIdentity fully qualified identity of object to restore
     * @return restored object
     * @exception RemoteException if communication error on RMI call
     */
    public CMetadata restoreObject(String aIdentity) throws RemoteException
    {
        return null;
    }

    /**
     * delete a complex metadata object and any subtype objects (ie - associations and map objects) from this store
     * @param rootCM the complex metadata object of delete
     * @exception RemoteException if communication error on RMI call
     */
    public void deleteComplexMetadataObject(CMetadata rootCM) throws RemoteException
    {
    }

    /**
     * reset delete state flag of list of MdStores
     * @param states list of MdStore FQID String values
     * @exception RemoteException if communication error on RMI call
     */
    public void resetStates(List states) throws RemoteException
    {
    }

    /**
     * delete a detail metadata object but don't delete it from child stores or increment the
     * stores use count
     * @param aFQID FQID of metadata object
     * @exception RemoteException if communication error on RMI call
     */
    public void deleteDetailMetadataObject(String aFQID) throws RemoteException
    {
        CMetadata object = _objectStore.getObjectFromMap(aFQID);

        if (object != null)
        {
            List list = new ArrayList(1);
            list.add(aFQID);

            // The removal event fires only when the object was present, before it leaves the map.
            // The map removal itself happens in either case.
            fireMdObjectsRemoved(new MdEvent(object, this), list);
        }

        _objectStore.removeObjectFromMap(aFQID);
    }

    /**
     * only dump detail details of this store if debugging is on
     * @exception RemoteException if communication error on RMI call
     */
    public void dumpDetailHashMap() throws RemoteException
    {
        // only dump details of this store if debugging is on
        if (m_factory.getDebug())
        {
            Vector aVector;
            int index;
            Map localHash = _objectStore.getDetailObjectMap();
            // The map is locked while its values are copied into a Vector, then printed from the
            // copy.
            synchronized (localHash)
            {
                aVector = new Vector(localHash.values());
                if (aVector.size() == 0)
                {
                    m_factory.getUtil().printOutputln("DEBUG GOOD NEWS:  Server Store Map is empty");
                }
                else
                {
                    m_factory.getUtil().printOutputln("DEBUG BAD NEWS:  Server Store Map is not empty!");

                    for (index = 0; index < aVector.size(); index++)
                    {
                        m_factory.getUtil()
                                .printOutputln(
                                        "  " + "Object type=" + ((CMetadata)aVector.elementAt(index)).getCMetadataType() + " id=" + ((CMetadata)aVector.elementAt(index)).getFQID());
                    }
                }
            }
        }
    }

    /**
     * only dump detail details of this store and all child MdStores if debugging is on
     * @exception RemoteException if communication error on RMI call
     */
    public void dumpDetailAllHashMaps() throws RemoteException
    {
        // only dump details of this store if debugging is on
        if (m_factory.getDebug())
        {
            dumpDetailHashMap();
            synchronized (childStores)
            {
                for (Iterator iter = childStores.iterator(); iter.hasNext();)
                {
                    MdStore mdStore = (MdStore)iter.next();
                    mdStore.dumpDetailHashMap();
                }
            }
        }
    }

    /**
     * returns an object in this store by FQID
     * @param aFQID FQID to get metadata object
     * @param includeChildren - boolean
     * @return CMetadata object with FQID=aFQID or null
     * @exception RemoteException if communication error on RMI call
     */
    public CMetadata getObject(String aFQID, boolean includeChildren) throws RemoteException
    {
        // includeChildren is not read. A miss in the server store always goes on to the child
        // stores, and the first match in list order wins.
        CMetadata rCM = _objectStore.getObjectFromMap(aFQID);
        if (rCM == null)
        {
            rCM = getObjectInChildStore(aFQID);
        }
        return rCM;
    }

    /**
     * returns an object in this store by FQID
     * @param aFQID FQID to get metadata object
     * @return CMetadata object with FQID=aFQID or null
     * @exception RemoteException if communication error on RMI call
     */
    public CMetadata getObject(String aFQID) throws RemoteException
    {
        return getObject(aFQID, true);
    }

    /**
     * is an object in this store by FQID
     * @param aFQID FQID to get metadata object
     * @return true if CMetadata object with FQID=aFQID is in this store, false otherwise
     * @exception RemoteException if communication error on RMI call
     */
    public boolean isObjectInServerStore(String aFQID) throws RemoteException
    {
        return _objectStore.getObjectFromMap(aFQID) != null;
    }

    /**
     * returns an object in this store by FQID
     * @param aFQID FQID to get metadata object
     * @return CMetadata object with FQID=aFQID (null if not found)
     * @exception RemoteException if communication error on RMI call
     */
    protected CMetadata getObjectFromServerStoreOnly(String aFQID) throws RemoteException
    {
        return _objectStore.getObjectFromMap(aFQID);
    }

    /**
     * Changes a object&sect;s hashtable key and fires an ID Change event to all
     * listeners to the store event, then all listeners of the object&sect;s event
     * @param oldID old fqid
     * @param newID new fqid
     * @exception RemoteException if communication error on RMI call
     */
    public void changeHashKey(String oldID, String newID) throws RemoteException
    {
        CMetadata object = _objectStore.getObjectFromMap(oldID);
        List oldIdList = null;
        List newIdList = null;

        if (object != null)
        {
            oldIdList = new ArrayList(1);
            newIdList = new ArrayList(1);

            // Order matters: the old key is removed and announced, the object is re-added under
            // the new key and announced, then its own ID and association IDs are rewritten. Both
            // events use this store as source, not the object.
            _objectStore.removeObjectFromMap(oldID);
            oldIdList.add(oldID);

            fireMdObjectsRemoved(new MdEvent(this, this), oldIdList);
            newIdList.add(newID);

            _objectStore.addObjectToMap(newID, object);

            fireMdObjectsAdded(new MdEvent(this, this), newIdList);

            // The object's FQID is replaced only when it matches oldID, ignoring case. Otherwise
            // only the map key and association references change.
            if (object.getFQID().equalsIgnoreCase(oldID))
            {
                object.setFQID(newID);
            }

            object.updateAssnsIds(oldID, newID);
        }

        // Child stores are updated even when this store does not hold the object, so an ID held
        // only by children is still renamed.
        synchronized (childStores)
        {
            Iterator iter = childStores.iterator();
            while (iter.hasNext())
            {
                MdStore mdStore = (MdStore)iter.next();
                mdStore.changeHashKey(oldID, newID);
            }
        }

        // The ID-change event fires only after the children have been updated, and only if the
        // object was found here.
        if (object != null && oldIdList != null)
        {
            fireMdStoreIDChange(new MdEvent(this, this), oldIdList, newIdList);
        }
    }

    /**
     * not supported by the server store; does nothing
     * @param metadata identity object
     * @exception RemoteException if communication error on RMI call
     */
    public void createExternalIdentityObject(CMetadata metadata) throws RemoteException
    {
    }

    public void flushUpdates(List objectList) throws RemoteException
    {
        // Reports this store as both the event source and the affected store.
        flushUpdates(this, objectList);
    }

    /**
     * notify store listeners and factory listeners of the modified objects
     */
    protected void flushUpdates(MdStore aStore, List objectList) throws RemoteException
    {
        int count = objectList.size();
        List fqids = new ArrayList(count);
        // A LinkedHashMap keeps the list order and collapses duplicates. For example, objects A,
        // B, A give fqids [A, B, A] but a type map of {A, B}. An empty list still fires both
        // events, with empty contents.
        Map objectTypeHash = new LinkedHashMap(count);

        for (int index = 0; index < count; index++)
        {
            CMetadata currCM = (CMetadata)objectList.get(index);
            String currFQID = currCM.getFQID();
            fqids.add(currCM.getFQID());
            objectTypeHash.put(currFQID, currCM.getCMetadataType());
        }
        // The store event has this store as source and aStore as the reported store. The factory
        // event then goes to factory-wide listeners.
        fireMdObjectsModified(new MdEvent(this, aStore), fqids);

        MdFactoryEvent mdFactoryEvent = new MdFactoryEvent(m_factory, objectTypeHash);
        m_factory.fireMdObjectsModified(mdFactoryEvent);
    }

    /**
     * dispose of this store object
     * @exception RemoteException if communication error on RMI call
     */
    public void dispose() throws RemoteException
    {
       Map detailHash  = _objectStore.getDetailObjectMap();
       synchronized (detailHash)
       {
           Object[] keySet = detailHash.keySet().toArray();
           // Iterates over a copied key array because deleteDetailMetadataObject removes from this
           // same map. Walking the live keySet would throw ConcurrentModificationException.
           // Removal listeners are called while the map lock is held.
           for (int index = 0; index < keySet.length; index++)
           {
               String key = (String)keySet[index];
               // Objects still reachable through any object-type child store are kept. Only
               // objects no child uses are removed, each with a removal event.
               if (!isChildUsingObject(key)) {
                   deleteDetailMetadataObject(key);
               }
           }
       }
    }

    /**
     * dispose of this store object and all child stores.  Also, disposed factory of
     * factory object
     * @exception RemoteException if communication error on RMI call
     */
    public void disposeAllStoresAndExit() throws RemoteException
    {
        // Disposing twice is refused here. After the first run m_factory is null, and the steps
        // below would fail on it.
        if (isDisposed())
        {
            if (m_factory != null)
                m_factory.getUtil().printOutputln("DEBUG NOTE: MdServerStore already disposed...");
            return;
        }

        synchronized (childStores)
        {
            // Children are disposed from last to first by index. They stay in the list afterwards.
            for (int index = childStores.size(); index > 0; index--)
            {
                MdStore mdStore = (MdStore)childStores.get(index - 1);
                if (mdStore != null)
                    mdStore.dispose();
                mdStore = null;
            }
        }
        _objectStore.dispose();
        
        MdObjectListenerList        = null;
        MdStoreIDChangeListenerList = null;
        m_MdServerStoreInstance     = null;

        // clean up simple map
        if (simpleObjectMap != null)
        {
            synchronized (simpleObjectMap)
            {
                Object [] simpleObjectArray = simpleObjectMap.keySet().toArray();
                for (int index = 0; index < simpleObjectArray.length; index++)
                {
                    Object key = simpleObjectArray[index];
                    CMetadata object = (CMetadata)simpleObjectMap.get(key);
                    // Each simple object is disposed, but its entry stays in simpleObjectMap.
                    if (object != null) object.dispose();
                    object = null;
                }
                simpleObjectArray = null;
            }
        }

        // unexport this object instance
        if (m_factory.isRemoteEnvironment())
        {
            try
            {
                // Passing true unexports even while remote calls are in progress.
                // NoSuchObjectException, meaning the object is not exported, is ignored.
                UnicastRemoteObject.unexportObject(this, true);
            }
            catch (NoSuchObjectException e)
            {
            }
        }

        // The factory is cleared last because the steps above still call it. Its null value is
        // also one of the two conditions isDisposed checks.
        m_factory = null;
    }

    /**
     * remove a child store and delete the objects no other child store is using
     * @param mdStore child store to remove
     * @exception RemoteException if communication error on RMI call
     */
    public void removeStore(MdStore mdStore) throws RemoteException
    {
        // The store is removed from the child list first, so isChildUsingObject below only sees
        // the remaining children. Otherwise every key of the removed store would still count as in
        // use.
        removeChildStore(mdStore);
        // object store type
        if (mdStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
        {
            Map dHash = ((MdObjectStore)mdStore).getDetailObjectMap();
            if (dHash != null)
            {
                Object[] keySet = dHash.keySet().toArray();
                for (int index = 0; index < keySet.length; index++)
                {
                    String key = (String)keySet[index];
                    if (!isChildUsingObject(key)) {
                        deleteDetailMetadataObject(key);
                    }
                    ((MdObjectStore)mdStore).deleteDetailMetadataObject(key);
                }
            }
            dHash = null;
        }
        // Ends with a full sweep, which also drops server-store objects that no remaining child
        // uses, not just the keys of the removed store.
        dispose();
    }

    /**
     * is a child store using an object of ID
     * @param objectID FQID to check
     * @return boolean if a child is using object id
     * @exception RemoteException if communication error on RMI call
     */
    public boolean isChildUsingObject(String objectID) throws RemoteException
    {
        CMetadata rObject = null;
        boolean inChildStore = false;

        synchronized (childStores)
        {
            Iterator iter = childStores.iterator();
            while (iter.hasNext())
            {
                MdStore mdStore = (MdStore)iter.next();
                rObject = null;
                // object store type
                if (mdStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
                {
                    // The loop stops at the first object store holding the ID. Stores of other
                    // types are skipped.
                    rObject = ((MdObjectStore)mdStore).getObject(objectID, true);
                    if (rObject != null)
                    {
                        inChildStore = true;
                        break;
                    }
                }
            }
        }
        return inChildStore;
    }

    /**
     * returns an object in a child store by FQID
     * @param aFQID FQID to get metadata object
     * @return CMetadata object with FQID=aFQID or null
     * @exception RemoteException if communication error on RMI call
     */
    public CMetadata getObjectInChildStore(String aFQID) throws RemoteException
    {
        // The lock covers the whole search, so child stores cannot be added or removed while a
        // lookup is running.
        synchronized (childStores)
        {
            CMetadata rObject = null;
            MdStore mdStore = null;

            for (Iterator iter = childStores.iterator(); iter.hasNext();)
            {
                mdStore = (MdStore)iter.next();
                // object store type
                if (mdStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
                {
                    rObject = ((MdObjectStore)mdStore).getObject(aFQID, true);
                    if (rObject != null)
                    {
                        return rObject;
                    }
                }
            }
            // did not find it in any child Stores
            return null;
        }
    }

    /**
     * return objects that have changed
     * - always an empty list for an MdServerStore
     * @exception RemoteException if communication error on RMI call
     */
    public List getChangedObjects() throws RemoteException
    {
        // A new empty list on every call, so callers may modify it without affecting this store.
        return new ArrayList();
    }

    /**
     * Method to process a MdObjectEvent. Required to meet the
     * interface requirements of a listener. The ServerStore ignores the
     * method.
     * @param MdEvent update event details
     * @exception RemoteException if communication error
     */
     public void MdObjectModified(MdEvent aEvent) throws RemoteException
     {
         // Do nothing.
     }
    
    /**
     * Method to process a MdStoreEvent for added objects. Required to meet the
     * interface requirements of a listener. The ServerStore ignores the
     * method.
     * @param MdEvent MdObjects added to store event
     * @param objectFQIDlist a list of object FQID's added to the store
     * @exception RemoteException if communication error
     */
     public void MdObjectsAdded(MdEvent aEvent, List objectFQIDlist) throws RemoteException
     {
         // do nothing
     }
    
    /**
     * Method to process a MdStoreEvent for removed objects. Required to meet the
     * interface requirements of a listener. The ServerStore ignores the
     * method.
     * @param MdEvent MdObjects removed from store event
     * @param objectFQIDlist a list of object FQID's removed from the store
     * @exception RemoteException if communication error
     */
     public void MdObjectsRemoved(MdEvent aEvent, List objectFQIDlist) throws RemoteException
    {
        // do nothing
    }

    /**
     * Method to process a MdObjectEvent. Required to meet the
     * interface requirements of a listener. The ServerStore ignores the
     * method.
     * @param MdEvent updated objects in store event details
     * @param objectFQIDlist a list of object FQID's modified in this store
     * @exception RemoteException if communication error on RMI call
     */
     public void MdObjectsModified(MdEvent aEvent, List objectFQIDlist) throws RemoteException
     {
         // Do nothing.
     }
    
    /**
     * external request to set a MdStoreListener for objects removed or added to this store
     * @param listener listener that will receive add/remove store events from this store
     * @exception RemoteException if communication error on RMI call
     */
    public void addMdObjectListener(MdObjectListener listener) throws RemoteException
    {
        MdObjectListenerList.add(mdObjectListenerClass == null ? (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass, listener);
    }

    
    /**
     * external request to removing a MdStoreListener for objects removed or added to this store
     * @param listener listener that will no longer receive add/remove store events from this store
     * @exception RemoteException if communication error on RMI call
     */
    public void removeMdObjectListener(MdObjectListener listener) throws RemoteException
    {
        MdObjectListenerList.remove(mdObjectListenerClass == null ? (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass, listener);
    }
    
    /**
     * Add a MdStoreIDChangeListener to this store's list of MdStoreIDChangeListeners
     * @param listener MdStoreIDChangeListener to notify when objects in this store change IDs
     * @exception RemoteException if communication error on RMI call
     */
    public void addMdStoreIDChangeListener(MdStoreIDChangeListener listener) throws RemoteException
    {
        // EventListenerList.add rejects a listener that is not an instance of the given class. So
        // an ID-change listener must also be an MdStoreListener. It then also receives the added,
        // removed and modified events fired below.
        MdStoreIDChangeListenerList.add(mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass, listener);
        MdStoreListenerList.add(mdStoreListenerClass == null ? (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, listener);
    }

    /**
     * Remove a MdStoreIDChangeListener from this store's list of MdStoreIDChangeListeners
     * @param listener MdStoreIDChangeListener to remove
     * @exception RemoteException if communication error on RMI call
     */
    public void removeMdStoreIDChangeListener(MdStoreIDChangeListener listener) throws RemoteException
    {
        MdStoreIDChangeListenerList.remove(mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass, listener);
        // Undoes both registrations made by addMdStoreIDChangeListener. Removing only the
        // ID-change entry would leave the listener receiving store events.
        MdStoreListenerList.remove(mdStoreListenerClass == null ? (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, listener);
    }
    /**
     * Add a MdStoreListener to this store's list of MdStoreListeners
     * @param listener MdStoreListener to notify when objects in this store have changed.
     * @exception RemoteException if communication error on RMI call
     */
    public void addMdStoreListener(MdStoreListener listener) throws RemoteException
    {
        MdStoreListenerList.add(mdStoreListenerClass == null ? (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, listener);
    }

    /**
     * Remove a MdStoreListener from this store's list of MdObjectListeners
     * @param listener MdStoreListener to remove
     * @exception RemoteException if communication error on RMI call
     */
    public void removeMdStoreListener(MdStoreListener listener) throws RemoteException
    {
        MdStoreListenerList.remove(mdStoreListenerClass == null ? (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, listener);
    }

    /**
     * notify all detailed object listeners with MdEvent
     * @param mdObject&sect;s CMetadataEvent to notify listeners of
     * @exception RemoteException if communication error on RMI call
     */
    public void fireMdObjectModified(MdEvent aEvent) throws RemoteException
    {
        // notifier
        Object[] listeners = MdObjectListenerList.getListenerList();
        // EventListenerList stores pairs of class and listener. Stepping back by two from the end
        // visits the most recently added listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            // Listener class objects are loaded once on first use and cached in static fields.
            // Entries are matched by reference against the cached Class object.
            if (listeners[i] == (mdObjectListenerClass == null ? (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass))
            {
                ((MdObjectListener)listeners[i+1]).MdObjectModified(aEvent);
            }
        }
    }

    /**
     * notify all interested MdStoreListeners of updated object
     * @param MdEvent parent MdEvent object that containes the modified objects FQIDs
     * @param objectFQIDlist a list of object FQID's modified in this store
     * @exception RemoteException if communication error on RMI call
     */
    public void fireMdObjectsModified(MdEvent aEvent, List objectFQIDlist) throws RemoteException
    {
        // notifier
        Object[] listeners = MdStoreListenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (mdStoreListenerClass == null ?  (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass))
            {
                ((MdStoreListener)listeners[i+1]).MdObjectsModified(aEvent, objectFQIDlist);
            }
        }
    }

    /**
     * notify all interested MdStoreIDChangeListeners of a changed  object ID
     * @param aEvent parent MdEvent object corresponding to the changed FQIDs
     * @param list of original FQIDS
     * @param list of the new FQIDS
     * @exception RemoteException if communication error on RMI call
     */
    public void fireMdStoreIDChange(MdEvent aEvent, List oldIDs, List newIDs) throws RemoteException
    {
        // notifier
        Object[] listeners = MdStoreIDChangeListenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass))
            {
                ((MdStoreIDChangeListener)listeners[i+1]).MdStoreIDChange(aEvent, oldIDs, newIDs);
            }
        }
    }

    /**
     * notify all interested MdStoreListeners of added objects
     * @param MdEvent parent MdEvent object that containes the modified objects FQIDs
     * @param list&sect;s FQIDS added to the store
     * @exception RemoteException if communication error on RMI call
     */
    public void fireMdObjectsAdded(MdEvent aEvent, List addedIDs) throws RemoteException
    {
        // notifier
        Object[] listeners = MdStoreListenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == (mdStoreListenerClass == null ?  (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass)) {
                ((MdStoreListener)listeners[i+1]).MdObjectsAdded(aEvent, addedIDs);
            }
        }
    }

    /**
     * notify all interested MdStoreListeners of removed objects
     * @param MdEvent parent MdEvent object that containes the modified objects FQIDs
     * @param list&sect;s FQIDS removed to the store
     * @exception RemoteException if communication error on RMI call
     */
    public void fireMdObjectsRemoved(MdEvent aEvent, List removedIDs) throws RemoteException
    {
        // notifier
        Object[] listeners = MdStoreListenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == (mdStoreListenerClass == null ?  (mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass)) {
                ((MdStoreListener)listeners[i+1]).MdObjectsRemoved(aEvent, removedIDs);
            }
        }
    }

    /**
     * add a VetoableChangeListener
     * @param listener the VetoableChangeListener to add
     * @exception RemoteException if communication error on RMI call
     */
    public void addVetoableChangeListener(VetoableChangeListener listener) throws RemoteException
    {
    }

    /**
     * remove a VetoableChangeListener
     * @param listener the VetoableChangeListener to remove
     * @exception RemoteException if communication error on RMI call
     */
    public void removeVetoableChangeListener(VetoableChangeListener listener) throws RemoteException
    {
    }
    public void updateChangeListObjectIDs(String oldID, String newID) throws RemoteException
    {
    }

    public void updateChangeListObjectIDs(String oldID, String newID, String FStoreFQID) throws RemoteException
    {
    }
    public void clearObjectsFromStore() throws RemoteException
    {
        List fqidList = new ArrayList();

        // Keys are copied under the lock, and the deletes, with their removal events, run after
        // the lock is released. Unlike dispose, this ignores child use and removes every object.
        // Null keys are skipped.
        Map detailHash = _objectStore.getDetailObjectMap();
        synchronized (detailHash)
        {
            for (Iterator iter = detailHash.keySet().iterator(); iter.hasNext();)
            {
                fqidList.add(iter.next());
            }
        }
        for (Iterator iter = fqidList.iterator(); iter.hasNext();)
        {
            String fqid = (String)iter.next();
            if (fqid != null) deleteDetailMetadataObject(fqid);
        }

    }

    /**
     * return a list of the created objects and their descendant objects
     *  - always an empty list for an MdServerStore
     * @exception RemoteException if communication error on RMI call
     */
    public List getCreatedItemsList() throws RemoteException
    {
        return new ArrayList();
    }

    /**
     * update the created items list of this store and all child stores with a list of new created items
     * @param newList updated list of new items
     * @exception RemoteException if communication error on RMI call
     */
    public void updateCreatedItemsList(List newList) throws RemoteException
    {
        synchronized (childStores)
        {
            Iterator iter = childStores.iterator();
            while (iter.hasNext())
            {
                MdStore mdStore = (MdStore)iter.next();
                mdStore.updateCreatedItemsList(newList);
            }
        }
    }

    /**
     * add a child store to this parent stores list of child stores
     * @param childStore child store to add to this store
     * @exception RemoteException if communication error on RMI call
     */
    public void addChildStore(MdStore childStore) throws RemoteException
    {
        // Duplicates, judged by equals, are not added, so one child is never searched or disposed
        // twice.
        if (!childStores.contains(childStore))
        {
            childStores.add(childStore);
        }
    }

    /**
     * remove a child store to this parent stores list of child stores
     * @param childStore child store to remove to this store
     * @exception RemoteException if communication error on RMI call
     */
    public void removeChildStore(MdStore childStore) throws RemoteException
    {
        if (childStores.contains(childStore))
        {
            childStores.remove(childStore);
        }
    }

    public String createRefreshXMLforStore(boolean saveSettingsForStoreObjectOnly,
            boolean saveSettingsForComplexObjectOnly) throws RemoteException
    {
        return null;
    }

    /**
     * Loads a class by name, turning a ClassNotFoundException into a NoClassDefFoundError.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e)
        {
            // The missing class is reported as an Error carrying the original exception as its
            // cause, so callers need not catch a checked exception.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
    
    /**
     * These are filled lazily by the add, remove and fire methods through classForName.
     */
    static Class mdObjectListenerClass;
    static Class mdStoreIDChangeListenerClass;
    static Class mdStoreListenerClass;
    
    
    /**
     * Object store holding the detail objects of the server store.
     * It is detached from the server store's child stores and listeners.
     */
    private class InternalObjectStore extends MdObjectStoreImpl
    {
        public InternalObjectStore(MdServerStore mdServerStore, MdFactory factory) throws RemoteException
        {
            super(mdServerStore, factory, "ServerStore");
            // The internal store must not count as a child. If it were left in the child list,
            // getObjectInChildStore, isChildUsingObject and the dispose loops would treat the
            // server store's own detail map as a child's. Every detail object would then look in
            // use and never be deleted. removeChildStore checks contains first, so this is a no-op
            // if the store was never added.
            mdServerStore.removeChildStore(this);
            // Detached from store events so the internal store does not receive this store's
            // add/remove/modify notifications about its own map.
            mdServerStore.removeMdStoreListener(this);
        }

        /**
         * returns an object in this store by FQID
         * @param aFQID can only be a detail metadata object id - not an association ID
         * @return CMetadata root (or detailed) object with FQID=aFQID (null if not found)
         * @exception RemoteException if communication error on RMI call
         */
        public CMetadata getObjectFromMap(String sourceFQID) throws RemoteException
        {
            // A direct map lookup. Unlike getObject, it never searches other stores.
            return (CMetadata)(ObjectMap.get(sourceFQID));
        }

        /**
         * add a new object to this store's Map of metadata objects
         * @param fqid&sect;s FQID
         * @param detailed object to add to store
         * @exception RemoteException if communication error on RMI call
         */
        public void addObjectToMap(String fqid, Object detail) throws RemoteException
        {
            // Every addition to the server store map is logged through the factory utility.
            m_Util.printOutputln("Adding object to server store map: " + detail + " (" + fqid + ")");
            ObjectMap.put(fqid, detail);
        }

        /**
         * remove an object in this store by FQID
         * @param aFQID FQID to remove store
         * @exception RemoteException if communication error on RMI call
         */
        public void removeObjectFromMap(String sourceFQID) throws RemoteException
        {
            ObjectMap.remove(sourceFQID);
        }

        /**
         * ServerStore does not support child stores
         */
        public void addChildStore(MdStore childStore)
        {
            // This throws an unchecked exception, so any attempt to give the internal store
            // children fails at once.
            throw new UnsupportedOperationException("Cannot create child stores");
        }

        /**
         * Not supported on the server store; always throws.
         * @exception RemoteException if communication error on RMI call
         * @exception MdException always
         */
        public void updatedMetadataAll() throws MdException, RemoteException
        {
            // the ServerStore has no concept of how the repositories are organized
            throw new MdException(MdServerStoreImpl.this.m_factory.getBundle().getString("MdServerStore.NoUpdatedMetadataAll.txt"));
        }

    }
}
