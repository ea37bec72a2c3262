/*
 * Keeps the top-level, remotely exported metadata cache. It holds a synchronized map of detail
 * objects keyed by fully qualified ID, a map of simple objects and a list of child stores.
 * Deletes, key changes, created-item updates and dumps act on this store's own map first and then
 * go to each child, with object-store children reached through MdObjectStore. Changes are
 * announced through three Swing EventListenerList instances, one per listener kind. Teardown has
 * two levels: dispose drops only detail objects that no child still holds, while
 * disposeAllStoresAndExit disposes the children, clears and nulls the state and unexports the
 * remote object.
 */
package com.ralnoro.metadata.remote;

import java.beans.VetoableChangeListener;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * Server-side store whose type code is 0 (MDSTORETYPE_SERVERSTORE). It reports no owning store and
 * ignores setOwningStore, so it sits at the root, with children attached through addChildStore.
 */
public class MdServerStoreImpl extends UnicastRemoteObject implements MdServerStore {
	static final long serialVersionUID = 5311145227666408757L;
	/**
	 * The Class object is resolved once through loadClass and cached in the static field, so later
	 * instances reuse it.
	 */
	protected MetadataResource bundle = new MetadataResource(MdServerStoreImpl.mdServerStoreImplClass == null ? (MdServerStoreImpl.mdServerStoreImplClass = loadClass("com.ralnoro.metadata.remote.MdServerStoreImpl")) : MdServerStoreImpl.mdServerStoreImplClass);
	/**
	 * Maps FQID strings to CMetadata. It becomes null at the end of disposeAllStoresAndExit, and
	 * isDisposed tests for that.
	 */
	protected Map detailObjectMap;
	/**
	 * Values are CMetadata objects; each non-null one is disposed in disposeAllStoresAndExit.
	 */
	protected Map simpleObjectMap;
	/**
	 * Gets add, remove and modify events; addMdStoreIDChangeListener also registers its listener
	 * here.
	 */
	protected EventListenerList MdStoreListenerList = new EventListenerList();
	protected EventListenerList MdObjectListenerList = new EventListenerList();
	protected EventListenerList MdStoreIDChangeListenerList = new EventListenerList();
	private MdServerStoreImpl m_MdServerStoreInstance = null;
	protected MdFactory m_factory = null;
	protected boolean goToServerForMetadata = true;
	/**
	 * A synchronized list only makes single calls atomic, so every loop over it below holds the
	 * list's lock to avoid ConcurrentModificationException.
	 */
	protected List childStores = Collections.synchronizedList(new ArrayList(5));
	/**
	 * These Class fields are filled lazily and key the entries in the listener lists.
	 */
	static Class mdServerStoreImplClass;
	static Class mdObjectListenerClass;
	static Class mdStoreIDChangeListenerClass;
	static Class mdStoreListenerClass;

	/**
	 * Constructing a UnicastRemoteObject exports this object for RMI, which is why the constructor
	 * can throw RemoteException. Both maps start with capacity 100 and are wrapped in
	 * synchronizedMap.
	 */
	public MdServerStoreImpl(MdFactory owningFactory) throws RemoteException {
		this.detailObjectMap = Collections.synchronizedMap(new HashMap(100));
		this.simpleObjectMap = new HashMap(100);
		this.simpleObjectMap = Collections.synchronizedMap(this.simpleObjectMap);
		this.m_MdServerStoreInstance = this;
		this.m_factory = owningFactory;
	}
	public MdFactory getFactory() throws RemoteException {
		return this.m_factory;
	}
	public void setOwningStore(MdStore parent) throws RemoteException {
	}
	/**
	 * 0 equals MdStore.MDSTORETYPE_SERVERSTORE, which tells callers not to cast this store to
	 * MdObjectStore.
	 */
	public int getStoreType() throws RemoteException {
		return 0;
	}

	/**
	 * Always throws MdException on this store.
	 */
	public void updatedMetadataAll()
		throws MdException, RemoteException {
		throw new MdException("Unsupported: updatedMetadataAll() on MdServerStore");
	}

	public boolean getIsGoToServerForMetadata() throws RemoteException
	{
		return this.goToServerForMetadata;
	}

	public void setIsGotToServerForMetadata(boolean goToServer) throws RemoteException
	{
		this.goToServerForMetadata = goToServer;
	}

	/**
	 * Returns true only when both the detail map and the factory are null, and
	 * disposeAllStoresAndExit sets both at its end.
	 */
	public boolean isDisposed() throws RemoteException
	{
		boolean result = false;

		if(this.detailObjectMap == null && this.m_factory == null)
		{
			result = true;
		}
		return result;
	}
	public MdStore getOwningStore() throws RemoteException {
		return null;
	}
	public Map getDetailObjectMap() throws RemoteException {
		return this.detailObjectMap;
	}
	public Map getSimpleObjectMap() throws RemoteException {
		return this.simpleObjectMap;
	}
	public boolean deleteObject(CMetadata inObject) throws RemoteException {
		return false;
	}
	/**
	 * Empties every association list of the object, returns its association map to MapPool and
	 * removes the object from the detail map. Each object-store child is asked to delete the same
	 * ID even when this store did not hold it. No removal event is fired here.
	 */
	public void deleteObjectFromStores(String strFQID) throws RemoteException {
		CMetadata object = getObject(strFQID);
		
		if(object != null)
		{
			Map assns = object.getAssocs();
			Iterator iter = assns.keySet().iterator();
			String assnName;
			AssociationList assn;
			while(iter.hasNext())
			{
				assnName = (String)iter.next();
				assn = (AssociationList)assns.get(assnName);
				if(assn != null)
				{
					assn.removeAllElements();	
				}
			}
			MapPool.instance();
			MapPool.returnMap(assns);
			assns = null;
			this.detailObjectMap.remove(strFQID);
			object = null;
		}
		
		
		// Holds the list lock while iterating, as the synchronized-list contract requires.
		synchronized(this.childStores)
		{
			Iterator cIter = this.childStores.iterator();
			MdStore cStore;
			while (cIter.hasNext()) 
			{
				cStore = (MdStore)cIter.next();
				if (cStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
					((MdObjectStore)cStore).deleteObjectFromStore(strFQID);
				}
			}
		}
	}
	public String makeID(String shortID) throws RemoteException {
		return this.m_factory.makeID(shortID);
	}
	public CMetadata restoreObject(String objectID) throws RemoteException {
		return null;
	}
	public void deleteComplexMetadataObject(CMetadata oDelete) throws RemoteException {
	}
	public void resetStates(List items) throws RemoteException {
	}
	/**
	 * Fires the removal event, with the object as source and a one-element ID list, while the
	 * object is still in the map. Listeners can therefore still look it up. The remove runs even
	 * when the lookup found nothing.
	 */
	public void deleteDetailMetadataObject(String strFQID) throws RemoteException {
		CMetadata delobject = getObject(strFQID);
		if (delobject != null) {
			List items = new ArrayList(1);
			items.add(strFQID);
			fireMdObjectsRemoved(new MdEvent(delobject, this), items);
		}
		this.detailObjectMap.remove(strFQID);
	}
	/**
	 * Prints one line per detail object with its type and FQID, or a single line when the map is
	 * empty.
	 */
	public void dumpDetailHashMap() throws RemoteException {

		Vector values = new Vector(this.detailObjectMap.values());
		if (values.size() == 0)
		{
			this.m_factory.getUtil().printOutputln("DEBUG GOOD NEWS:  Detail Map is empty");
		}
		else
		{
			this.m_factory.getUtil().printOutputln("DEBUG BAD NEWS:  Detail Map is not empty!");
			for (int i=0; i<values.size(); i++)
			{
				this.m_factory.getUtil().printOutputln("  Object type=" + ((CMetadata)values.elementAt(i)).getCMetadataType() + " id=" + ((CMetadata)values.elementAt(i)).getFQID());
			}
		}
	}

	/**
	 * Same output as dumpDetailHashMap, but taken while holding the map lock, followed by each
	 * child's own dump.
	 */
	public void dumpDetailAllHashMaps() throws RemoteException {

		synchronized(this.detailObjectMap)
		{
			Vector values = new Vector(this.detailObjectMap.values());
			if (values.size() == 0)
			{
				this.m_factory.getUtil().printOutputln("DEBUG GOOD NEWS:  Detail Map is empty");
			}
			else
			{
				this.m_factory.getUtil().printOutputln("DEBUG BAD NEWS:  Detail Map is not empty!");
				for (int i=0; i<values.size(); i++)
				{
					this.m_factory.getUtil().printOutputln("Object type=" + ((CMetadata)values.elementAt(i)).getCMetadataType() + " id=" + ((CMetadata)values.elementAt(i)).getFQID());
				}
			}
		}

		// traverse through Object Stores

		synchronized(this.childStores)
		{
			Iterator cIter = this.childStores.iterator();
			MdStore cStore;
			while (cIter.hasNext()) 
			{
				cStore = (MdStore)cIter.next();
				cStore.dumpDetailHashMap();
			}
		}


		
	}



	/**
	 * Reads only this store's detail map and returns null when the ID is absent.
	 */
	public CMetadata getObject(String strFQID, boolean hashonly) throws RemoteException {

		CMetadata tempHashObject = (CMetadata)this.detailObjectMap.get(strFQID);
		return tempHashObject;
    }

	public CMetadata getObject(String strFQID) throws RemoteException {

		CMetadata tempHashObject = (CMetadata)this.detailObjectMap.get(strFQID);
			return tempHashObject;
	}
	/**
	 * Example with old "A" and new "B": the entry is removed and a removal event fires for [A]. It
	 * is stored under B and an add event fires for [B]. The object's FQID and association IDs are
	 * rewritten, every child re-keys, and then one ID-change event carries [A] and [B]. Children
	 * re-key even when this store lacked A, but the ID-change event fires only when it had it.
	 */
	public void changeHashKey(String strOldId, String strNewId) throws RemoteException {
		Object object = this.detailObjectMap.get(strOldId);
		List itemsOld = new ArrayList(1);
		List itemsNew = new ArrayList(1);
		if (object != null) {
			this.detailObjectMap.remove(strOldId);
			itemsOld.add(strOldId);
			fireMdObjectsRemoved(new MdEvent(this, this), itemsOld);
			itemsNew.add(strNewId);
			this.detailObjectMap.put(strNewId, object);
			fireMdObjectsAdded(new MdEvent(this, this), itemsNew);
			// The object's own FQID changes only if it matches the old key ignoring case, so an
			// object stored under a different key keeps its FQID.
			if (((CMetadata)object).getFQID().equalsIgnoreCase(strOldId)) {
				((CMetadata)object).setFQID(strNewId);
			}

			((CMetadata)object).updateAssnsIds(strOldId, strNewId);
		}

		// change id in all object stores
		synchronized(this.childStores)
		{
			Iterator cIter = this.childStores.iterator();
			MdStore cStore;
			while (cIter.hasNext()) 
			{
				cStore = (MdStore)cIter.next();
				cStore.changeHashKey(strOldId, strNewId);
			}
		}


		// This fires after all children have re-keyed, so ID-change listeners see a consistent
		// state across the stores.
		if (object != null) {
			fireMdStoreIDChange(new MdEvent(this, this), itemsOld, itemsNew);
		}
	}

	public void createExternalIdentityObject(CMetadata owningObject) throws RemoteException {
	}

	/**
	 * Collects the FQIDs in list order and fires a single modified event. Every element must be
	 * CMetadata, and neither map is changed.
	 */
	public void flushUpdates(List updatedItems) throws RemoteException
	{
		int nItems = updatedItems.size();
		List alFQIDs = new ArrayList(nItems);
		for (int iItem=0; iItem<nItems; iItem++) 
		{
			alFQIDs.add(((CMetadata)updatedItems.get(iItem)).getFQID());
		}
		fireMdObjectsModified(new MdEvent(this, this), alFQIDs);

	}

	/**
	 * Takes a snapshot of the keys first, because deleteDetailMetadataObject removes entries while
	 * the loop runs. IDs still held by any object-store child are skipped; every other ID is
	 * deleted and fires its own removal event.
	 */
	public void dispose() throws RemoteException{
		synchronized(this.detailObjectMap)
		{
			Object[] removeItems = this.detailObjectMap.keySet().toArray();
			for (int i=0; i< removeItems.length; i++)
			{
				String id = (String)removeItems[i];

				if (isChildUsingObject(id)) 
				{
					continue;
				}
				
				this.deleteDetailMetadataObject(id);
			}
		}
	}

	/**
	 * A second call only prints a note. The first call tears everything down, and isDisposed then
	 * reports true.
	 */
	public void disposeAllStoresAndExit() throws RemoteException
	{
		if(this.isDisposed() == true)
		{
			if (this.m_factory != null)
			{
				this.m_factory.getUtil().printOutputln("DEBUG NOTE: MdServerStore already disposed...");
			}
		}
		else
		{
			// dispose all children stores
			synchronized(this.childStores)
			{
				// Walks from index size-1 down to 0. For 3 children it disposes indexes 2, 1 and
				// then 0.
				for (int i=this.childStores.size(); i>0; i--) 
				{
					MdStore cStore = (MdStore)this.childStores.get(i-1);
					if (cStore != null) 
						cStore.dispose();

				}
			}


			this.bundle = null;
			// Cleared before being nulled so that the entries are released. The null value is one
			// half of the isDisposed test.
			this.detailObjectMap.clear();
			this.detailObjectMap = null;
			this.MdObjectListenerList = null;
			this.MdStoreIDChangeListenerList = null;
			this.m_MdServerStoreInstance = null;


			synchronized(this.simpleObjectMap)
			{
				// Uses a key snapshot so that disposing a value while the loop runs cannot disturb
				// the iteration.
				Object[] removeItems = this.simpleObjectMap.keySet().toArray();
				CMetadata simpleObject = null;
	
				for (int j=0; j< removeItems.length; j++){
					simpleObject = (CMetadata)this.simpleObjectMap.get(removeItems[j]);
					if(simpleObject != null)
					{
						simpleObject.dispose();
					}
					simpleObject = null;
				}
				removeItems = null;
			}


			try {
	
				// NoSuchObjectException means the object is no longer exported. It is ignored so
				// that the factory below still gets nulled.
				UnicastRemoteObject.unexportObject(this, true);  // don't wait for outstanding requests to complete

			} 
			catch (NoSuchObjectException nsoe)
			{
					// nothing to do
			}

			// Nulled last; together with the null detail map, this makes isDisposed return true.
			this.m_factory = null;
		}
	}


	/**
	 * The child is unregistered first, so isChildUsingObject no longer counts its own copies as
	 * uses. Each ID in an object-store child is deleted here unless another child holds it, and is
	 * always deleted from the child. The final dispose then drops every remaining unshared entry.
	 */
	public void removeStore(MdStore childStore) throws RemoteException
	{
		this.removeChildStore(childStore);

		if (childStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
		{
			// A key snapshot, since the loop deletes from the child's own map.
			Object[] detailObjects = ((MdObjectStore)childStore).getDetailObjectMap().keySet().toArray();

			String id = null;
			for(int i=0; i< detailObjects.length; i++)
			{
				id = (String)detailObjects[i];

				if(this.isChildUsingObject(id) == false)
				{
					this.deleteDetailMetadataObject(id);
				}
				((MdObjectStore)childStore).deleteDetailMetadataObject(id);
			}
			childStore = null;
		}

		this.dispose();
	}

	/**
	 * Returns true at the first object-store child that holds the ID. Children of any other type
	 * are not checked.
	 */
	public boolean isChildUsingObject(String objectID) throws RemoteException
	{
		synchronized(this.childStores)
		{
			Iterator cIter = this.childStores.iterator();
			MdStore cStore;
			CMetadata metaObject;
			while (cIter.hasNext()) 
			{
				cStore = (MdStore)cIter.next();
				if (cStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
				{
					metaObject = ((MdObjectStore)cStore).getObject(objectID, true);
					if(metaObject != null)
					{
						return true;
					}
				}
			}
			return false;
		}
	}

	/**
	 * Always returns a new, empty list.
	 */
	public List getChangedObjects() throws RemoteException
	{
		List changedObjects = new ArrayList();


		return changedObjects;
	}

	public void MdObjectModified(MdEvent e) throws RemoteException {
	}
	public void MdObjectsAdded(MdEvent e, List items) throws RemoteException {
	}
	public void MdObjectsRemoved(MdEvent e, List items) throws RemoteException {
	}
	public void MdObjectsModified(MdEvent e, List items) throws RemoteException {
	}
	/**
	 * EventListenerList stores the listener as a pair with its class, and the fire methods match
	 * on that class.
	 */
	public void addMdObjectListener(MdObjectListener l) throws RemoteException {
		this.MdObjectListenerList.add(mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass, l);
	}
	public void removeMdObjectListener(MdObjectListener l) throws RemoteException {
		this.MdObjectListenerList.remove(mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass, l);
	}
	/**
	 * The listener is added to both lists, so it also gets add, remove and modify events. The fire
	 * methods cast it to MdStoreListener, so it must implement that interface too.
	 */
	public void addMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException {
		this.MdStoreIDChangeListenerList.add(mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass, l);
		this.MdStoreListenerList.add(mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, l);
	}
	public void removeMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException {
		this.MdStoreIDChangeListenerList.remove(mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass, l);
		this.MdStoreListenerList.remove(mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, l);
	}

	public void addMdStoreListener(MdStoreListener l) throws RemoteException
	{
		this.MdStoreListenerList.add(mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, l);
	}

	public void removeMdStoreListener(MdStoreListener l) throws RemoteException
	{
		this.MdStoreListenerList.remove(mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, l);
	}

	/**
	 * getListenerList returns alternating class and listener entries. The loop steps back two at a
	 * time from the last pair, so the newest listener is told first. With two listeners the length
	 * is 4, and i takes the values 2 and then 0.
	 */
	public void fireMdObjectModified(MdEvent e) throws RemoteException {
		Object[] listeners = this.MdObjectListenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass))
			{
				((MdObjectListener)listeners[i + 1]).MdObjectModified(e);
			}
		}
	}

	/**
	 * Modified events go to the store-listener list, not to the object-listener list.
	 */
	public void fireMdObjectsModified(MdEvent e, List items) throws RemoteException
	{
		Object[] listeners = this.MdStoreListenerList.getListenerList();

		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass))
			{
				((MdStoreListener)listeners[i + 1]).MdObjectsModified(e, items);
			}
		}
	}

	/**
	 * Sends both ID lists in one call; each old ID pairs with the new ID at the same index.
	 */
	public void fireMdStoreIDChange(MdEvent e, List idsOld, List idsNew) throws RemoteException
	{
		Object[] listeners = this.MdStoreIDChangeListenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass))
			{
				((MdStoreIDChangeListener)listeners[i + 1]).MdStoreIDChange(e, idsOld, idsNew);
			}
		}
	}

	public void fireMdObjectsAdded(MdEvent e, List ids) throws RemoteException {
		Object[] listeners = this.MdStoreListenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass))
			{
				((MdStoreListener)listeners[i + 1]).MdObjectsAdded(e, ids);
			}
		}
	}
	/**
	 * Dispatched newest-first, like the other fire methods.
	 */
	public void fireMdObjectsRemoved(MdEvent e, List ids) throws RemoteException
	{
		Object[] listeners = this.MdStoreListenerList.getListenerList();

		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass))
			{
				((MdStoreListener)listeners[i + 1]).MdObjectsRemoved(e, ids);
			}
		}
	}
	public void addVetoableChangeListener(VetoableChangeListener l) throws RemoteException
	{
	}
	public void removeVetoableChangeListener(VetoableChangeListener l) throws RemoteException
	{
	}
	public void updateChangeListObjectIDs(String OldReposID, String NewReposID) throws RemoteException
	{
	}

	public void updateChangeListObjectIDs(String OldReposID, String NewReposID, String targetReposID) throws RemoteException
	{
	}

	/**
	 * Copies the keys while holding the map lock and deletes outside it, so removal listeners run
	 * without the lock held. Unlike dispose, it also deletes IDs that children still hold.
	 */
	public void clearObjectsFromStore() throws RemoteException
	{
		List objects = new ArrayList();

		synchronized(this.detailObjectMap)
		{
			Set keys = this.getDetailObjectMap().keySet();
			Iterator keyI = keys.iterator();
			while (keyI.hasNext()) 
			{
				objects.add(keyI.next());
			}
		}

		Iterator delIt = objects.iterator();
		String id;

		// the detail map is keyed by FQID
		while (delIt.hasNext()) 
		{
			id = (String)delIt.next();
			if (id != null)
			{
				this.deleteDetailMetadataObject(id);
			}
		}

	}

	/**
	 * Always returns a new, empty list.
	 */
	public List getCreatedItemsList() throws RemoteException
	{
		return new ArrayList();
	}

	/**
	 * Passes the same list to each child store in turn.
	 */
	public void updateCreatedItemsList(List items) throws RemoteException
	{

		// traverse through Object Stores

		synchronized(this.childStores)
		{
			Iterator cIter = this.childStores.iterator();
			MdStore cStore;
			while (cIter.hasNext()) 
			{
				cStore = (MdStore)cIter.next();
				cStore.updateCreatedItemsList(items);
			}
		}
	}

	/**
	 * The contains check, which uses equals, keeps a store from being added twice.
	 */
	public void addChildStore(MdStore inStore) throws RemoteException 
	{
		if (!this.childStores.contains(inStore))
			this.childStores.add(inStore);
	}

	public void removeChildStore(MdStore inStore) throws RemoteException 
	{
		if (this.childStores.contains(inStore))
			this.childStores.remove(inStore);
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, which is an Error, so the lazy class
	 * lookups can run inside field initializers and expressions without a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
