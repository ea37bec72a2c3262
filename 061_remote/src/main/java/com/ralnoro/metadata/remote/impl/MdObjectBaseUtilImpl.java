package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdServerStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.EventListenerList;

import org.w3c.dom.NamedNodeMap;

/**
 * Base for metadata objects: supplies the common Name, Desc, Id and timestamp attributes, listener
 * support and change-management helpers. Maps returned by the attribute and association getters
 * come from MapPool and should be returned to it.
 */
public class MdObjectBaseUtilImpl extends MdObjectBaseImpl implements MdObjectBaseUtil
{
	protected ArrayList viewList = null;
	protected EventListenerList MdObjectlistenerList = new EventListenerList();
    /**
     * Held only for the client; cleared on dispose.
     */
    protected Object m_oClientSideOnlyObject;
    /**
     * Only stored and returned here; 0 until set.
     */
    protected int m_ChgMgtExtIdtyImportType = 0;

    /**
     * Default constructor for the MdObjectBaseUtilImpl
     * subclasses.
     *
     * @throws java.rmi.RemoteException if there is a error creating the
     * remote object
     */
    public MdObjectBaseUtilImpl() throws RemoteException
    {
        // The shorter constructors default the type to "Group".
        this(null,(String)null, "Group");
    }

    /**
     * Constructor for the MdObjectBaseUtilImpl
     * subclasses.
     *
     * @param strName the name of the object
     * @throws java.rmi.RemoteException if there is a error creating the
     * remote object
     */
    public MdObjectBaseUtilImpl(String strName) throws RemoteException
    {
        this(strName,(String)null, "Group");
    }

    /**
     * Constructor for the MdObjectBaseUtilImpl
     * subclasses.
     *
     * @param strName the name of the object
     * @param fqid the fqid to reference the object
     * @throws java.rmi.RemoteException if there is a error creating the
     * remote object
     */
    public MdObjectBaseUtilImpl(String strName, String fqid) throws RemoteException
    {
        this(strName,fqid, "Group");
    }

    /**
     * Constructor for the MdObjectBaseUtilImpl
     * subclasses.
     *
     * @param strName the name of the object
     * @param fqid the fqid to reference the object
     * @param type the metadata type of the object
     * @throws java.rmi.RemoteException if there is a error creating the
     * remote object
     */
    public MdObjectBaseUtilImpl(String strName, String fqid, String type) throws RemoteException
    {
        m_strName = strName;
        m_strFQID = fqid;
        m_strType = type;
    }

    /**
     * Without an owning store each attribute is read directly from the node map and stays unset
     * when missing; with one, the store's OMI utility reads them.
     */
    public MdObjectBaseUtilImpl(String strType, final NamedNodeMap nnm) throws RemoteException
    {
        m_strType = strType;

		if (m_OwningStore == null)
		{
			if (nnm != null)
			{
				if (nnm.getNamedItem("Name") != null)
					m_strName = nnm.getNamedItem("Name").getNodeValue();

				if (nnm.getNamedItem("Id") != null)
					m_strFQID = nnm.getNamedItem("Id").getNodeValue();

				if (nnm.getNamedItem("Desc") != null)
					m_strDesc = nnm.getNamedItem("Desc").getNodeValue();

				if ((nnm.getNamedItem("MetadataCreated")) != null)
					m_strMetadataCreated = nnm.getNamedItem("MetadataCreated").getNodeValue();

				if ((nnm.getNamedItem("MetadataUpdated")) != null)
					m_strMetadataUpdated = nnm.getNamedItem("MetadataUpdated").getNodeValue();

			}
		}
		else
		{
			MdOMIUtil omiUtil = getObjectStore().getFactory().getOMIUtil();
			m_strName = omiUtil.getAttribute("Name", nnm);
			m_strFQID = omiUtil.getAttribute("Id", nnm);
			m_strDesc = omiUtil.getAttribute("Desc", nnm);
			m_strMetadataCreated = omiUtil.getAttribute("MetadataCreated", nnm);
			m_strMetadataUpdated = omiUtil.getAttribute("MetadataUpdated", nnm);
		}
    }

    /**
    *   Get a list of the attributes names of a metadata object.
    *
    *   @returns a list with attr names
    */
    public List getAttributeNames()  throws java.rmi.RemoteException
    {
		// The keys are copied into a new list before the map goes back to the pool, because a
		// pooled map can be handed out and refilled later.
		Map attrs = getAttrs();

		// So now w have specific attr set on this objects
		ArrayList names = new ArrayList(attrs.keySet());
		MapPool.instance().returnMap(attrs);
		return names;
    }
    /** 
    *   Get a list of the association names of a metadata object.
    *
    *   @returns a list with assoc names
    */
    public List getAssociationNames()  throws java.rmi.RemoteException
    {
		Map assoc = getAssocs();

		ArrayList names = new ArrayList(assoc.keySet());
		MapPool.instance().returnMap(assoc);
		return names;
    }      

	/* Get's attributes (Specs are maintained by each derived object */
    public Map getAttrs()  throws java.rmi.RemoteException
	{
		// The map comes from MapPool; the caller owns it and should hand it back with returnMap
		// when done.
		Map hm = MapPool.instance().getMap();

		hm.put("Name",m_strName);
		hm.put("Desc",m_strDesc);
		hm.put("Id",m_strFQID);
		hm.put("MetadataCreated",m_strMetadataCreated);
		hm.put("MetadataUpdated",m_strMetadataUpdated);
		return hm;
	}

    /** set attrs for a given object */
    public void setAttrs(Map attrs) throws java.rmi.RemoteException
	{
		MdObjectAttribute objAttr = (MdObjectAttribute)attrs.get("Name");
		if (objAttr != null)
			setName(objAttr.getAttributeValue(), objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)attrs.get("Desc");
		if (objAttr != null)
			setDesc(objAttr.getAttributeValue(), objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)attrs.get("Id");
		if (objAttr != null)
			setId(objAttr.getAttributeValue(), objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (objAttr != null)
			setMetadataCreated(objAttr.getAttributeValue(), objAttr.getAttributeState());

		objAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (objAttr != null)
			setMetadataUpdated(objAttr.getAttributeValue(), objAttr.getAttributeState());
	}
    /* Get's attributes (Specs are maintained by each derived object */
    public Map getUpdatedAttrs()  throws java.rmi.RemoteException
	{
		Map hm = MapPool.instance().getMap();

		// Only Name and Desc are reported, and only when their state is exactly 1.
		if (m_strNameState == 1)
			hm.put("Name",m_strName);

		if (m_strDescState == 1)
			hm.put("Desc",m_strDesc);

		return hm;
	}
    /* Get's attributes (Specs are maintained by each derived object */
    public Map getAttrsStates()  throws java.rmi.RemoteException
	{
		Map hm = MapPool.instance().getMap();

		hm.put("Name",Converter.toInteger(m_strNameState));
		hm.put("Desc",Converter.toInteger(m_strDescState));
		// Id always reports state 2, which has bit 1 clear, so attributeModified never treats Id
		// as modified.
		hm.put("Id",Converter.toInteger(2));
		hm.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		hm.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		return hm;
	}

    /** This should be overriden by the derived obj */
    public void setMdObjectAssociation(AssociationList assn) throws java.rmi.RemoteException
	{
    }

    /** This should be overriden by the derived obj */
    public AssociationList getMdObjectAssociation(String assoc) throws java.rmi.RemoteException, MdException
	{
		return null;
	}

    /** get a map with assocition list */
    public Map getAssocs() throws java.rmi.RemoteException
    {
        // This class has no associations of its own, so it returns an empty pooled map.
        return (Map)MapPool.instance().getMap();
    }

    /** get a map with assocition list */
    public Map getPopulatedAssocs() throws java.rmi.RemoteException
    {
        return (Map)MapPool.instance().getMap();
    }

    
   	public Map getAssocsWA() throws java.rmi.RemoteException
    {
        return (Map)MapPool.instance().getMap();
    }

    /**
    *	Is this object fetched or full got???
    *	@return true if the object is fetched.
    */
    public boolean isFetched() throws java.rmi.RemoteException
    {
        // Substring match, so any change state containing "Fetch" counts. The cast requires the
        // object to be a Root.
        if (((Root)this).getChangeState().indexOf("Fetch") > -1)
            return(true);
        return(false);
    }

   /**
   * Is this object new in change management?
   *
   * @return true if the change state of the object is New.
   */
	public boolean isChgMgtNewObject() throws java.rmi.RemoteException
	{
		if (((Root)this).getChangeState().indexOf("New") > -1)
			return(true);
		return(false);
	}
	public void setChgMgtExternalIdentityImportType(int optionVal) throws java.rmi.RemoteException
	{
		m_ChgMgtExtIdtyImportType = optionVal;
	}
	public int getChgMgtExternalIdentityImportType() throws java.rmi.RemoteException
	{
		return(m_ChgMgtExtIdtyImportType);
    }
    /**
    * Support event model with MdClient listener...
    * @param listener the MdClient Listener Object
    */
	public void addMdObjectListener(MdObjectListener listener) throws java.rmi.RemoteException{
		MdObjectlistenerList.add(MdObjectListener.class, listener);
	}

    /**
    * Remove listener from the Event model
    * @param listener the MdClient Listener Object
    */
	public void removeMdObjectListener(MdObjectListener listener) throws java.rmi.RemoteException{
		MdObjectlistenerList.remove(MdObjectListener.class, listener);
	}

    /**
    * Fire the MdObjectModified to all listeners
    * @param mdEvent the event passed to the listeners
    */
	public void fireMdObjectModified(MdEvent mdEvent) throws java.rmi.RemoteException {
		Object[] listeners = MdObjectlistenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int ii = listeners.length-2; ii >= 0; ii-=2) {
			if (listeners[ii]==MdObjectListener.class) {
				((MdObjectListener)listeners[ii+1]).MdObjectModified(mdEvent);
			}
		}
	}
    /**
    * Get's the change management state of the object
    *
    @return 3 for new, 1 for checked out, 2 for fetched, 0 otherwise
    */
    public int getChangeManagementState() throws java.rmi.RemoteException
    {
        // Checks run in priority order: New wins over Checkout, which wins over Fetch. A lock (a
        // '.' in the locked-by value) with an empty change state also counts as checked out.
        // Matching is by substring, so a state holding several of these words takes the first
        // match.
        int state = 0;

        String chgstate = ((Root)this).getChangeState();
        if (chgstate.indexOf("New") > -1)
            state = 3;
        else if ((chgstate.length() == 0 && ((Root)this).getLockedBy().indexOf(".") > -1) || (chgstate.indexOf("Checkout") > -1))
            state = 1;
        else if (chgstate.indexOf("Fetch") > -1)
            state = 2;
        
        return(state);
    }


		/**
	 * Get a Handle to all the view list
	 *
	 @return the AssociationLists that has the view object references
	 */
	public ArrayList getViewList() throws java.rmi.RemoteException
	{	
        // Without an owning store a new empty list is returned on each call, so anything added to
        // it is not kept.
        if (m_OwningStore == null)
            return(new ArrayList());

        // Store type MDSTORETYPE_OBJECTSTORE is a local object store. If its owning store is also
        // MDSTORETYPE_OBJECTSTORE and holds an object with the same FQID, that object's view list
        // is returned, so both copies share one list.
        if (m_OwningStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
        {
            // Use the view list of the same object in the parent store, if it has one
            MdStore store=m_OwningStore;
            store=store.getOwningStore();

            if (store != null && store.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
            {
	            CMetadata parentDBinfo=store.getObject(getFQID());
	            if (parentDBinfo != null)
    	            return(parentDBinfo.getViewList());
            }
        
        }
        
		// Created on first request and kept until dispose.
		if (viewList == null)
			viewList = new ArrayList();

		return(viewList);
	}


   /**
    * Get Associated Object list for this object's association
    *
    * @param a string indicating the 'required' assoc name for this object
    *
    @return the AssociationLists that has the object references
    */
	public AssociationList getAssociatedObjects(String assocName) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException	{
		AssociationList list = null;
		// The owning store must be set; it is read here before any later check.
		boolean orgStoreMetaFlag = m_OwningStore.isGoToServerForMetadata();
		
		// Ids containing '$' are answered from the locally populated associations only
		if (m_strFQID.indexOf('$') != -1)	{
			Map assoc = getPopulatedAssocs();
			list =(AssociationList)assoc.get(assocName);

			if (list == null)
				list = new AssociationList(assocName, m_OwningStore.getFactory().isRemoteEnvironment());

			MapPool.instance().returnMap(assoc);
			assoc = null;
			return(list);
		}
		else
		{
		    // When the store would answer from its cache but this association was never populated,
		    // the go-to-server flag is turned on for the OMI call below so the list is read from
		    // the server. The flag is put back only if it started false, and only after that call
		    // returns normally.
		    if (orgStoreMetaFlag == false)
		    {		
				Map assoc = getPopulatedAssocs();
				AssociationList assocList =(AssociationList)assoc.get(assocName);
				if (assocList == null)	{
					m_OwningStore.getFactory().getUtil().printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + assocName);
		            m_OwningStore.setGoToServerForMetadata(true);
				}	
				MapPool.instance().returnMap(assoc);
				assoc = null;
			}

	        if (m_OwningStore != null)
				list = m_OwningStore.getFactory().getOMIUtil().getAssociatedObjects((CMetadata)this,assocName, "");

		    if (orgStoreMetaFlag == false)
		        m_OwningStore.setGoToServerForMetadata(orgStoreMetaFlag);
		}

		return(list);
	}

   /**
    * Get Associated Object list for this object's association
    *
    * @param a reference to an object who represent's this objects
    *        association role
    * @param a string indicating the association name for this object
    *
    * @param skipCache if true will refresh this from dataset and association refresh
    * @param whereExpression the where clause limiting your association set..
    * @param cacheAssociation set for this association this
    *
    @return the AssociationLists that has the object references
    */
	public AssociationList getAssociatedObjects(String ar ,String assoc	, boolean skipCache, String whereClause, CMetadata cm) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
	{
		// In the '$' case the empty fallback list carries the given role, cache and where
		// settings.
		AssociationList list = null;

		if (m_strFQID.indexOf('$') != -1)
		{
			Map assocs = getPopulatedAssocs();
			list =(AssociationList)assocs.get(assoc);

			if (list == null)
				list = new AssociationList(ar,assoc,skipCache,whereClause,cm);

			MapPool.instance().returnMap(assocs);
			assocs = null;
			return(list);
		}
		else
		{
		    boolean orgStoreMetaFlag = m_OwningStore.isGoToServerForMetadata();
		    if (!orgStoreMetaFlag)
		    {		
				Map assocs = getPopulatedAssocs();
				AssociationList assocList =(AssociationList)assocs.get(assoc);
				if (assocList == null)
				{
					m_OwningStore.getFactory().getUtil().printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + assoc);
		            m_OwningStore.setGoToServerForMetadata(true);
				}	
				MapPool.instance().returnMap(assocs);
				assocs = null;
			}
			if (m_OwningStore != null)
        	    list = m_OwningStore.getFactory().getOMIUtil().getAssociatedObjects((CMetadata)this,assoc, "");

		    if (!orgStoreMetaFlag)
		        m_OwningStore.setGoToServerForMetadata(orgStoreMetaFlag);
		}	

		return(list);
	}

    /**
    * Get a complete list of the associated object, in the over all assoctiation
    *
    * @param a string indicating the 'required' assoc name for this object
    * @param whereClause the where clause to be added to the assoc
    */
	public AssociationList getAssociatedObjects(String required_assoc, String whereClause) throws MdException, java.rmi.RemoteException
   	{
		AssociationList list = null;

		if (m_strFQID.indexOf('$') != -1)
		{
			Map assoc = getPopulatedAssocs();
			AssociationList assocList = (AssociationList)assoc.get(required_assoc);
			if (assocList == null)
				list = new AssociationList(required_assoc, m_OwningStore.getFactory().isRemoteEnvironment());
			else
				list = assocList;

			MapPool.instance().returnMap(assoc);
			assoc = null;
			return(list);
		}
		else
		{
			boolean orgStoreMetaFlag = m_OwningStore.isGoToServerForMetadata();
			if (orgStoreMetaFlag == false)
			{
				Map assoc =  getPopulatedAssocs();
				AssociationList assocList =(AssociationList)assoc.get(required_assoc);
				if (assocList == null)
				{
					m_OwningStore.getFactory().getUtil().printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + required_assoc);
					m_OwningStore.setGoToServerForMetadata(true);
				}
				MapPool.instance().returnMap(assoc);
				assoc = null;
			}

			if (m_OwningStore != null)
				list = m_OwningStore.getFactory().getOMIUtil().getAssociatedObjects((CMetadata)this,required_assoc, whereClause);

			if (orgStoreMetaFlag == false)
				m_OwningStore.setGoToServerForMetadata(orgStoreMetaFlag);
		}
		return(list);
	}	
    /**
    * This is to delete the current object from the repository
    * @return true, if the object was deleted, or false in case of any errors
    */
    public boolean delete() throws RemoteException
    {
        // Store type MDSTORETYPE_OBJECTSTORE removes the object from the local store and reports
        // false only on MdException; MDSTORETYPE_SERVERSTORE leaves the delete and its result to
        // the server store. No store, or any other type, returns false.
        if (m_OwningStore != null)
        {
	        if (m_OwningStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
    	    {
    	        try
    	        {
	    	        ((MdObjectStore)m_OwningStore).removeObjectFromStore((CMetadata)this, null);
	    	    }
	    	    catch (MdException e)
	    	    {
	    	        return(false);	    	    
	    	    }
    	        return(true);
    	    }
            else
            if (m_OwningStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE)
            	return(((MdServerStore)m_OwningStore).deleteObject((CMetadata)this));
        }
        return(false);
    }
    /**
    * To dispose an object
    */
    public void dispose() throws RemoteException
    {
	    // From here on the listener list is null, so adding, removing or firing listeners would
	    // throw; the object must not be used after dispose.
	    MdObjectlistenerList = null;

		// Get rid of any required objects from the list
    	if (requiredObjects != null && requiredObjects.size() > 0)
    	    requiredObjects.clear();

        requiredObjects=null;

		// Get rid of preditcate objects
    	if (predObjects != null && predObjects.size() > 0)
    	    predObjects.clear();

        predObjects=null;

		if (viewList != null && viewList.size() > 0)
    	    viewList.clear();
   
        viewList = null;


        // clear all strings
        m_strName = null;
        m_strFQID = null;
        m_strDesc = null;
        m_strType = null;

        m_oClientSideOnlyObject = null;
    
        // Unexport applies only when the factory runs remote, and is forced even if calls are in
        // progress. NoSuchObjectException means the object was never exported or is already
        // unexported, and is ignored. This check must run before m_OwningStore is cleared below.
        if (m_OwningStore != null && m_OwningStore.getFactory() != null &&
            m_OwningStore.getFactory().isRemoteEnvironment())
        {
            try {
                UnicastRemoteObject.unexportObject(this, true);
            } catch (NoSuchObjectException nsoe){
            }
        }
        m_OwningStore = null;
    }
    /**
    * Am I modified?
    * @returns true if I am modified, false otherwise
    */
    public boolean objectModified() throws RemoteException
    {
        Map objectAttributes = getAttrs();
        Set keySet;
        Iterator keyIterator;

        keySet = objectAttributes.keySet();
        keyIterator = keySet.iterator();

        while (keyIterator.hasNext())
        {
            String key = (String)keyIterator.next();
            if (attributeModified(key))
                return(true);
        }

        // Association states 0 and 1 count as unchanged; any other state marks the object as
        // modified. Null lists are skipped.
        Map objectAssociations = getAssocsWA();
        keySet = objectAssociations.keySet();
        keyIterator = keySet.iterator();

        while (keyIterator.hasNext())
        {
            String key = (String)keyIterator.next();
            AssociationList assoc = (AssociationList)objectAssociations.get(key);
            if (assoc != null)
            {
                int assoclevelstate = assoc.getState();
                if ( assoclevelstate != 0 && assoclevelstate != 1)
                    return(true);
            }
        }
        
        MapPool.instance().returnMap(objectAssociations);
        return(false);
    }
    /**
    * Is the given attribute modified?
    * @returns true if the attribute is modified, false otherwise
    */
    protected boolean attributeModified(final String attrName) throws RemoteException
    {
    	int attrState=0;

        final Map attrStates=getAttrsStates();
		final Integer iSt=(Integer)attrStates.get(attrName);

		if (iSt != null)
			attrState = iSt.intValue();

        MapPool.instance().returnMap(attrStates);
        
        // Bit 1 marks a change: states 1 and 3 count as modified, 0 and 2 do not. An attribute
        // missing from the state map counts as 0.
        if ((attrState & 1) > 0)
            return(true);
        return(false);
    }
    /**
    * Reset the modified state of the current attribute
    */
    protected void setAttributeState(String attrName) throws RemoteException
    {
        // Calls the public method named "set" + attrName + "State" with 2, the unmodified state;
        // for "Name" that is setNameState(2). getMethod finds only public methods, so each
        // attribute needs a public int setter. Any failure is printed and the state stays as it
        // was.
        try
        {
            java.lang.reflect.Method attrState = null;
            StringBuffer buf = new StringBuffer("set");
            buf.append(attrName);
            buf.append("State");
            Object[] arg = { Converter.toInteger(2) };
            Class[] cls = { int.class };
            attrState = getClass().getMethod(buf.toString(),cls);
            attrState.invoke(this,arg);
            attrState = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
    * change the object id in the association if needed
    */
    public void updateAssnsIds(String origObjId, String objId) throws RemoteException
    {
		// Rewrites origObjId to objId in every populated association list of this object.
		Map assocs = getPopulatedAssocs();
		Set keySet = assocs.keySet();

        Iterator keyIterator= keySet.iterator();

		while (keyIterator.hasNext() )
		{
		    String assocKey = (String)keyIterator.next();
		    AssociationList assocList = (AssociationList)assocs.get(assocKey);
		    
		    if (assocList != null)
			{
				assocList.updateObjectID(origObjId, objId);
			}
		}
		MapPool.instance().returnMap(assocs);
		assocs = null;
    }
    
    /**
     * To retrieve any client specific object
     * @return the obj
     */
    public Object getClientSideOnlyObject() throws RemoteException
    {
        return m_oClientSideOnlyObject;
    }

    /**
     * To set any client specific object
     * @param obj of Object (Any object that a client wants the object to hold)
     */
    public void setClientSideOnlyObject( Object obj ) throws RemoteException
    {
        m_oClientSideOnlyObject = obj;
    }
    
	public boolean isLocked() throws java.rmi.RemoteException
	{
		// A '.' in the locked-by value is taken as the sign of a lock.
		if (((Root)this).getLockedBy().indexOf(".") > -1)
			return(true);
		return(false);
	}

	public boolean isCheckedOut() throws java.rmi.RemoteException
	{
		String state = ((Root)this).getChangeState();

		// Checked out means an empty change state together with a lock, or any state containing
		// "Check".
		if ( (state.length() == 0 && ((Root)this).getLockedBy().indexOf(".") > -1) || (state.indexOf("Check") > -1) )
			return(true);
		return(false);
	}
    /**
     * To set the Target Repository for the current Metadata Object while doing a Save
     */
	public void setChangeManagementTargetRepository(String repId) throws RemoteException
	{
		// A null id changes nothing. Only external identities whose FQID holds a '$' and whose
		// context is "OMR Change Management" get the new identifier. An MdException is printed and
		// not passed on.
		if (repId == null)
			return;

		if (this instanceof Root)
		{
			try
			{
				AssociationList ch = ((Root)this).getExternalIdentities(false);
				for (int ii=0; ii<ch.size(); ii++)
				{
					ExternalIdentity extId = (ExternalIdentity)ch.get(ii);
					if (extId != null && extId.getFQID().indexOf('$') > -1 && extId.getContext().equals(MdStore.ExternalIdenty_Context))
					{
					    extId.setIdentifier(repId);
					}
				}
			}
			catch (MdException e)
			{
				e.printStackTrace();
			} 
		}	
	}
}
