package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdServerStore;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.event.EventListenerList;

import org.w3c.dom.NamedNodeMap;

/**
 * ClassName:		MdObjectBaseUtil <br>
 * Description: 	Base class for objects. This class holds key methods and attributes that are inherited by
 * 					all objects.
 * 
 */
public class MdObjectBaseUtilImpl extends MdObjectBaseImpl implements MdObjectBaseUtil
{
	/**
	 * Boolean for whether this object has been updated.
	 */
	protected boolean bUpdated = false;

	/**
	 * A list that tracks the views for this object.
	 */
	protected ArrayList viewList = null;

	/**
	 * Listener list for MdObject classes
	 */
	protected EventListenerList 	MdObjectlistenerList 		= new EventListenerList();
	
	/**
	 * Object kept only on the client side for this object
	 */
	protected Object m_oClientSideOnlyObject;

	/**
	 * boolean describing if object is fetched
	 */
	protected boolean m_bIsFetched = false;

	/**
	 * Change Management external identity Import Type
	 */
	protected int m_ChgMgtExtIdtyImportType = 0;

	static Class mdObjectListenerClass;

	/**
	 * Turns a missing class into an Error, so callers need not declare ClassNotFoundException.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Contructor - creates new MdObjectBaseUtil instance
	 * @exception RemoteException
	 */
	public MdObjectBaseUtilImpl()
		throws RemoteException
	{
		// Each shorter constructor defaults the type to "Group" and leaves unset values null.
		this(null ,(String)null, "Group" );
	}

	/**
	 * Contructor - creates new MdObjectBaseUtil instance
	 * @param strName String
	 * @exception RemoteException
	 */
	public MdObjectBaseUtilImpl( String strName )
		throws RemoteException
	{
		this( strName ,(String)null, "Group");
	}

	/**
	 * Contructor - creates new MdObjectBaseUtil instance
	 * @param strName String
	 * @param strFQID String
	 * @exception RemoteException
	 */
	public MdObjectBaseUtilImpl( String strName ,String strFQID )
		throws RemoteException
	{
		this( strName ,strFQID, "Group");
	}

	/**
	 * Contructor - creates new MdObjectBaseUtil instance
	 * @param strName String
	 * @param strFQID String
	 * @param strType String
	 * @exception RemoteException
	 */
	public MdObjectBaseUtilImpl( String strName ,String strFQID ,String strType )
		throws RemoteException
	{
		// Name, id and type are assigned before the required and predefined objects are
		// initialized; the node map constructor keeps the same order.
		m_strName 	= strName;
		m_strFQID 	= strFQID;
		m_strType 	= strType;
		
		this.initializeRequiredObjects();
		this.initializePredObjects();
	}

	/**
	 * Alternate constructor for MdObjectBaseUtilImpl which creates an object and its associated
	 * attributes from the specified object type and attribute node map.
	 *
	 * @param strType String object type
	 * @param childNodeMap NamedNodeMap containing node attributes
	 *
	 * @exception RemoteException
	 */
	public MdObjectBaseUtilImpl( String strType, NamedNodeMap childNodeMap )
		throws RemoteException
	{
		m_strType = strType;

		//Pull out the attribute values
		if ( null != childNodeMap )
		{
			// No owning store is set while constructing, so Name, Id, Desc, MetadataCreated and
			// MetadataUpdated are read from the node map directly; a missing attribute leaves its
			// field at its default.
			if ( childNodeMap.getNamedItem( "Name" ) != null )
				m_strName = childNodeMap.getNamedItem( "Name" ).getNodeValue();
			if ( childNodeMap.getNamedItem( "Id" ) != null )
				m_strFQID = childNodeMap.getNamedItem( "Id" ).getNodeValue();
			if ( childNodeMap.getNamedItem( "Desc" ) != null )
				m_strDesc = childNodeMap.getNamedItem( "Desc" ).getNodeValue();
			if ( childNodeMap.getNamedItem( "MetadataCreated" ) != null )
				m_strMetadataCreated = childNodeMap.getNamedItem( "MetadataCreated" ).getNodeValue();
			if ( childNodeMap.getNamedItem( "MetadataUpdated" ) != null )
				m_strMetadataUpdated = childNodeMap.getNamedItem( "MetadataUpdated" ).getNodeValue();
		}

		this.initializeRequiredObjects();
		this.initializePredObjects();

	}

	/**
	 * Returns a key-value pair hashtable of attribute values in the object. The key is a string representing the attribute name,
	 * the value is the corresponding attribute value.<br>
	 * <br>
	 * Required attributes are:<br>
	 * Name,<br>
	 * Desc,<br>
	 * Id.<br>
	 * <br>
	 * Other Core attributes returned by this method:<br>
	 * MetadataCreated,<br>
	 * MetadataUpdated.<br>
     * <br>
	 * Additional subclass attributes are handled by overriding this method in the subclass and moving the returned HashMap<br>
	 * to this method, adding additional attributes to it, then returning it.
	 * @return Map key-value attribute pairs
	 * @exception RemoteException
	 */
	public Map getAttrs()
	throws RemoteException
	{
		MapPool.instance();
		// The map is borrowed from MapPool; callers in this class hand such maps back with
		// MapPool.returnMap when done, after calling MapPool.instance().
		Map attribute_map = (Map)MapPool.getMap();
		// Subclasses override this method and add their own attributes to the returned map.
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc );
		attribute_map.put("Id",   this.m_strFQID );
		attribute_map.put("MetadataCreated",   this.m_strMetadataCreated );
		attribute_map.put("MetadataUpdated",   this.m_strMetadataUpdated );

		return attribute_map;
	}

	/**
	 * Sets required attributes of the object by looking up the attributes and their corresponding
	 * values using the input Map. For subclasses all additional attributes mustbe handled by overriding
	 * this method in all subclasses, changing the Map parameter to the subclass type, and invoking
	 * super.setAttrs(hashtable) with the incoming parameter Map.<br>
	 * The attributes required for this object are:<br>
	 * Name,<br>
	 * Desc,<br>
	 * Id.
	 * @param attrMap Map attributes to pull values out of
	 * @exception RemoteException
	 */
	public void setAttrs( Map attrMap )
	throws RemoteException
	{

		MdObjectAttribute tempattr;

		// set Name attribute value
		tempattr = (MdObjectAttribute)attrMap.get("Name");

		if ( tempattr != null)
		{
			this.setName(tempattr.getAttributeValue(), tempattr.getAttributeState() );
		}

		// set Desc attribute value
		tempattr = (MdObjectAttribute)attrMap.get("Desc");

		if ( tempattr != null)
		{
			this.setDesc(tempattr.getAttributeValue(), tempattr.getAttributeState());
		}

		// set id attribute value
		tempattr = (MdObjectAttribute)attrMap.get("Id");

		if ( tempattr != null)
		{
			this.setId(tempattr.getAttributeValue(), tempattr.getAttributeState());
		}
		
		// set MetadataCreated attribute value
		tempattr = (MdObjectAttribute)attrMap.get("MetadataCreated");

		if ( tempattr != null)
		{
			this.setMetadataCreated(tempattr.getAttributeValue(), tempattr.getAttributeState());
		}
		
		tempattr = (MdObjectAttribute)attrMap.get("MetadataUpdated");

		if ( tempattr != null)
		{
			this.setMetadataUpdated(tempattr.getAttributeValue(), tempattr.getAttributeState());
		}
	}

	public void setMdObjectAssociation(AssociationList inList)
	throws RemoteException
	{
		// The given list is ignored here.
		return;
	}

	public AssociationList getMdObjectAssociation(String associationName)
	throws RemoteException, MdException
	{
		// This class has no named associations to return, so callers get null.
		return null;
	}

	/**
	 * Returns a Map of attribute value states in the object. Each key in the
	 * Map is a String representing an attribute name, and its corresponding Value is an
	 * Integer that represents the state of the attribute in the object. Required attributes
	 * are identified as follows:
	 *
	 * Name,
	 * Desc,
	 * Id.
	 *
	 * @return the Map of String key-to-Integer value bindings
	 * @exception RemoteException on network communications error
	 * @see getAttrs, setAttrs
	 */
	public Map getAttrsStates()
		throws RemoteException
	{
		MapPool.instance(); //initiate pooling
		Map attribute_map = (Map)MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
		// The Id state is always reported as 2, so attributeModified("Id") is always false, since
		// 2 & 1 is 0.
		attribute_map.put("Id",   Converter.toInteger(2));
		
		attribute_map.put("MetadataCreated",   Converter.toInteger(this.m_strMetadataCreatedState));
		
		attribute_map.put("MetadataUpdated",   Converter.toInteger(m_strMetadataUpdatedState));
		

		return attribute_map;
	}

	/**
	 * Retrieves a Map of association names and their values for this object.
	 *
	 * @return the Map containing associations
	 * @exception RemoteException on network communications error
	 */
	public Map getAssocs()
		throws RemoteException
	{
		MapPool.instance(); //initiate pooling
		Map association_map =  (Map)MapPool.getMap();
		// No associations are added here; the pooled map is returned as given by MapPool.
		return association_map;
	}

	/**
	 * Retrieves a Map containing object associations along with their additional attribute objects.
	 *
	 * @return the Map containing the associations
	 * @exception RemoteException on network communications error
	 */
	public Map getAssocsWA()
		throws RemoteException
	{
		MapPool.instance()	;//initiate pooling
		Map association_map = (Map)MapPool.getMap();
		return association_map;
	}


	/**
	 * A change state containing Fetch counts as fetched; getChangeState must not return null, and
	 * the object must be a Root, or the cast fails.
	 */
	public boolean isFetched()
	throws RemoteException
	{
		String strChangeState = ((Root)this).getChangeState();
		if ( strChangeState.indexOf("Fetch") > -1 )
		{
			return true;
		}
		
		return false;

	}

	public boolean isChgMgtNewObject()
	throws RemoteException
	{
		// Any change state containing New marks a new object.
		String strChangeState = ((Root)this).getChangeState();
		if ( strChangeState.indexOf("New") > -1 )
		{
			return true;
		}
		
		return false;

	}

	public void setChgMgtExternalIdentityImportType(int type)
	throws RemoteException
	{
		// The value is stored as given, with no range check; the default is 0.
		m_ChgMgtExtIdtyImportType = type;
	}

    public int getChgMgtExternalIdentityImportType()
	throws RemoteException
	{
		return m_ChgMgtExtIdtyImportType;
	}

	/**
	 * Adds a MdObjectListener.
	 * @param l the MdObject listeners
	 * @exception RemoteException
	 */
	public void addMdObjectListener(MdObjectListener l)
	throws RemoteException
	{
		// The listener Class is resolved once and cached in the static field, and add, remove and
		// fire must all use that same Class object, because the list is matched by identity
		// against it.
		MdObjectlistenerList.add((mdObjectListenerClass == null?(mdObjectListenerClass=classForName("com.ralnoro.metadata.remote.MdObjectListener")):mdObjectListenerClass), l );
	}

	/**
	 * Remove a MdObjectListener
	 * @param l the MdObject listeners
	 * @exception RemoteException
	 */
	public void removeMdObjectListener(MdObjectListener l)
	throws RemoteException
	{
		MdObjectlistenerList.remove((mdObjectListenerClass == null?(mdObjectListenerClass=classForName("com.ralnoro.metadata.remote.MdObjectListener")):mdObjectListenerClass), l );
	}

	/**
	 * Notify all the listener tat an Object has been modified
	 * @param e
	 * @exception RemoteException
	 */
	public void fireMdObjectModified(MdEvent e)
	throws RemoteException
	{
		Object[] listeners = MdObjectlistenerList.getListenerList();
		// getListenerList returns class and listener pairs side by side, so the loop steps by two
		// from the end: listeners[i] is the registered class and listeners[i+1] the listener, and
		// the last added listener is told first.
		for (int i = listeners.length - 2; i >= 0; i-= 2) {
			if (listeners[i]==(mdObjectListenerClass == null?(mdObjectListenerClass=classForName("com.ralnoro.metadata.remote.MdObjectListener")):mdObjectListenerClass)) {
				((MdObjectListener)listeners[i+1]).MdObjectModified(e);
			}
		}
	}

	/**
	 * Determine if this object is checked in/checked out, new, or fetched.
	 * @return change management state of the object, one of: <br>
     * -- 0 checked in <br>
     * -- 1 checked out <br>
     * -- 2 fetched <br>
     * -- 3 new <br>
	 * @exception RemoteException
	 */
	public int getChangeManagementState()
	throws RemoteException
	{
		String strChangeState = ((Root)this).getChangeState();
		// New is tested first, so a new object reports 3 even if its change state also names
		// Checkout or Fetch.
		if ( strChangeState.indexOf("New") > -1 )
		{
			return 3;
		}
		else if ( (strChangeState.length() == 0 && ((Root)this).getLockedBy().indexOf(".") > -1) ||
			 strChangeState.indexOf("Checkout") > -1 )
		{
			return 1;
		}
		
		else if ( strChangeState.indexOf("Fetch") > -1 )
		{
			return 2;
		}
		
		// Any state matching none of the tests, the empty string among them, reports 0 (checked
		// in).
		return 0;

	}


	/**
	 * Retrieves an array list of this object's transformations
	 * @return array list of this object's transformations
	 * @exception RemoteException
	 */
	public ArrayList getViewList()
	throws RemoteException
    {
		// With no owning store a new empty list is returned on each call and never kept, so items
		// added to it are lost.
		if (this.m_OwningStore == null)
		{
			return (new ArrayList());
		}

		// object store: use the list of the matching object in the server store
		if (this.m_OwningStore.getStoreType() == 1)
		{
			MdServerStore sStore = this.m_OwningStore.getFactory().getStore();
			CMetadata mainObject = sStore.getObject(this.getFQID());

			if (mainObject != null)
			{
				return (mainObject.getViewList());
			}
		}
		// initialize the list if needed
        if (this.viewList == null)
        {
        	this.viewList = new ArrayList();
        }
        return this.viewList;
    }


	/**
	 * Retrieves the list of objects associated with this object by using the specified association type.
	 *
	 * @param strAssociation name of the association type
	 * @return AssociationList containing the list of associated objects (type MdObject)
	 * @exception RemoteException on network communications error
	 * @exception MdException
	 * @see MdOMIUtil.getAssociatedObjects, CMetadata.getAssociatedObjects
	 */
	public AssociationList getAssociatedObjects( String strAssociation ) throws MdException,RemoteException
	{
		//A '$' in the FQID marks an object that is not yet on the server; return the locally
		//tracked AssociationList, or a new empty one to be filled later as objects are added

		AssociationList returnValue = null;

		if ( this.m_strFQID.indexOf('$') != -1)
		{
			Map assns = (Map)this.getAssocs();
			AssociationList assn = (AssociationList) assns.get( strAssociation );
			if (assn == null)
			{
				returnValue = new AssociationList( strAssociation );
			}
			else
			{
				returnValue = assn;
			}

			MapPool.instance();
			// The pooled associations map is handed back once the list has been taken from it.
			MapPool.returnMap(assns);
			assns = null;

		}
		else
		{
			// If there is no AssociationList present in the local store then
			// it cannot not be determined if the AssociationList has been
			// fetched or not as different AssociationLists may be associated
			// with same name.
			// So going to server if there is not already an AssociationList
			// for this association
			boolean goToServer = this.m_OwningStore.getIsGoToServerForMetadata();


			if (!goToServer)
			{
				Map assns = (Map)this.getAssocs();
				AssociationList assn = (AssociationList) assns.get( strAssociation );
				if (assn == null)
				{
					// With no local list for this association, the store's go-to-server flag is
					// set so that the lookup below fetches it from the server.
					this.m_OwningStore.getFactory().getUtil().printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + strAssociation);
					this.m_OwningStore.setIsGotToServerForMetadata(true);
				}

				MapPool.instance();
				MapPool.returnMap(assns);
				assns = null;
			}


			if (this.m_OwningStore != null)
			{
				MdFactory myFactory = this.m_OwningStore.getFactory();
				MdOMIUtil myOMIUtil = myFactory.getOMIUtil();
				returnValue = myOMIUtil.getAssociatedObjects( (CMetadata)this, strAssociation ,"" );
			}

			// goToServer is false here, so this puts the flag back to false once the lookup is
			// done; a flag that was already true is left alone.
			if (!goToServer)
			{
				this.m_OwningStore.setIsGotToServerForMetadata(goToServer);
			}

		}


		return returnValue;
	}


	/**
	 * Retrieves the AssociationList of the given association. For an object that is not yet on the
	 * server (FQID containing '$') the locally tracked list is returned, or a new one built from the
	 * association type, properties and parent object; otherwise the list is retrieved from the server.
	 *
	 * @param associationType super type of the association (eg "OMR")
	 * @param strAssociation association type (Eg: "Participants")
	 * @param isPredAssoc is this association a predefined association?
	 * @param properties properties to apply to retrieved objects
	 * @param parentObj parent CMetadata object
	 * @return AssociationList containing the list of associated objects (type MdObject)
	 * @exception RemoteException on network communications error
	 * @exception MdException
	 * @see MdOMIUtil.getAssociatedObjects, CMetadata.getAssociatedObjects
	 */
	public AssociationList getAssociatedObjects( String associationType, String strAssociation, boolean isPredAssoc, String properties, CMetadata parentObj ) throws MdException, RemoteException
	{
		AssociationList returnValue = null;

		if ( this.m_strFQID.indexOf('$') != -1)
		{
			Map assns = (Map)this.getAssocs();
			AssociationList assn = (AssociationList) assns.get( strAssociation );
			if (assn == null)
			{
				returnValue = new AssociationList( associationType, strAssociation, isPredAssoc, properties, parentObj );
			}
			else
			{
				returnValue = assn;
			}
			MapPool.instance();
			MapPool.returnMap( assns );
			assns = null;
		}
		else
		{
			boolean goToServer = this.m_OwningStore.getIsGoToServerForMetadata();

			if (!goToServer)
			{
				Map assns = (Map)this.getAssocs();
				AssociationList assn = (AssociationList) assns.get( strAssociation );
				if (assn == null)
				{
					this.m_OwningStore.getFactory().getUtil().printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + strAssociation);
					this.m_OwningStore.setIsGotToServerForMetadata(true);
				}

				MapPool.instance();
				MapPool.returnMap(assns);
				assns = null;
			}

			if (this.m_OwningStore != null)
			{
				MdFactory myFactory = this.m_OwningStore.getFactory();
				MdOMIUtil myOMIUtil = myFactory.getOMIUtil();
				// The call is the same as in the one-argument form with an empty template;
				// associationType, isPredAssoc, properties and parentObj are used only on the '$'
				// path.
				returnValue = myOMIUtil.getAssociatedObjects( (CMetadata)this, strAssociation ,"" );
			}

			if (!goToServer)
			{
				this.m_OwningStore.setIsGotToServerForMetadata(goToServer);
			}
		}

		return returnValue;
	}


	/**
	 * Retrieves the list of objects associated with this object by using the specified association type
	 * and using the specified template to retrieve objects. (For example, use this method to retrieve all
	 * the Person objects that are associated with a Group object)
	 *
	 * @param strAssociation name of the association type
	 * @param strTemplate template object describing criteria for retrieving associated objects
	 * @return AssociationList containing the list of associated objects (type MdObject)
	 * @exception RemoteException on network communications error
	 * @exception MdException
	 * @see MdOMIUtil.getAssociatedObjects, CMetadata.getAssociatedObjects
	 */
	public AssociationList getAssociatedObjects( String strAssociation, String strTemplate ) throws MdException,RemoteException
	{
		AssociationList returnValue = null;
		//A '$' in the FQID marks an object that is not yet on the server; return the locally
		//tracked AssociationList, or a new empty one to be filled later as objects are added
		if ( this.m_strFQID.indexOf('$') != -1)
		{
			Map assns = (Map)this.getAssocs();
			AssociationList assn = (AssociationList) assns.get( strAssociation );
	 		if (assn == null)
	 		{
				returnValue = new AssociationList( strAssociation );
			}
			else
			{
				returnValue = assn;
			}
			MapPool.instance();
			MapPool.returnMap(assns);
			assns = null;
		}
		else
		{
			boolean goToServer = this.m_OwningStore.getIsGoToServerForMetadata();

			if (!goToServer)
			{
				Map assns = (Map)this.getAssocs();
				AssociationList assn = (AssociationList) assns.get( strAssociation );
				if (assn == null)
				{
					this.m_OwningStore.getFactory().getUtil().printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + strAssociation);
					this.m_OwningStore.setIsGotToServerForMetadata(true);
				}

				MapPool.instance();
				MapPool.returnMap(assns);
				assns = null;
			}
			if (this.m_OwningStore != null)
			{
				MdFactory myFactory = this.m_OwningStore.getFactory();
				MdOMIUtil myOMIUtil = myFactory.getOMIUtil();
				// The template is passed through unchanged to the server lookup.
				returnValue = myOMIUtil.getAssociatedObjects( (CMetadata)this, strAssociation, strTemplate );
			}

			if (!goToServer)
			{
				this.m_OwningStore.setIsGotToServerForMetadata(goToServer);
			}
		}

		return returnValue;
	}

	/**
	 * Delete the object if possible
	 * return boolean indicating if it was possible to delete the object
	 * @exception RemoteException on network communications error
	 */
	public boolean delete()
	throws RemoteException
	{
		if ( this.m_OwningStore != null )
		{
			// object store
			if (this.m_OwningStore.getStoreType() == 1)
			{
				try
				{
					((MdObjectStore)this.m_OwningStore).removeObjectFromStore(((CMetadata)this), null); //remove the object from the store
					return true;
				}
				catch (MdException mex)
				{
					return false;
				}
			}
			// server store
			else if (this.m_OwningStore.getStoreType() == 0)
			{
				// Store type 0 leaves the result to the server store's deleteObject.
				return ((MdServerStore)this.m_OwningStore).deleteObject((CMetadata)this);
			}
		}

		// No owning store, or any other store type, means nothing was deleted.
		return false;
	}

	/**
	 * Disposes of this object and its associations by dereferencing their contents and discarding
	 * their resources.
	 * @exception RemoteException
	 */
	public void dispose()
	throws RemoteException
	{
		Map assocs = this.getAssocs();
		Set keys = assocs.keySet();
		Iterator setI = keys.iterator();

		//Iterate through the associations and dispose of all the lists
		while( setI.hasNext() )
		{
		    String keyval = (String)setI.next();
			// Null lists are skipped; each other association list disposes of its own contents.
			AssociationList listVal = (AssociationList)assocs.get(keyval);
			if (listVal != null)
			{
				listVal.dispose();
			}
		 }

		MapPool.instance();   // free up the associations map for later use
		MapPool.returnMap(assocs);

		// After dispose the listener list is null, so adding, removing or firing listeners then
		// fails with a NullPointerException; the object must not be used again.
		this.MdObjectlistenerList = null;
		if (this.requiredObjects != null && this.requiredObjects.size() > 0)
		{
			this.requiredObjects.clear();
		}
		this.requiredObjects = null;

		if (this.predObjects != null && this.predObjects.size() > 0)
		{
			this.predObjects.clear();
		}
		this.predObjects = null;

		// The lists are cleared, not just dropped, so anyone still holding a list returned by
		// getViewList sees it empty.
		if (viewList != null && viewList.size() > 0  )
		{
			viewList.clear();
		}
		this.viewList = null;

		this.m_OwningStore = null;
		this.m_strName = null;
		this.m_strFQID = null;
		this.m_strDesc = null;
		this.m_strType = null;

		this.m_oClientSideOnlyObject = null;
		
		// Must be the last thing done
		try
		{
			// true forces the unexport even while remote calls are in progress;
			// NoSuchObjectException only means the object was not exported, and it is ignored.
			UnicastRemoteObject.unexportObject(this,true);
		}
		catch(NoSuchObjectException nsoe){}

		return;
	}

	/**
	 * Method to determine if any of our attributes have been modified - used mostly by the AssociationsList
	 * @return the state of the object
	 * @exception RemoteException
	 */
	public boolean objectModified()
	throws RemoteException
	{
		//check all the properties
		Map attrsmap = this.getAttrs();
		Set attrs = attrsmap.keySet();
		Iterator iter = attrs.iterator();
		while( iter.hasNext() )
		{
			String attrName = (String)iter.next();
			// Any attribute from getAttrs whose state has the modified bit set ends the check at
			// once.
			if ( attributeModified( attrName ) )
			{
				return true;
			}
		}

		//Now check if any associaitons collections has been modified
		Map assns = (Map)this.getAssocsWA();
		Iterator iter2 = assns.keySet().iterator();
		while( iter2.hasNext() )
		{
			String assnName = (String)iter2.next();
			AssociationList iterlist = ( AssociationList )assns.get(assnName);
			if (iterlist != null)
			{
				int listState = iterlist.getState();
				// List states 0 and 1 count as unchanged; any other state reports the object as
				// modified.
				if (listState != 0 && listState != 1)
					return true;
			}
		}

		MapPool.instance();
		MapPool.returnMap(assns);
		return false; //we didn't find a change
	}


	/**
	 * Method to determine if the named attribute has been modified.
	 * @return true if the modified bit (1) is set in the attribute's state.
	 * @exception RemoteException
	 */
	protected boolean attributeModified(String attributeName)
	throws RemoteException
	{
		// An attribute with no state entry is treated as state 0, that is, unmodified.
		int state = 0;
		Map attributeStates = getAttrsStates();
		Integer statevar = (Integer)attributeStates.get(attributeName);
		if (statevar !=null)
			state = ((Integer)statevar).intValue();

		MapPool.instance();
		MapPool.returnMap(attributeStates);
		// Only bit 1 marks a change: a state of 3 counts as modified, a state of 2 does not.
		if ( (state & 1 ) > 0 )
		{
			return true;
		}

		return false;
	}


	/**
	 * Sets the state of the named attribute to 2 by invoking its set&lt;attributeName&gt;State method.
	 * @param attributeName String
	 * @exception RemoteException
	 */
	protected void setAttributeState(String attributeName)
	throws RemoteException
	{

  		try
  		{
  			//Build the setter name
  			StringBuffer strTemp = null;
  			strTemp = new StringBuffer("set");
			strTemp.append(attributeName);
			strTemp.append("State");

			Object[] args = {Converter.toInteger(2)};
			Class[] classes = { int.class } ;
			// Builds "set" + name + "State", so "Name" looks up setNameState(int); getMethod finds
			// only public methods, and the Integer argument is unboxed by invoke.
			Method method =  this.getClass().getMethod( strTemp.toString(), classes  );
			method.invoke(this, args);
  		}
  		catch (Exception e)
  		{
  			// A missing setter or a failed call is printed and swallowed, so the caller never
  			// learns that the state was not set.
  			e.printStackTrace();
  		}
	}

	/**
	 * Replaces oldID with newID in all of this object's association lists.
	 * @param oldID String
	 * @param newID String
	 * @exception RemoteException
	 */
	public void updateAssnsIds(String oldID, String newID)
	throws RemoteException
	{
		Map assns = (Map)this.getAssocs();

		Iterator iter = assns.keySet().iterator();
		while( iter.hasNext() )
		{
			String assocName = (String)iter.next();
			AssociationList aList = ( AssociationList )assns.get( assocName );
			if ( aList != null )
			{
				// Each non-null list replaces oldID with newID itself; null lists are skipped.
				aList.updateObjectID(oldID, newID);
			}
		}

		MapPool.instance();
		// The pooled associations map is handed back after all lists are updated.
		MapPool.returnMap(assns);
	}


	public Object getClientSideOnlyObject()
	throws RemoteException
	{
		return m_oClientSideOnlyObject;
	}

	public void setClientSideOnlyObject(Object oObject)
	throws RemoteException
	{
		m_oClientSideOnlyObject = oObject;
	}

	/**
	 * Determine if this object is locked
	 * @return booolean, true if object is locked
	 * @exception RemoteException
	 */
	public boolean isLocked()
	throws RemoteException
	{
		String strChangeState = ((Root)this).getLockedBy();
		// The object counts as locked when getLockedBy contains a dot; an empty value means
		// unlocked.
		if ( strChangeState.indexOf(".") > -1 )
		{
			return true;
		}
		
		return false;
	}

	/**
	 * Determine if this object is checked in/checked out
	 * @return booolean, true if object is checked out
	 * @exception RemoteException
	 */
	public boolean isCheckedOut()
	throws RemoteException
	{
		String strChangeState = ((Root)this).getChangeState();
		// True for an empty change state with a dotted getLockedBy, or for any change state
		// containing Check, Checkout included.
		if ( (strChangeState.length() == 0 && ((Root)this).getLockedBy().indexOf(".") > -1 ) ||
			 strChangeState.indexOf("Check") > -1 )
		{
			return true;
		}
		
		return false;
	}

	/**
	 * Sets the change management target repository on an Object
	 * @param targetRepos, name of the repository
	 * @throws RemoteException
	 */
	public void setChangeManagementTargetRepository(String targetRepos)
	throws RemoteException
	{
		// A null repository name changes nothing.
		if (targetRepos == null)
		{
			return;
		}
		else if (this instanceof Root)
		{
			try
			{
				AssociationList externals = ((Root)this).getExternalIdentities(false);

				for (int i=0; i<externals.size(); i++)
				{
					ExternalIdentity ident = (ExternalIdentity)externals.get(i);
					// Null entries in the external identities list are skipped.
					if (ident == null)
					{
						continue;
					}
					String fqid = ident.getFQID();
					// Only identities not yet on the server ('$' in the FQID) whose context is
					// exactly "OMR Change Management" get the target repository as their
					// identifier.
					if (fqid.indexOf('$') > -1)
					{
						String strContext =  ident.getContext();
						if (strContext.equals("OMR Change Management"))
						{
							ident.setIdentifier(targetRepos);
						}
					}
				}
			}
			catch (MdException e)
			{
				// An MdException stops the loop; identities updated before it keep the new value.
				e.printStackTrace();
			}
		}
	}
}
