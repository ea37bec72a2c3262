package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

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

/**
 *  Server-side store that keeps metadata objects in an internal object store
 *  and tracks the child stores registered with it.
 */
@SASScope
public class MdServerStoreImpl implements MdServerStore {
    //INTERNAL OBJECT STORE.
    private class InternalObjectStore extends MdObjectStoreImpl {

        /**
         * The super constructor registers this store with serverStore as a child and as a store
         * listener. Both are undone here so that the server store's child loops (dispose, lookup,
         * changeHashKey) never reach it, and it hears none of the server store's events.
         * childStores and the listener lists are field initialisers, so they already exist when
         * this runs during the outer constructor.
         */
        public InternalObjectStore(MdServerStore serverStore, MdFactory factory)
                throws RemoteException {
            super(serverStore, factory, "ServerStore");

            /*
            * The internal store must not be registered with the server store,
            * so remove what the ObjectStore added to the server
            * */
            serverStore.removeChildStore(this);
            serverStore.removeMdStoreListener(this);
        }

        public CMetadata getObjectFromMap(String objectID) throws RemoteException {
            return ObjectMap.get(objectID);

        }

        public void addObjectToMap(String id, Object meta) throws RemoteException {
            m_Util.printOutputln("Adding object to server store map: " + meta +  " (" + id + ")");
            if (meta instanceof CMetadata) {
                // Values that are not CMetadata are logged above but not stored.
                ObjectMap.put(id, (CMetadata) meta);
            }
        }

        public void removeObjectFromMap(String id) throws RemoteException {
            ObjectMap.remove(id);
        }

        @Override
        public void addChildStore(MdStore inStore){
            // The internal store cannot take children of its own.
            throw new UnsupportedOperationException("Cannot create child stores");
        }

        @Override
        public void updatedMetadataAll() throws MdException, RemoteException {

            throw new MdException(MdServerStoreImpl.this.m_factory.getBundle().getString("MdServerStore.NoUpdatedMetadataAll.txt"));
        }
    }

    static final long serialVersionUID = 5311145227666408757L;

    /**
     * Wrapped as a synchronized map so callers can lock on it while iterating, as
     * disposeAllStoresAndExit does.
     */
    protected Map<String, CMetadata> simpleObjectMap; //instantiated on demand, allows for synced lock


    //an event listener list;
    //stores interested listeners when objects are added or removed from the store
    protected EventListenerList MdStoreListenerList =
            new EventListenerList();

    //an event listener list;
    //stores interested listeners when objects change in the store
    protected EventListenerList MdObjectListenerList =
            new EventListenerList();

    //an event listener list;
    //stores interested listeners when an object's ID changes
    protected EventListenerList MdStoreIDChangeListenerList =
            new EventListenerList();

    private MdServerStoreImpl m_MdServerStoreInstance = null;
    protected MdFactory m_factory = null;
    protected boolean goToServerForMetadata = true;
    private InternalObjectStore _objectStore; // List of items contained within the store

    /**
     * Iteration must hold this list's lock, as every loop here does. Child stores' methods are
     * called while that lock is held.
     */
    protected List<MdStore>childStores = Collections.synchronizedList(new ArrayList<MdStore>(5));

    /**
     * The second parameter is unused; null only selects the other constructor.
     */
    public MdServerStoreImpl(MdFactory owningFactory) throws RemoteException {
        //needs factory instance for export - so construction parameter
        this(owningFactory, null);
    }


    /**
     * Creates the store and exports it when running in a remote environment.
     *
     * @throws RemoteException
     */
    protected MdServerStoreImpl(MdFactory owningFactory, String nullParameter) throws RemoteException {
        // Set before the internal store is built, since that constructor calls back into this
        // instance.
        m_MdServerStoreInstance = this;
        m_factory = owningFactory;
        _objectStore = new InternalObjectStore(m_MdServerStoreInstance, m_factory);

        // Exported only in a remote environment; disposeAllStoresAndExit unexports under the same
        // test.
        if (m_factory.isRemoteEnvironment()) {
            UnicastRemoteObject.exportObject(this);
        }

    }



    public com.ralnoro.metadata.remote.MdFactory getFactory() throws java.rmi.RemoteException {
        return m_factory;
    }

    public void setOwningStore(MdStore parent) throws RemoteException {
        // the server store has no owning store
    }

    /**
     * The child loops treat type 1 as MdObjectStore; this store reports 0.
     */
    public int getStoreType() throws java.rmi.RemoteException {
        //no store type
        return 0;
    }

    public void updatedMetadataAll() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        throw new MdException("Unsupported: updatedMetadataAll() on MdServerStore");
    }


    public boolean getIsGoToServerForMetadata() throws RemoteException {
        return goToServerForMetadata;
    }

    /**
     * Both this and setGoToServerForMetadata set the same flag.
     */
    public void setIsGotToServerForMetadata(boolean goToServer) throws RemoteException {
        goToServerForMetadata = goToServer;
    }

    public void setGoToServerForMetadata(boolean goToServer) {
        goToServerForMetadata = goToServer;
    }

    public boolean isGoToServerForMetadata() {
        return goToServerForMetadata;
    }

    public boolean isDisposed() throws RemoteException {
        // Reports disposed only when both the detail map and m_factory are null.
        // disposeAllStoresAndExit clears m_factory as its last step.
        return !((_objectStore.getDetailObjectMap() != null)
                || (m_factory != null));
    }

    public MdStore getOwningStore() throws RemoteException {
        // server is owned by the factory, not a store
        return null;
    }


    public Map<String, CMetadata> getDetailObjectMap() throws java.rmi.RemoteException {
        return _objectStore.getDetailObjectMap();
    }

    /**
     * Accessor method to get the map of all objects on the server
     *
     * @return returns an map of the objects on the server
     * @throws RemoteException
     */
    public Map<String, CMetadata> getSimpleObjectMap() throws RemoteException {
        if (simpleObjectMap == null) {
            simpleObjectMap = new HashMap<String, CMetadata>(100);
            simpleObjectMap = Collections.synchronizedMap(simpleObjectMap);
        }
        return simpleObjectMap;
    }

    public boolean deleteObject(CMetadata inObject) throws java.rmi.RemoteException {
        return false;
    }

    /**
     * Associations are emptied and the server-store entry removed only if the server store held
     * the ID. The child stores are visited either way.
     */
    public void deleteObjectFromStores(String strFQID) throws java.rmi.RemoteException {
        CMetadata object = _objectStore.getObjectFromMap(strFQID);

        if (object != null) {
            // break associations so that they can be garbage collected correctly
            Map<String, AssociationList> assns = object.getPopulatedAssocs();

            for (String assnName : assns.keySet()) {
                AssociationList assn = assns.get(assnName);
                if (assn != null) {
                    assn.removeAllElements();
                }
            }

            // The map goes back to the pool here and must not be touched afterwards.
            MapPool.returnMap(assns);
            assns = null;

            _objectStore.removeObjectFromMap(strFQID);

            object = null;
        }

        // go thru all of the children's store hash maps and delete them if
        // they exist
        synchronized (childStores) {
            // Only type-1 children are treated as MdObjectStore; the cast relies on that.
            for (MdStore cStore : childStores) {
                // check if the type is of MdObjectStore, cast to that store,
                // and delete the object from that store
                if (cStore.getStoreType() == 1)
                    ((MdObjectStore) cStore).deleteObjectFromStore(strFQID);
            }
        }
    }

    public String makeID(String shortID) throws RemoteException {
        return m_factory.makeID(shortID);
    }


    public CMetadata restoreObject(String objectID) throws RemoteException {
        //cannot restore on server
        return null;
    }

    public void deleteComplexMetadataObject(CMetadata oDelete) throws RemoteException {
        // nothing to do on the server store
    }

    public void resetStates(List items) throws RemoteException {
        //stateless
    }

    /**
     * Listeners are notified while the object is still in the map, with the object as the event
     * source. The removal runs even when the ID was absent.
     */
    public void deleteDetailMetadataObject(String strFQID) throws java.rmi.RemoteException {
        CMetadata delobject = _objectStore.getObjectFromMap(strFQID);
        if(delobject != null) {
            //Fire object removed event to listeners
            List<String> items = new ArrayList<String>(1);
            items.add(strFQID);
            fireMdObjectsRemoved(new MdEvent(delobject, this), items);
        }

        // remove the object from the store
        _objectStore.removeObjectFromMap(strFQID);
    }

    public void dumpDetailHashMap() throws java.rmi.RemoteException {
        // Runs only in debug mode. Values are copied under the map lock before printing.
        if (m_factory.getDebug() == true) {
            Map<String, CMetadata> objectMap = _objectStore.getDetailObjectMap();
            synchronized (objectMap) {
                Vector<CMetadata> values = new Vector<CMetadata>(objectMap.values());
                if (values.size() != 0) {
                    m_factory.getUtil().printOutputln("DEBUG BAD NEWS:  Server Store Map is not empty!");
                    for (int i = 0; i < values.size(); i++) {
                        m_factory.getUtil().printOutputln("  Object type=" + values.elementAt(i).getCMetadataType() + " id=" + values.elementAt(i).getFQID());
                    }
                } else {
                    m_factory.getUtil().printOutputln("DEBUG GOOD NEWS:  Server Store Map is empty");
                }
            }
        }
    }

    public void dumpDetailAllHashMaps() throws java.rmi.RemoteException {
        if (m_factory.getDebug() == true) {
            // Runs this store's dump, then each child's dump, while the child list is locked.
            dumpDetailHashMap();

            synchronized (childStores) {
                for (MdStore cStore : childStores) {
                    cStore.dumpDetailHashMap();
                }
            }
        }
    }


    /**
     * hashonly is not used. The server store is checked first, then children in registration
     * order.
     */
    public CMetadata getObject(String strFQID, boolean hashonly) throws RemoteException {
        CMetadata meta = _objectStore.getObjectFromMap(strFQID);
        if(meta == null)
            meta = getObjectInChildStore(strFQID);
        return meta;
    }


    public CMetadata getObject(String strFQID) throws RemoteException {

        return getObject(strFQID, true);
    }

    public boolean isObjectInServerStore(String objectID) throws RemoteException {
        CMetadata meta = _objectStore.getObjectFromMap(objectID);

        return meta != null;
    }

    protected CMetadata getObjectFromServerStoreOnly(String objectID) throws RemoteException {
        return _objectStore.getObjectFromMap(objectID);
    }

    /**
     * Order: remove under the old ID, fire removed, add under the new ID, fire added, then rewrite
     * the FQID and association IDs. Listeners of the added event still see the old FQID on the
     * object. The FQID is only rewritten when it matches strOldId ignoring case.
     */
    public void changeHashKey(String strOldId, String strNewId) throws RemoteException {
        Object object = _objectStore.getObjectFromMap(strOldId);
        List<String> itemsOld = null;
        List<String> itemsNew = null;
        if (object != null) {
            // Create the IDs lists
            itemsOld = new ArrayList<String>(1);
            itemsNew = new ArrayList<String>(1);

            // Remove the object from the store map
            _objectStore.removeObjectFromMap(strOldId);
            // Fire object removed event to listeners
            itemsOld.add(strOldId);
            fireMdObjectsRemoved(new MdEvent(this, this), itemsOld);

            // Add the object to the detail hash map with its new ID
            itemsNew.add(strNewId);
            _objectStore.addObjectToMap(strNewId,object);
            // Fire object added event to listeners
            fireMdObjectsAdded(new MdEvent(this, this), itemsNew);

            // update the object's internal id

            if (((CMetadata) object).getFQID().equalsIgnoreCase(strOldId)) {
                // update the FQID to the new id
                ((CMetadata) object).setFQID(strNewId);
            }

            // update any corresponding pointers and associations
            ((CMetadata) object).updateAssnsIds(strOldId, strNewId);

        }
        // Need to check if the object exists (and update it) in any of the child stores
        synchronized (childStores) {
            // Children are updated even when the server store did not hold the object.
            for (MdStore cStore : childStores) {
                cStore.changeHashKey(strOldId, strNewId);
            }
        }

        // Fire the store ID changed event to listeners
        if (object != null)
            if (itemsOld != null)
                fireMdStoreIDChange(new MdEvent(this, this), itemsOld, itemsNew);
    }

    public void createExternalIdentityObject(CMetadata owningObject) throws RemoteException {
    }

    public void flushUpdates(List<CMetadata> updatedItems) throws RemoteException {
        flushUpdates(this, updatedItems);
    }

    /**
     * IDs keep their input order. For a duplicate ID, idList holds it twice but objectMap holds it
     * once with the last type seen. For example, items A, B, A give idList [A, B, A] and objectMap
     * {A, B}. An empty list still fires both events, with empty contents.
     */
    protected void flushUpdates(MdStore owningStore, List<CMetadata> updatedItems) throws RemoteException {
        int nItems = updatedItems.size();
        List<String> idList = new ArrayList<String>(nItems);
        Map<String, String> objectMap = new LinkedHashMap<String, String>(nItems);
        // fire an event through the store and factory to alert listeners that objects have been modified
        for (int iItem = 0; iItem < nItems; iItem++) {
            CMetadata meta = updatedItems.get(iItem);
            String id = meta.getFQID();
            idList.add(meta.getFQID());
            objectMap.put(id, meta.getCMetadataType());
        }
        // Store listeners are told first, then the factory's listeners.
        fireMdObjectsModified(new MdEvent(this, owningStore), idList);
        MdFactoryEvent event = new MdFactoryEvent(m_factory, objectMap);
        m_factory.fireMdObjectsModified(event);
    }

    /**
     * Works on a snapshot of the keys, so deletions during the loop do not disturb iteration.
     * Objects held by a type-1 child are kept, and each deletion fires a removed event.
     */
    public void dispose() throws RemoteException {
        Map<String, CMetadata> objectMap = _objectStore.getDetailObjectMap();
        // Don't attempt to remove detail objects if they are being used by child stores (storeType = 1):  else metadata becomes inconsistent
        synchronized (objectMap) {
            Object[] objects = objectMap.keySet().toArray();
            for (int i = 0; i < objects.length; i++) {
                String id = (String) objects[i];
                if (!isChildUsingObject(id)) {
                    deleteDetailMetadataObject(id);
                }
            }
        }
    }


    /**
     * A second call returns early once isDisposed() is true. m_factory is read throughout and is
     * cleared last.
     */
    public void disposeAllStoresAndExit() throws RemoteException {


        if (isDisposed() == true) {
            if (m_factory != null) {
                m_factory.getUtil().printOutputln("DEBUG NOTE: MdServerStore already disposed...");
            }
            return;
        }

        // need to dispose all of the child stores
        synchronized (childStores) {
            // loop thru all of the child's stores starting at the last & calling dispose on them
            for (int i = childStores.size(); i > 0; i--) {
                // The list is walked from the last index down, so if a child's dispose removes its
                // own entry, the entries still to be visited do not shift.
                MdStore cStore = (MdStore) childStores.get(i - 1);
                if (cStore != null)
                    cStore.dispose();
            }
        }

        // call dispose on our internal object store
        _objectStore.dispose();

        // After this the object-listener and ID-change lists are null, while MdStoreListenerList
        // stays. Registering or firing on the first two after disposal would dereference null.
        MdObjectListenerList = null;
        MdStoreIDChangeListenerList = null;
        m_MdServerStoreInstance = null;

        // loop thru the simple objects & dispose of them
        if (simpleObjectMap != null) {
            synchronized (simpleObjectMap) {
                // Keys are snapshotted under the map lock before each object is disposed.
                Object[] simples = simpleObjectMap.keySet().toArray();
                for (int j = 0; j < simples.length; j++) {
                    CMetadata simpleObject = simpleObjectMap.get(simples[j]);
                    if (simpleObject != null) {
                        simpleObject.dispose();
                    }
                    simpleObject = null;
                }
                simples = null;
            }
        }

        if (m_factory.isRemoteEnvironment()) {
            try {
                // force=true unexports even while calls are in progress. NoSuchObjectException
                // means it is already unexported and is ignored.
                UnicastRemoteObject.unexportObject(this, true);
            } catch (NoSuchObjectException nsoe) {
                //Not exported already?  unexport no longer valid?
                //Ignore...
            }
        }
        m_factory = null;
    }

    /**
     * The child is taken out of childStores first, so isChildUsingObject below counts only its
     * siblings. For a type-1 child, each of its IDs is dropped from the server store unless a
     * sibling still holds it, and is always dropped from the child. The dispose() call at the end
     * then sweeps every server-store object that no remaining child holds, not only this child's
     * objects.
     */
    public void removeStore(MdStore childStore) throws java.rmi.RemoteException {

        // remove the store from the server store children list
        removeChildStore(childStore);

        // if the store has an _objectMap,  go thru the objects in the map
        // & delete them unless they're used in another store map
        if(childStore.getStoreType() == 1) {
            Map<String, CMetadata> objectMap = ((MdObjectStore) childStore).getDetailObjectMap();
            if (objectMap != null) {
                Object[] detailObjects = objectMap.keySet().toArray();
                for (int i = 0; i < detailObjects.length; i++) {
                    String id = (String) detailObjects[i];
                    // Don't attempt to remove detail objects if they are being used by child (sibling) stores (storeType = 1):  else metadata becomes inconsistent
                    if (!isChildUsingObject(id)) {
                        deleteDetailMetadataObject(id);
                    }
                    ((MdObjectStore) childStore).deleteDetailMetadataObject(id);
                }
            }

            childStore = null;
        }

        dispose();

    }

    /**
     * Only type-1 children count; other child types never keep an object alive.
     */
    public boolean isChildUsingObject(String objectID) throws RemoteException {
        synchronized (childStores) {
            for (MdStore cStore : childStores) {
                if (cStore.getStoreType() == 1) {
                    CMetadata metaObject = ((MdObjectStore) cStore).getObject(objectID, true);
                    if (metaObject != null)
                        // the object is in the hashmap
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Iterate through all children, returning first instance of object
     * <p/>
     *
     * @param objectID
     * @return the object, or null if no child store has said object in its hash map
     * @throws RemoteException
     */
    public CMetadata getObjectInChildStore(String objectID) throws RemoteException {
        synchronized (childStores) {
            // Only type-1 children are searched, and the first match in list order wins.
            for (MdStore child : childStores) {
                if (child.getStoreType() == 1) {
                    CMetadata metaObject = ((MdObjectStore) child).getObject(objectID, true);
                    if (metaObject != null)
                        // the object is in the hashmap
                        return metaObject;
                }
            }
        }
        return null;
    }

    public List<CMetadata> getChangedObjects() throws RemoteException {
        // the server store does not care about locally / purely changed objects
        // return an empty list
        return Collections.emptyList();
    }

    public void MdObjectModified(MdEvent e) throws RemoteException {
        // not interested in this
    }

    public void MdObjectsAdded(MdEvent e, List items) throws RemoteException {
        // not interested in this from the children
    }

    public void MdObjectsRemoved(MdEvent e, List items) throws RemoteException {
        // not interested in this from the children as a store
    }

    public void MdObjectsModified(MdEvent e, List items) throws RemoteException {
        // not interested in this
    }

    public void addMdObjectListener(MdObjectListener l) throws RemoteException {
        MdObjectListenerList.add(MdObjectListener.class, l);
    }

    public void removeMdObjectListener(MdObjectListener l) throws RemoteException {
        MdObjectListenerList.remove(MdObjectListener.class, l);
    }

    public void addMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException {
        MdStoreIDChangeListenerList.add(MdStoreIDChangeListener.class, l);
        // An ID-change listener is also registered as a store listener, so it receives added,
        // removed and modified events as well. Removal below undoes both.
        MdStoreListenerList.add(MdStoreListener.class, l);

    }

    public void removeMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException {
        MdStoreIDChangeListenerList.remove(MdStoreIDChangeListener.class, l);
        MdStoreListenerList.remove(MdStoreListener.class, l);
    }

    public void addMdStoreListener(MdStoreListener l) throws RemoteException {
        MdStoreListenerList.add(MdStoreListener.class, l);
    }

    public void removeMdStoreListener(MdStoreListener l) throws RemoteException {
        MdStoreListenerList.remove(MdStoreListener.class, l);
    }

    public void fireMdObjectModified(MdEvent e) throws RemoteException {
        // Guaranteed to return a non-null array
        Object[] listeners = MdObjectListenerList.getListenerList();

        // Process the listeners last to first, notifying those
        // that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            // Entries alternate class, listener, so the loop steps by two from the last pair. The
            // array is a snapshot, so listeners added or removed during this pass do not affect
            // it.
            if (listeners[i] == MdObjectListener.class) {
                ((MdObjectListener) listeners[i + 1]).MdObjectModified(e);
            }
        }
    }

    public void fireMdObjectsModified(MdEvent e, List items) throws RemoteException {
        // Guaranteed to return a non-null array
        Object[] listeners = MdStoreListenerList.getListenerList();

        // Process the listeners last to first, notifying those
        // that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdStoreListener.class) {
                ((MdStoreListener) listeners[i + 1]).MdObjectsModified(e, items);
            }
        }
    }

    // The effect of this method is to notify any interested listeners that the
    // store ID has changed for an object.
    public void fireMdStoreIDChange(MdEvent e, List idsOld, List idsNew) throws RemoteException {
        // Guaranteed to return a non-null array
        Object[] listeners = MdStoreIDChangeListenerList.getListenerList();

        // Process the listeners last to first, notifying those
        // that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdStoreIDChangeListener.class) {
                ((MdStoreIDChangeListener) listeners[i + 1]).MdStoreIDChange(e, idsOld, idsNew);
            }
        }
    }

    public void fireMdObjectsAdded(MdEvent e, List ids) throws RemoteException {
        // Guaranteed to return a non-null array
        Object[] listeners = MdStoreListenerList.getListenerList();

        // Process the listeners last to first, notifying those
        // that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdStoreListener.class) {
                ((MdStoreListener) listeners[i + 1]).MdObjectsAdded(e, ids);
            }
        }
    }

    public void fireMdObjectsRemoved(MdEvent e, List ids) throws RemoteException
    {
        // Guaranteed to return a non-null array
        Object[] listeners = MdStoreListenerList.getListenerList();

        // Process the listeners last to first, notifying those
        // that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdStoreListener.class) {
                ((MdStoreListener) listeners[i + 1]).MdObjectsRemoved(e, ids);
            }
        }
    }

    public void addVetoableChangeListener(VetoableChangeListener l) throws RemoteException {
        //not implemented
    }

    public void removeVetoableChangeListener(VetoableChangeListener l) throws RemoteException {
        //not implemented
    }

    public void updateChangeListObjectIDs(String OldReposID, String NewReposID) throws RemoteException {
        //not implemented
    }

    public void updateChangeListObjectIDs(String OldReposID, String NewReposID, String targetReposID) throws RemoteException {
        //not implemented
    }

    public void clearObjectsFromStore() throws RemoteException {
        // copy the ids to a separate list first, so that objects are not deleted
        // while iterating the key set -- that could cause a concurrent modification
        List<String> objects = new ArrayList<String>();
        Map objectMap = _objectStore.getDetailObjectMap();
        synchronized (objectMap) {
            Iterator keyI = objectMap.keySet().iterator();
            // add each item to the list
            while (keyI.hasNext()) {
                objects.add((String) keyI.next());
            }
        }
        // Deletions run outside the map lock, and each fires a removed event. Null keys are
        // skipped.
        for (String id : objects) {
            if (id != null) {
                deleteDetailMetadataObject(id);
            }
        }
    }

    public List<CMetadata> getCreatedItemsList() throws RemoteException {
        // the server store does not keep track of this list
        // return an empty list
        return Collections.emptyList();
    }



    /**
     * Forwarded to every child; the server store keeps no list of its own.
     */
    public void updateCreatedItemsList(List<String> items) throws RemoteException {
        synchronized (childStores) {
            for (MdStore cStore : childStores) {
                cStore.updateCreatedItemsList(items);
            }
        }
    }

    public void addChildStore(MdStore inStore) throws RemoteException {
        // Duplicates by equals are ignored, so a store appears at most once.
        if (!childStores.contains(inStore))
            childStores.add(inStore);
    }

    public void removeChildStore(MdStore inStore) throws RemoteException {
        // Removing an unregistered store does nothing.
        if (childStores.contains(inStore))
            childStores.remove(inStore);
    }

    public String createRefreshXMLforStore(boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws RemoteException {
        // server store - no "refresh" xml to create
        return null;
    }
}
