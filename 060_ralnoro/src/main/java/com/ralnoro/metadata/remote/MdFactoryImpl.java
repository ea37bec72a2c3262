/*
 * Acts as a server-side RMI factory that builds metadata objects, files them in a hierarchy of
 * in-memory stores, and deletes, unlocks and tracks them. The constructor wires one server store,
 * one repository connection and two utility helpers to this instance. Object stores created later
 * hang under that server store or under a given parent store. Creation methods form a class name
 * from a package prefix, a type name and a suffix, load that class by reflection, cache it in a
 * static map and register the new object in the matching store's maps, firing store events.
 * Deletion and unlocking go through the OMI helper, and every returned ID is then purged from all
 * stores and reported to factory listeners.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.metadata.MdObjectFactory;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * Each instance owns its server store, connection and helpers. getInstance returns the instance
 * itself, so helpers built in the constructor can call back into it.
 */
public class MdFactoryImpl extends UnicastRemoteObject
	implements MdFactory
{
    static final long serialVersionUID = -2035013307081566056L;
    static Class mdFactoryImplClass;
    /**
     * Loads the resource bundle for this class once. The ternary resolves the Class object on
     * first use and caches it in mdFactoryImplClass; the default implementation package and suffix
     * are read from this bundle.
     */
    protected static MetadataResource bundle = new MetadataResource((mdFactoryImplClass==null ? mdFactoryImplClass = classForName("com.ralnoro.metadata.remote.MdFactoryImpl") : mdFactoryImplClass));

    /**
     * Counter behind the local ID format in makeID. It runs from 0 to 9999999, then wraps to 0,
     * and is kept per instance.
     */
    protected int newID;
    /**
     * Holds factory listeners only; object listeners are kept by the server store instead.
     */
    protected EventListenerList MdObjectFactoryListenerList = new EventListenerList();
    private MdFactoryImpl m_MdFactoryInstance = null;
    protected MdServerStore m_MdServerStore = null;
    /**
     * Prefix and suffix placed around a type name to form the class that is instantiated. Both can
     * be replaced at run time through changeImplementationPackage and
     * changeImplementationExtension.
     */
    protected String m_impl_package = bundle.getString("MdObjectFactory.defaultPackage.notrans.txt");
    protected String m_impl_extension = bundle.getString("MdObjectFactory.defaultPackageImplExtension.notrans.txt");
    protected boolean m_changeManagementEnabled = false;
    protected boolean m_bInDebug = false;
    protected boolean m_bInPerf = false;
    protected boolean m_bLoggingEnabled = true;
    /**
     * Cache from full class name to loaded Class, static so it is shared by all instances. Entries
     * are never removed, so a class loaded under an earlier prefix stays cached under its old
     * name.
     */
    private static Map class_map = new HashMap(100);
    protected MdOMRConnection m_connection = null;
    protected MdOMIUtil m_OMIUtil = null;
    protected MdUtil m_Util = null;
    /**
     * Set by the static block: true when MdObjectFactory is found on the class path, in which case
     * makeID delegates to it instead of using the local counter.
     */
    private static boolean m_createIDsFromLocal = false;
    /**
     * Key for factory listeners in the listener list, resolved lazily through classForName.
     */
    static Class mdObjectFactoryListenerClass;

    static {
        try {
            Class.forName("com.ralnoro.metadata.MdObjectFactory"); // check to see if we have MdObjectFactory in the path.
            m_createIDsFromLocal = true;
        } catch (ClassNotFoundException cnfe) {
            m_createIDsFromLocal = false;
        }
    }

    /**
     * Builds the helpers in dependency order. The server store, connection and utility helper take
     * only this factory, while the OMI helper also needs the connection and the utility helper, so
     * it is created last.
     */
    public MdFactoryImpl()
        throws java.rmi.RemoteException, MdException
    {
        // Exports this object for RMI on an anonymous port; a RemoteException here aborts
        // construction.
        super();
        newID = 0;
        m_MdFactoryInstance = this;
        m_MdServerStore = new MdServerStoreImpl(m_MdFactoryInstance);
        m_connection = new MdOMRConnectionImpl(m_MdFactoryInstance);
        m_Util = new MdUtilImpl(this);
        m_OMIUtil = new MdOMIUtilImpl(m_MdFactoryInstance,m_connection,m_Util);
    }

    /**
     * The protocol argument is not passed on; only host, port, username and password reach the
     * connection. A RemoteException from the connection is rewrapped as MdException.
     */
    public void makeConnection(String protocol, String host, String port, String username, String password)
        throws MdException
    {
        try
        {
            m_connection.makeOMRConnection(host,port,username,password);
        }
        catch(java.rmi.RemoteException re)
        {
            throw new MdException(re);
        }
    }

    /**
     * Same as makeConnection, without the protocol argument.
     */
    public void makeConnection2(String host, String port, String username, String password)
		throws MdException
	{
		try{
			m_connection.makeOMRConnection(host,port,username,password);
		}catch(java.rmi.RemoteException re){ throw new MdException(re);}
	}

    public void closeConnection() throws java.rmi.RemoteException
    {
        m_connection.closeOMRConnection();
    }

    public int getMdFactoryType()
    {
        return 1;
    }

    public boolean getDebug() throws java.rmi.RemoteException
    {
        return m_bInDebug;
    }

    public void setDebug(boolean instate) throws java.rmi.RemoteException
    {
        m_bInDebug = instate;
    }

    public boolean getLoggingEnabled() throws java.rmi.RemoteException
    {
        return m_bLoggingEnabled;
    }

    public void setLoggingEnabled(boolean instate) throws java.rmi.RemoteException
    {
        m_bLoggingEnabled = instate;
    }

    public boolean getPerf() throws java.rmi.RemoteException
    {
        return m_bInPerf;
    }

    public void setPerf(boolean instate) throws java.rmi.RemoteException { m_bInPerf = instate; }

    public MdUtil getUtil() { return m_Util; }
    public MdFactory getInstance() { return m_MdFactoryInstance; }
    public MdOMIUtil getOMIUtil() { return m_OMIUtil; }

	public MdOMRConnection getConnection() { return m_connection; }

	public boolean getChangeManagementEnabled() { return m_changeManagementEnabled; }

	public void setChangeManagementEnabled(boolean enabled)
	throws java.rmi.RemoteException
	{
        m_changeManagementEnabled = enabled;
	}

    /**
     * The server store's map of simple objects, which createSimpleMetadataObject fills.
     */
    public Map getSimpleObjectMap()
        throws java.rmi.RemoteException { return m_MdServerStore.getSimpleObjectMap(); }

    /**
     * The server store's detail map, which the complex-object and delete methods read and write.
     */
    public Map getDetailObjectMap()
        throws java.rmi.RemoteException { return m_MdServerStore.getDetailObjectMap(); }

    public MdServerStore getStore() { return m_MdServerStore; }

    public MdObjectStore createObjectStore()
        throws java.rmi.RemoteException
    {
        return this.createObjectStore(null,null);
    }

    public MdObjectStore createObjectStore(MdStore parentStore)
        throws java.rmi.RemoteException
    {
        return this.createObjectStore(parentStore,null);
    }

    /**
     * Picks the parent by store type. No parent hangs the new store under the server store, type 0
     * is cast to the server store and type 1 to another object store; any other type yields null.
     */
    public MdObjectStore createObjectStore(MdStore parentStore, String storeName)
        throws java.rmi.RemoteException
    {
        MdObjectStore returnObject = null;

        if (parentStore == null)
            returnObject =
                new MdObjectStoreImpl(m_MdServerStore,m_MdFactoryInstance,storeName);
        else if (parentStore.getStoreType() == 0)
            returnObject =
                new MdObjectStoreImpl((MdServerStore)parentStore,m_MdFactoryInstance,storeName);
        else if (parentStore.getStoreType() == 1)
            returnObject =
                new MdObjectStoreImpl((MdObjectStore)parentStore,m_MdFactoryInstance,storeName);

        return returnObject;
    }
    
    /**
     * Only name, type and FQID are carried from the given object into a fresh simple object.
     */
    public CMetadata createSimpleMetadataObject(CMetadata inObject)
    throws java.rmi.RemoteException
    {
    	return
    		this.createSimpleMetadataObject(
    			inObject.getName(),
    			inObject.getCMetadataType(),
    			inObject.getFQID());
    }
    
    /**
     * Creates the simple copy, then casts it to Root to record the lock holder; nothing is set
     * when creation failed and null came back.
     */
    public CMetadata createSimpleMetadataObject(CMetadata inObject, String lockedBy)
	throws java.rmi.RemoteException
	{
        CMetadata returnObject = null;
        returnObject = 
        	createSimpleMetadataObject(inObject);

        if (returnObject!=null)
        	((Root)returnObject).setLockedBy(lockedBy);

        return returnObject;
	}

    public CMetadata createSimpleMetadataObject(String strName, String strType,
        String strFQID,String lockedBy)
        throws java.rmi.RemoteException
    {
        CMetadata returnObject = null;
        returnObject =
            createSimpleMetadataObject(strName,strType,strFQID);

        if (returnObject!=null)
        	((Root)returnObject).setLockedBy(lockedBy);

        return returnObject;
    }

    /**
     * Always instantiates the Root implementation class, whatever strType says; strType is only
     * stored as the object's type value.
     */
    public CMetadata createSimpleMetadataObject(String strName, String strType,
                String strFQID)
                throws java.rmi.RemoteException
    {

        Map objectMap = m_MdServerStore.getSimpleObjectMap();
        CMetadata cMetaObject = null;
        // ID expansion, instantiation and the map update all run under the simple map's lock, so
        // two callers with the same FQID cannot both insert an entry.
        synchronized(objectMap)
        {
            // An FQID shorter than 9 characters is treated as a short prefix and expanded. With
            // the local counter at 42, for example, A5ABC becomes A5ABC.$0000042.
            if(strFQID.length() < 9)
            {
               strFQID = makeID(strFQID);
            }

            try
            {
                // Get a reference to the correct class name implementaion
                StringBuffer objectName = new StringBuffer(m_impl_package);
                objectName.append("Root");
                objectName.append(m_impl_extension);
                String classToLoad = objectName.toString();
                // Reuses a class already loaded for this exact name; otherwise it loads and
                // initializes the class with this class's loader and caches it.
                Class LoadedClass = (Class)class_map.get(classToLoad);
                if (LoadedClass == null)
                {
                    LoadedClass = Class.forName(classToLoad, true, this.getClass().getClassLoader());
                    class_map.put(classToLoad, LoadedClass);
                }

                // newInstance needs a public no-argument constructor on the implementation class.
                cMetaObject = (CMetadata)LoadedClass.newInstance();
                cMetaObject.setCMetadataType(strType);
                cMetaObject.setFQID(strFQID);
                cMetaObject.setName(strName,2);
            }
            catch(Exception e)
            {
                // Any failure in loading, instantiating or setting fields is printed through the
                // utility helper. The object built so far is then returned without entering the
                // map; it is null if instantiation itself failed.
                m_Util.printOutputln(e.toString());
                return cMetaObject;
            }

            //Update the hash lookup

            Object tempHashObject = objectMap.get(strFQID);
            // An existing entry for the FQID is kept. The map therefore holds the first object,
            // while the caller still receives the freshly built one.
            if (tempHashObject == null )
            {
                objectMap.put(strFQID, cMetaObject);

                List items = new ArrayList(1);
                items.add(strFQID);
            }
        }
        return cMetaObject;
    }

    /**
     * Passes no parent store; the main overload then uses the owning store of oStore as the
     * parent.
     */
    public CMetadata createComplexMetadataObject(MdObjectStore oStore, CMetadata oSimple)
        throws java.rmi.RemoteException
    {
        return createComplexMetadataObject(oStore,null,oSimple.getName(),oSimple.getCMetadataType(),
            oSimple.getFQID(),null);
    }

    public CMetadata createComplexMetadataObject(MdObjectStore oStore, String strName, String strType,
        String strFQID)
        throws java.rmi.RemoteException
    {
        return createComplexMetadataObject(oStore,null,strName,strType,strFQID,null);
    }

    public CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, CMetadata oSimple)
                throws java.rmi.RemoteException
    {
        return createComplexMetadataObject(inStore,parentStore,oSimple.getName(),oSimple.getCMetadataType(),
             oSimple.getFQID(),null);
    }

    public CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, String strName,
                    String strType, String strFQID)
                    throws java.rmi.RemoteException
    {
        return createComplexMetadataObject(inStore,parentStore,strName,strType,strFQID,null);
    }

    /**
     * Dispatches on the target store. Type 1 takes the object-store path with parentStore; any
     * other type builds or fetches the object directly in the server store and ignores
     * parentStore.
     */
    public CMetadata createComplexMetadataObject(MdStore inStore, MdStore parentStore, String strName, String strType,
        String strFQID, String strNewObjectExternalIdentityRealRepos)
        throws java.rmi.RemoteException
    {
        if (inStore.getStoreType() == 1)
            return createComplexMetadataObject
                ((MdObjectStore)inStore,parentStore,strName,strType,strFQID,null);
        else
            return createComplexMetadataObjectServerStoreOnly
                (strName,strType,strFQID);

    }

    /**
     * Resolves the object in stages. It returns a copy already held in inStore, pulls the object
     * in from the parent or the server store when found there, and otherwise builds it in the
     * server store and reads it back through inStore. A missing inStore is replaced by a new
     * object store under parentStore, or under the server store when there is no parent.
     */
    public CMetadata createComplexMetadataObject(MdObjectStore inStore, MdStore parentStore, String strName,
                                     String strType, String strFQID, String strNewObjectExternalIdentityRealRepos)
        throws java.rmi.RemoteException
    {
        CMetadata cMetaObject = null;
        boolean objectInParent = false;


        /***************************************************************************************
         * inStore == being Stored in this store
         * parentStore == look in this store, and in ALL predecessor stores for an
         * object to copy down into the enabling store(inStore)
         * if parent is null, but inStore is not, then find
         * the parent from the owninStore
         ***************************************************************************************/
         if (parentStore == null && inStore != null)
         {
            // Without an explicit parent, the owning store of inStore becomes the source that
            // objects are copied from.
            MdStore pStore = inStore.getOwningStore();
            if (pStore != null) parentStore = pStore;
         }

        if (parentStore != null)
        {
            // Only records whether the parent holds the FQID; the copy itself happens later, once
            // inStore is settled.
            CMetadata tempObj = parentStore.getObject(strFQID);
            if (tempObj != null)
                objectInParent = true;
        }

       /***************************************************************************************
        * Find out of we have already pulled this object, and that it is in our local store.
        * if it is we need to return it
        ***************************************************************************************/
        if(strFQID.length() < 9 )
        {
           /***************************************************************************************
            * This is a new object and we need to get a MDObjectID from the Factory
            ***************************************************************************************/
           strFQID = makeID(strFQID);
        }
        else
        {
           //Update the hash lookup
            CMetadata tempHashObject = null;

            if (inStore != null)
            {
                // see if it is in our local store
                tempHashObject = inStore.getObject(strFQID,true);

                if (tempHashObject != null)
                    // yup - so just return it to the app
                    return tempHashObject;
                else
                {

                  // An FQID listed among inStore's deleted objects is not brought back; null is
                  // returned.
                  if (inStore.getDeletedObjects() != null && inStore.getDeletedObjects().containsKey(strFQID))
                      return null;

                  // Try to get the object (non-detailed)
                  tempHashObject = inStore.getObject(strFQID);
                  // if it is in the parent store, copy it from parentStore into this store
                   if (objectInParent && !parentStore.equals(inStore.getOwningStore()))
                        MdStoreUtil.copyMetaObject(parentStore,inStore,strFQID);

                   // Retries the detailed lookup after the copy. If the object is still missing,
                   // control falls through to the check below with the non-detailed result.
                   tempHashObject = inStore.getObject(strFQID,true);
                  // return the object from here
                  if (tempHashObject != null)
                      return tempHashObject;

                }
            }
            else
            {
                // inStore is null so see if it in the OBJECT SERVER STORE(all in data)
                tempHashObject = m_MdServerStore.getObject(strFQID);
            }

            // Only an object whose own FQID equals the requested one counts as found.
            if (tempHashObject!= null && tempHashObject.getFQID().compareTo(strFQID) ==0)
            {
                // it is in here, so bring it into this store and then return it
                if (inStore == null)
                {
                    if (parentStore != null)
                    {
                        // Gives the object a store context to be returned in: under the parent
                        // when one is known, else under the server store.
                        inStore = new MdObjectStoreImpl(parentStore,m_MdFactoryInstance);
                    }
                    else
                    {
                        inStore = new MdObjectStoreImpl(m_MdServerStore,m_MdFactoryInstance);
                    }
                }
                // Fetches non-detailed first, so the object is present in inStore before any copy
                // from the parent and the detailed fetch that follows.
                inStore.getObject(strFQID);
                if (objectInParent && !parentStore.equals(inStore.getOwningStore()))
                        MdStoreUtil.copyMetaObject(parentStore,inStore,strFQID);

               CMetadata returnObject = inStore.getObject(strFQID,true);

               // Objects not yet saved get name state 1.
               if (returnObject.isNewObject())
               {
                  returnObject.setNameState(1);
               }
               // On this path the change state is set whether or not the object is new, unlike the
               // fallback path below. It is ':' followed by the external identity, or an empty
               // string when none was given.
               if(getChangeManagementEnabled())
               {
                   if(strNewObjectExternalIdentityRealRepos != null)
                       ((Root)returnObject).setChangeState(":"+strNewObjectExternalIdentityRealRepos);
                   else
                       ((Root)returnObject).setChangeState("");
               }

               return returnObject;
            }

        }
        // Could not find it anywhere to assume we have to
        // hit the detailed tree and
        // bring in the item in question.
         createComplexMetadataObjectServerStoreOnly(strName,strType,strFQID);


        // An ID expanded above is now at least 9 characters long, so the server-store call does
        // not expand it again and builds the object under that ID. Its return value is discarded,
        // and the object is read back through inStore.
        if (inStore == null)
        {
            if(parentStore != null)
                inStore = new MdObjectStoreImpl(parentStore,m_MdFactoryInstance);
            else
                inStore = new MdObjectStoreImpl(m_MdServerStore,m_MdFactoryInstance);
         }

       Object returnObject = inStore.getObject(strFQID);

        // Null from inStore ends the call; the copy and state updates apply only to an object that
        // was found.
        if(returnObject == null)
          return (CMetadata)returnObject;


        // The copy from the parent is skipped when the parent is inStore's own owning store.
        if (objectInParent && !parentStore.equals(inStore.getOwningStore()))
               MdStoreUtil.copyMetaObject(parentStore,inStore,strFQID);

        if (((CMetadata)returnObject).isNewObject())
        {
               ((CMetadata)returnObject).setNameState(1);
               if(getChangeManagementEnabled())
               {
                    if(strNewObjectExternalIdentityRealRepos != null)
                        ((Root)returnObject).setChangeState(":"+strNewObjectExternalIdentityRealRepos);
                    else
                        ((Root)returnObject).setChangeState("");
               }
         }

        return (CMetadata)returnObject;
    }

    /**
     * Looks up or builds an object directly in the server store's detail map. A short ID is
     * expanded and marks the object as new, which selects name flag 1; an existing FQID not yet in
     * the map gets name flag 2. The FQID flag is 1 in both cases.
     */
    public CMetadata createComplexMetadataObjectServerStoreOnly(String strName, String strType,
                                            String strFQID) throws java.rmi.RemoteException
    {
        CMetadata cMetaObject = null;
        boolean createdNew = false;

       /***************************************************************************************
        * Find out of we have already pulled this object, and that it is in our local store.
        * if it is we need to return it
        ***************************************************************************************/
        if(strFQID.length() < 9 )
        {
           /***************************************************************************************
            * This is a new object and we need to get a MDObjectID from the Factory
            ***************************************************************************************/
           strFQID = makeID(strFQID);
           createdNew = true;
        }
        else
        {
           //Update the hash lookup
            CMetadata tempHashObject = (CMetadata)m_MdServerStore.getDetailObjectMap().get(strFQID);
            // An existing object is rebound to the server store and returned as is, with no event
            // fired.
            if (tempHashObject!= null && tempHashObject.getFQID().compareTo(strFQID) ==0)
            {
                // already in the server store, so just return it
                   tempHashObject.setObjectStore(m_MdServerStore);
                   return tempHashObject;
            }
        }
     try
     {
        // Get a reference to the correct class name implementaion
        StringBuffer objectName = new StringBuffer(m_impl_package);
        // Unlike simple objects, the class name here includes the type: for type T it is prefix +
        // T + suffix.
        objectName.append(strType);
        objectName.append(m_impl_extension);
        String classToLoad = objectName.toString();
        Class LoadedClass = (Class)class_map.get(classToLoad);
        if (LoadedClass == null)
        {
            LoadedClass = Class.forName(classToLoad, true, this.getClass().getClassLoader());
            class_map.put(classToLoad, LoadedClass);
        }
        cMetaObject = (CMetadata)LoadedClass.newInstance();

     }catch(Exception e){
        // A failed load or instantiation only prints a stack trace; cMetaObject stays null, and
        // the method returns null below.
        e.printStackTrace();
     }

    if(cMetaObject != null)
    {
        if (createdNew)
        {
          cMetaObject.setName(strName,1);
          cMetaObject.setFQID(strFQID,1);
        }
        else
        {
          cMetaObject.setName(strName,2);
          cMetaObject.setFQID(strFQID,1);
        }
        cMetaObject.setCMetadataType(strType);
        Map serverStoreMap = m_MdServerStore.getDetailObjectMap();
        // The put replaces any entry under the same key. Store listeners are then told about the
        // single new ID.
        serverStoreMap.put(strFQID, cMetaObject);

        List items = new ArrayList(1);
        items.add(strFQID);
        m_MdServerStore.fireMdObjectsAdded(new MdEvent(cMetaObject,m_MdServerStore),items);
    }
    if (cMetaObject == null)
        return null;
    // The server store is both the object's owning store and a listener on it, so changes to the
    // object reach the store.
    cMetaObject.setObjectStore(m_MdServerStore);
    cMetaObject.addMdObjectListener(m_MdServerStore);

    return cMetaObject;
    }

    /**
     * Builds or returns an object held only in the given object store and never touches the server
     * store. A null or empty FQID, a null store and a type 0 store all yield null.
     */
    public CMetadata createComplexMetadataObjectStoreOnly(MdStore inStore, String strName, String strType, String strFQID)
    throws java.rmi.RemoteException
    {
        if (strFQID == null || strFQID.length() == 0)
            return null;

        if (inStore == null)
            return null;

        if (inStore.getStoreType() == 0)
            return null;

           /***************************************************************************************
            * Find out of we have already pulled this object, and that it is in our local store.
            * if it is we need to return it
            ***************************************************************************************/
        CMetadata cMetaObject = null;

        if(strFQID.length() < 9 )
        {
           /***************************************************************************************
            * This is a new object and we need to get a MDObjectID from the Factory
            ***************************************************************************************/
           strFQID = makeID(strFQID);
        }
        else
        {
          // Deleted IDs are not recreated in this store.
          Map delObjectMap = ((MdObjectStore)inStore).getDeletedObjects();
            if (delObjectMap != null && delObjectMap.containsKey(strFQID))
                return null;

           //Update the hash lookup
            CMetadata tempHashObject = (CMetadata)inStore.getDetailObjectMap().get(strFQID);
            if (tempHashObject!= null && tempHashObject.getFQID().compareTo(strFQID) ==0)
            {
                // already in this store, so just return it
                   tempHashObject.setObjectStore(inStore);
                   return tempHashObject;
            }
        }
     try
     {
        // Get a reference to the correct class name implementaion
        StringBuffer objectName = new StringBuffer(m_impl_package);

        objectName.append(strType);
        objectName.append(m_impl_extension);
        String classToLoad = objectName.toString();
        Class LoadedClass = (Class)class_map.get(classToLoad);
        if (LoadedClass == null)
        {
            LoadedClass = Class.forName(classToLoad, true, this.getClass().getClassLoader());
            class_map.put(classToLoad, LoadedClass);
        }
        cMetaObject = (CMetadata)LoadedClass.newInstance();
     }catch(Exception e){
        e.printStackTrace();
     }

    if(cMetaObject != null)
    {
        // ids created locally by makeID contain a '$'
        if (strFQID.indexOf('$')>-1)
        {
          cMetaObject.setName(strName,1);
          cMetaObject.setFQID(strFQID,1);
        }
        else
        {
          // An ID without '$' is taken as already existing, so both the name and the FQID get flag
          // 2.
          cMetaObject.setName(strName,2);
          cMetaObject.setFQID(strFQID,2);
        }
        cMetaObject.setCMetadataType(strType);
        inStore.getDetailObjectMap().put(strFQID, cMetaObject);

        List items = new ArrayList(1);
        items.add(strFQID);
        inStore.fireMdObjectsAdded(new MdEvent(cMetaObject,inStore),items);
    }

    if (cMetaObject == null)
        return null;
    // The store starts listening to the object only after it is in the map and the add event has
    // fired.
    cMetaObject.addMdObjectListener((MdObjectStore)inStore);
    cMetaObject.setObjectStore(inStore);
    return cMetaObject;
   }

   /**
    * Returns at once, leaving every store and the repository unchanged.
    */
   public void deleteComplexMetadataObject(CMetadata oDelete)
       throws java.rmi.RemoteException
   {
       return;
   }

   /**
    * Removes an object by ID from the server store. Stores are purged and a removal event fires
    * only when the object exists. The detail-map removal at the end runs either way, so an unknown
    * ID changes nothing.
    */
   public void deleteDetailMetadataObject(String strFQID) throws java.rmi.RemoteException
   {
       CMetadata delobject = getObject(strFQID);
       StringBuffer strNames = new StringBuffer();
       if(delobject != null)
       {
          // The object name and ID are printed only in debug mode.
          if(getDebug())
          {
              strNames.append("Deleteing object: ");
              strNames.append(delobject.getName());
              strNames.append(", Id=\"");
              strNames.append(delobject.getId());
              strNames.append("\"");
              m_Util.printOutputln(strNames.toString());
          }

          List items = new ArrayList(1);
          items.add(strFQID);
          //destroy the object in the stores
          m_MdServerStore.deleteObjectFromStores(strFQID);
          m_MdServerStore.fireMdObjectsRemoved(new MdEvent(delobject,m_MdServerStore),items);
       }
        //destroy the object in this store
       m_MdServerStore.getDetailObjectMap().remove(strFQID);
   }

   /**
    * Objects that are still new exist only in memory, so only their own ID is removed. Other
    * objects are deleted through the OMI helper, which returns every ID it deleted.
    */
   public void deleteMetadataObject(CMetadata delobject)
       throws MdException, java.rmi.RemoteException
   {
       if(delobject != null)
       {
           List deletedIds;
           if (delobject.isNewObject())
           {
                deletedIds = new Vector(1);
                deletedIds.add(delobject.getId());
           }
           else
               deletedIds = m_OMIUtil.deleteMetadataObject(delobject);

            // Each deleted ID is purged from every store and reported to factory listeners one by
            // one; a single batch event then goes to store listeners.
            for(int i=0;deletedIds!=null && i<deletedIds.size();i++)
            {
               String objectID = (String) deletedIds.get(i);
               m_MdServerStore.deleteObjectFromStores(objectID);
               fireMdObjectDeleted(new MdEvent(this.m_MdFactoryInstance, m_MdServerStore), objectID);
            }

           m_MdServerStore.fireMdObjectsRemoved(new MdEvent(this.m_MdFactoryInstance,m_MdServerStore), new ArrayList(deletedIds));
       }
   }

   public void deleteMetadataObjects(CMetadata deleteObject, String template)
            throws MdException, java.rmi.RemoteException
    {
            deleteMetadataObjects(deleteObject.getName(),
                                  deleteObject.getCMetadataType(),
                                  deleteObject.getFQID(),
                                  template);
    }


    /**
     * Deletes an object and everything the template selects from it. A temporary store holds the
     * starting object, and the query result is reduced to an ID-to-type map. The store is disposed
     * before the deletion runs.
     */
    public void deleteMetadataObjects(String objectName, String objectType, String objectFQID,
                                  String template)
                throws MdException, java.rmi.RemoteException
    {
        MdObjectStore deleteStore = this.createObjectStore(null,"MdFactoryImpl::deleteMetadataObjects");
        CMetadata deleteObject = this.createComplexMetadataObject(deleteStore,null,
            objectName,objectType,objectFQID,null);

        if (deleteObject == null)
            return;

        // For FQID A5X.B1 and template T, the selection becomes <XMLSelect
        // search="@Id='A5X.B1'"/>T.
        StringBuffer SELECT = new StringBuffer("<XMLSelect search=\"@Id='");

        SELECT.append(objectFQID);
        SELECT.append("'\"/>");
        SELECT.append(template);

        // The repository is addressed as A0000001. followed by the object's repository ID; the
        // numeric flags value is passed through unchanged.
        List toDeleteListServer = m_OMIUtil.getMetadataObjectsSubsetList(deleteStore,"A0000001."+deleteObject.getRepositoryID(),
                objectType,
                2436,
                SELECT.toString(), true);


        // LinkedHashMap keeps the query order for the delete call. Null entries are skipped, and a
        // repeated ID keeps its first position but takes the last type.
        Map deleteMap = new LinkedHashMap(toDeleteListServer.size());
        Iterator iter = toDeleteListServer.iterator();
        while (iter.hasNext())
        {
            CMetadata 	lDetailed 		= (CMetadata) iter.next();
            if (lDetailed!=null)
            	deleteMap.put(lDetailed.getId(),lDetailed.getCMetadataType());
        }

        // dispose of the temporary store now
        deleteStore.dispose();


        // Only per-ID factory events are fired here; unlike deleteMetadataObject, no batch removal
        // event goes to store listeners.
        List deletedIds = m_OMIUtil.deleteMetadataObjects(deleteMap);
        int size = deletedIds == null ? 0 : deletedIds.size();
        for (int i = 0; i < size; i++) {
            String objectID = (String)deletedIds.get(i);
            m_MdServerStore.deleteObjectFromStores(objectID);
            fireMdObjectDeleted(new MdEvent(this.m_MdFactoryInstance, m_MdServerStore), objectID);
        }

        deleteMap = null;
    }

    public void unlockMetadataObjects(CMetadata unlockObject, String template)
                         throws MdException, java.rmi.RemoteException
    {
        unlockMetadataObjects(unlockObject.getName(),
                              unlockObject.getCMetadataType(),
                              unlockObject.getFQID(),
                              template);
    }

    public void unlockMetadataObjects(String objectName, String objectType, String objectFQID,
                                  String template)
                throws MdException, java.rmi.RemoteException
    {
        // unlock the objects selected by the template starting at the object with the given fqid
        MdObjectStore unlockStore = this.createObjectStore(null,"MdObjectFactory::unlockMetadataObjects");
        // Builds the starting object in a temporary store; an object that cannot be found or built
        // ends the call with nothing unlocked.
        CMetadata unlockObject = this.createComplexMetadataObject(unlockStore,null,
            objectName,objectType,objectFQID,null);

        if (unlockObject == null)
            return;

        StringBuffer SELECT = new StringBuffer("<XMLSelect search=\"@Id='");

        SELECT.append(objectFQID);
        SELECT.append("'\"/>");
        SELECT.append(template);

        // Same selection as the deletion query, with a different flags value.
        List toUnlockListServer = m_OMIUtil.getMetadataObjectsSubsetList(unlockStore,
            "A0000001."+unlockObject.getRepositoryID(),
            objectType,
            388,
            SELECT.toString(),
            true);

        // Each detailed result becomes a simple object, which also files it in the server store's
        // simple map. These simple objects are what get unlocked.
        List toUnlockList = new Vector(toUnlockListServer.size());
        Iterator iter = toUnlockListServer.iterator();
        while (iter.hasNext())
        {
            CMetadata 	lDetailed 		= (CMetadata) iter.next();
            CMetadata 	lSimple 		= this.createSimpleMetadataObject(lDetailed);
            toUnlockList.add(lSimple);
        }

        // dispose of the temporary store now
        unlockStore.dispose();
        // Unlocking runs after the temporary store is gone, using only the simple objects.
        m_OMIUtil.unlockMetadataObjects(toUnlockList);
    }

    /**
     * Deletes the given objects in one OMI call. The list is first copied into a Vector, so the
     * helper works on a copy. Only per-ID factory events are fired.
     */
    public void deleteMetadataObjects(List objectList) throws MdException,
                                                            java.rmi.RemoteException
    {
        List deletedObjects = new Vector(objectList);
        List deletedIds = m_OMIUtil.deleteMetadataObjects(deletedObjects);
        for(int i=0;deletedIds!=null && i < deletedIds.size();i++)
        {
           String objectID = (String) deletedIds.get(i);
           m_MdServerStore.deleteObjectFromStores(objectID);
           fireMdObjectDeleted(new MdEvent(this.m_MdFactoryInstance, m_MdServerStore), objectID);
        }
    }

    /**
     * Builds a full ID from a short prefix. With MdObjectFactory on the class path the work is
     * delegated. Otherwise the counter is left-padded with zeros to 7 digits and appended after
     * '.$'.
     */
    public String makeID(String shortID)
        throws java.rmi.RemoteException
    {
        if ( m_createIDsFromLocal )
            return MdObjectFactory.makeID(shortID);

        String id = String.valueOf(newID);
        int iLength = id.length();
        // Adds 7 minus the digit count of zeros: for example, the two digits of 42 get five zeros,
        // giving 0000042.
        for(int i = 7; i > iLength; i-- )
        {
           id = new StringBuffer().append("0").append(id).toString();
        }
        id = new StringBuffer().append("$").append(id).toString();
        shortID = new StringBuffer().append(shortID).append(".").append(id).toString();
        newID++;
        // After 9999999 the counter wraps to 0, so local IDs repeat after ten million calls on one
        // instance.
        if (newID > 9999999) newID = 0;
        return  shortID;
    }

    public void dumpDetailHashMap()
        throws java.rmi.RemoteException
    {
        m_MdServerStore.dumpDetailAllHashMaps();
    }

    /**
     * Shuts down in dependency order: stores first, then the connection and helpers. The fields
     * are cleared afterwards, so the factory cannot be used after this call.
     */
    public void dispose()
        throws java.rmi.RemoteException
    {
        setDebug(false);
        m_MdServerStore.disposeAllStoresAndExit();
        m_connection.dispose();
        m_OMIUtil.dispose();
        m_Util.dispose();
        m_impl_extension = null;
        m_impl_package = null;
        m_MdServerStore = null;
        MdObjectFactoryListenerList = null;
        m_MdFactoryInstance = null;
        try {
            // The forced unexport removes the object from RMI even with calls in progress.
            // NoSuchObjectException, thrown when it is no longer exported, is ignored.
            UnicastRemoteObject.unexportObject(this, true);
        } catch (NoSuchObjectException nsoe) {
        }
    }

    public MetadataResource getBundle() throws java.rmi.RemoteException
    {
       return bundle;
    }

    /**
     * Looks only in the server store's detail map; objects held only in an object store are not
     * found.
     */
    public CMetadata getObject(String strFQID)
        throws java.rmi.RemoteException
    {
        CMetadata tempHashObject = (CMetadata)m_MdServerStore.getDetailObjectMap().get(strFQID);
        return tempHashObject;
    }

    /**
     * Re-keys the object in the server store's maps from the old ID to the new one.
     */
    public void changeHashKey(String strOldId, String strNewId)
        throws java.rmi.RemoteException
    {
        m_MdServerStore.changeHashKey(strOldId, strNewId);
    }

    public void changeImplementationPackage(String newPackage)
        throws java.rmi.RemoteException
    {
        // Later class lookups use the new prefix; classes already cached under the old prefix stay
        // in the map.
        m_impl_package = new String(newPackage);
    }

    public void changeImplementationExtension(String newExtension)
        throws java.rmi.RemoteException
    {
        m_impl_extension = new String(newExtension);
    }

   /**
    * Detaches a child store from the server store's hierarchy.
    */
   public void removeStore(MdStore childStore)
       throws java.rmi.RemoteException
   {
       m_MdServerStore.removeStore(childStore);
   }

    public void addMdObjectListener(MdObjectListener l)
        throws java.rmi.RemoteException
    {
       // Object listeners are held by the server store, not by this factory's own listener list.
       m_MdServerStore.addMdObjectListener(l);
    }

    public void removeMdObjectListener(MdObjectListener l)
        throws java.rmi.RemoteException
    {
       m_MdServerStore.removeMdObjectListener(l);
    }

    public void addMdObjectFactoryListener(MdObjectFactoryListener l)
        throws java.rmi.RemoteException
    {
        // Factory listeners are registered under the MdObjectFactoryListener class key.
        MdObjectFactoryListenerList.add((mdObjectFactoryListenerClass==null ? mdObjectFactoryListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectFactoryListener") : mdObjectFactoryListenerClass), l);
    }

    public void removeMdObjectFactoryListener(MdObjectFactoryListener l)
        throws java.rmi.RemoteException
    {
        MdObjectFactoryListenerList.remove((mdObjectFactoryListenerClass==null ? mdObjectFactoryListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectFactoryListener") : mdObjectFactoryListenerClass), l);
    }

    public void fireMdObjectCreated(MdEvent e, String id)
        throws java.rmi.RemoteException
    {
        // EventListenerList keeps class/listener pairs in one flat array. The loop therefore steps
        // by 2 from the last pair, and listeners are called in reverse order of registration.
        Object[] listeners = MdObjectFactoryListenerList.getListenerList();
        for (int i = listeners.length-2; i>=0; i-=2)
        {
            if (listeners[i]==(mdObjectFactoryListenerClass==null ? mdObjectFactoryListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectFactoryListener") : mdObjectFactoryListenerClass))
            {
                ((MdObjectFactoryListener)listeners[i+1]).MdObjectCreated(e,id);
            }
        }
    }

    public void fireMdObjectsCreated(MdEvent e, List id)
        throws java.rmi.RemoteException
    {
        // The server store's created-items list is updated before any listener is called.
        m_MdServerStore.updateCreatedItemsList(id);

        Object[] listeners = MdObjectFactoryListenerList.getListenerList();
        for (int i = listeners.length-2; i>=0; i-=2)
        {
            if (listeners[i]==(mdObjectFactoryListenerClass==null ? mdObjectFactoryListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectFactoryListener") : mdObjectFactoryListenerClass))
            {
                ((MdObjectFactoryListener)listeners[i+1]).MdObjectsCreated(e,id);
            }
        }
    }

    public void fireMdObjectDeleted(MdEvent e, String id)
        throws java.rmi.RemoteException
    {
        // Same reverse walk over class/listener pairs as fireMdObjectCreated, calling
        // MdObjectDeleted.
        Object[] listeners = MdObjectFactoryListenerList.getListenerList();
        for (int i = listeners.length-2; i>=0; i-=2)
        {
            if (listeners[i]==(mdObjectFactoryListenerClass==null ? mdObjectFactoryListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectFactoryListener") : mdObjectFactoryListenerClass))
            {
                ((MdObjectFactoryListener)listeners[i+1]).MdObjectDeleted(e,id);
            }
        }
    }

    /**
     * Returns the Class designated by the <code>className</code> argument.
     */
    static Class classForName(String className) {
        // Turns a missing class into NoClassDefFoundError, an unchecked error, so static
        // initializers and listener methods can call this without handling ClassNotFoundException.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
