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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.EventListenerList;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is the implementation of a client object store. It implements the MdObjectStore
 * interface.
 */
public class MdObjectStoreImpl
	extends UnicastRemoteObject
	implements MdObjectStore {
	//
	// MEMBER VARIABLES
	//
	private volatile boolean _write_lock = false;
	/**
	 * The class used for the bundle is looked up once and cached in the static field.
	 */
	protected MetadataResource bundle =
		new MetadataResource(
			MdObjectStoreImpl.mdObjectStoreImplClass == null
				? (MdObjectStoreImpl.mdObjectStoreImplClass =
					loadClass(
						"com.ralnoro.metadata.remote.MdObjectStoreImpl"))
				: MdObjectStoreImpl.mdObjectStoreImplClass);


	/**
	 * Keyed by object id. The map is synchronized, but iteration must still hold its lock, as
	 * every loop in this class does.
	 */
	protected Map ObjectMap;	// Contains all the MdObjectStoreImpl objects.
	protected Map deletedObjects;

	private MdFactory m_factory = null; // factory for this store

    protected EventListenerList MdStoreListenerList = new EventListenerList();
    protected EventListenerList MdObjectListenerList = new EventListenerList();
    protected EventListenerList MdStoreIDChangeListenerList = new EventListenerList();
    
    private MdStore OwningStore = null;
	private VetoableChangeSupport vetos =
		new VetoableChangeSupport(this);
	/**
	 * Holds changed objects; addElementToChangeList keeps each object in it once.
	 */
	protected Vector changeList = new Vector(); // list of new and modified items
	protected String projectReposID = new String(""); // default PROJECT CS
	protected String newObjectReposID = new String(""); // default NEW CREATED ID
    /**
     * Ids of created objects that flushUpdates will report to the factory.
     */
    protected List createdItems = new ArrayList(5);
    protected MdUtil m_Util = null;
	protected boolean goToServerForMetadata = true;
	protected boolean IsObjectCopiedFromParentOnCreation = true;
    protected StringBuffer writeBuffer = new StringBuffer();
    /**
     * A synchronized list; iteration still holds its lock. It is set to null by dispose.
     */
    protected java.util.List childStores = Collections.synchronizedList(new ArrayList(5));
	protected String storeName = null;
    
	
	/////////////////////////////////////////////////////////////////////////////
	//
	// ***************** Public Methods *****************
	//
	/////////////////////////////////////////////////////////////////////////////

	//
	// CONSTRUCTOR METHODS
	//
	/**
	 * Use the constructor for <code>MdObjectStoreImpl</code> to create
	 * an object store object. <br>
	 * <br>
	 * @param owningStore an instance of <code>MdStore</code> to be the parent store of this object store
	 * @param OwningFactory an instance of <code>MdFactory</code> to be the owning factory
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */
	public MdObjectStoreImpl(MdStore owningStore, MdFactory OwningFactory ) throws RemoteException {
		this(owningStore, OwningFactory, null);
	}
	
	/**
	 * Use the constructor for <code>MdObjectStoreImpl</code> to create
	 * an object store object. <br>
	 * <br>
	 * @param owningStore an instance of <code>MdStore</code> to be the parent store of this object store
	 * @param OwningFactory an instance of <code>MdFactory</code> to be the owning factory
	 * @param NameOfStore an instance of <code>String</code> for the name of this store
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */
	public MdObjectStoreImpl(MdStore owningStore, MdFactory OwningFactory, String NameOfStore) throws RemoteException {
		// The private constructor must run first, so the object map and the deleted-objects map
		// exist before the store registers with its parent.
		this();
		// Parent object store.
		OwningStore = owningStore;
        // The owning store must not be null; this store registers as its store listener and as its
        // child.
        owningStore.addMdStoreListener(this);
        owningStore.addChildStore(this);
		m_factory = OwningFactory;
		
		// A null or empty name leaves storeName null, and toString then shows [UNKNOWN].
		if(NameOfStore != null){
			if(NameOfStore.length() > 0){
				storeName = NameOfStore;
			}
		}
		
		// The factory must not be null; the util is read from it once here.
		m_Util = m_factory.getUtil();
		
		if(m_factory.getDebug()){
			m_Util.printOutputln("DEBUG NOTE: Creating MdObjectStore..." + this.toString());
		}

	} // MdObjectStoreImpl

	/**
	 * An internal constructor to initialize the stores HashMap of objects.
	 * @throws RemoteException
	 */
	private MdObjectStoreImpl() throws RemoteException{
		//Stores Complex objects.
		ObjectMap =
			Collections.synchronizedMap(new HashMap(100));

		// MapPool must exist before a map is borrowed from it; the map is given back in dispose.
		MapPool.instance(); // have to make sure instance is created
		deletedObjects = MapPool.getMap();
        
	}	
	
    /**
     * Returns the factory associated with this store
     * @return <code>MdFactory</code>
     * @exception RemoteException
     */
    public MdFactory getFactory() throws RemoteException{
        return m_factory;
    }

	/**
	 * Indicates if when a new object is created on the server in the parent store
	 * that the object is copied to this store when:<br>
	 * 1) this method returns true <i>(Default)</i>, the object is copied automatically<br>
	 * 2) this method returns false, the object is only created in the parent store and not copied to this store<br>
	 * <br>
	 * @return a <code>boolean</code> if the object is created in the parent store, it is copied into this store
	 * @exception RemoteException
	 */
	public boolean getIsObjectCopiedFromParentOnCreation() throws RemoteException{
		return IsObjectCopiedFromParentOnCreation;
	}
	
	/**
	 * Specifies if when a new object is created on the server in the parent store
	 * that the object is copied to this store when:<br>
	 * 1) this method sets value to true <i>(Default)</i>, the object is copied automatically<br>
	 * 2) this method sets value to false, the object is only created in the parent store and not copied to this store<br>
	 * <br>
	 * @param inValue a <code>boolean</code> IsObjectCopiedFromParentOnCreation value
	 * @exception RemoteException
	 */
	public void setIsObjectCopiedFromParentOnCreation(boolean inValue) throws RemoteException{
		IsObjectCopiedFromParentOnCreation = inValue;
	}
	
	/**
	 * Returns the type of this store with returns an <b>int</b> of a predefined value.<br>
	 * 1: this is a <code>MdObjectStore</code><br>
	 * <br>
	 * @return an <code>int</code> of the store type
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */	
	public int getStoreType() throws RemoteException{
		// Type 1 marks an object store; other code compares with 1 before casting to this class
		// and with 0 for a server store.
		return 1;
	}

	/**
	 * Updates all metadata for a collection of objects in the change list even if a given object
	 * has local states of METACHANGE_STATE or DELETE_STATE. This method promotes the objects in the 
	 * outbound change list to the parent store with these strong local states still in the state.<br>
	 * 
	 * @throws MdException  this method throws a <b>MdException</b> 
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */	
	public void updatedMetadataAll() throws MdException, RemoteException{
		// The server update is started from the first changed object; if there are none but
		// deletions are pending, the first object in the store is used instead. With an empty
		// store nothing is sent.
		Vector changelist = getChangeList();
		if(changelist.size() > 0){
			CMetadata firstObject = (CMetadata)changelist.get(0);
			firstObject.updateMetadataAll();
		}else if(deletedObjects.size() > 0){
			Object[] keys = getDetailObjectMap().keySet().toArray();
			if(keys.length > 0){
				String firstKey = null;
				for(int i=0;i < keys.length && firstKey == null; i++){
					firstKey = (String)keys[i];
				}
				if(firstKey != null){
					CMetadata firstObject = (CMetadata)ObjectMap.get(firstKey);
					if(firstObject != null){
						firstObject.updateMetadataAll();
					}
				}
			}
		}
	}
	
	/**
	 * Get the metadata repository ID for the PROJECT default repository (usually the PROJECT repository).<br>
	 * <br>
	 * @return a <code>String</code> that indicates the ID of the PROJECT repository
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */
	public String getProjectRepositoryID() throws RemoteException{
		return projectReposID;
	}
	
	/**
	 * Set the metadata repository ID for the PROJECT default repository (usually the PROJECT repository).<br>
	 * <br>
	 * @param projReposID a <code>String</code> that indicates the new ID of the PROJECT repository
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */
	public void setProjectRepositoryID(String projReposID) throws RemoteException{
		 // A null argument throws NullPointerException; the stored value is a new copy of the
		 // string.
		 projectReposID = new String(projReposID);
	}
	
	/**
	 * Get the metadata repository ID of the repository that all new objects that do not have a metadata
	 * repository being used. Typically local temp metadata objects that need to be promoted to full metadata objects.<br>
	 * <br>
	 * @return a <code>String</code> that indicates the ID of the metadata repository to contain the new objects
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */
	public String getNewObjectRepositoryID() throws RemoteException{
		return newObjectReposID;
	}
	
	/**
	 * Set the metadata repository ID of the repository that all new objects that do not have a metadata
	 * repository being used. Typically local temp metadata objects that need to be promoted to full metadata objects.<br>
	 * <br>
	 * @param newObjReposID a <code>String</code> that indicates the new ID of the metadata repository to contain the new objects
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */
	public void setNewObjectRepositoryID(String newObjReposID) throws RemoteException{
		// A null argument throws NullPointerException; the stored value is a new copy of the
		// string.
		newObjectReposID = new String(newObjReposID);
	}
	
	/**
	 * Sets the parent store of this object store.<br> 
	 * <br>
	 * @param parent an instance of <code>MdStore</code> as the parent store
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */	
	public void setOwningStore(MdStore parent) throws RemoteException{
		OwningStore = parent;
	}

	/**
	 * Gets the parent store of this object store.<br> 
	 * <br>
	 * @return an instance of <code>MdStore</code> of the parent store
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */	
	public MdStore getOwningStore() throws RemoteException{
		return OwningStore;
	}
	
	/**
	 * Gets a <code>Map</code> of all objects marked as deleted in this <code>MdObjectStoreImpl</code>.
	 * <br>
	 * This API is for internal MdUtil use and may have unpredictable results if
	 * used by non MdUtil methods.<br>
	 * <br>
	 * @return a <code>Java.lang.Map</code>
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */	
	public Map getDeletedObjects() throws RemoteException{
		return deletedObjects;
	}
	
	/**
	 * Gets the metadata object store's cached mode flag.  This will return true if
	 * the metadata store will go to back to the connected metadata server to get values
	 * not exposed client side or false if the store will not go to the metadata server<br> 
	 * <br>
	 * @return a <b>boolean</b> flag on whether the API will go the mtadata server for metadata
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */
	public boolean getIsGoToServerForMetadata() throws RemoteException{
		return goToServerForMetadata;
	}
	
	/**
	 * Sets the metadata object store's cached mode flag.  If this is true,
	 * the metadata store will go to back to the connected metadata server to get values
	 * not exposed client side.<br>
	 * <br>
	 * @param goToServer -- a <b>boolean</b> flag on whether the API will go the mtadata server for metadata
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */
	public void setIsGotToServerForMetadata(boolean goToServer) throws RemoteException{
		goToServerForMetadata = goToServer;
	}
	
	/**
	 * Indicates if the diposed method has been called on this object.<br> 
	 * <br>
	 * @return a <b>boolean</b> where true indicates that the dispose method was called against this object.
	 * @throws RemoteException  this method throws a <b>RemoteException</b> 
	 */
	public boolean isDisposed() throws RemoteException{
		// True only once dispose has set both the object map and the factory to null.
		if(ObjectMap == null && m_factory == null){
			return true;
		}else{
			return false;
		}
	}

	/**
     * Returns the simple object map of the owning factory.<br>
	 * <br>
	 * @return a <code>Java.util.Map</code>
	 * @throws RemoteException 
	 * 
	 */
	
	public Map getSimpleObjectMap() throws RemoteException {
		Map returnHash = null;
			returnHash = m_factory.getSimpleObjectMap();
		return returnHash;
	} // getSimpleObjectMap.

	/**
	 * Gets the detail object map of an object store.
	 * 
     * <br>
     * @return a <code>Java.util.Map</code> of objects
	 * @throws RemoteException 
	 * 
	 */
	
	public Map getDetailObjectMap() throws RemoteException {
		return ObjectMap;
	} // getDetailObjectMap()

	

	/**
	 * Not implemented; this method does nothing.<br>
	 * @param oDelete a <code>CMetadata</code> object
	 * @throws RemoteException 
	 * 
     */
	public void deleteComplexMetadataObject(CMetadata oDelete)
		throws RemoteException {
	} // deleteComplexMetadataObject.

	/**
	 * Clears the change state of the passed in object.<br>
	 * @param owningObject a <code>CMetadata</code> object created in this store to be an external identity
	 * @throws RemoteException 
	 * 
	 */
	public void createExternalIdentityObject(CMetadata owningObject)
	throws RemoteException {
		((Root)owningObject).setChangeState("");
	}
	

	/**
	 * Use deleteDetailMetadataObject method to delete a single instance of
	 * a detail object from an object store. This method will NOT
	 * delete any occurence of this detail object in any associations.<br>
	 * @param strFQID a <code>String</code> object of the id to remove from the store
	 * @throws RemoteException 
	 * 
     */

	public void deleteDetailMetadataObject(String strFQID) throws RemoteException {

		CMetadata delobject = (CMetadata) ObjectMap.get(strFQID);
		if (delobject != null) {
			java.util.List items = new ArrayList(1);
			items.add(strFQID);
			// Listeners are told before the object is disposed, so handlers can still read it; the
			// key is removed even when no object was stored under it.
			this.fireMdObjectsRemoved(new MdEvent(delobject,this), items);
			delobject.dispose();
		}
		ObjectMap.remove(strFQID);
		delobject = null;
	} // deleteDetailMetadataObject.

	/**
	 * Creates a CORBA style FQID from the passed in short ID.
     * <br>	 
     * @param shortID the short ID (such as A5CMWEM1.A5)
	 * @return a <code>String</code> object ID.
	 * @throws RemoteException 
	 * 
	 */
	
	public String makeID(String shortID) throws RemoteException {
		String returnString = m_factory.makeID(shortID);
		return returnString;
	} // makeID.

     /**
     * Walks the detail objects in this store and child stores and writes
     * them to the output of the factory's util.
     * <br>
     * @throws RemoteException 
     * 
     */
    
    public void dumpDetailHashMap() throws RemoteException{
		if(isDisposed()){
			return;
		}
		
        // Child stores are dumped only when this store holds objects, because an empty store
        // returns early.
        synchronized(ObjectMap){
	        Collection values = ObjectMap.values();
	        if(values.size() == 0){
	            m_factory.getUtil().printOutputln("    DEBUG GOOD NEWS:  Object Store is empty, object=" + this.toString());
	            return;
            }
            
            m_factory.getUtil().printOutputln("    DEBUG BAD NEWS:  Object Store is not empty! object=" + this.toString());
	        Iterator iter = values.iterator();
	        while(iter.hasNext()){
	            CMetadata object = (CMetadata)iter.next();
	            m_factory.getUtil().printOutputln("      Object type=" + object.getCMetadataType() + " id=" + object.getId());
	        }
	    	synchronized(childStores){
		    	Iterator cIter = childStores.iterator();	    	
		    	while(cIter.hasNext()){	    	
			        MdStore cStore = (MdStore)cIter.next();
			        cStore.dumpDetailHashMap();
		    	}
	    	}
        }

    }  

	/**
	 * Disposes this metadata object and all metadata objects within this
	 * metadata object store to free up resources. Once disposed,
	 * the object should no longer be used to reduce errors
	 * of null pointer exceptions when trying to access disposed metadata objects.<br>
	 * @throws RemoteException 
	 * 
	 */
	public void dispose() throws RemoteException{

		// m_Util is not cleared by dispose, so a second call can still print this note.
		if(isDisposed()){
			m_Util.printOutputln("DEBUG NOTE: MdObjectStore has already been disposed..." + this.toString());
			return;
		}
		
		m_Util.printOutputln("DEBUG NOTE: Destroying MdObjectStore..." + this.toString());

		// dispose of all child stores
    	synchronized(childStores){
            // Children are disposed from last to first because each child's dispose calls
            // removeStore on this store while it is not yet disposed, which takes the child out of
            // childStores; counting down keeps the next index valid as the list shrinks.
            for(int i=childStores.size(); i > 0; i--){
				MdStore cStore = (MdStore)childStores.get(i-1);
				cStore.dispose(); 
            }
    	}
		childStores = null;

		// The map borrowed from MapPool in the constructor is given back here.
		MapPool.instance(); // instance should return instance created by constructor
		MapPool.returnMap(deletedObjects); // cleanup deleted objects map
		deletedObjects = null;

		// dispose of listeners
		if(MdObjectListenerList != null){
	        Object[] listeners = MdObjectListenerList.getListenerList();
	        // getListenerList returns pairs of listener class and listener, so index i is the
	        // class and i+1 the listener. Removal builds a new array inside EventListenerList, so
	        // walking the returned array is not disturbed by it.
	        for (int i = listeners.length - 2; i >= 0; i -= 2) {
	            if (listeners[i] == (mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass)){
	                this.removeMdObjectListener( (MdObjectListener)listeners[i+1]);
	            }
	        }  
			MdObjectListenerList = null;
		}

		if(MdStoreListenerList != null){
	        Object[] listeners = MdStoreListenerList.getListenerList();
	        for (int i = listeners.length - 2; i >= 0; i -= 2) {
	            if (listeners[i] == (mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass)){
	                this.removeMdStoreListener( (MdStoreListener)listeners[i+1]);
	            }
	        }  
			MdStoreListenerList = null;
		}
		
		if(MdStoreIDChangeListenerList != null){
	        Object[] listeners = MdStoreIDChangeListenerList.getListenerList();
	        for (int i = listeners.length - 2; i >= 0; i -= 2) {
	            if (listeners[i] == (mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass)){
	                this.removeMdStoreIDChangeListener( (MdStoreIDChangeListener)listeners[i+1]);
	            }
	        }  
			MdStoreIDChangeListenerList = null;
		}
        
		// dispose of vetoables
		if(vetos != null){
			VetoableChangeListener[] vetoLs = vetos.getVetoableChangeListeners();
			for(int i = vetoLs.length;i>0;i--){
				vetos.removeVetoableChangeListener(vetoLs[i-1]);
			}
		
			vetos = null;
		}
	
		bundle = null;

		// Store type 0 is a server store and type 1 an object store; the casts depend on that. The
		// parent is left alone if it is already disposed.
		if(OwningStore != null && !OwningStore.isDisposed()){

			if(OwningStore.getStoreType() == 0){
				((MdServerStore)OwningStore).removeMdStoreListener((MdStoreListener)this);
				((MdServerStore)OwningStore).removeStore(this);
			}else if(OwningStore.getStoreType() == 1){
				((MdObjectStoreImpl)OwningStore).removeMdStoreListener((MdStoreListener)this);
				((MdObjectStoreImpl)OwningStore).removeStore(this);
			}
		
		}

		// dispose of all internal vectors
		if(changeList != null && changeList.size() > 0){
			changeList.clear();
		}
		changeList = null;            
		
		if(createdItems != null && createdItems.size() > 0){
			createdItems.clear();
		}
		createdItems = null;		

		m_factory = null;

		// clean up objects in the store itself  
		if(ObjectMap != null){
            // Each object is disposed; the map is then dropped rather than cleared.
            synchronized(ObjectMap){
				Iterator mIter = ObjectMap.keySet().iterator();
				while(mIter.hasNext()){
					Object key = (Object)mIter.next();
					CMetadata object = (CMetadata) ObjectMap.get(key);
					if(object != null){
						object.dispose();
					}
				}
            }
        
			ObjectMap = null;
		}		

		OwningStore = null;
		newObjectReposID = null;
		projectReposID = null;
        
        // we're done, un-export this store
        // allow pending requests to complete
        try {
            // Passing false lets calls in progress finish; NoSuchObjectException means the store
            // was not exported and is ignored.
            unexportObject(this, false);
        }
        catch (NoSuchObjectException nsoe) {
            //we won't worry if it's already been unexported
            //or was never exported
        }

	} // dispose.
	
	/**
	 * Fires MdObjectsModified events to all registered listeners of child stores for
	 * the objects in the hash map.  This is generally only called by function that commits local changes to 
	 * the physical metadata server.<br>
	 * <br>
	 * @param updatedItems a <code>Java.util.List</code> object as a list of update object ids for listeners
	 * @throws RemoteException 
	 * 
	 */
	public void flushUpdates(List updatedItems) throws RemoteException {

        
		synchronized(ObjectMap){
	        Iterator iterMap = ObjectMap.keySet().iterator();
	        while(iterMap.hasNext()){
	            String objectId = (String)iterMap.next();
	
	            // getObject with hashonly true returns null for ids marked deleted, so deleted
	            // objects are neither reset nor refreshed here.
	            CMetadata updatedObject = getObject(objectId, true);
	            if (updatedObject != null) {
	                updatedObject.resetObject();
	                MdStoreUtil.refreshMetaObject(
	                    this,
	                    this.getOwningStore(),
	                    objectId);
	            }
	        }
        }
        
        // Created objects are announced through the factory only when the parent is a server store
        // (type 0). Ids still holding '$' are skipped and each id is reported once.
        if(OwningStore.getStoreType() == 0){
			java.util.List createdObjects = new ArrayList(10);
			Iterator createdIter = createdItems.iterator();
			while(createdIter.hasNext()){
				String objectID = (String)createdIter.next();
				// ids containing '$' are not yet created on the server
				if(objectID.indexOf('$') <= -1){
					if(!createdObjects.contains(objectID)){
						createdObjects.add(objectID);
					}
				}
			}
			
			if(createdObjects.size() > 0){
        		m_factory.fireMdObjectsCreated(new MdEvent(this, this), createdObjects);
        	}
        }
        
		// fire for all child stores
		MdEvent ce = new MdEvent(this, this);
		// The key set is copied so every child store receives the same fixed list of ids.
		java.util.List idList = new ArrayList(ObjectMap.keySet());
    	synchronized(childStores){
	    	Iterator cIter = childStores.iterator();
    	    	    	
	    	while(cIter.hasNext()){    	
		        MdObjectStore cStore = (MdObjectStore)cIter.next();       
		        cStore.fireMdObjectsModified(ce, idList);
	    	}
    	}
    	
        idList = null;
		ce = null;
        

        // This store stops listening to its parent while the parent flushes, so it is not notified
        // as a store listener during that flush, and registers again right after.
        OwningStore.removeMdStoreListener( (MdStoreListener)this);

		getOwningStore().flushUpdates(updatedItems);
        
		OwningStore.addMdStoreListener( (MdStoreListener)this);
        
        
		// createdItems is emptied only after the parent has flushed, so the next flush reports
		// only objects created since.
		createdItems.clear();
		
	} // flushUpdates
	
	/**
	 * Pushes all local changes that are marked as occurring in the current <code>MdObjectStoreImpl</code>
	 * and pushes them into the parent store.<br>
	 * 
	 * <br>
	 * @throws RemoteException 
	 * 
	 */
	public void flushUpdatesToParentStore() throws RemoteException {
    
        // stop listening to the parent store while the changes are pushed
        this.getOwningStore().removeMdStoreListener( (MdStoreListener)this);
        
        java.util.List UpdatedIDs = new ArrayList(10);
        
		synchronized(ObjectMap){
	        Iterator iter = ObjectMap.keySet().iterator();
	        while(iter.hasNext()){
	            String id = (String)iter.next();

		        CMetadata updatedObject = getObject(id, true);
		        if (updatedObject != null) {
		        	MdStoreUtil.refreshMetaObject(this,
		        			this.getOwningStore(),
		                      id);
		        		UpdatedIDs.add(id);
						}
	        }
    	}
    	
    	Iterator clIter = changeList.iterator();
    	
    	while(clIter.hasNext()){
    		CMetadata changeListObject = (CMetadata)clIter.next();
    		String fqid = changeListObject.getId();
    		CMetadata parentObject = null;
    		// Store type 1 is an object store and type 0 a server store; the casts below depend on
    		// that. The parent's copy of each changed object is added once to its own change list.
    		if(OwningStore.getStoreType() == 1){
    			parentObject = ((MdObjectStoreImpl)OwningStore).getObject(fqid, true);
    		}else if(OwningStore.getStoreType() == 0){
    			parentObject = ((MdServerStore)OwningStore).getObject(fqid, true);
    		}

    		if(parentObject != null){
    			if(!parentObject.getChangeList().contains(parentObject)){
    				parentObject.addElementToChangeList(parentObject);
    			}
    		}
    		
    	}
   	
  
    	// Deletions are pushed only when the parent is an object store: each id marked deleted
    	// here is marked deleted in the parent and removed from the parent's map.
    	if(OwningStore.getStoreType() == 1){
	    	Iterator delIter = deletedObjects.keySet().iterator();
	    	
			while(delIter.hasNext()){
				String id = (String)delIter.next();
				CMetadata parentObject = ((MdObjectStoreImpl)OwningStore).getObject(id, true);
				if(parentObject != null){
					OwningStore.deleteObject(parentObject);
					((MdObjectStoreImpl)OwningStore).removeElementFromStore(parentObject);
				}
			}
		
    	}
	        getOwningStore().fireMdObjectsModified(new MdEvent(this, this), UpdatedIDs);
        
    	// The change list is emptied after the push, so a second call pushes nothing unless new
    	// changes are made.
    	this.clearChangeList();
    	
        getOwningStore().addMdStoreListener( (MdStoreListener)this);
        
	}

    /**
     * This method removes the reference to the child store from this store.
     * The method is invoked by the child store whenever it is disposed and its object stores
     * are no longer reachable. But, the child store could also remove itself from this store, if the child store no longer exists.
     * Note that this only removes reference of the child store and will NOT dispose of it.<br>
     * 
     * @param childStore this is the child store to remove
     * @throws RemoteException 
     * 
     */
    public void removeStore(MdStore childStore)throws RemoteException{
        removeChildStore(childStore);
    }
    
	/**
	 * Returns the object with the given ID. If hashonly is true, only this store's
	 * hash map is searched; otherwise the object may be copied from the parent store.
     * <br>
     * @param strFQID the ID of a CORBA object ID.
     * @param hashonly a boolean indicating a hashitem only should be return
     * @return a <code>CMetadata</code> object
	 * @throws RemoteException 
	 * 
	 */
	public CMetadata getObject(String strFQID, boolean hashonly) throws RemoteException {
        // With hashonly true the parent store is never consulted and nothing is copied.
        if(hashonly){
			if(ObjectMap == null){
				return null;
			}
			
            CMetadata tempHashObject = (CMetadata) ObjectMap.get(strFQID);
            if (tempHashObject != null){
                if(deletedObjects != null){
                    if(deletedObjects.containsKey(strFQID)){
                        return null;
                    }
                }
            }
            return tempHashObject;
        }else{
            return getObject(strFQID);
        }
    }	

	public CMetadata getObject(String strFQID) throws RemoteException{
		if(ObjectMap == null){
			return null;
		}
        
        // Ids marked deleted are hidden even though their objects may still sit in ObjectMap.
        if(deletedObjects != null){
            if(deletedObjects.containsKey(strFQID)){
                return null;
            }
        }
        
		CMetadata tempHashObject = (CMetadata) ObjectMap.get(strFQID);
		if(tempHashObject == null){

			// On a miss the object is copied from the parent into this store, then read again from
			// the map; if the parent does not hold it, null is returned.
			CMetadata parentObject = OwningStore.getObject(strFQID);
			if(parentObject != null){
				if(OwningStore.getStoreType() == 0){
					MdStoreUtil.copyMetaObject((MdServerStore)OwningStore, this, strFQID);
				}else if(OwningStore.getStoreType() == 1){
					MdStoreUtil.copyMetaObject((MdObjectStoreImpl)OwningStore, this, strFQID);
				}

				tempHashObject = (CMetadata) ObjectMap.get(strFQID);
			}
			
		}else{
			if(deletedObjects != null){
				if(deletedObjects.containsKey(strFQID)){
					return null;
				}
			}
		}

		return tempHashObject;
	}

	public void changeHashKey(String strOldId, String strNewId)
		throws RemoteException {

		// Rekeying fires a removed event for the old id and an added event for the new one, then
		// rekeys each child object store.
		Object object = ObjectMap.get(strOldId);
		java.util.List itemsOld = new ArrayList(1);
		java.util.List itemsNew = new ArrayList(1);

		if (object != null) {
			// Remove.
			ObjectMap.remove(strOldId);
			itemsOld.add(strOldId);
			this.fireMdObjectsRemoved(new MdEvent(object, this), itemsOld);
			// Add.
			itemsNew.add(strNewId);
			((CMetadata) object).setFQID(strNewId);
			ObjectMap.put(strNewId, object);
			this.fireMdObjectsAdded(new MdEvent(object, this), itemsNew);
			if (((CMetadata) object).getFQID().equalsIgnoreCase(strOldId)) {
				((CMetadata) object).setFQID(strNewId);
			}
			((CMetadata) object).updateAssnsIds(strOldId, strNewId);
		}

		if (strOldId != null) {
			// A '$' anywhere after the first character of the old id marks the object as newly
			// created: the new id gets an added event and is recorded once in createdItems, which
			// flushUpdates later reports. A '$' at position 0 does not count here.
			if (strOldId.indexOf('$') > 0) {
                java.util.List created = new ArrayList(1);
                created.add(strNewId);
                this.fireMdObjectsAdded(new MdEvent(m_factory, this), created);
                if(!createdItems.contains(strNewId)){
                	createdItems.add(strNewId);
                }
			}
		}
        
        synchronized(childStores){
	    	Iterator cIter = childStores.iterator();    	    	
	    	while(cIter.hasNext()){    	
		        MdStore cStore = (MdStore)cIter.next();       
      	        if(cStore.getStoreType() == 1){
					((MdObjectStore)cStore).changeHashKey(strOldId, strNewId);
				}
	    	}
        }		

		// The ID-change event fires only when the old id was present here and both ids are
		// non-null.
		if((strOldId != null) && (strNewId != null) && (object != null)){
	    	this.fireMdStoreIDChange(new MdEvent(this, this), itemsOld, itemsNew);
		}
	}

	/**
	 * Removes all references of objects associated
	 * with the passed in object <b>and</b> removes passed in object itself
	 * @param removeObject A <code>CMetadta</code> object to remove from the store.
	 * @throws RemoteException 
	 * 
	 */
	public void removeElementFromStore(CMetadata removeObject)
	throws RemoteException{
		
		if(removeObject == null){
			return;
		}
		
		// First get a reference to the object from in the the store.
		CMetadata storeRemoveObject = (CMetadata)ObjectMap.get(removeObject.getId());
		if(storeRemoveObject != null){
			Map assnMap = removeObject.getAssocs();
			Iterator iter = assnMap.keySet().iterator();
			while(iter.hasNext()){
				String nameOflist = (String)iter.next();
				AssociationList list = (AssociationList)assnMap.get(nameOflist);
				if(list != null){
					try {
						list.removeAllElements(false);
					} catch (MdException e) {
						m_Util.printOutputln(e.getLocalizedMessage());
						e.printStackTrace();
					}
				}
			}
			
			// The association map from getAssocs is given back to MapPool, so it must not be used
			// after this point.
			MapPool.instance();
			MapPool.returnMap(assnMap);
			assnMap = null;
			
			// Now remove the object from the Hashtable of actual objects.
			ObjectMap.remove(removeObject.getFQID());
			
	    	synchronized(childStores){
		    	Iterator cIter = childStores.iterator();    	    	
		    	while(cIter.hasNext()){    	
			        MdStore cStore = (MdStore)cIter.next();       
	      	        if(cStore.getStoreType() == 1){
						((MdObjectStore)cStore).removeElementFromStore(((MdObjectStore)cStore).getObject(removeObject.getFQID(), true));
					}
		    	}
	    	}			
			
			removeElementFromChangeList(storeRemoveObject);
			storeRemoveObject = null;
		}
	}

	public void updateChangeListObjectIDs(String OldReposID, String NewReposID)
		throws RemoteException {
			updateChangeListObjectIDs(OldReposID, NewReposID, null);
	}
	
	public void updateChangeListObjectIDs(String OldReposID, String NewReposID, String targetReposID) throws RemoteException{
		
		String changeObjectsID;
		
		Iterator iter = changeList.iterator();
	
		while(iter.hasNext()){
			Root changeObject = (Root)iter.next();
			changeObjectsID = changeObject.getFQID();			
			String newID = null;
			if(changeObjectsID.startsWith(OldReposID)){
				// The new id keeps the eight characters at indices 9 to 16 of the old id, prefixed
				// by the new repository id and the separator from the bundle; the factory then
				// rekeys the object.
				newID = new String(NewReposID + bundle.getString("Common.ReposIDSeperator.notrans.txt") + changeObjectsID.substring(9,17));
				m_factory.changeHashKey(changeObjectsID, newID);
			}
		}
	}
    /**
     * Refreshes the store with the updates objects passed in as parameters and fires the propropprite
     * Modified methods for all listeners of the updated objects.
     * @param items A <code>Java.util.List</code> object with IDs of objects that should be refreshed in the store and fired off the propropriate Modified methods for all listeners of the updated objects
     * @see refreshStoreFromServer
     * @throws RemoteException 
     * 
     */
	public void refreshObjects(java.util.List items)  throws RemoteException{
        Iterator keysIter = items.iterator();
        while(keysIter.hasNext()){
            String objectID = (String)keysIter.next();
			MdStoreUtil.refreshMetaObject(getOwningStore(), this, objectID);
            
			CMetadata changedObject = getObject(objectID, true);
            if(changedObject != null){
                // The store takes itself off the object's listeners before firing, so the
                // object-modified notice reaches only the other listeners, then registers again.
                changedObject.removeMdObjectListener(this);
                changedObject.fireMdObjectModified(new MdEvent(changedObject, this));
                changedObject.addMdObjectListener(this);
            }
        }
        this.fireMdObjectsModified(new MdEvent(this, this), items);
	}
	
    
    public void resetStates(List items)  throws RemoteException{
        Iterator iter = items.iterator();
        while(iter.hasNext()){
			CMetadata objectUpdated = (CMetadata)iter.next();
			if(objectUpdated != null){
			    objectUpdated.resetStates();
			}
	    }
    }
    
   /**
     * Removes an object from the store using the ID of the object
     * @param strFQID the ID of the object to remove from the store
     * @throws RemoteException 
     * 
     */
    public void deleteObjectFromStore(String strFQID) throws RemoteException{
    	if(isDisposed()){
    		return;
    	}
    	
		CMetadata object = (CMetadata)ObjectMap.get(strFQID);
        if(object == null){
            // An object already marked deleted is still found, so its associations can be cleared.
            // Child stores are asked to delete the id even when this store does not hold it.
            object = (CMetadata)deletedObjects.get(strFQID);
        }
        
		if(object != null){
			Map assns = object.getAssocs();
			Iterator iter = assns.keySet().iterator();
			while(iter.hasNext()){
				String assnName = (String)iter.next();
				AssociationList assn = (AssociationList)assns.get(assnName);
				if(assn != null){
					try {
						assn.removeAllElements(false);
					} catch (MdException exp) {
						m_Util.printOutputln(exp.getLocalizedMessage());
						exp.printStackTrace();
					}
				}
			}
			
			// The association map is given back to MapPool and must not be used afterwards.
			MapPool.instance();
			MapPool.returnMap(assns);
			assns = null;

			ObjectMap.remove(strFQID);
			if(changeList.contains(object)){
				removeElementFromChangeList(object);
			}
	
			object = null;
		}
		
    	synchronized(childStores){
	    	Iterator cIter = childStores.iterator();    	    	
	    	while(cIter.hasNext()){    	
		        MdStore cStore = (MdStore)cIter.next();       
      	        if(cStore.getStoreType() == 1){
					((MdObjectStore)cStore).deleteObjectFromStore(strFQID);
				}
	    	}
    	}
    }
    
	
    public void MdObjectModified(MdEvent e) throws RemoteException {
		// do nothing
	}
    
	public void MdObjectsModified(MdEvent e, java.util.List items) throws RemoteException{
		
		boolean InList = false;

		// Events this store raised itself are ignored, so its own modified notifications never
		// make it refresh itself.
		if(e.getSource().equals(this)){
			return;
		}
		
		Iterator it = items.iterator();
		// The scan stops at the first id held in this store; one match is enough to refresh every
		// id in the list, including those not held here.
		while (InList == false && it.hasNext()) {
			String objectID = (String)it.next();
			if (ObjectMap.get(objectID) != null) {
				InList = true;
			}
		}

		if (InList) {

			try {
				// A vetoable listener can cancel the refresh by throwing PropertyVetoException;
				// the exception is swallowed, so a veto silently skips refreshObjects for the
				// whole list.
				vetos.fireVetoableChange(bundle.getString("MdObjectStore.VetoTypeName.notrans.txt"),ObjectMap, items);
				// If things are good, fire the event
				this.refreshObjects(items);
			} catch (PropertyVetoException eProp) {
			}

		}
	}
	
	public void MdObjectsRemoved(MdEvent e, java.util.List ids) throws RemoteException{
	}
	
	public void MdObjectsAdded(MdEvent e, java.util.List ids) throws RemoteException{
	}

	public void addVetoableChangeListener(VetoableChangeListener l) throws RemoteException{
		vetos.addVetoableChangeListener(l);
	}

	public void removeVetoableChangeListener(VetoableChangeListener l) throws RemoteException{
		vetos.removeVetoableChangeListener(l);
	}
	public void addMdStoreListener(MdStoreListener l) throws RemoteException{
		MdStoreListenerList.add(mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, l);
	}
	public void removeMdStoreListener(MdStoreListener l) throws RemoteException{
		MdStoreListenerList.remove(mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, l);
	}
	public void addMdObjectListener(MdObjectListener l) throws RemoteException{
		MdObjectListenerList.add(mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass, l);
	}
	public void removeMdObjectListener(MdObjectListener l) throws RemoteException{
		MdObjectListenerList.remove(mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass, l);
	}
	public void addMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException{
		MdStoreIDChangeListenerList.add(mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass, l);
		// An ID-change listener is also registered as a store listener, so it gets added, removed
		// and modified events too; removal at the matching method undoes both registrations.
		MdStoreListenerList.add(mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, l);
	}
	public void removeMdStoreIDChangeListener(MdStoreIDChangeListener l) throws RemoteException{
		MdStoreIDChangeListenerList.remove(mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass, l);
		MdStoreListenerList.remove(mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass, l);
	}
	public void fireMdObjectModified(MdEvent e)  throws RemoteException{
        Object[] listeners = MdObjectListenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass)){
                ((MdObjectListener)listeners[i+1]).MdObjectModified(e);
            }
        }
	}
	public void fireMdStoreIDChange(MdEvent e, java.util.List idsOld, java.util.List idsNew)  throws RemoteException{
        Object[] listeners = MdStoreIDChangeListenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass)){
                ((MdStoreIDChangeListener)listeners[i+1]).MdStoreIDChange(e, idsOld, idsNew);
            }
        }
	}
    public void fireMdObjectsModified(MdEvent e, java.util.List items)  throws RemoteException{
        Object[] listeners = MdStoreListenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass)){
                ((MdStoreListener)listeners[i+1]).MdObjectsModified(e, items);
            }
        }
    }
	
    public void fireMdObjectsAdded(MdEvent e, java.util.List ids)  throws RemoteException{
        Object[] listeners = MdStoreListenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass)){
                ((MdStoreListener)listeners[i+1]).MdObjectsAdded(e, ids);
            }
        }
    }
	
    public void fireMdObjectsRemoved(MdEvent e, java.util.List ids)  throws RemoteException{
    	if(MdStoreListenerList != null){
	        Object[] listeners = MdStoreListenerList.getListenerList();
	        for (int i = listeners.length - 2; i >= 0; i -= 2) {
	            if (listeners[i] == (mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass)){
	                ((MdStoreListener)listeners[i+1]).MdObjectsRemoved(e, ids);
	            }
	        }
    	}
    }
    
	/**
	 * Marks an object deleted without removing it from ObjectMap; getObject then hides it until
	 * restoreObject is called. A null object or an empty id returns false and marks nothing.
	 */
	public boolean deleteObject(CMetadata inObject)throws RemoteException{
		if(inObject != null){
			String id = inObject.getFQID();
			if(id != null && id.length() > 0){
				deletedObjects.put(id, inObject);
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Returns the object and clears its deleted mark; an id that was not marked gives null. A null
	 * or empty id gives null and changes nothing.
	 */
	public CMetadata restoreObject(String objectID)throws RemoteException{
		CMetadata delobject;
		
		if(objectID != null && objectID.length() > 0){
			delobject = (CMetadata) deletedObjects.get(objectID);
			deletedObjects.remove(objectID);
			return delobject;
		}else{
			return null;
		}
	}

	public java.util.List getChangedObjects() throws RemoteException{
		java.util.List changedObjects = new ArrayList(10);
		
		synchronized(ObjectMap){
			Iterator iter = ObjectMap.keySet().iterator();
			while(iter.hasNext()){
				String id = (String)iter.next();
				CMetadata obj = (CMetadata)ObjectMap.get(id);
				// Objects whose state has the lowest bit set count as changed.
				if((obj.getState() & 1) > 0){
					changedObjects.add(obj);
				}
			}
			return changedObjects;
		}
	}
	
	public java.util.List getNewObjects() throws RemoteException{
		java.util.List newObjects = new ArrayList(10);
		
		synchronized(ObjectMap){
			Iterator iter = ObjectMap.keySet().iterator();
			while(iter.hasNext()){
				String id = (String)iter.next();
				CMetadata obj = (CMetadata)ObjectMap.get(id);
				// Any '$' in the id marks an object as new.
				if(obj.getFQID().indexOf('$') > -1){
					newObjects.add(obj);
				}
			}
			return newObjects;
		}
	}
	
	/**
	 * Adds the supplied object to the internal change list, unless it is null
	 * or already in the list.
	 * @param object This is a <code>CMetadata</code> object to add to the change list
	 * @throws RemoteException 
	 */	
	public void addElementToChangeList(CMetadata object) throws RemoteException{
		if(object != null){
			if(!changeList.contains(object)){
				changeList.add(object);
			}
		}
	}
	
	public void removeElementFromChangeList(CMetadata object) throws RemoteException{
		if(object != null){
			if(changeList.contains(object)){
				changeList.remove(object);
			}
		}
	}
	
	public void clearChangeList() throws RemoteException{
		changeList.clear();
	}

	/**
     * Builds the refresh XML for all objects in the store that are not new objects.
     */
	public String createRefreshXMLforStore(boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws RemoteException{
		StringBuffer outXML = new StringBuffer();
		
		synchronized(ObjectMap){
			Iterator storeIter = ObjectMap.keySet().iterator();
			while(storeIter.hasNext()){
				String objectID = (String)storeIter.next();
				CMetadata inObject = getObject(objectID, true);
				// New objects are left out of the refresh request.
				if(inObject != null && !inObject.isNewObject()){
					outXML.append(inObject.createObjectRefreshXML(inObject, includeLocallyChangedItems, getFullObjectUpdate));
				}
			}
		}
		
		return outXML.toString();
	}
	
	public String createXMLforStore() throws RemoteException {
		
		return createXMLforStore(false);
	}

	public String createXMLforStore(boolean beautifyOutput) throws RemoteException {

		StringBuffer outXML = new StringBuffer();

		synchronized(ObjectMap){
			Object[] map = ObjectMap.keySet().toArray();
			for(int i=0;i < map.length;i++){
				String objectID = (String)map[i];
				CMetadata inObject = getObject(objectID, true);
				if(inObject != null){
					outXML.append(inObject.createObjectXML(inObject, beautifyOutput));
				}
			}
		}

		if(beautifyOutput){
			return m_factory.getOMIUtil().formatXML(outXML.toString());
		}else{
			return outXML.toString();
		}
	}
	
	public void refreshStoreFromServer(boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws MdException, RemoteException {
		String updateXML = createRefreshXMLforStore(includeLocallyChangedItems, getFullObjectUpdate);
		
		// Call the update to the server...
		String strFQID = null;
		// With a full object update the lowest bit is added: 2312 | 1 gives 2313.
		int flags = 2312;

		if(getFullObjectUpdate){
			flags = flags | 1;
		}						
						
			StringHolder outXML = new StringHolder();

			// This request text is only logged; the server call receives updateXML and flags
			// directly.
			StringBuffer inputXML = new StringBuffer("<GetMetadata><Metadata>");
			inputXML.append(updateXML);
			inputXML.append("</Metadata><NS>");
			inputXML.append(m_factory.getOMIUtil().getNamespace());
			inputXML.append("</NS><Flags>");
			inputXML.append(flags);
			inputXML.append("</Flags><Options>");
			inputXML.append("");
			inputXML.append("</Options></GetMetadata>");
			m_Util.printLoglnClient(inputXML.toString());
			try{
				getFactory().getConnection().getCMRHandle().GetMetadata(updateXML, outXML ,"" , flags, "");	
			}catch(Exception e){
				throw new MdException(e);
			}
		
		// Loop through results for each object and process.
		String outXMLBuffer = "<Objects>" + outXML.value + "</Objects>";
		m_Util.printLoglnServer(outXMLBuffer);
		org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(outXMLBuffer);
		
		Node firstNode = doc.getFirstChild();
		NodeList secondLevelList = firstNode.getChildNodes();
		int allObjects = secondLevelList.getLength();
	
		for(int k=0; k < allObjects;k++){
			NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
			// The id comes from the Id attribute, or from ObjRef when Id is absent; if neither is
			// present an MdException stops the loop, and objects already populated keep their new
			// values.
			Node idNode = attributeMap.getNamedItem("Id");
			if(idNode == null)
			{
				idNode = attributeMap.getNamedItem("ObjRef");
			}
			if(idNode == null){
				throw new MdException("Id node not specified, invalid object XML.");
			}
			strFQID = idNode.getNodeValue();
			// getObject may copy the object in from the parent store; ids found in neither store
			// are skipped.
			CMetadata metaObject = this.getObject(strFQID);
			if(metaObject != null){
				m_factory.getOMIUtil().populateObject(metaObject, secondLevelList.item(k).getAttributes(),secondLevelList.item(k).getChildNodes(), false);
				// Only objects that belong to a server store (type 0) have their state reset after
				// population.
				if(metaObject.getObjectStore().getStoreType() == 0){
					metaObject.resetObject();
				}
			}
		}
		doc=null;		 
	} 

	public void refreshObjectFromServer(CMetadata inObject, boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws MdException, RemoteException {
		String updateXML = inObject.createObjectRefreshXML(inObject, includeLocallyChangedItems, getFullObjectUpdate);
		
		// Call the update to the server...
		String strFQID = null;
		int flags = 2312;

		if(getFullObjectUpdate){
			flags = flags | 1;
		}						
						
			StringHolder outXML = new StringHolder();

			StringBuffer inputXML = new StringBuffer("<GetMetadata><Metadata>");
			inputXML.append(updateXML);
			inputXML.append("</Metadata><NS>");
			inputXML.append(m_factory.getOMIUtil().getNamespace());
			inputXML.append("</NS><Flags>");
			inputXML.append(flags);
			inputXML.append("</Flags><Options>");
			inputXML.append("");
			inputXML.append("</Options></GetMetadata>");
			m_Util.printLoglnClient(inputXML.toString());
			try{
				getFactory().getConnection().getCMRHandle().GetMetadata(updateXML, outXML ,"" , flags, "");	
			}catch(Exception e){
				throw new MdException(e);
			}
		
		// Loop through results for each object and process.
		String outXMLBuffer = "<Objects>" + outXML.value + "</Objects>";
		m_Util.printLoglnServer(outXMLBuffer);
		org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(outXMLBuffer);
		
		Node firstNode = doc.getFirstChild();
		NodeList secondLevelList = firstNode.getChildNodes();
		int allObjects = secondLevelList.getLength();
	
		for(int k=0; k < allObjects;k++){
			NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
			Node idNode = attributeMap.getNamedItem("Id");
			if(idNode == null)
			{
				idNode = attributeMap.getNamedItem("ObjRef");
			}
			if(idNode == null){
				throw new MdException("Id node not specified, invalid object XML.");
			}
			strFQID = idNode.getNodeValue();
			CMetadata metaObject = this.getObject(strFQID);
			if(metaObject != null){
				m_factory.getOMIUtil().populateObject(metaObject, secondLevelList.item(k).getAttributes(),secondLevelList.item(k).getChildNodes(), false);
				if(metaObject.getObjectStore().getStoreType() == 0){
					metaObject.resetObject();
				}
			}
		}
		doc=null;
	} 

	public Vector getChangeList() throws RemoteException{
		return changeList;
	}
	
	/**
	 * Removes each of the passed in objects from the store, including their references
	 * from other objects, and marks them as deleted.
	 * @param deletedObjects a <code>Java.util.List</code> of <code>CMetadata</code> objects to remove from the object store.
	 * @throws RemoteException 
	 */	
	public void removeObjectsFromStore(java.util.List deletedObjects)
	throws MdException, RemoteException {
	
		// The input is copied so removal does not iterate the caller's list while objects are
		// being removed and marked deleted.
		java.util.List objectsToRemove = new ArrayList(deletedObjects.size());
		// Clone deleteObjects into a new list to iterate over.
		Iterator inIter = deletedObjects.iterator();
		while(inIter.hasNext()){
			objectsToRemove.add(inIter.next());
		}
		
		Iterator iter = objectsToRemove.iterator();
		while(iter.hasNext()){
			CMetadata toDeleteObject = (CMetadata)iter.next();
			this.removeElementFromStore(toDeleteObject);
			// The object is removed from the map before it is marked deleted;
			// removeElementFromStore looks it up in ObjectMap.
			deleteObject(toDeleteObject);
		}
	}
	
	/**
	 * Removes the passed in object and the associated objects named by the delete template
	 * from the store, including their references from other objects, and marks them as deleted.
	 * @param deleteObject the <code>CMetadata</code> object to remove from the object store.
	 * @param deleteTemplate This is a <code>String</code> XML template to determine what associated objects to remove from the object store.
	 * @throws RemoteException 
	 */	
	public void removeObjectFromStore(CMetadata deleteObject, String deleteTemplate)
	throws MdException, 
	RemoteException {

		java.util.List objectsToRemove = new ArrayList();
		
		if(deleteTemplate != null){
			if(deleteTemplate.length() > 0){
				org.w3c.dom.Document doc = m_factory.getOMIUtil().parseXML(deleteTemplate);
				Node firstNode = doc.getFirstChild();
				this.removeObjects(deleteObject, firstNode.getAttributes(), firstNode.getChildNodes(), objectsToRemove);
			}
		}
		
		// The passed object is always removed, and only once; objects found through the template
		// may appear in the list more than once.
		if(!objectsToRemove.contains(deleteObject)){
			objectsToRemove.add(deleteObject);
		}
		
		Iterator iter = objectsToRemove.iterator();
		while(iter.hasNext()){
			CMetadata toDeleteObject = (CMetadata)iter.next();
			this.removeElementFromStore(toDeleteObject);
			deleteObject(toDeleteObject);
		}

		return;
	}

	
	/*
	 * ***************** Private Methods *****************
	 */
	private void removeObjects(CMetadata metaObject,
		NamedNodeMap simpleNodeMap,
		NodeList removeNodeList,
		java.util.List outRemoveObjects)throws RemoteException {

		this.doRemove(metaObject, removeNodeList, outRemoveObjects);

		if(!outRemoveObjects.contains(metaObject)){
			outRemoveObjects.add(metaObject);
		}
		return;
	}

	// This processes the XML child nodes which can be either
	// attribute datas or detail objects.
	private void doRemove(CMetadata thisObject,
		NodeList thisNodeList,
		java.util.List outRemoveObjects)throws RemoteException {

		AssociationList associatedObjects = null;
		CMetadata objectToRemove;
		boolean processed = false;
		int numChildLists = thisNodeList.getLength();
		for (int k = 0; k < numChildLists; k++) {

			processed = true;
			Node childnode = thisNodeList.item(k);
			if(childnode != null){
				String nodeName = childnode.getNodeName();
				// Nodes with empty names or names containing '#', such as the DOM text and comment
				// nodes, are skipped.
				if (nodeName == null || nodeName.length() == 0 || nodeName.indexOf("#") > -1) {
					continue;
				}else {
					// Got an assoc.
					try{
						// Each element name is read as an association name; if looking it up
						// throws, the trace is printed and that element is skipped.
						associatedObjects = thisObject.getMdObjectAssociation(nodeName);
					}catch(MdException mex){
						mex.printStackTrace();
						continue;
					}
					if (associatedObjects != null) {
						// We found this template name in the existing Association
						// List.
						for (int i = 0; i < associatedObjects.size(); i++) {
							objectToRemove = (CMetadata) associatedObjects.get(i);
							if(objectToRemove != null){
								// If this child node has children nodes of its own
								// they also need to be checked. Recurse.
								if (childnode.hasChildNodes()) {
									this.removeObjects(objectToRemove,
									    childnode.getAttributes(),
									    childnode.getChildNodes(),
									    outRemoveObjects);
								}
								else{
									// End of the leg, add to list.
									outRemoveObjects.add(objectToRemove);
								}
							}	// end if objectToRemove != null
						}
					}else{
						// If there are additional children below this
						// node, must recurse to them too.
						if (childnode.hasChildNodes())
							this.removeObjects(thisObject,
							    childnode.getAttributes(),
							    childnode.getChildNodes(),
							    outRemoveObjects);
					}
				}
			}
		}
		return;

	}
	
		/**
	 * Replaces the StringBuffer containing all XML that needs to be written to the server 
	 * during the flushAll process with an empty one.
	 * @throws RemoteException 
	 */	
	public void clearWriteBuffer() throws RemoteException{
		// The buffer is replaced, not emptied, so text taken earlier through getWriteBuffer is
		// unaffected.
		writeBuffer = null;
		writeBuffer = new StringBuffer();
	}
	
	/**
	 * Gets a string that contains all XML that needs to be written to the server 
	 * during the flushAll process.
	 * <br>
	 * @return a <code>String</code> of an OMI XML structure
	 * @throws RemoteException 
	 */	
	public String getWriteBuffer() throws RemoteException{
		return writeBuffer.toString();
	}
	
	public void appendWriteBuffer(String appendText) throws RemoteException{
		writeBuffer.append(appendText);
	}
	/**
	 * Clears all objects from the store and removes their references. Same function as resetting the store without reseting the data.
	 * 
	 * @throws RemoteException 
	 */	
	public void clearObjectsFromStore() throws RemoteException{
		// The keys are copied first because deleteDetailMetadataObject removes entries from
		// ObjectMap, and removing while iterating the live key set would break the iteration.
		java.util.List objects = new ArrayList();

		synchronized(ObjectMap){
			Set keys = getDetailObjectMap().keySet();
			Iterator keyI = keys.iterator();
		
			while(keyI.hasNext()){
			   objects.add(keyI.next());
			}
		}
        
		Iterator delIt = objects.iterator();
		
		while(delIt.hasNext()){
			String Id = (String)delIt.next();
			
			if(Id != null){
				deleteDetailMetadataObject(Id);
			}
		}
	}

	public java.util.List getCreatedItemsList()throws RemoteException{
		return(createdItems);
	}

	/**
	 * The ids are removed here and then in every child store, whatever its type.
	 */
	public void updateCreatedItemsList(java.util.List items)throws RemoteException{
		//Remove from created list, all items passed in.
		Iterator iter = items.iterator();
		while(iter.hasNext()){
			String id = (String)iter.next();
			if(createdItems.contains(id)){
				createdItems.remove(id);
			}
		}
        
        synchronized(childStores){
	    	Iterator cIter = childStores.iterator();
	    	    	
	    	while(cIter.hasNext()){    	
		        MdStore cStore = (MdStore)cIter.next();
		        cStore.updateCreatedItemsList(items);
	    	}
        }
	}
    
	/**
	 * A store is added only once.
	 */
	public void addChildStore(MdStore inStore)throws RemoteException {
        if(!childStores.contains(inStore)){
    	    childStores.add(inStore);
        }
    }
	public void removeChildStore(MdStore inStore)throws RemoteException {
        if(childStores.contains(inStore)){
    	    childStores.remove(inStore);
        }
    }
	
	public String toString(){
		if(storeName != null){
			return "[" + storeName + "]" + super.toString();
		}else{
			return "[UNKNOWN]" + super.toString();
		}
	}
	
	/**
	 * Only a flag; nothing in this class acts on it.
	 */
	public boolean is_write_lock() throws RemoteException{
		return _write_lock;
	}
	
	public void set_write_lock(boolean b) throws RemoteException{
		_write_lock = b;
	}

	/**
	 * These caches are filled lazily on first use; threads racing to fill them load the same
	 * class.
	 */
	static Class mdObjectStoreImplClass;
	static Class mdObjectListenerClass;
	static Class mdStoreListenerClass;
	static Class mdStoreIDChangeListenerClass;
	
	/**
	 * A missing class is raised as NoClassDefFoundError, so callers need not handle a checked
	 * exception.
	 */
	static Class loadClass(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException notFound){
			throw new NoClassDefFoundError(notFound.getMessage());	
		}
	}
	
} // CLASS
