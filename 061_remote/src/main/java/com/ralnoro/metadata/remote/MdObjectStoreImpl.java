/*
 * Caches metadata objects in a local map keyed by ID. Objects are pulled on demand from an owning
 * store, which is either a server store or another store of this class, and changes are pushed
 * back up through flushUpdates or flushUpdatesToParentStore. Deleted objects are kept in a
 * separate map that hides them from lookups, edited objects sit in a change list, and IDs of
 * created objects are recorded for creation events. Key changes, removals and modification events
 * are passed on to registered child stores, and listeners kept in EventListenerList instances are
 * told about added, removed, modified and re-keyed objects. Server refreshes build refresh XML,
 * call GetMetadata and repopulate cached objects from the parsed reply, unless the factory's
 * parsing type hands the work to the OMI utility.
 */
package com.ralnoro.metadata.remote;

import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.EventListenerList;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MdObjectStoreImpl implements MdObjectStore {
  /**
   * Stored and returned by is_write_lock/set_write_lock only; volatile makes a value set on one
   * thread visible to others, but nothing in this class blocks on it.
   */
  private volatile boolean _write_lock = false;
  /**
   * Created by the private constructor as a synchronized LinkedHashMap, so iteration follows
   * insertion order; any iteration over its views must hold synchronized(ObjectMap). It is set to
   * null by dispose, and isDisposed relies on that.
   */
  protected Map ObjectMap;
  /**
   * Lazily taken from MapPool and handed back in dispose; it maps FQID to the object. Entries stay
   * in ObjectMap but getObject hides them until restoreObject removes them again.
   */
  protected Map deletedObjects;
  /**
   * Edited objects awaiting flush, without duplicates (addElementToChangeList checks contains); it
   * is created lazily by initializeChangeList.
   */
  protected Vector changeList;
  /**
   * IDs recorded by changeHashKey when a key containing '$' is replaced; flushUpdates turns them
   * into created events and then clears the list.
   */
  protected List createdItems;

  private MdFactory m_factory = null;
  /**
   * Initialized eagerly, unlike the other two lists; addMdStoreListener ignores new listeners once
   * dispose has set it to null.
   */
  protected EventListenerList MdStoreListenerList = new EventListenerList();
  protected EventListenerList MdObjectListenerList;
  protected EventListenerList MdStoreIDChangeListenerList;
  /**
   * Either a server store or another instance of this class; the many getStoreType checks pick
   * which cast and which copy route is used.
   */
  private MdStore OwningStore;
  private VetoableChangeSupport vetos;
  protected String projectReposID;
  protected String newObjectReposID;

  protected MdUtil m_Util = null;

  /**
   * Only stored and returned by the two setter/getter pairs below; no lookup in this class reads
   * it.
   */
  protected boolean goToServerForMetadata = true;
  protected boolean IsObjectCopiedFromParentOnCreation = true;

  protected StringBuffer writeBuffer;
  /**
   * Synchronized list created by addChildStore; children register themselves from their
   * constructor and remove themselves in dispose.
   */
  protected List childStores;

  protected String storeName = null;

  /**
   * Set while getObject refreshes a stale object, so the nested getObject calls made while parsing
   * the server reply do not start another refresh.
   */
  private boolean _refreshingObjects = false;
  private boolean _deepCopyObjects = true;

  /**
   * Delegates with no name, so toString reports the store as UNKNOWN.
   */
  public MdObjectStoreImpl(MdStore store, MdFactory factory) throws RemoteException {
    this(store, factory, null);
  }

  /**
   * Order matters: this() must create ObjectMap before the owner can call back into this store,
   * and the factory must be set before m_Util and the debug check use it. Registration makes the
   * owner both notify this store of its changes and include it among its children.
   */
  public MdObjectStoreImpl(MdStore store, MdFactory factory, String newName)
      throws RemoteException {
    this();

    this.OwningStore = store;

    store.addMdStoreListener(this);
    store.addChildStore(this);
    this.m_factory = factory;
    if ((newName != null) && (newName.length() > 0)) {
      this.storeName = newName;
    }

    this.m_Util = this.m_factory.getUtil();
    if (this.m_factory.getDebug())
      this.m_Util.printOutputln("DEBUG NOTE: Creating MdObjectStore..." + toString());

    // Exporting on an anonymous port (0) makes this object reachable by RMI callers; dispose
    // unexports it when the same factory check holds.
    if (this.m_factory.isRemoteEnvironment()) {
      UnicastRemoteObject.exportObject(this, 0);
    }
  }

  private MdObjectStoreImpl() throws RemoteException {
    this.ObjectMap = Collections.synchronizedMap(new LinkedHashMap(100));
  }

  public MdFactory getFactory() throws RemoteException {
    return this.m_factory;
  }

  public boolean getIsObjectCopiedFromParentOnCreation() throws RemoteException {
    return this.IsObjectCopiedFromParentOnCreation;
  }

  public void setIsObjectCopiedFromParentOnCreation(boolean value) throws RemoteException {
    this.IsObjectCopiedFromParentOnCreation = value;
  }

  /**
   * This class reports MDSTORETYPE_OBJECTSTORE; an owner reporting MDSTORETYPE_SERVERSTORE is
   * cast to MdServerStore elsewhere in this class.
   */
  public int getStoreType() throws RemoteException {
    return MDSTORETYPE_OBJECTSTORE;
  }

  public String getStoreName() throws RemoteException {
    return this.storeName;
  }

  /**
   * Calls updateMetadataAll on a single object: the first entry of the change list, or, when that
   * list is empty, the first deleted object found under a non-null key. With neither, nothing
   * happens.
   */
  public void updatedMetadataAll()
    throws MdException, RemoteException
  {
    Vector v;
    int size;
    if (((v = getChangeList()) != null) && ((size = v.size()) > 0))
      ((CMetadata) v.get(0)).updateMetadataAll();
    else if ((this.deletedObjects != null) && ((size = this.deletedObjects.size()) > 0)) {
      Object[] arr = this.deletedObjects.keySet().toArray();
      if (arr.length > 0) {
        String key = null;
        // Scans the snapshot of keys until one is non-null; with keys {null, "k2"} the loop stops
        // at i = 1 with key "k2".
        for (int i = 0; (i < arr.length) && (key == null); i++) {
          key = (String) arr[i];
        }
        if (key != null) {
          CMetadata deletedObj = (CMetadata) this.deletedObjects.get(key);
          if (deletedObj != null) {
            deletedObj.updateMetadataAll();
          }
        }
      }
    }
  }

  public String getProjectRepositoryID() throws RemoteException
  {
    // A null ID reads back as an empty string, so callers never receive null.
    String result = this.projectReposID == null ? "" : this.projectReposID;

    return result;
  }

  public void setProjectRepositoryID(String value)
    throws RemoteException
  {
    // The String(String) constructor throws NullPointerException on null, so value must not be
    // null.
    this.projectReposID = new String(value);
  }

  public String getNewObjectRepositoryID() throws RemoteException {
    String result = this.newObjectReposID == null ? "" : this.newObjectReposID;

    return result;
  }

  public void setNewObjectRepositoryID(String value)
    throws RemoteException
  {
    this.newObjectReposID = new String(value);
  }

  public void setOwningStore(MdStore value)
    throws RemoteException
  {
    this.OwningStore = value;
  }

  public MdStore getOwningStore()
    throws RemoteException
  {
    return this.OwningStore;
  }

  /**
   * Creates the pooled map on first call, so the result is never null while the store is live.
   */
  public Map getDeletedObjects()
    throws RemoteException
  {
    initializeDeletedObjects();

    return this.deletedObjects;
  }

  /**
   * Returns false before any deletion without creating the map, so a read-only check does not
   * borrow a map from the pool.
   */
  public boolean isDeletedObject(String key) throws RemoteException {
    if (this.deletedObjects == null) {
      return false;
    }
    return this.deletedObjects.containsKey(key);
  }

  public boolean isDeepCopyObjects()
    throws RemoteException
  {
    return this._deepCopyObjects;
  }

  public void setDeepCopyObjects(boolean value)
    throws RemoteException
  {
    this._deepCopyObjects = value;
  }

  public boolean getIsGoToServerForMetadata()
    throws RemoteException
  {
    return isGoToServerForMetadata();
  }

  public void setIsGotToServerForMetadata(boolean value)
    throws RemoteException
  {
    setGoToServerForMetadata(value);
  }

  public void setGoToServerForMetadata(boolean value)
    throws RemoteException
  {
    this.goToServerForMetadata = value;
  }

  public boolean isGoToServerForMetadata()
    throws RemoteException
  {
    return this.goToServerForMetadata;
  }

  protected boolean isRefreshingObjects()
    throws RemoteException
  {
    return this._refreshingObjects;
  }

  public boolean isDisposed()
    throws RemoteException
  {
    // dispose nulls both fields, so both null means disposed; a half-built store with only one of
    // them null still reports false.
    if ((this.ObjectMap == null) && (this.m_factory == null)) {
      return true;
    }

    return false;
  }

  /**
   * Unlike getDetailObjectMap, this map comes from the factory and not from this store.
   */
  public Map getSimpleObjectMap()
    throws RemoteException
  {
    return this.m_factory.getSimpleObjectMap();
  }

  public Map getDetailObjectMap()
    throws RemoteException
  {
    return this.ObjectMap;
  }

  public void addObjectToMap(String key, CMetadata obj)
    throws RemoteException
  {
    this.ObjectMap.put(key, obj);
  }

  public void deleteComplexMetadataObject(CMetadata obj) throws RemoteException {
  }

  public void createExternalIdentityObject(CMetadata obj) throws RemoteException {
    ((Root) obj).setChangeState("");
  }

  /**
   * Listeners get the removed event before dispose so they can still read the object; the key is
   * removed from the map even when no object was stored under it.
   */
  public void deleteDetailMetadataObject(String key)
    throws RemoteException
  {
    CMetadata obj = (CMetadata) this.ObjectMap.get(key);
    if (obj != null) {
      List fireList = new ArrayList(1);
      fireList.add(key);
      fireMdObjectsRemoved(new MdEvent(obj, this), fireList);
      obj.dispose();
    }
    this.ObjectMap.remove(key);

    obj = null;
  }

  public String makeID(String prefix) throws RemoteException {
    return this.m_factory.makeID(prefix);
  }

  /**
   * Debug aid: reports whether the store is empty and lists each cached object's type and ID, then
   * repeats this for each child store while still holding this store's map lock.
   */
  public void dumpDetailHashMap() throws RemoteException {
    if (isDisposed()) {
      return;
    }
    synchronized (this.ObjectMap) {
      Collection values = this.ObjectMap.values();
      if (values.size() == 0) {
        this.m_factory.getUtil().printOutputln("    DEBUG GOOD NEWS:  Object Store is empty, object=" + toString());
        return;
      }
      this.m_factory.getUtil().printOutputln("    DEBUG BAD NEWS:  Object Store is not empty! object=" + toString());
      Iterator iter = values.iterator();
      while (iter.hasNext()) {
        CMetadata obj = (CMetadata) iter.next();
        this.m_factory.getUtil().printOutputln("      Object type=" + obj.getCMetadataType() + " id=" + obj.getId());
      }

      if (hasChildStores()) {
        synchronized (this.childStores) {
          Iterator childIter = this.childStores.iterator();
          while (childIter.hasNext()) {
            MdStore childStore = (MdStore) childIter.next();
            childStore.dumpDetailHashMap();
          }
        }
      }
    }
  }

  /**
   * Teardown runs children first, then pooled maps, listeners, the owner link, lists and objects,
   * and ends with RMI unexport; a second call returns at once because isDisposed is then true.
   */
  public void dispose()
    throws RemoteException
  {
    if (isDisposed()) {
      return;
    }

    this.m_Util.printOutputln("DEBUG NOTE: Destroying MdObjectStore..." + toString());
    if (hasChildStores()) {
      synchronized (this.childStores) {
        // Children are walked from the end because each child's dispose calls back into
        // removeStore on this store, removing itself from childStores; going backwards keeps the
        // index valid as entries disappear. The synchronized list uses itself as its lock, so the
        // re-entrant removal on the same thread does not block.
        for (int i = this.childStores.size(); i > 0; i--) {
          MdStore childStore = (MdStore) this.childStores.get(i - 1);
          childStore.dispose();
        }
      }
      this.childStores = null;
    }

    if (this.deletedObjects != null) {
      MapPool pool = MapPool.instance();
      pool.returnMap(this.deletedObjects);
      this.deletedObjects = null;
    }

    Object[] listeners;
    int i;
    if (this.MdObjectListenerList != null) {
      listeners = this.MdObjectListenerList.getListenerList();

      // EventListenerList stores pairs as [class, listener, class, listener, ...], so the loop
      // starts at length - 2 and steps by 2. It walks the array taken before the loop, which
      // removals replace and do not change.
      for (i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i] == (MdObjectStoreImpl.mdObjectListenerClass == null ? (MdObjectStoreImpl.mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")) : MdObjectStoreImpl.mdObjectListenerClass))
        {
          removeMdObjectListener((MdObjectListener) listeners[(i + 1)]);
        }
      }

      this.MdObjectListenerList = null;
    }

    if (this.MdStoreListenerList != null) {
      listeners = this.MdStoreListenerList.getListenerList();

      for (i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i] == (MdObjectStoreImpl.mdStoreListenerClass == null ? (MdObjectStoreImpl.mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : MdObjectStoreImpl.mdStoreListenerClass))
        {
          removeMdStoreListener((MdStoreListener) listeners[(i + 1)]);
        }
      }

      this.MdStoreListenerList = null;
    }

    if (this.MdStoreIDChangeListenerList != null) {
      listeners = this.MdStoreIDChangeListenerList.getListenerList();

      for (i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i] == (MdObjectStoreImpl.mdStoreIDChangeListenerClass == null ? (MdObjectStoreImpl.mdStoreIDChangeListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : MdObjectStoreImpl.mdStoreIDChangeListenerClass))
        {
          removeMdStoreIDChangeListener((MdStoreIDChangeListener) listeners[(i + 1)]);
        }
      }
      this.MdStoreIDChangeListenerList = null;
    }

    if (this.vetos != null) {
      // Removing from the end of the snapshot array leaves no registered veto listener.
      VetoableChangeListener[] vetoListeners = this.vetos.getVetoableChangeListeners();
      for (int j = vetoListeners.length; j > 0; j--) {
        this.vetos.removeVetoableChangeListener(vetoListeners[(j - 1)]);
      }
      this.vetos = null;
    }

    // The link to the owner is cut only while the owner is not disposed. A MDSTORETYPE_SERVERSTORE
    // owner is treated as MdServerStore and a MDSTORETYPE_OBJECTSTORE owner as this class.
    if ((this.OwningStore != null) && (!this.OwningStore.isDisposed())) {
      if (this.OwningStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
        ((MdServerStore) this.OwningStore).removeMdStoreListener(this);
        ((MdServerStore) this.OwningStore).removeStore(this);
      } else if (this.OwningStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
        ((MdObjectStoreImpl) this.OwningStore).removeMdStoreListener(this);
        ((MdObjectStoreImpl) this.OwningStore).removeStore(this);
      }
    }

    // An empty change list or created list is not cleared and stays referenced until the object is
    // collected.
    if ((this.changeList != null) && (this.changeList.size() > 0)) {
      this.changeList.clear();
      this.changeList = null;
    }
    if ((this.createdItems != null) && (this.createdItems.size() > 0)) {
      this.createdItems.clear();
      this.createdItems = null;
    }

    // Each cached object is disposed while the map lock is held; the map itself is dropped
    // afterwards and not cleared.
    if (this.ObjectMap != null) {
      synchronized (this.ObjectMap) {
        for (Object key : this.ObjectMap.keySet()) {
          CMetadata obj = (CMetadata) this.ObjectMap.get(key);
          if (obj != null) {
            obj.dispose();
          }
        }
      }

      this.ObjectMap = null;
    }

    this.OwningStore = null;
    this.newObjectReposID = null;
    this.projectReposID = null;

    // Must run before m_factory is nulled below. Forced unexport (true) drops the export even if
    // calls are in progress, and NoSuchObjectException, thrown when this object was never
    // exported, is ignored.
    if (this.m_factory.isRemoteEnvironment())
    {
      try {
        UnicastRemoteObject.unexportObject(this, true);
      }
      catch (NoSuchObjectException ignore)
      {
      }
    }

    this.m_factory = null;
  }

  /**
   * Pushes every non-deleted cached object up to the owner, emits created events, tells child
   * stores that all keys changed, then runs the owner's own flush.
   */
  public void flushUpdates(List createdItems) throws RemoteException
  {
    // Holding the map lock keeps the key set stable while objects are reset and copied into the
    // owner.
    synchronized (this.ObjectMap) {
      Set keys = this.ObjectMap.keySet();
      for (Object key : keys) {
        String id = key.toString();
        // The detail lookup skips deleted objects and never fetches from the owner.
        CMetadata obj = getObject(id, true);
        // With a MDSTORETYPE_SERVERSTORE owner, only objects the factory's server store already
        // holds are reset and copied up. With any other owner, every object is.
        if ((obj != null) && ((this.OwningStore.getStoreType() != MdStore.MDSTORETYPE_SERVERSTORE) || (this.m_factory.getStore().isObjectInServerStore(id))))
        {
          obj.resetObject();
          MdStoreUtil.refreshMetaObject(this, getOwningStore(), id);
        }
      }
    }

    // Created-object events are built from this store's own createdItems; the createdItems
    // argument is only passed on to the owning store. These events are sent only when the owner is
    // MDSTORETYPE_SERVERSTORE.
    if ((this.createdItems != null) && (this.OwningStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE))
    {
      // createdItemList maps ID to metadata type for the factory event; itemList is the ordered,
      // de-duplicated list of IDs for the plain event.
      Map createdItemList = new LinkedHashMap(10);
      List itemList = new ArrayList(10);

      for (Object item : this.createdItems) {
        String id = item.toString();
        // IDs still containing '$' and repeats are skipped, so ["A", "A", "B$1"] yields itemList
        // ["A"].
        if ((id.indexOf('$') > -1) || (itemList.contains(id)))
        {
          continue;
        }

        itemList.add(id);
        CMetadata obj = getObject(id, true);
        if (obj != null) {
          createdItemList.put(id, obj.getCMetadataType());
        }
      }

      // The factory event is sent only if at least one ID resolved to an object, while the plain
      // event goes out for every ID that survived the filter.
      if (itemList.size() > 0) {
        if (createdItemList.size() > 0) {
          this.m_factory.fireMdObjectsCreated(new MdFactoryEvent(this.m_factory, createdItemList));
        }
        this.m_factory.fireMdObjectsCreated(new MdEvent(this, this), itemList);
      }

    }

    if (hasChildStores()) {
      MdEvent event = new MdEvent(this, this);
      // The key list is copied before the loop, so child handlers that change this map do not
      // alter the list they receive.
      ArrayList list = new ArrayList(this.ObjectMap.keySet());

      synchronized (this.childStores) {
        for (Object item : this.childStores) {
          ((MdObjectStore) item).fireMdObjectsModified(event, list);
        }
        list = null;
        event = null;
      }
    }
    // This store stops listening while the owner flushes, so modified events the owner raises for
    // these objects do not loop back into MdObjectsModified and refresh this store; it registers
    // again right after.
    this.OwningStore.removeMdStoreListener(this);
    if (this.OwningStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
      ((MdServerStoreImpl) this.OwningStore).flushUpdates(this, createdItems);
    }
    else {
      this.OwningStore.flushUpdates(createdItems);
    }
    this.OwningStore.addMdStoreListener(this);
    // Cleared only after the owner flush, which receives the caller's list and not this one.
    if (this.createdItems != null)
      this.createdItems.clear();
  }

  /**
   * Copies cached objects into the owner, moves change-list and deletion state to the owner's
   * copies, fires one modified event on the owner and empties this change list. Deleted objects
   * are not cleared here.
   */
  public void flushUpdatesToParentStore()
    throws RemoteException
  {
    // Detached before copying, so the owner's modified event at the end does not come back to this
    // store.
    getOwningStore().removeMdStoreListener(this);

    List objIDs = new ArrayList(10);

    synchronized (this.ObjectMap) {
      Iterator iter = this.ObjectMap.keySet().iterator();
      String id = null;
      CMetadata obj;
      while (iter.hasNext()) {
        id = iter.next().toString();
        // Deleted objects read as null here and are not copied.
        if ((obj = getObject(id, true)) == null)
        {
          continue;
        }
        MdStoreUtil.refreshMetaObject(this, getOwningStore(), id);
        objIDs.add(id);
      }
    }

    if (this.changeList != null) {
      Iterator iter = this.changeList.iterator();
      while (iter.hasNext()) {
        CMetadata changedObj = (CMetadata) iter.next();
        String changedObjID = changedObj.getId();
        CMetadata changedObjIDObj = null;
        // Looks up the owner's own copy of each changed object without fetching further up; a
        // store type other than these two leaves it null and the entry is skipped.
        if (this.OwningStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
          changedObjIDObj = ((MdObjectStoreImpl) this.OwningStore).getObject(changedObjID, true);
        else if (this.OwningStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
          changedObjIDObj = ((MdServerStore) this.OwningStore).getObject(changedObjID, true);
        }

        if ((changedObjIDObj == null) || 
          (changedObjIDObj.getChangeList().contains(changedObjIDObj)))
        {
          continue;
        }
        // Puts the owner's copy into its own change list, only if it is not already there.
        changedObjIDObj.addElementToChangeList(changedObjIDObj);
      }

    }

    // Deletions are forwarded only to an owner of this class (MDSTORETYPE_OBJECTSTORE), which
    // marks each object deleted and removes it from its map.
    if ((this.deletedObjects != null) && (this.OwningStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)) {
      Iterator iter = this.deletedObjects.keySet().iterator();
      String deletedObjID = null;
      CMetadata deletedObjIDObj = null;
      while (iter.hasNext()) {
        deletedObjID = iter.next().toString();
        // Each deleted ID is looked up in the owner's map only; IDs the owner does not hold are
        // left alone.
        deletedObjIDObj = ((MdObjectStoreImpl) this.OwningStore).getObject(deletedObjID, true);

        if (deletedObjIDObj != null) {
          this.OwningStore.deleteObject(deletedObjIDObj);
          ((MdObjectStoreImpl) this.OwningStore).removeElementFromStore(deletedObjIDObj);
        }
      }
    }

    // objIDs lists only the objects copied above, not the deleted ones.
    getOwningStore().fireMdObjectsModified(new MdEvent(this, this), objIDs);

    clearChangeList();
    getOwningStore().addMdStoreListener(this);
  }

  public void removeStore(MdStore store) throws RemoteException {
    removeChildStore(store);
  }

  /**
   * With detail set, only this store's map is consulted and deleted objects read as null; without
   * it, the full lookup below runs, which can fetch from the owner and refresh stale objects.
   */
  public CMetadata getObject(String key, boolean detail) throws RemoteException
  {
    if (detail)
    {
      if (this.ObjectMap == null)
        return null;
      CMetadata mdobj = (CMetadata) this.ObjectMap.get(key);

      if ((mdobj != null) && (isDeletedObject(key))) {
        mdobj = null;
      }
      return mdobj;
    }
    return getObject(key);
  }

  /**
   * Returns null once disposed or when the key is marked deleted. On a hit whose state has the bit
   * setObjectsToStale sets (0x4), the object is re-read from the server before it is returned,
   * unless it is new or a refresh is already running.
   */
  public CMetadata getObject(String key)
    throws RemoteException
  {
    if ((this.ObjectMap == null) || (isDeletedObject(key)))
    {
      return null;
    }CMetadata mdobj = (CMetadata) this.ObjectMap.get(key);
    // On a miss the object is fetched from the owning store, through getObjectFromServerStoreOnly
    // when the owner is MDSTORETYPE_SERVERSTORE. It is then copied into this store and read back
    // from ObjectMap. If the copy adds nothing, the result stays null.
    if (mdobj == null)
    {
      mdobj = null;
      CMetadata tmpobj;
      if (this.OwningStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE)
        tmpobj = ((MdServerStoreImpl) this.OwningStore).getObjectFromServerStoreOnly(key);
      else
        tmpobj = this.OwningStore.getObject(key);
      // The copy routine writes into this store's map, which is why the result is read back from
      // ObjectMap and not taken from tmpobj.
      if (tmpobj != null) {
        if (this.OwningStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE)
          MdStoreUtil.copyMetaObject((MdServerStore) this.OwningStore, this, key);
        else if (this.OwningStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
          MdStoreUtil.copyMetaObject((MdObjectStoreImpl) this.OwningStore, this, key);
        }
        mdobj = (CMetadata) this.ObjectMap.get(key);
      }
    }
    else {
      if (isDeletedObject(key))
        return null;
      // Skipping new objects avoids asking the server for objects it does not hold yet; the guard
      // flag stops the lookups made while applying the reply from re-entering here.
      if (((mdobj.getState() & 0x4) > 0) && 
        (!this._refreshingObjects) && (!mdobj.isNewObject()))
        try {
          this._refreshingObjects = true;
          refreshObjectFromServer(mdobj, true, true);
        }
        catch (MdException ignore) {
          // A failed refresh is logged and the cached object is still returned as it was.
          this.m_Util.printOutputln("DEBUG NOTE: Error refreshing object: Object type=" + mdobj.getCMetadataType() + " id=" + mdobj.getId());
        }
        finally {
          this._refreshingObjects = false;
        }
    }
    return mdobj;
  }

  /**
   * Moves an object from oldKey to newKey, updates its FQID and association IDs, records a created
   * item when oldKey contains '$', repeats the change in child object stores, and emits removed,
   * added and ID-change events.
   */
  public void changeHashKey(String oldKey, String newKey)
    throws RemoteException
  {
    Object obj = this.ObjectMap.get(oldKey);
    List fireList = new ArrayList(1);
    List newFList = new ArrayList(1);
    if (obj != null) {
      this.ObjectMap.remove(oldKey);
      fireList.add(oldKey);
      // Listeners see the removed event under the old key before the object is re-filed, then the
      // added event under the new key.
      fireMdObjectsRemoved(new MdEvent(obj, this), fireList);
      newFList.add(newKey);
      ((CMetadata) obj).setFQID(newKey);
      this.ObjectMap.put(newKey, obj);
      fireMdObjectsAdded(new MdEvent(obj, this), newFList);

      if (((CMetadata) obj).getFQID().equalsIgnoreCase(oldKey)) {
        ((CMetadata) obj).setFQID(newKey);
      }
      ((CMetadata) obj).updateAssnsIds(oldKey, newKey);
    }

    // '$' must appear after the first character; for "T$1" renamed to "A1B2", "A1B2" is announced
    // as added with the factory as source and stored once in createdItems.
    if ((oldKey != null) && (oldKey.indexOf('$') > 0))
    {
      List tmpCreatedItems = new ArrayList(1);
      tmpCreatedItems.add(newKey);
      fireMdObjectsAdded(new MdEvent(this.m_factory, this), tmpCreatedItems);
      initializeCreatedItems();
      if (!this.createdItems.contains(newKey))
        this.createdItems.add(newKey);
    }
    // Runs even when this store did not hold the object, so children that cached it are still
    // re-keyed.
    if (hasChildStores()) {
      synchronized (this.childStores) {
        for (Object item : this.childStores) {
          if (((MdStore) item).getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
            ((MdObjectStore) item).changeHashKey(oldKey, newKey);
          }
        }
      }
    }
    
    // Listeners get one-element lists: oldKey in fireList and newKey in newFList.
    if ((oldKey != null) && (newKey != null) && (obj != null))
    {
      fireMdStoreIDChange(new MdEvent(this, this), fireList, newFList);
    }
  }

  /**
   * Uses the factory's remove-dependent-objects setting as the flag.
   */
  public void removeElementFromStore(CMetadata obj)
    throws RemoteException
  {
    removeElementFromStore(obj, this.m_factory.getRemoveDependentObjects());
  }

  /**
   * With the flag set and obj new, associated objects that are new, cached here and tied to obj by
   * a required opposite association of exactly one member are removed too. Every populated
   * association of obj is emptied, then obj leaves the map, the child stores and the change list.
   */
  public void removeElementFromStore(CMetadata obj, boolean removeObjIndepenedentChilds)
    throws RemoteException
  {
    CMetadata removeObj;
    if ((obj != null) && ((removeObj = (CMetadata) this.ObjectMap.get(obj.getId())) != null))
    {
      List independentObjToRemove = null;
      CMetadata indepObj;
      Map assnMap = obj.getPopulatedAssocs();
      Iterator assnMapIter = assnMap.keySet().iterator();
      while (assnMapIter.hasNext()) {
        String assnName = (String) assnMapIter.next();
        AssociationList list = (AssociationList) assnMap.get(assnName);
        if (list == null)
        {
          continue;
        }

        try
        {
          // The opposite association is checked before removeAllElements below, so a size of 1
          // means obj is that object's only partner.
          if ((removeObjIndepenedentChilds) && (obj.isNewObject()))
          {
            List independentIDs = list.getObjectIDs();
            for (int i = 0; i < independentIDs.size(); i++) {
              String indepID = (String) independentIDs.get(i);
              AssociationList opAssn = ((MdObjectListImpl) list.getInternalListObject()).getOppositeAssn(indepID);
              if ((opAssn == null) || 
                (!opAssn.getIsRequired()) || 
                (opAssn.size() != 1))
              {
                continue;
              }
              indepObj = (CMetadata) this.ObjectMap.get(indepID);
              if ((indepObj == null) || (!indepObj.isNewObject()))
              {
                continue;
              }
              if (independentObjToRemove == null)
                independentObjToRemove = new ArrayList();
              independentObjToRemove.add(indepObj);
            }

          }

          // Empties the association whether or not dependents were collected; an MdException here
          // is logged and the next association is processed.
          list.removeAllElements(false);
        }
        catch (MdException m)
        {
          this.m_Util.printOutputln(m.getLocalizedMessage());
          m.printStackTrace();
        }
      }

      // The association map is handed back to the pool, so it must not be used after this point.
      MapPool pool = MapPool.instance();
      assnMapIter = null;
      pool.returnMap(assnMap);
      assnMap = null;
      this.ObjectMap.remove(obj.getFQID());
      if (hasChildStores()) {
        synchronized (this.childStores) {
          for (Object item : this.childStores) {
            if (((MdStore) item).getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
              ((MdObjectStore) item).removeElementFromStore(((MdObjectStore) item).getObject(obj.getFQID(), true));
            }
          }
        }

      }

      removeElementFromChangeList(removeObj);
      removeObj = null;

      // Dependents are removed last, through the one-argument overload, so their own removal
      // follows the factory setting and may cascade further.
      if (independentObjToRemove != null) {
        int size = independentObjToRemove.size();
        for (int i = 0; i < size; i++) {
          indepObj = (CMetadata) independentObjToRemove.get(i);
          this.m_Util.printOutputln("DEBUG NOTE: Removing dependent object from store - " + indepObj.getCMetadataType() + " (" + indepObj.getName() + ")");
          removeElementFromStore(indepObj);
        }
      }
    }
  }

  public void updateChangeListObjectIDs(String oldID, String newID)
    throws RemoteException
  {
    updateChangeListObjectIDs(oldID, newID, null);
  }

  /**
   * oldFQID is not read. Each change-list FQID that starts with oldID is re-keyed through the
   * factory as newID, a dot, and the eight characters at indices 9 to 16 of the old FQID; an FQID
   * shorter than 17 characters makes substring throw StringIndexOutOfBoundsException.
   */
  public void updateChangeListObjectIDs(String oldID, String newID, String oldFQID)
    throws RemoteException
  {
    if (this.changeList != null) {
      Iterator iter = this.changeList.iterator();
      while (iter.hasNext()) {
        Root obj = (Root) iter.next();
        String origFullID = obj.getFQID();
        if (!origFullID.startsWith(oldID)) continue;
        String newFullID = origFullID.substring(9, 17);

        newFullID = newID + "." + newFullID;
        this.m_factory.changeHashKey(origFullID, newFullID);
      }
    }
  }

  public void refreshObjects(List objList)
    throws RemoteException
  {
    refreshObjects(getOwningStore(), objList);
  }

  /**
   * A null source falls back to the owner. Each key is copied from source into this store, then
   * one modified event per object and one store-level event for the whole list are raised.
   */
  protected void refreshObjects(MdStore source, List objList)
    throws RemoteException
  {
    if (source == null)
      source = getOwningStore();
    for (Object item : objList) {
      String objKey = item.toString();
      MdStoreUtil.refreshMetaObject(source, this, objKey);

      CMetadata obj = getObject(objKey, true);
      if (obj == null)
        continue;
      // This store is detached from the object while the object fires, so it does not hear its own
      // notification, then attaches again.
      obj.removeMdObjectListener(this);
      obj.fireMdObjectModified(new MdEvent(obj, this));
      obj.addMdObjectListener(this);
    }

    fireMdObjectsModified(new MdEvent(this, this), objList);
  }

  /**
   * Takes objects, not IDs; null entries are skipped.
   */
  public void resetStates(List objList)
    throws RemoteException
  {
    Iterator iter = objList.iterator();
    while (iter.hasNext()) {
      CMetadata obj = (CMetadata) iter.next();
      if (obj != null)
        obj.resetStates();
    }
  }

  public void setObjectsToStale()
    throws RemoteException
  {
    // Takes a key snapshot under the lock so the map stays consistent while states change.
    synchronized (this.ObjectMap) {
      Object[] keys = this.ObjectMap.keySet().toArray();

      for (Object key : keys) {
        String id = key.toString();
        CMetadata obj = (CMetadata) this.ObjectMap.get(id);
        if ((obj == null) || 
          ((obj.getState() & 0x4) != 0))
          continue;
        // Assigns 4 and does not OR it in, so any other state bits the object had are replaced.
        obj.setState(4);
      }
    }
  }

  /**
   * Removes the object entirely, with no deleted marker, unlike deleteObject; an object known only
   * from the deleted map is still unlinked. Children are told to do the same even when this store
   * held nothing under objID.
   */
  public void deleteObjectFromStore(String objID) throws RemoteException
  {
    if (isDisposed()) {
      return;
    }
    CMetadata removeObj = (CMetadata) this.ObjectMap.get(objID);
    // Falls back to the deleted map, but the entry stays there.
    if ((removeObj == null) && (isDeletedObject(objID))) {
      removeObj = (CMetadata) this.deletedObjects.get(objID);
    }
    if (removeObj != null) {
      Map assnMap = removeObj.getPopulatedAssocs();
      Iterator assnMapIter = assnMap.keySet().iterator();
      while (assnMapIter.hasNext()) {
        String assnName = (String) assnMapIter.next();
        AssociationList list = (AssociationList) assnMap.get(assnName);
        if (list == null)
        {
          continue;
        }

        try
        {
          list.removeAllElements(false);
        }
        catch (MdException m)
        {
          this.m_Util.printOutputln(m.getLocalizedMessage());
          m.printStackTrace();
        }
      }
      MapPool pool = MapPool.instance();
      assnMapIter = null;
      pool.returnMap(assnMap);
      assnMap = null;

      this.ObjectMap.remove(objID);

      removeElementFromChangeList(removeObj);
      removeObj = null;
    }

    if (hasChildStores())
      synchronized (this.childStores) {
        for (Object item : this.childStores) {
          if (((MdStore) item).getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
            ((MdObjectStore) item).deleteObjectFromStore(objID);
          }
        }
      }
  }

  /**
   * Single-object notifications need no action in this store.
   */
  public void MdObjectModified(MdEvent e)
    throws RemoteException
  {
  }

  /**
   * Reacts to other stores' modified events. If any listed key is cached here, veto listeners get
   * a chance to object, and otherwise this store refreshes those keys from the event's source
   * store.
   */
  public void MdObjectsModified(MdEvent e, List objList)
    throws RemoteException
  {
    // Events this store raised itself are ignored, which breaks loops between parent and child
    // stores.
    if (e.getSource().equals(this)) {
      return;
    }

    boolean match = false;
    Iterator iter = objList.iterator();
    String key = null;
    while (iter.hasNext()) {
      key = iter.next().toString();
      if (this.ObjectMap.get(key) != null) {
        match = true;
        break;
      }
    }
    if (match) {
      // The property name of the vetoable event is the source store's name, or "HashMap" when the
      // source is not an object store; the old value is this map and the new value is the key
      // list.
      String storeName = "HashMap";
      try {
        MdStore eventStore = e.getSourceStore();
        if ((eventStore instanceof MdObjectStore)) {
          storeName = ((MdObjectStore) eventStore).getStoreName();
        }
        if (this.vetos != null)
          this.vetos.fireVetoableChange(storeName, this.ObjectMap, objList);
        refreshObjects(e.getSourceStore(), objList);
      }
      catch (PropertyVetoException v)
      {
      }
    }
  }

  public void MdObjectsRemoved(MdEvent e, List objList)
    throws RemoteException
  {
  }

  public void MdObjectsAdded(MdEvent e, List objList)
    throws RemoteException
  {
  }

  public void addVetoableChangeListener(VetoableChangeListener listener)
    throws RemoteException
  {
    if (this.vetos == null) {
      this.vetos = new VetoableChangeSupport(this);
    }
    this.vetos.addVetoableChangeListener(listener);
  }

  public void removeVetoableChangeListener(VetoableChangeListener listener)
    throws RemoteException
  {
    if (this.vetos != null)
      this.vetos.removeVetoableChangeListener(listener);
  }

  /**
   * No-op after dispose, since the list is then null and never created again here.
   */
  public void addMdStoreListener(MdStoreListener l)
    throws RemoteException
  {
    if (this.MdStoreListenerList != null)
      this.MdStoreListenerList.add(MdObjectStoreImpl.mdStoreListenerClass == null ? (MdObjectStoreImpl.mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : MdObjectStoreImpl.mdStoreListenerClass, l);
  }

  public void removeMdStoreListener(MdStoreListener l)
    throws RemoteException
  {
    if (this.MdStoreListenerList != null)
      this.MdStoreListenerList.remove(MdObjectStoreImpl.mdStoreListenerClass == null ? (MdObjectStoreImpl.mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : MdObjectStoreImpl.mdStoreListenerClass, l);
  }

  /**
   * The list is created lazily here, unlike MdStoreListenerList.
   */
  public void addMdObjectListener(MdObjectListener l)
    throws RemoteException
  {
    if (this.MdObjectListenerList == null)
      this.MdObjectListenerList = new EventListenerList();
    this.MdObjectListenerList.add(MdObjectStoreImpl.mdObjectListenerClass == null ? (MdObjectStoreImpl.mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")) : MdObjectStoreImpl.mdObjectListenerClass, l);
  }

  public void removeMdObjectListener(MdObjectListener l)
    throws RemoteException
  {
    if (this.MdObjectListenerList != null)
      this.MdObjectListenerList.remove(MdObjectStoreImpl.mdObjectListenerClass == null ? (MdObjectStoreImpl.mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")) : MdObjectStoreImpl.mdObjectListenerClass, l);
  }

  /**
   * The listener is also added as an MdStoreListener. EventListenerList.add rejects a listener
   * that is not an instance of its key class, so l must implement MdStoreListener too, while that
   * list exists.
   */
  public void addMdStoreIDChangeListener(MdStoreIDChangeListener l)
    throws RemoteException
  {
    if (this.MdStoreIDChangeListenerList == null)
      this.MdStoreIDChangeListenerList = new EventListenerList();
    this.MdStoreIDChangeListenerList.add(MdObjectStoreImpl.mdStoreIDChangeListenerClass == null ? (MdObjectStoreImpl.mdStoreIDChangeListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : MdObjectStoreImpl.mdStoreIDChangeListenerClass, l);

    if (this.MdStoreListenerList != null)
      this.MdStoreListenerList.add(MdObjectStoreImpl.mdStoreListenerClass == null ? (MdObjectStoreImpl.mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : MdObjectStoreImpl.mdStoreListenerClass, l);
  }

  public void removeMdStoreIDChangeListener(MdStoreIDChangeListener l)
    throws RemoteException
  {
    if (this.MdStoreIDChangeListenerList != null)
      this.MdStoreIDChangeListenerList.remove(MdObjectStoreImpl.mdStoreIDChangeListenerClass == null ? (MdObjectStoreImpl.mdStoreIDChangeListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : MdObjectStoreImpl.mdStoreIDChangeListenerClass, l);

    if (this.MdStoreListenerList != null)
      this.MdStoreListenerList.remove(MdObjectStoreImpl.mdStoreListenerClass == null ? (MdObjectStoreImpl.mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : MdObjectStoreImpl.mdStoreListenerClass, l);
  }

  /**
   * All fire methods walk the pair array from the end and call only listeners registered under the
   * matching class key, so the newest listener is called first.
   */
  public void fireMdObjectModified(MdEvent e)
    throws RemoteException
  {
    if (this.MdObjectListenerList != null) {
      Object[] listeners = this.MdObjectListenerList.getListenerList();

      for (int i = listeners.length - 2; i >= 0; i -= 2)
        if (listeners[i] == (MdObjectStoreImpl.mdObjectListenerClass == null ? (MdObjectStoreImpl.mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")) : MdObjectStoreImpl.mdObjectListenerClass))
          ((MdObjectListener) listeners[(i + 1)]).MdObjectModified(e);
    }
  }

  public void fireMdStoreIDChange(MdEvent e, List oldID, List newID)
    throws RemoteException
  {
    if (this.MdStoreIDChangeListenerList != null) {
      Object[] listeners = this.MdStoreIDChangeListenerList.getListenerList();

      for (int i = listeners.length - 2; i >= 0; i -= 2)
        if (listeners[i] == (MdObjectStoreImpl.mdStoreIDChangeListenerClass == null ? (MdObjectStoreImpl.mdStoreIDChangeListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : MdObjectStoreImpl.mdStoreIDChangeListenerClass))
          ((MdStoreIDChangeListener) listeners[(i + 1)]).MdStoreIDChange(e, oldID, newID);
    }
  }

  public void fireMdObjectsModified(MdEvent e, List fireList)
    throws RemoteException
  {
    if (this.MdStoreListenerList != null) {
      Object[] listeners = this.MdStoreListenerList.getListenerList();

      for (int i = listeners.length - 2; i >= 0; i -= 2)
        if (listeners[i] == (MdObjectStoreImpl.mdStoreListenerClass == null ? (MdObjectStoreImpl.mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : MdObjectStoreImpl.mdStoreListenerClass))
          ((MdStoreListener) listeners[(i + 1)]).MdObjectsModified(e, fireList);
    }
  }

  public void fireMdObjectsAdded(MdEvent e, List fireList)
    throws RemoteException
  {
    if (this.MdStoreListenerList != null) {
      Object[] listeners = this.MdStoreListenerList.getListenerList();

      for (int i = listeners.length - 2; i >= 0; i -= 2)
        if (listeners[i] == (MdObjectStoreImpl.mdStoreListenerClass == null ? (MdObjectStoreImpl.mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : MdObjectStoreImpl.mdStoreListenerClass))
          ((MdStoreListener) listeners[(i + 1)]).MdObjectsAdded(e, fireList);
    }
  }

  public void fireMdObjectsRemoved(MdEvent e, List fireList)
    throws RemoteException
  {
    if (this.MdStoreListenerList != null) {
      Object[] listeners = this.MdStoreListenerList.getListenerList();

      for (int i = listeners.length - 2; i >= 0; i -= 2)
        if (listeners[i] == (MdObjectStoreImpl.mdStoreListenerClass == null ? (MdObjectStoreImpl.mdStoreListenerClass = classForName("com.ralnoro.metadata.remote.MdStoreListener")) : MdObjectStoreImpl.mdStoreListenerClass))
          ((MdStoreListener) listeners[(i + 1)]).MdObjectsRemoved(e, fireList);
    }
  }

  /**
   * Marks the object deleted under its FQID without removing it from ObjectMap; false for null or
   * an empty FQID. Deleting the same FQID again replaces the earlier entry.
   */
  public boolean deleteObject(CMetadata metaObj)
    throws RemoteException
  {
    initializeDeletedObjects();

    if (metaObj != null) {
      String tmpKey = metaObj.getFQID();

      if ((tmpKey != null) && (tmpKey.length() > 0)) {
        this.deletedObjects.put(tmpKey, metaObj);

        return true;
      }
    }

    return false;
  }

  /**
   * Returns and un-marks the deleted object, or null when the ID was never deleted or before any
   * deletion.
   */
  public CMetadata restoreObject(String ID) throws RemoteException {
    CMetadata obj = null;
    if ((ID != null) && (this.deletedObjects != null)) {
      obj = (CMetadata) this.deletedObjects.get(ID);
      this.deletedObjects.remove(ID);
    }
    return obj;
  }

  /**
   * Selects cached objects whose state has bit 0x1 set, including deleted ones, since the map is
   * read directly.
   */
  public List getChangedObjects()
    throws RemoteException
  {
    List list = new ArrayList(10);
    synchronized (this.ObjectMap) {
      Object[] keys = this.ObjectMap.keySet().toArray();
      for (Object key : keys) {
        String id = key.toString();
        CMetadata obj = (CMetadata) this.ObjectMap.get(id);
        if ((obj.getState() & 0x1) <= 0)
          continue;
        list.add(obj);
      }
    }
    return list;
  }

  /**
   * Selects objects whose FQID contains '$' anywhere, so "T$1" qualifies and "T1" does not.
   */
  public List getNewObjects() throws RemoteException {
    List list = new ArrayList(10);
    synchronized (this.ObjectMap) {
      Object[] keys = this.ObjectMap.keySet().toArray();
      for (Object key : keys) {
        String id = key.toString();
        CMetadata obj = (CMetadata) this.ObjectMap.get(id);
        if (obj.getFQID().indexOf('$') <= -1)
          continue;
        list.add(obj);
      }
    }
    return list;
  }

  /**
   * Duplicates and null are ignored; identity depends on the object's equals.
   */
  public void addElementToChangeList(CMetadata obj)
    throws RemoteException
  {
    initializeChangeList();

    if ((obj != null) && (!this.changeList.contains(obj)))
      this.changeList.add(obj);
  }

  public void removeElementFromChangeList(CMetadata obj)
    throws RemoteException
  {
    if ((obj != null) && (this.changeList != null) && (this.changeList.contains(obj)))
    {
      this.changeList.remove(obj);
    }
  }

  public void clearChangeList()
    throws RemoteException
  {
    if (this.changeList != null)
      this.changeList.clear();
  }

  /**
   * Joins the refresh XML of each cached, non-deleted object that is not new; populateAssocs is
   * not used.
   */
  public String createRefreshXMLforStore(boolean populateAssocs, boolean fullRefresh) throws RemoteException {
    StringBuffer xml = new StringBuffer();

    synchronized (this.ObjectMap) {
      Object[] keys = this.ObjectMap.keySet().toArray();
      for (Object key : keys) {
        CMetadata obj = getObject(key.toString(), true);
        if (obj != null && !obj.isNewObject())
          xml.append(this.m_factory.getOMIUtil().createRefreshXML(obj, false, fullRefresh));
      }
    }
    return xml.toString();
  }

  public String createXMLforStore() throws RemoteException {
    return createXMLforStore(false);
  }

  /**
   * The formatting flag is passed to each object and, when set, the joined XML is formatted once
   * more as a whole.
   */
  public String createXMLforStore(boolean formatString)
    throws RemoteException
  {
    StringBuffer xml = new StringBuffer();
    synchronized (this.ObjectMap) {
      Object[] keys = this.ObjectMap.keySet().toArray();
      for (int i = 0; i < keys.length; i++) {
        CMetadata obj = getObject((String) keys[i], true);
        if (obj != null)
          xml.append(obj.createObjectXML(obj, formatString));
      }
    }
    if (formatString) {
      return this.m_factory.getOMIUtil().formatXML(xml.toString());
    }
    return xml.toString();
  }

  /**
   * Refreshes every cached object in one GetMetadata call: builds the request, logs it if enabled,
   * parses the reply and repopulates each returned object by ID.
   */
  public void refreshStoreFromServer(boolean populateAssns, boolean fullRefresh)
    throws MdException, RemoteException
  {
    // With parsing type PARSING_TYPE_SAX, the whole refresh is handed to the OMI utility; the code
    // below handles every other type.
    if (this.m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
      this.m_factory.getOMIUtil().getOMIUtility().refreshStoreFromServer(this, populateAssns, fullRefresh);

      return;
    }String refreshXML = createRefreshXMLforStore(populateAssns, fullRefresh);

    StringBuffer response = null;StringHolder xmlStr = null; MdStore serverStore = null;
    // Flags start at 2312 and gain bits: with fullRefresh and local dates, 2312 | 1 | 67108864 =
    // 67111177.
    int flags = 2312;
    if (fullRefresh) {
      flags |= 1;
    }
    if (!this.m_factory.getUseServerFormattedDates()) {
      flags |= 67108864;
    }
    xmlStr = new StringHolder();
    if (this.m_factory.getLoggingEnabled()) {
      // 102 is only the initial capacity; StringBuffer grows if the namespace and flags need more.
      response = new StringBuffer(102 + refreshXML.length());
      response.append("<GetMetadata><Metadata>");
      response.append(refreshXML);
      response.append("</Metadata><NS>");
      response.append(this.m_factory.getOMIUtil().getNamespace());
      response.append("</NS><Flags>");
      response.append(flags);
      response.append("</Flags><Options>");
      response.append("");
      response.append("</Options></GetMetadata>");

      this.m_Util.printLoglnClient(response.toString());
    }
    try {
      // Any failure from the call is wrapped as MdException, so callers see one exception type.
      getFactory().getConnection().getCMRHandle().GetMetadata(refreshXML, xmlStr, "", flags, "");
    } catch (Exception rref) {
      throw new MdException(rref);
    }

    // The reply may hold several top-level elements, so it is wrapped in one Objects root before
    // parsing; 19 is the length of "<Objects>" plus "</Objects>".
    response = new StringBuffer(19 + xmlStr.value.length());
    response.append("<Objects>");
    response.append(xmlStr.value);
    response.append("</Objects>");

    this.m_Util.printLoglnServer(response.toString());
    Document doc = this.m_factory.getOMIUtil().parseXML(response.toString());

    NodeList nodes = doc.getFirstChild().getChildNodes();
    int cnt = nodes.getLength();
    for (int i = 0; i < cnt; i++) {
      NamedNodeMap pAttrs = nodes.item(i).getAttributes();
      Node idNode = null;
      // The Id attribute is preferred and ObjRef is the fallback; a node with neither aborts the
      // whole refresh with MdException.
      idNode = pAttrs.getNamedItem("Id");
      if (idNode == null) {
        idNode = pAttrs.getNamedItem("ObjRef");
      }
      if (idNode == null) {
        throw new MdException("Id node not specified, invalid object XML.");
      }
      String pID = idNode.getNodeValue();
      // The full lookup can fetch an object from the owner if it is not cached; objects that
      // resolve to null are skipped.
      CMetadata pObj = getObject(pID);
      if (pObj != null) {
        this.m_factory.getOMIUtil().populateObject(pObj, nodes.item(i).getAttributes(), nodes.item(i).getChildNodes(), false);

        // Only objects held by a server store are reset after populating, so objects of this store
        // keep their state.
        if (pObj.getObjectStore().getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
          pObj.resetObject();
        }
      }
    }
    response = null;
    xmlStr = null;
    serverStore = null;
  }

  public void refreshObjectFromServer(CMetadata obj, boolean populateAssns, boolean fullRefresh)
    throws MdException, RemoteException
  {
    refreshObjectFromServer(obj, populateAssns, fullRefresh, false);
  }

  /**
   * Same flow as the store refresh, for one object. A shallow request never adds the full-refresh
   * bit, and this call passes the namespace to GetMetadata; with fullRefresh, not shallow and
   * local dates, flags are 264 | 1 | 67108864 = 67109129.
   */
  public void refreshObjectFromServer(CMetadata obj, boolean populateAssns, boolean fullRefresh, boolean shallow)
    throws MdException, RemoteException
  {
    // Objects without an ID cannot be requested and are skipped silently.
    if ((obj == null) || (obj.getId() == null)) {
      return;
    }
    if (this.m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
      this.m_factory.getOMIUtil().getOMIUtility().refreshObjectFromServer(obj, populateAssns, fullRefresh, shallow);

      return;
    }

    StringBuffer response = null; MdStore serverStore = null;
    int flags = 264;
    
    if ((fullRefresh) && (!shallow)) {
      flags |= 1;
    }
    if (!this.m_factory.getUseServerFormattedDates()) {
      flags |= 67108864;
    }

    String refreshXML = null; StringHolder xmlStr = null;
    refreshXML = this.m_factory.getOMIUtil().createRefreshXML(obj, shallow, fullRefresh);
    xmlStr = new StringHolder();
    if (getFactory().getLoggingEnabled()) {
      response = new StringBuffer(102 + refreshXML.length());
      response.append("<GetMetadata><Metadata>");
      response.append(refreshXML);
      response.append("</Metadata><NS>");
      response.append(this.m_factory.getOMIUtil().getNamespace());
      response.append("</NS><Flags>");
      response.append(flags);
      response.append("</Flags><Options>");
      response.append("");
      response.append("</Options></GetMetadata>");

      this.m_Util.printLoglnClient(response.toString());
    }
    try {
      getFactory().getConnection().getCMRHandle().GetMetadata(refreshXML, xmlStr, this.m_factory.getOMIUtil().getNamespace(), flags, "");
    }
    catch (Exception rex) {
      throw new MdException(rex);
    }

    response = new StringBuffer(19 + xmlStr.value.length());
    response.append("<Objects>");
    response.append(xmlStr.value);
    response.append("</Objects>");

    this.m_Util.printLoglnServer(response.toString());
    Document doc = this.m_factory.getOMIUtil().parseXML(response.toString());

    NodeList nodes = doc.getFirstChild().getChildNodes();
    int cnt = nodes.getLength();
    for (int i = 0; i < cnt; i++) {
      NamedNodeMap pAttrs = nodes.item(i).getAttributes();
      Node idNode = null;
      idNode = pAttrs.getNamedItem("Id");
      if (idNode == null) {
        idNode = pAttrs.getNamedItem("ObjRef");
      }
      if (idNode == null) {
        throw new MdException("Id node not specified, invalid object XML.");
      }
      String pID = idNode.getNodeValue();
      // Objects returned besides obj, such as associated ones, are also populated if they resolve.
      CMetadata pObj = getObject(pID);
      if (pObj != null) {
        this.m_factory.getOMIUtil().populateObject(pObj, nodes.item(i).getAttributes(), nodes.item(i).getChildNodes(), false);

        if (pObj.getObjectStore().getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
          pObj.resetObject();
        }
      }
    }

    serverStore = null;
    response = null;
    xmlStr = null;
  }

  public Vector getChangeList()
    throws RemoteException
  {
    initializeChangeList();

    return this.changeList;
  }

  /**
   * Iterates a copy of the list, so changes to removeList made during removal do not disturb the
   * loop. Each object is unlinked using the factory setting, then marked deleted.
   */
  public void removeObjectsFromStore(List removeList)
    throws MdException, RemoteException
  {
    List removeDepElements = new ArrayList(removeList.size());
    Iterator removeListIter = removeList.iterator();
    while (removeListIter.hasNext()) {
      removeDepElements.add(removeListIter.next());
    }

    CMetadata obj = null;
    boolean removeDependentObjects = this.m_factory.getRemoveDependentObjects();
    Iterator removeDepIter = removeDepElements.iterator();
    while (removeDepIter.hasNext()) {
      obj = (CMetadata) removeDepIter.next();

      removeElementFromStore(obj, removeDependentObjects);

      deleteObject(obj);
    }
  }

  /**
   * Dependents are taken from the XML only when the factory setting is on and xml is non-empty.
   * The flag passed to removeElementFromStore is the inverse, so the association-based search runs
   * whenever no XML-driven collection took place, including when the setting is off.
   */
  public void removeObjectFromStore(CMetadata obj, String xml)
    throws MdException, RemoteException
  {
    CMetadata removeObj;
    boolean removeDependentObjects = false;
    if (this.m_factory.getRemoveDependentObjects()) {
      if ((xml != null) && (xml.length() > 0))
        removeDependentObjects = true;
      else {
        removeDependentObjects = false;
      }
    }

    List removeObjs = new ArrayList();

    if (removeDependentObjects) {
      Document doc = this.m_factory.getOMIUtil().parseXML(xml);
      Node node = doc.getFirstChild();
      NamedNodeMap attrs = node.getAttributes();
      NodeList nodeList = node.getChildNodes();

      removeObjects(obj, attrs, nodeList, removeObjs);
    }

    // obj is normally added by removeObjects already; this covers the case without XML.
    if (!removeObjs.contains(obj)) {
      removeObjs.add(obj);
    }
    Iterator iter = removeObjs.iterator();
    while (iter.hasNext()) {
      removeObj = (CMetadata) iter.next();
      removeElementFromStore(removeObj, !removeDependentObjects);

      deleteObject(removeObj);
    }
  }

  /**
   * attrs is not used. Descendants are collected first, so obj lands after them in the list and is
   * removed after its dependents.
   */
  private void removeObjects(CMetadata obj, NamedNodeMap attrs, NodeList nodeList, List objList)
    throws RemoteException
  {
    doRemove(obj, nodeList, objList);

    if (!objList.contains(obj))
      objList.add(obj);
  }

  /**
   * Walks the XML tree beside the object graph: each element name is taken as an association name
   * on obj, and its associated objects are recursed into when the element has children or
   * collected as leaves when it does not.
   */
  private void doRemove(CMetadata obj, NodeList nodeList, List objList)
    throws RemoteException
  {
    int cnt = nodeList.getLength();
    for (int j = 0; j < cnt; j++) {
      Node node = nodeList.item(j);
      if (node == null) {
        continue;
      }

      String assnName = node.getNodeName();
      // DOM names starting with '#', such as text and comment nodes, are not associations and are
      // skipped.
      if ((assnName == null) || (assnName.length() == 0) || (assnName.indexOf("#") > -1))
      {
        continue;
      }
      AssociationList assnList = null;

      // An association that cannot be read is printed and skipped, and the walk goes on with the
      // next element.
      try {
        assnList = obj.getMdObjectAssociation(assnName);
      }
      catch (MdException mdex)
      {
        mdex.printStackTrace();
        continue;
      }
      if (assnList != null) {
        for (int k = 0; k < assnList.size(); k++) {
          CMetadata aObj = (CMetadata) assnList.get(k);

          if (aObj == null)
          {
            continue;
          }

          if (node.hasChildNodes()) {
            removeObjects(aObj, node.getAttributes(), node.getChildNodes(), objList);
          }
          else {
            objList.add(aObj);
          }

        }

      }
      else if (node.hasChildNodes()) {
        // An element that names no association on obj is treated as a wrapper, and its children
        // are read against the same object.
        removeObjects(obj, node.getAttributes(), node.getChildNodes(), objList);
      }
    }
  }

  /**
   * A non-empty buffer is replaced by an empty one; a null buffer stays null, and getWriteBuffer
   * turns that into "".
   */
  public void clearWriteBuffer()
    throws RemoteException
  {
    if ((this.writeBuffer != null) && (this.writeBuffer.length() > 0)) {
      this.writeBuffer = null;
      this.writeBuffer = new StringBuffer();
    }
  }

  public String getWriteBuffer()
    throws RemoteException
  {
    return this.writeBuffer == null ? "" : this.writeBuffer.toString();
  }

  public void appendWriteBuffer(String writeString)
    throws RemoteException
  {
    if (this.writeBuffer == null) {
      this.writeBuffer = new StringBuffer();
    }
    this.writeBuffer.append(writeString);
  }

  /**
   * Keys are copied under the lock and deleted outside it, because each deletion changes the map
   * and fires removed events.
   */
  public void clearObjectsFromStore()
    throws RemoteException
  {
    List objKeyList = new ArrayList();
    synchronized (this.ObjectMap) {
      for (Object key : getDetailObjectMap().keySet()) {
        objKeyList.add(key);
      }

    }

    for (Object key : objKeyList) {
      String id = (String) key;
      if (id != null)
      {
        deleteDetailMetadataObject(id);
      }
    }
  }

  public List getCreatedItemsList()
    throws RemoteException
  {
    initializeCreatedItems();
    return this.createdItems;
  }

  /**
   * Drops each listed key from the created list, then repeats this in every child store.
   */
  public void updateCreatedItemsList(List keyList)
    throws RemoteException
  {
    initializeCreatedItems();

    for (Object item : keyList) {
      String key = item.toString();

      if (this.createdItems.contains(key))
      {
        this.createdItems.remove(key);
      }
    }
    if (hasChildStores())
      synchronized (this.childStores) {
        for (Object item : this.childStores) {
          ((MdStore) item).updateCreatedItemsList(keyList);
        }
      }
  }

  /**
   * Duplicates are ignored, so a child registered twice is held once.
   */
  public void addChildStore(MdStore childStore) throws RemoteException
  {
    if (this.childStores == null) {
      this.childStores = Collections.synchronizedList(new ArrayList(5));
    }
    if (!this.childStores.contains(childStore))
      this.childStores.add(childStore);
  }

  public void removeChildStore(MdStore childStore) throws RemoteException {
    if ((hasChildStores()) && 
      (this.childStores.contains(childStore)))
      this.childStores.remove(childStore);
  }

  /**
   * Appends Object.toString, so two stores with the same name still print differently.
   */
  public String toString()
  {
    if (this.storeName != null) {
      return "[" + this.storeName + "]" + super.toString();
    }

    return "[UNKNOWN]" + super.toString();
  }

  public boolean is_write_lock()
    throws RemoteException
  {
    return this._write_lock;
  }

  public void set_write_lock(boolean lock)
    throws RemoteException
  {
    this._write_lock = lock;
  }

  private boolean hasChildStores()
  {
    if ((this.childStores != null) && (this.childStores.size() > 0)) {
      return true;
    }
    return false;
  }

  private void initializeDeletedObjects()
  {
    if (this.deletedObjects == null) {
      MapPool pool = MapPool.instance();
      this.deletedObjects = pool.getMap();
    }
  }

  private void initializeCreatedItems()
  {
    if (this.createdItems == null)
      this.createdItems = new ArrayList(5);
  }

  private void initializeChangeList()
  {
    if (this.changeList == null)
      this.changeList = new Vector();
  }

  // Lazily resolved listener classes used as keys in the event listener lists
  static Class mdObjectListenerClass;
  static Class mdStoreListenerClass;
  static Class mdStoreIDChangeListenerClass;

  /**
   * Resolves a listener class for the static fields above, which hold it after the first call. A
   * missing class surfaces as NoClassDefFoundError with the original exception as its cause.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
  }
}
