package com.ralnoro.metadata.remote;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.EventListenerList;

public class MdFactoryImpl implements MdFactory 
{
	static final long serialVersionUID = -2035013307081566056L;
	
	protected static MetadataResource bundle  = new MetadataResource(MdFactoryImpl.class);	
	// Internal ID to start each set of internal IDs
	protected int		newID;
	// Listener list
	protected EventListenerList 	MdObjectFactoryListenerList = null;
	protected EventListenerList 	MdFactoryListenerList = null;	
	private Map _factoryListenerCache = null;
	private transient MdFactoryCache m_factoryCache;
	// Misc class internals
	private MdFactoryImpl	m_MdFactoryInstance = null;
	// Internal classes	
	protected MdServerStore	m_MdServerStore = null;
	protected String		m_impl_package = new String("com.ralnoro.metadata.remote.impl.");
	protected String		m_impl_extension = new String("Impl");
	
	// Debug mode
	protected boolean		m_changeManagementEnabled = false;
	protected boolean		m_bInDebug = false;
	protected boolean		m_bInPerf = false;

	protected boolean		m_bLoggingEnabled = true;
    
	// Cache of implementation classes to avoid repetitive lookups
    private static Map class_map = new HashMap(100); 
	
    // Utility classes needed by the factory
	protected MdOMRConnection m_connection = null;
    protected MdOMIUtil	      m_OMIUtil = null;	
    protected MdUtil          m_Util = null;
    protected MdRepositoryUtil _reposUtil;
    protected MdSecurityUtil _securityUtil;
    // 0 = SAX, 1 = DOM
    protected int		m_ParsingType = 0;
    
    protected boolean   _removeDependentObjects = true;
    protected boolean   _formatDates = true;
    
    private boolean _remoteEnvironment = true;
    
    // Counter used to name object stores created on demand
    private int _storeCreatedCount = 0;
    
	public MdFactoryImpl() throws RemoteException, MdException
	{
		this(true);
	}
	
	/**
	 * Helpers are built in order because each later one takes the earlier ones: the connection
	 * before OMIUtil, and the utility before both OMIUtil and the server store.
	 */
	public MdFactoryImpl(boolean remoteEnvironment) throws RemoteException, MdException
	{
		super();
		
		_remoteEnvironment = remoteEnvironment;
		
		newID = 0;
		
		m_MdFactoryInstance = this;
		
		MdObjectFactoryListenerList = new EventListenerList();
		MdFactoryListenerList = new EventListenerList();
		
		m_connection = new MdOMRConnectionImpl(m_MdFactoryInstance);
		m_Util = new MdUtilImpl(this);
		m_OMIUtil = new MdOMIUtilImpl(m_MdFactoryInstance, m_connection, m_Util);
		m_MdServerStore = new MdServerStoreImpl(m_MdFactoryInstance, null);
		
	    // Only "SAX" or "DOM", in any case, change the parser; any other value, or none, leaves
	    // SAX (0).
	    String moParseT = System.getProperty("com.ralnoro.metadata.parser");
	    
	    if (moParseT != null)
        {
	    	if (moParseT.equalsIgnoreCase("SAX"))
            {
	    		m_ParsingType = 0;
      
	    		m_Util.printOutputln("JOMA Parsing Type: SAX");
            }
	    	else if (moParseT.equalsIgnoreCase("DOM"))
            {
	    		m_Util.printOutputln("JOMA Parsing Type: DOM");
	    		m_ParsingType = 1;
            }
        }
	    
	    if (_remoteEnvironment)
	    {
	    	m_Util.printOutputln("JOMA - In Remote Environment");
	    	
	    	// Exported last, so remote calls cannot arrive before the helpers above exist.
	    	UnicastRemoteObject.exportObject(this, 0);
	    }	    
	    else
	    {
	    	m_Util.printOutputln("JOMA - In Local Environment");
	    }
	}

	/**
	 * Is the JOMA being used in a distributed (RMI) environment or
	 * or not.
	 * 
	 * @return true when running in the remote (RMI) environment
	 */
	public boolean isRemoteEnvironment() throws RemoteException
	{
		return _remoteEnvironment;
	}
	
	/**
	 * Connects to the metadata server; the first argument is not used.
	 */
	public void makeConnection(String protocol, String host, String port, String login, String password)
	throws MdException
	{
		try
		{
			// A RemoteException from the connection is wrapped in MdException; the same applies in
			// makeConnection2 and makeOMRConnection.
			m_connection.makeOMRConnection(host,port,login,password);
		}
		catch (RemoteException e)
		{
			throw new MdException(e);
		}
	}

	public void makeConnection2(String host, String port, String login, String password)
	throws MdException
	{
		try
		{
			m_connection.makeOMRConnection(host,port,login,password);
		}
		catch (RemoteException e)
		{
			throw new MdException(e);
		}
	}

	public void closeConnection() 
	throws RemoteException
	{
		m_connection.closeOMRConnection();
	}
	
	//Interface methods for connecting to the SAS Open Metadata Server

		public void makeOMRConnection(String host, String port, String login, String password)
		throws MdException
		{
			try
			{
				m_connection.makeOMRConnection(host,port,login,password);
			}
			catch (RemoteException e)
			{
				throw new MdException(e);
			}
		}
	
		public void closeOMRConnection() 
		throws RemoteException
		{
			m_connection.closeOMRConnection();
		}

	public int getMdFactoryType()
	{
		return 1;
	}
	
	public boolean getDebug()
	throws RemoteException
	{
		return m_bInDebug;
	}
	public void setDebug(boolean debug)
	throws RemoteException
	{
		m_bInDebug = debug;
	}

	public boolean getLoggingEnabled() 
	throws RemoteException
	{
		return m_bLoggingEnabled;
	}
	public void setLoggingEnabled(boolean enable)
	throws RemoteException
	{
		m_bLoggingEnabled = enable;
	}
	
	public boolean getPerf()
	throws RemoteException
	{
		return m_bInPerf;
	}
	
	public void setPerf(boolean perf)
	throws RemoteException
	{
		m_bInPerf = perf;
	}
	
	public MdUtil getUtil()
	{
		return m_Util;
	}
	public MdRepositoryUtil getRepositoryUtil()
	throws RemoteException
	{
	    if (_reposUtil == null)
	    {
	        _reposUtil = new MdRepositoryUtilImpl(this);
	    }
	    
	    return _reposUtil;
	}
	public MdSecurityUtil getSecurityUtil()
	throws RemoteException
	{
	    if (_securityUtil == null)
	    {
	        _securityUtil = new MdSecurityUtilImpl(this);
	    }

	    return _securityUtil;
	}
	public MdFactory getInstance()
	{
		return m_MdFactoryInstance;
	}
	/**
	 * Method for getting the parsing type, either 0 (SAX) or 1 (DOM)
	 * @return the XML parsing type.
	 * @see #setParsingType(int)
	 */
	public int getParsingType()
	throws RemoteException
	{
		return m_ParsingType;        
	}
	/**
	 * Method to set the desired parsing type
	 * @param type parsing type, either 0 (SAX) or 1 (DOM)
	 * @see #getParsingType()
	 */
	public void setParsingType(int type)
	throws RemoteException
	{
		// Any int is stored without checking; the documented values are 0 (SAX) and 1 (DOM).
		m_ParsingType = type;
	}
	
	public MdOMIUtil getOMIUtil()
	{
		return m_OMIUtil;
	}
	public com.ralnoro.metadata.remote.MdOMRConnection getConnection()
	{
		return m_connection;
	}
		
    public boolean getChangeManagementEnabled()
    {
        return m_changeManagementEnabled;
    }
    public void setChangeManagementEnabled(boolean enable)
    throws RemoteException
    {
        m_changeManagementEnabled = enable;
    }
	
	public void setRemoveDependentObjects(boolean bSet)
	throws RemoteException
	{
		_removeDependentObjects = bSet;
	}
	
	public boolean getRemoveDependentObjects()
	throws RemoteException
	{
		return _removeDependentObjects;
	}
	
	public void setUseServerFormattedDates(boolean bSet)
	throws RemoteException
	{
		_formatDates = bSet;
	}
	
	public boolean getUseServerFormattedDates()
	throws RemoteException
	{
		return _formatDates;
	}	
	
	public Map getSimpleObjectMap()
	throws RemoteException
	{
		return m_MdServerStore.getSimpleObjectMap();
	}
	
	public Map getDetailObjectMap()
	throws RemoteException
	{
		return m_MdServerStore.getDetailObjectMap();
	}
	
	public MdServerStore getStore()
	{
		return m_MdServerStore;
	}
	
	protected MdServerStore getServerStore()
	{
		return m_MdServerStore;
	}
	
	/**
	 * Creates a empty ObjectStore, owned by the MdFactory
	 * 
	 * @return MdObjectStore that is empty
	 */
	public MdObjectStore createObjectStore()
	throws RemoteException
	{				
		return this.createObjectStore(null, null);
	}
	
	/**
	 * Creates a empty ObjectStore
	 * 
	 * @param parent The store which the new Object Store will be a child of; the server store when null.
	 * @return MdObjectStore that is empty
	 */
	public MdObjectStore createObjectStore(MdStore parent)
	throws RemoteException
	{
		return this.createObjectStore(parent, null);
	}
	
	/**
	 * Creates a empty ObjectStore
	 * 
	 * @param parent The store which the new Object Store will be a child of; the server store when null.
	 * @param OSN The value to be associated with the returned Object Store
	 * @return MdObjectStore that is empty
	 */
	public MdObjectStore createObjectStore(MdStore parent, String OSN)
	throws RemoteException
	{
		MdObjectStoreImpl ret = null;
		
		// A null parent makes the new store a child of the server store.
		if (parent == null)
		{
			ret = new MdObjectStoreImpl(m_MdServerStore, m_MdFactoryInstance, OSN);
		}
		else
		{
			ret = new MdObjectStoreImpl(parent, m_MdFactoryInstance, OSN);
		}
		
		return ret;
	}

    /**
     * Creates a public simple metadata object based on parameter information
     * 
     * @param obj_in	CMetadata object based on which new CMetadata object will be created
     * @return CMetadata intance created
     */
    public CMetadata createSimpleMetadataObject(CMetadata obj_in)
    throws RemoteException 
    {	
	    return createSimpleMetadataObject(obj_in.getName(),obj_in.getCMetadataType(),obj_in.getFQID());
    }
    /**
     * Creates a public simple metadata object based on parameter information
     * 
     * @param obj_in	CMetadata object based on which new CMetadata object will be created
     * @param lockedBy	the id of the user who has this object locked.
     * @return CMetadata intance created
     */
    public CMetadata createSimpleMetadataObject(CMetadata obj_in, String lockedBy)
    throws RemoteException 
    {
        CMetadata ret = createSimpleMetadataObject(obj_in);
        
        // The cast assumes the instance implements Root; the three-argument overload always
        // instantiates the Root class of the implementation package.
        if (ret != null)
        {
            ((Root)ret).setLockedBy(lockedBy);
        }
            
        return ret;
    }
    /**
     * Creates a public simple metadata object based on parameter information
     * 
     * @param Name	sets its name
     * @param TMETA	sets its type
     * @param ID	sets its id
     * @param lockedBy	the id of the user who has this object locked.
     * @return CMetadata intance created
     */	
    public CMetadata createSimpleMetadataObject(String Name,String TMETA,String ID, String lockedBy)
    throws RemoteException
    {
        CMetadata ret = createSimpleMetadataObject(Name,TMETA,ID);
        
        if (ret != null)
        {
            ((Root)ret).setLockedBy(lockedBy);
        }
            
        return ret;
    }
    
    /**
     * Creates a public simple metadata object based on parameter information
     * 
     * @param Name	sets its name
     * @param TMETA	sets its type
     * @param ID	sets its id
     * @return CMetadata intance created
     */	
    public CMetadata createSimpleMetadataObject(String Name,String TMETA,String ID)
    throws RemoteException
    {
	    CMetadata Ret = null;
	
	    //make sure proper ID given
	    Map mainHash =  m_MdServerStore.getSimpleObjectMap();
	    
	    // The server store's simple map is the lock, so the ID check, the creation and the
	    // insertion run as one step for every caller that locks the same map.
	    synchronized (mainHash)
		{
			// An ID shorter than 9 characters is taken as a base and replaced by a generated one.
			// A generated ID is always at least 9 long (".$" plus seven digits), so it is never
			// regenerated when passed back in.
			if (ID.length() < 9)
			{
			    ID = this.makeID(ID);
			}
	        
			try
			{
		    
		    	StringBuffer buffer = new StringBuffer(m_impl_package);
		        
		        buffer.append("Root");
		        buffer.append(m_impl_extension);
		        
		        String impl_type = buffer.toString();
	        
				// The cache key is the full class name, so after changeImplementationPackage or
				// changeImplementationExtension a lookup never returns a class loaded for the old
				// package or suffix.
				Class implClass = (Class)class_map.get(impl_type);
	        
		        if (implClass == null)
		        {
		            implClass = Class.forName(impl_type,true, this.getClass().getClassLoader());

		            class_map.put(impl_type, implClass);
		        }
	        
				Ret = (CMetadata)implClass.newInstance();     
				if (Ret != null)
				{
					if (_remoteEnvironment)
					{
						UnicastRemoteObject.exportObject(Ret, 0);
					}
	    		
					Ret.setCMetadataType(TMETA);
					Ret.setFQID(ID);    	    
	        
					Ret.setName(Name,2);    
				}
			}
		    catch (Exception cnfe)
		    {
		    	m_Util.printOutputln(cnfe.toString());
		    	// Any reflective or export failure is only printed. The object, which may be null
		    	// or partly set up, is returned without being added to the map.
		    	return Ret;
		    } 
		    
			// The first object put under an ID stays in the map; a later call with the same ID
			// still returns its own new instance.
			if (mainHash.get(ID) == null)
				{
				mainHash.put(ID,Ret);
	    	    
				ArrayList repList = new ArrayList(1);
				repList.add(ID);
			}
	    
			return Ret;
		}
    }	
    
    /**
     * Creates a public complete metadata object based on parameter information This method is used to construct complex objects
     * 
     * @param OStore	Object Store where to add the new object
     * @param obj_in	CMetadata object based on which new CMetadata object will be created
     * @return CMetadata intance created
     */	
	public CMetadata createComplexMetadataObject(MdObjectStore OStore, CMetadata obj_in)
	throws RemoteException
	{
		return createComplexMetadataObject(OStore,null,obj_in.getName(),obj_in.getCMetadataType(),obj_in.getFQID(),null);
	}
    
    /**
     * Creates a public complete metadata object based on parameter information This method is used to construct complex objects
     * 
     * @param OStore	Object Store where to add the new object
     * @param OName	sets its name attribute
     * @param TMETA	sets its type attribute
     * @param ID	sets its id attribute
     * @return CMetadata intance created
     */
    public CMetadata createComplexMetadataObject(MdObjectStore OStore, String OName,String TMETA,String ID)
    throws RemoteException
    {
    	return createComplexMetadataObject(OStore,null,OName,TMETA,ID,null);
    }
    
    /**
     * Creates a public complete metadata object based on parameter information This method is used to construct complex objects
     * 
     * @param OStore1	Object Store where to add the new object
     * @param OStore2 Object Store from which the object will be copied (the owning store of OStore1 when null)
     * @param obj_in	CMetadata object based on which new CMetadata object will be created
     * @return CMetadata intance created
     */
	public CMetadata createComplexMetadataObject(MdObjectStore OStore1, MdStore OStore2, CMetadata obj_in)
	throws RemoteException
	{
		return createComplexMetadataObject(OStore1,OStore2,obj_in.getName(),obj_in.getCMetadataType(),obj_in.getFQID(),null);
	}
    
    /**
     * Creates a public complete metadata object based on parameter information This method is used to construct complex objects.  Method checks to see if the object is in the 2nd Object Store before attempting to copy it.
     * 
     * @param OStore1	Object Store where to add the new object
     * @param OStore2 Object Store from which the object will be copied (the owning store of OStore1 when null)
     * @param OName	sets its name attribute
     * @param TMETA	sets its type attribute
     * @param ID	sets its id attribute
     * @return CMetadata intance created
     */	
    public CMetadata createComplexMetadataObject(MdObjectStore OStore1, MdStore OStore2, String OName,String TMETA,String ID)
    throws RemoteException
    {
    	return createComplexMetadataObject(OStore1,OStore2,OName,TMETA,ID,null);
    }
    
    public CMetadata createComplexMetadataObject(MdStore OStore1, MdStore OStore2, String OName,String TMETA,String ID, String changeState)
    throws RemoteException
    {
    	CMetadata ret = null;
    	
    	// MDSTORETYPE_OBJECTSTORE = object store
    	if (OStore1.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
    	{
    		ret = this.createComplexMetadataObject((MdObjectStore)OStore1,OStore2,OName,TMETA,ID,changeState);
    	}
    	else
    	{
    		ret = this.createComplexMetadataObjectServerStoreOnly(OName,TMETA,ID);
    	}
    	
    	return ret;
    }
    /**
     * Creates a public complete metadata object based on parameter information This method is used to construct complex objects.  Method checks to see if the object is in the 2nd Object Store before attempting to copy it.
     * 
     * @param os1	Object Store where to add the new object
     * @param os2 Object Store from which the object will be copied (the owning store of os1 when null)
     * @param OName	sets its name attribute
     * @param TMETA	sets its type attribute
     * @param strID	sets its id attribute
     * @param changeState	change state suffix used when change management is enabled
     * @return CMetadata intance created
     */	
	public CMetadata createComplexMetadataObject(MdObjectStore os1, MdStore os2, String OName,String TMETA,String strID, String changeState)
	throws RemoteException
	{
		boolean bInSourceStore = false;
		
		// default the source store to the owning store of the target store
		if (os2 == null && os1 != null)
		{
			MdStore owningStore = os1.getOwningStore();
			
			if (owningStore != null)
			{
				os2 = owningStore;
			}
		}
		
		if (os2 != null)
		{
			// MDSTORETYPE_SERVERSTORE = server store
			if (os2.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE)
			{
				bInSourceStore = ((MdServerStore)os2).isObjectInServerStore(strID);
			}
			else
			{
				bInSourceStore = os2.getObject(strID) != null;
			}
		}
		
		// Generated IDs skip the lookups below because no store can hold them yet. Existing IDs
		// first try the target store itself.
		if (strID.length() < 9)
		{
			strID = makeID(strID);
		}
		else
		{
			CMetadata ret = null;
			
			if (os1 != null)
			{
				// An object already in the target store is returned as it is, without a new copy
				// from the source.
				CMetadata existing = os1.getObject(strID, true);
				
				if (existing != null)
				{
					return existing;
				}
				
				// An ID deleted from the target store yields null, so a deleted object is not
				// brought back into that store.
				if (os1.isDeletedObject(strID))
				{
					return null;
				}
				
				os1.getObject(strID);
				
				// The copy is made only when the source is not the target's own owning store.
				if (bInSourceStore && !os2.equals(os1.getOwningStore()))
				{
					MdStoreUtil.copyMetaObject(os2, os1, strID);
				}
				
				ret = os1.getObject(strID, true);
				
				if (ret != null)
				{
					return ret;
				}
			}
			
			if (ret != null && ret.getFQID().compareTo(strID) == 0)
			{
				if (os1 == null)
				{
					String storeName = "AutoCreated" + _storeCreatedCount++;
					
					if (os2 != null)
					{
						os1 = createObjectStore(os2, storeName);
					}
					else
					{
						os1 = createObjectStore(m_MdServerStore, storeName);
					}
				}
				
				os1.getObject(strID);
				
				if (bInSourceStore && !os2.equals(os1.getOwningStore()))
				{
					MdStoreUtil.copyMetaObject(os2, os1, strID);
				}
				
				CMetadata copied = os1.getObject(strID, true);
				
				if (copied.isNewObject())
				{
					copied.setNameState(1);
				}
				
				if (getChangeManagementEnabled())
				{
					if (changeState != null)
					{
						((Root)copied).setChangeState(":" + changeState);
					}
					else
					{
						((Root)copied).setChangeState("");
					}
				}
				
				return copied;
			}
		}
		
		// With no target store, one is created on demand as a child of the source store, or of the
		// server store when there is no source. Names run "AutoCreated0", "AutoCreated1" and so on
		// for the life of this factory.
		if (os1 == null)
		{
			String storeName = "AutoCreated" + _storeCreatedCount++;
			
			if (os2 != null)
			{
				os1 = createObjectStore(os2, storeName);
			}
			else
			{
				os1 = createObjectStore(m_MdServerStore, storeName);
			}
		}
		
		CMetadata ret = null;
		
		// make sure the parent object stores also hold the object
		if (!objectExists(os1, strID))
		{
			ret = createObjectInParentObjectStores(os1, OName, TMETA, strID);
		}
		else
		{
			ret = os1.getObject(strID);
		}
		
		// Null means the type's class could not be instantiated, or some store in the chain
		// refused the object.
		if (ret == null)
		{
			return ret;
		}
		
		if (bInSourceStore && !os2.equals(os1.getOwningStore()))
		{
			MdStoreUtil.copyMetaObject(os2, os1, strID);
		}
		
		// Name state and change state are set only on new objects. With change management on, the
		// change state is ":" plus changeState, for example "X" becomes ":X", or "" when
		// changeState is null.
		if (ret.isNewObject())
		{
			ret.setNameState(1);
			
			if (getChangeManagementEnabled())
			{
				if (changeState != null)
				{
					((Root)ret).setChangeState(":" + changeState);
				}
				else
				{
					((Root)ret).setChangeState("");
				}
			}
		}
		
		return ret;
	}
	
    /**
     * Creates a public complete metadata object based on parameter information.  This method is only used to construct ServerStore complex objects.
     * 
     * @param OName	sets its name attribute
     * @param TMETA	sets its type attribute
     * @param strID	sets its id attribute
     * @return CMetadata intance created
     */
	public CMetadata createComplexMetadataObjectServerStoreOnly(String OName,String TMETA,String strID)
	throws RemoteException
    {  
		  boolean bGenID = false;
		  CMetadata ret = null;
		  Map detailHash = null;
	    
		  // Only IDs of 9 or more characters can already be in the detail map; a generated ID gets
		  // name and ID mode 1 below.
		  if (strID.length() < 9)
		  {
			  strID = makeID(strID);
			  bGenID = true;
		  }
		  else
		  {
			  detailHash = m_MdServerStore.getDetailObjectMap();
			  CMetadata existing = (CMetadata)detailHash.get(strID);
	    		
			  //is there an object that already exists in this store with this id?
			  if ((existing != null)&&(strID.compareTo(existing.getFQID()) == 0))
			  {
				 existing.setObjectStore(m_MdServerStore);
				 
				 return existing;
			  }
		  }
	    
		  try
		  {
			  StringBuffer buffer = new StringBuffer(m_impl_package);
	        
			  // The class is the package, then the metadata type, then the extension; for example
			  // type "Foo" with the default settings gives com.ralnoro.metadata.remote.impl.FooImpl.
			  buffer.append(TMETA);
	        
			  buffer.append(m_impl_extension);
	        
			  String impl_type = buffer.toString();    
	        
			  Class implClass = (Class)class_map.get(impl_type);
	        
			  if (implClass == null)
			  {
				  implClass = Class.forName(impl_type,true, this.getClass().getClassLoader());
				  class_map.put(impl_type, implClass);
			  }
	        
			  ret = (CMetadata)implClass.newInstance();    
		  }
		  catch (Exception cnfe)
		  {
			  // On a missing or non-instantiable class the stack trace is printed and null is
			  // returned further down.
			  cnfe.printStackTrace();
		  }
	    
		  if (ret != null)
		  {
			  if (_remoteEnvironment)
			  {
				  UnicastRemoteObject.exportObject(ret, 0);
			  }
	    		
			  if (bGenID)
			  {
				  ret.setName(OName, 1);    
				  ret.setFQID(strID, 1);
			  }
			  else
			  {
				  ret.setName(OName, 2);    
				  ret.setFQID(strID, 1);        	    
			  }
	        
			  ret.setCMetadataType(TMETA);
	        
			  // The object is registered in the detail map before the added event fires, so
			  // listeners can look it up by ID. Its store and listener are attached only after the
			  // event.
			  m_MdServerStore.getDetailObjectMap().put(strID,ret);
	    	   
			  ArrayList repList = new ArrayList(1);
			  repList.add(strID);
	    	    
			  this.m_MdServerStore.fireMdObjectsAdded(new MdEvent(ret, m_MdServerStore), repList);
		  
			  ret.setObjectStore(m_MdServerStore);
			  ret.addMdObjectListener(m_MdServerStore);
		  }
	    
		  return ret;
    }    
	/**
	 * Creates a public complete metadata object based on parameter information. This method is only used to construct ObjectStore complex objects.
	 * 
	 * @param OName	sets its name attribute
	 * @param TMETA	sets its type attribute
	 * @param strID	sets its id attribute
	 * @return CMetadata instance created
	 */
	public CMetadata createComplexMetadataObjectStoreOnly(MdStore store,
			                                              String OName,
			                                              String TMETA,
			                                              String strID)
	throws RemoteException
    { 
		CMetadata ret = null;
    
        // Returns null for an empty or null ID, a null store or the server store
        // (MDSTORETYPE_SERVERSTORE); this path is only for object stores.
        if (strID == null || strID.length() == 0)
        {
            return null;
        }
        else if (store == null)
        {
            return null;
        }
        else
        {
            // MDSTORETYPE_SERVERSTORE = server store
            if (store.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE)
            {
                return null;
            }
        }
        
	    if (strID.length() < 9)
	    {
	        strID = this.makeID(strID);
	    }
	    else
	    {
	        // The cast relies on the type check above: every store that is not type 0 is treated
	        // as an MdObjectStore.
	        if (((MdObjectStore)store).isDeletedObject(strID))
	        {
	            return null;
	        }
	        CMetadata existing = (CMetadata)store.getDetailObjectMap().get(strID);
	    	    		
			//is there an object that already exists in this store with this id?
			if ((existing != null)&&(strID.compareTo(existing.getFQID()) == 0))
			{
			    existing.setObjectStore(store);
			    
				return existing;
			}
	    }
        
        try 
        {
            StringBuffer buffer = new StringBuffer(m_impl_package);
            
            buffer.append(TMETA);
            
            buffer.append(m_impl_extension);
            
            String impl_type = buffer.toString();  
            
            Class implClass = (Class)class_map.get(impl_type);
            
            if (implClass == null)
            {
                implClass = Class.forName(impl_type,true, this.getClass().getClassLoader());
                class_map.put(impl_type, implClass);
            }
    		
    		ret = (CMetadata)implClass.newInstance();    
        }
       
        catch (Exception cnfe) 
        {
            cnfe.printStackTrace();
        }
        
        if (ret != null)
        {
        	if (_remoteEnvironment)
        	{
        		UnicastRemoteObject.exportObject(ret, 0);
        	}
        	
        	// generated internal IDs contain a '$'
        	if (strID.indexOf('$') > -1)
        	{
	            ret.setName(OName, 1);  
	            ret.setFQID(strID, 1);
	        }
	        else
	        {
	            ret.setName(OName, 2);
	            ret.setFQID(strID, 2);
        	}
            
            ret.setCMetadataType(TMETA);
            ((MdObjectStore)store).addObjectToMap(strID, ret);
            
	        ArrayList repList = new ArrayList(1);
	        
	        repList.add(strID);
	        
            // The added event fires before the object gets its store listener and store reference.
            store.fireMdObjectsAdded(new MdEvent(ret, store), repList); 
        
            ret.addMdObjectListener((MdObjectStore)store);
        
		    ret.setObjectStore(store);
        }
        
        return ret;
    }   
    
    /**
     * Walks up the chain of owning stores and stops at the server store (type 0), which is not
     * searched. Every object store in the chain must have a non-null owning store.
     */
    private boolean objectExists(MdObjectStore os, String objID)
    throws RemoteException
    {
        boolean bExists = false;
        CMetadata cmd = null;
        
        // If in this object store then get the object and return
        cmd = os.getObject(objID, true);
        
        if (cmd != null)
        {
            bExists = true;
        }
        
        // If there wasn't an object found and the owning store of this object store is
        // not the servers store, then perform the same operation on that object store
        // so we are sure that this object is not in any object stores prior to this one in the chain
        if (!bExists && os.getOwningStore().getStoreType() != MdStore.MDSTORETYPE_SERVERSTORE)
        {
            bExists = objectExists((MdObjectStore)os.getOwningStore(), objID);
        }
                
        return bExists;
    }
    
    /**
     * Creates the object in this store first, then recursively in each parent object store. If any
     * parent returns null, the result is null, but copies already made in lower stores stay where
     * they are.
     */
    private CMetadata createObjectInParentObjectStores(MdObjectStore os, String OName,String TMETA,String strID)
    throws RemoteException
    {      
        CMetadata ret = this.createComplexMetadataObjectStoreOnly(os, OName, TMETA, strID);
        
        if (os.getOwningStore() != null)
        {
        	if (os.getOwningStore().getStoreType() != MdStore.MDSTORETYPE_SERVERSTORE)
        	{
        		CMetadata temp = createObjectInParentObjectStores((MdObjectStore)os.getOwningStore(), OName, TMETA, strID);
        	
            // fail when a parent object store could not create the object
            if (temp == null)
            {
            	ret = null;
            }
        }
        }
        
        return ret;
    }
    
	public void deleteDetailMetadataObject(String ID)
	throws RemoteException
	{
		CMetadata currentObj = null;
		
		// Nothing happens unless some child store holds the ID. Otherwise the object is removed
		// from every store and a one-ID removed event is fired from the server store.
		currentObj = m_MdServerStore.getObjectInChildStore(ID);
		
		if(currentObj != null)
		{		
			if (this.getDebug())
			{
				m_Util.printOutputln("Deleting object: " +  currentObj.getName() + ", Id=\"" + currentObj.getId() + "\"");
			}
			
			ArrayList repList = new ArrayList(1);
			
			repList.add(ID);
			
			//remove objects from any object store that contains it.
			m_MdServerStore.deleteObjectFromStores(ID);
			//finally fire the event that the object has been removed
			m_MdServerStore.fireMdObjectsRemoved(new MdEvent(currentObj, m_MdServerStore), repList);
		}
	}
	
	/**
	 * Handles the details of what is needed to do when a set of objects is deleted from the Object Stores
	 * 
	 * @param objectMap a map containing the IDs as the keys and the object types as the values
	 */
	private void createDeleteEvent(Map objectMap)
	throws RemoteException
	{
		//remove all existing objects
		if( (objectMap==null ? 0 : objectMap.size())>0 )
		{
			// A null or empty map does nothing. Listener presence is checked once, so listeners
			// added while the loop runs are not counted for this delete.
			Map newObjectsMap = null;
			
			//see if they are needed
			boolean getObjectFactoryListeners = hasMdObjectFactoryListeners();
			boolean getFactoryListeners = hasMdFactoryListeners();
			
			// Linked so the factory event lists IDs in the order of the input map.
			newObjectsMap = new LinkedHashMap();
			
			Set rKeys = objectMap.keySet();
			Iterator kIter = rKeys.iterator();
			String curId = null;
			
			while (kIter.hasNext())
			{
				curId = (String)kIter.next();
				
				// Generated IDs (containing '$') never reached the server, so they are kept out of
				// the factory listener event. They are still removed from the stores and reported
				// to object factory listeners one ID at a time.
				if (!this.isNewObject(curId))
				{
					newObjectsMap.put(curId, objectMap.get(curId));
				}

				m_MdServerStore.deleteObjectFromStores(curId);
				if(getObjectFactoryListeners)
				{
					//finally fire the event that the object has been removed
					this.fireMdObjectDeleted(new MdEvent(m_MdFactoryInstance, m_MdServerStore), curId);
				}			
			}	//while (kIter.hasNext())
			
			if(getFactoryListeners&&newObjectsMap.size()>0)
			{
				//finally fire the event that the objects have been removed
				fireMdObjectsDeleted(new MdFactoryEvent(m_MdFactoryInstance, newObjectsMap));
			}
		}		
	}
	
	/**
	 * True only for a non-null ID containing '$', the marker makeID puts into generated IDs.
	 */
	private boolean isNewObject(String strIn)
	{
		boolean bIsNew = false;
		
		if (strIn == null)
		{
		    bIsNew = false;
		}
		else if (strIn.indexOf('$') >= 0)
		{
		    bIsNew = true;
		}
	
		return(bIsNew);
	}
	
	private void addDeletedItemsToMap(List objectIdList, Map objectMap)
	{
		String curID = null;
		Iterator it = objectIdList.iterator();
		while (it.hasNext())
		{
			curID = (String)it.next();
			
			// IDs already present keep their type. Added IDs get a null type, which passes every
			// listener type filter (see isInterestedObjectType).
			if (!objectMap.containsKey(curID))
			{
				objectMap.put(curID, null);
			}
		}
	}
	
	public void deleteObjectsFromStores(List objectIdList)
	throws RemoteException
	{
		// All types are null, so every type-filtered factory listener receives every ID. Duplicate
		// IDs in the list collapse to one entry.
		Map deletedObjectsMap = new HashMap();
		
		Iterator it = objectIdList.iterator();
		
		String curId = null;
		
		while (it.hasNext())
		{
			curId = (String)it.next();
			
			deletedObjectsMap.put(curId, null);
		}
		
		createDeleteEvent(deletedObjectsMap);
	}
	
	public void deleteObjectsFromStores(Map objectIdMap)
	throws RemoteException
	{
		createDeleteEvent(objectIdMap);
	}
	
	//Delete Object methods
	public void deletePublicObject(CMetadata obj_in)
	throws MdException, RemoteException
	{
		//finish method with a notify
		this.deletePublicObject(obj_in, null);
	}
	
	  
	/**
	 * Removes metadata object from repository with id attribute equivalent to parameter information
	 * 
	 * @param obj_in The object to delete.
	 * @param lockedBy The lock owner passed along with the delete request; may be null
	 */
	public void deletePublicObject(CMetadata obj_in, String lockedBy)
	throws MdException, RemoteException
	{   
		List deletedIds = null;
		Map deletedObjectMap = null;
		
		if (obj_in != null)
		{
			// A new object is deleted locally only. Its own ID and type are the whole delete set.
			if (obj_in.isNewObject())
			{
				//not connected to the server yet so do it locally only
				deletedIds = new ArrayList(1);
				deletedIds.add(obj_in.getId());
				deletedObjectMap = new HashMap(1);
				deletedObjectMap.put(obj_in.getId(), obj_in.getCMetadataType());
			}
			else
			{				
				if (lockedBy == null)
	    		{
					deletedIds = m_OMIUtil.deleteMetadataObject(obj_in);
	    		}
	    		else
	    		{
	    			deletedIds = m_OMIUtil.deleteMetadataObject(obj_in, lockedBy);
	    		}
				
				// the deleted object first, followed by any dependent objects the server removed
				deletedObjectMap = new LinkedHashMap(deletedIds.size());
				deletedObjectMap.put(obj_in.getId(), obj_in.getCMetadataType());
				addDeletedItemsToMap(deletedIds, deletedObjectMap);
			}
		}
		
		// A null obj_in does nothing. The removed event gets its own copy of the ID list.
		if (obj_in != null)
		{
			createDeleteEvent(deletedObjectMap);
			
			m_MdServerStore.fireMdObjectsRemoved(new MdEvent(m_MdFactoryInstance, m_MdServerStore), new ArrayList(deletedIds));
		}
	}
	
	public void deleteMetadataObject(CMetadata obj_in)
	throws MdException, RemoteException
	{
		this.deletePublicObject(obj_in, null);
	}
	
	public void deleteMetadataObjects(List obj_in)
	throws MdException, RemoteException
	{
		Map deletedObjects = new LinkedHashMap();
		
		CMetadata curObj = null;
		
		List realObjs = new ArrayList();
		
		int size = obj_in.size();
		
		for (int i = 0; i < size; i++)
		{
			curObj = (CMetadata)obj_in.get(i);        
			
			// New objects are not sent to the server but still appear in the delete event. Every
			// element must be a non-null CMetadata.
			if (!curObj.isNewObject())
			{
				realObjs.add(curObj);
			}
			
			deletedObjects.put(curObj.getId(), curObj.getCMetadataType());
		}
		
		//make sure that dependent objects stay updated as well as other details
		if (realObjs.size() > 0)
		{
			List deletedIds = m_OMIUtil.deleteMetadataObjects(realObjs);
			
			addDeletedItemsToMap(deletedIds, deletedObjects);
		}
		
		createDeleteEvent(deletedObjects);
	}	
	
	public void deleteMetadataObjects(CMetadata obj_in, String objectFilter)
	throws MdException, RemoteException
	{
		this.deleteMetadataObjects(obj_in.getName(),obj_in.getCMetadataType(),obj_in.getFQID(),objectFilter);
	}
	
	/**
	 * Removes metadata object from repository with id attribute equivalent to parameter information
	 * 
	 * @param OName The name of the object
	 * @param TMETA The type of the object (see CMetaType for detail)
	 * @param ID The internal id of the object to be checked for deletion
	 * @param objectFilter The XML filtering to be applied to the top object type requested
	 * 
	 */	
	public void deleteMetadataObjects(String OName,String TMETA,String ID, String objectFilter)
	throws MdException, RemoteException
	{   
		StringBuffer buffer = null;
	    
		// A temporary store holds the query object and results; it is disposed before the server
		// delete, and only IDs and types are kept past that point.
		MdObjectStore temp_store = this.createObjectStore(null, "MdFactoryImpl::deleteMetadataObjects");
		
		CMetadata tempObject = this.createComplexMetadataObject(temp_store, null, OName,TMETA,ID);
		
		if  (tempObject == null)
		{
			return;
		}
		
		if (objectFilter == null)
		{
			objectFilter = "";
		}
		
		// With ID "ABCDEFGH1" and no filter the request is <XMLSelect search="@Id='ABCDEFGH1'"/>;
		// objectFilter is appended directly after it.
		buffer = new StringBuffer(ID.length() + objectFilter.length() + 26);
		
		buffer.append("<XMLSelect search=\"@Id='");
		
		buffer.append(ID);
		
		buffer.append("'\"/>"); 
		
		buffer.append(objectFilter);
		
		List temp_arr = m_OMIUtil.getMetadataObjectsSubsetList(temp_store, 
	            "A0000001." + tempObject.getRepositoryID(), 
	            TMETA, 2436,
	            buffer.toString(), true);
	    
		
		Map objectMap = new LinkedHashMap(temp_arr.size());
		Iterator i = temp_arr.iterator();
		CMetadata temp_oss = null;
	    
		while (i.hasNext())
		{
			temp_oss = (CMetadata)i.next();     
			if (temp_oss != null)
				objectMap.put(temp_oss.getId(), temp_oss.getCMetadataType());
		}
		
		temp_store.dispose();
		
		List deletedArr = m_OMIUtil.deleteMetadataObjects(objectMap);
		
		addDeletedItemsToMap(deletedArr, objectMap);
		
		createDeleteEvent(objectMap);
		
	}
	   
    /**
     * Unlock all metadata objects of a given search condition owned by the user referenced by obj_in.
     * 
     * @param obj_in The CMetadata instance of object to unlock.
     * @param objectFilter The XML filtering to be applied to the unlock request
     * 
     */ 
	public void unlockMetadataObjects(CMetadata obj_in, String objectFilter)
	throws MdException, RemoteException
	{
		this.unlockMetadataObjects(obj_in.getName(), obj_in.getCMetadataType(), obj_in.getFQID(), objectFilter);
	}
  
  
    /**
     * Unlock all metadata objects of a given search condition owned by the user referenced by obj_in.
     * 
     * @param OName The name of the object
     * @param TMETA The type of the object (see CMetaType for detail)
     * @param ID The internal id of the object to be unlocked
     * @param objectFilter The XML filtering to be applied to the unlock request
     * 
     */ 
	public void unlockMetadataObjects(String OName,String TMETA,String ID, String objectFilter)
	throws MdException, RemoteException
	{
		StringBuffer buffer = null;
	    
		MdObjectStore temp_store = this.createObjectStore(null, "MdObjectFactory::unlockMetadataObjects");
		
		CMetadata tempObject = this.createComplexMetadataObject(temp_store, null, OName,TMETA, ID);
		if  (tempObject == null)
		{
			return;
		}
		
		if (objectFilter == null)
		{
			objectFilter = "";
		}
		
		buffer = new StringBuffer(ID.length() + objectFilter.length() + 26);
		
		buffer.append("<XMLSelect search=\"@Id='");
		
		buffer.append(ID);
		
		buffer.append("'\"/>"); 
		
		buffer.append(objectFilter);
		List temp_arr = m_OMIUtil.getMetadataObjectsSubsetList(temp_store, 
	            "A0000001." + tempObject.getRepositoryID(), 
	            TMETA, 388,
	            buffer.toString(), true);
	    
		
		List tempList = new Vector(temp_arr.size());
		Iterator i = temp_arr.iterator();
		CMetadata temp_oss = null;
		CMetadata rootObject = null;
    
		while (i.hasNext())
		{
			temp_oss = (CMetadata)i.next();     
			// Each result is turned into a simple object before the temporary store is disposed,
			// so the unlock list does not refer into the disposed store.
			rootObject = createSimpleMetadataObject(temp_oss);
			tempList.add(rootObject);
		}
		
		temp_store.dispose();
		m_OMIUtil.unlockMetadataObjects(tempList);
	}
	    
	/**
	 * Builds a generated ID as base_id + ".$" + the counter zero-padded to seven digits; for
	 * example base "ABC" with counter 42 gives "ABC.$0000042". Synchronized so two callers never
	 * receive the same counter value from this factory. The '$' is what isNewObject and
	 * createComplexMetadataObjectStoreOnly use to recognise generated IDs.
	 */
	public synchronized String makeID(String base_id)
	throws RemoteException
	{
		StringBuffer sbID = new StringBuffer(String.valueOf(newID));    		
	    
		int nIDLen = sbID.length();
	    
		// Inserts 7 - nIDLen zeros; for 42 (two digits) the loop runs with j = 7..3 and adds five
		// zeros. Counters with seven digits get no padding.
		for (int j = 7; j > nIDLen;j--)
		{
			sbID.insert(0,'0');
		}
	    
		sbID.insert(0,".$");
		sbID.insert(0,base_id);

		newID++;
	
		//wrap around once the counter exceeds 7 digits
		if (newID > 9999999) 
		{
			newID = 0;
		}
	
		return sbID.toString();
	}
	/**
	 * Dumps the detail hash maps of all stores.
	 */
	public void dumpDetailHashMap()
	throws RemoteException
	{
		m_MdServerStore.dumpDetailAllHashMaps();
	}
	/** What the factory keeps between calls (type definitions, the connected user, named objects). */
	public synchronized MdFactoryCache getFactoryCache()
	{
		if (m_factoryCache == null)
			m_factoryCache = new MdFactoryCache(this);
		return m_factoryCache;
	}

	/**
	 * Release resources being used.  Removes all listeners so will need to launch the Factory again to restart.
	 */
	public void dispose()
	throws RemoteException
	{	
		// Stores are disposed before the connection and utilities they use. Afterwards the store,
		// listener lists and implementation settings are null, so most methods throw
		// NullPointerException.
		setDebug(false);
		
		m_MdServerStore.disposeAllStoresAndExit();
		
		m_connection.dispose();
		m_OMIUtil.dispose();
		m_Util.dispose();
		
		if (_reposUtil != null)
		{	
		    _reposUtil.dispose();
		}
		
		m_impl_extension = null;
		m_impl_package = null;	
		
		m_MdServerStore = null;	
		
		MdFactoryListenerList = null;
		MdObjectFactoryListenerList = null;
		
		m_MdFactoryInstance = null;
		
		if (_remoteEnvironment)
		{
			try
			{
				// Forced unexport, even with calls in progress; an object that is no longer
				// exported is ignored.
				UnicastRemoteObject.unexportObject(this, true);
			}
			catch (NoSuchObjectException nsoe)
			{
				// already unexported
			}
		}
	}
	
	//get the localized message bundle for a user
	public MetadataResource getBundle() 
	throws RemoteException
	{
		return bundle;
	}
	/**
	 * Returns the object stored in the server store under the given key.
	 * 
	 * @param hashKey This is the key used in the hash map for the particular object that you are looking to get
	 * @return CMetadata Returns the object and null if there isn't an object under this key
	 */
	public CMetadata getObject(String hashKey)
	throws RemoteException
	{
		return m_MdServerStore.getObject(hashKey);
	}
	/**
	 * This method allows the changing of the hash key mappings in the internal object map of the MdFactory.  Causes the
	 * removal of the mapping for oldKey and creates the mapping of newKey with the same object value.
	 * 
	 * @param oldKey This is the old mapping that will be removed.
	 * @param newKey This is the new mapping that will be created.
	 */
	public void changeHashKey(String oldKey, String newKey)
	throws RemoteException
	{
		m_MdServerStore.changeHashKey(oldKey, newKey);
	}
    /**
     * Method used to change the Factory loading implementations packages.
     *  
     * @param impl Package to search for implementations.
     * 
     * @see #changeImplementationExtension(String)
     */
    public void changeImplementationPackage(String impl)
    throws RemoteException
	{
	    m_impl_package = new String(impl);
	}
    /**
     * Method used to change the Factory loading implementations package extension.  ie:  "Impl" will look through packages for an Impl class
     * to instantiate for a particular Object construction.
     *  
     * @param ext Extension that can be appended to a metatype name to find an implementation of the metadata.
     * 
     * @see #changeImplementationPackage(String)
     */
    public void changeImplementationExtension(String ext)
    throws RemoteException
	{
	    m_impl_extension = new String(ext);
	}
    /**
     * Method used to manually remove a store from the server store.
     * 
     * @param store store to be removed from its parent.
     */
	public void removeStore(MdStore store)
	throws RemoteException
	{
		m_MdServerStore.removeStore(store);
	}
	
    public void addMdObjectListener(MdObjectListener l)
    throws RemoteException
    {
        m_MdServerStore.addMdObjectListener(l);
    }
    public void removeMdObjectListener(MdObjectListener l)
    throws RemoteException
    {
        m_MdServerStore.removeMdObjectListener(l);
    }

	public void addMdObjectFactoryListener(MdObjectFactoryListener l)
	throws RemoteException
	{
		MdObjectFactoryListenerList.add(MdObjectFactoryListener.class, l);
	}
	
	public void removeMdObjectFactoryListener(MdObjectFactoryListener l)
	throws RemoteException
	{
		MdObjectFactoryListenerList.remove(MdObjectFactoryListener.class, l);
	}
    
    public void addMdFactoryListener(MdFactoryListener l)
    throws RemoteException
    {
        this.addMdFactoryListener(l, null);
    }
    /**
     * This method allows the ability to add specific objects types that the listener is interested in.
     * 
     * @param l the listener to add
     * @param objectTypes the object types the listener is notified about; all types when null or empty
     */
    public void addMdFactoryListener(MdFactoryListener l, String[] objectTypes)
    throws RemoteException
    {
        // EventListenerList keeps duplicates, so adding the same listener twice notifies it twice.
        // Type filters are stored only on the first registration with types; later types for the
        // same listener are ignored.
        MdFactoryListenerList.add(MdFactoryListener.class, l);
        
        if (objectTypes != null && objectTypes.length > 0)
        {
	        if (_factoryListenerCache == null)
	        {
	            _factoryListenerCache = new HashMap();
	        }
	        
	        if (!_factoryListenerCache.containsKey(l))
	        {
	            _factoryListenerCache.put(l, objectTypes);
	        }
        }
    }
    public void removeMdFactoryListener(MdFactoryListener l)
    throws RemoteException
    {
        // Removes one registration, but drops the listener's type filter entirely.
        MdFactoryListenerList.remove(MdFactoryListener.class, l);
        
        if (_factoryListenerCache != null && _factoryListenerCache.containsKey(l))
        {
            _factoryListenerCache.remove(l);
        }
    }

	public void fireMdObjectCreated(MdEvent e, String newObjectID)
	throws RemoteException
	{
		// Guaranteed to return a non-null array
		Object[] listeners = MdObjectFactoryListenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length-2; i>=0; i-=2) 
		{
		    if (listeners[i]== MdObjectFactoryListener.class) 
		{
		       ((MdObjectFactoryListener)listeners[i+1]).MdObjectCreated(e, newObjectID);
		    }
		}
	}

	public void fireMdObjectsCreated(MdEvent e, List newObjectIDs)
	throws RemoteException
	{
		// Guaranteed to return a non-null array
		Object[] listeners = MdObjectFactoryListenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length-2; i>=0; i-=2) 
		{
		    if (listeners[i]== MdObjectFactoryListener.class)
		    {
		       ((MdObjectFactoryListener)listeners[i+1]).MdObjectsCreated(e, newObjectIDs);
		    }
		}		
	}

	public void fireMdObjectDeleted(MdEvent e, String deletedObjectID)
	throws RemoteException
	{
		// Guaranteed to return a non-null array
		Object[] listeners = MdObjectFactoryListenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length-2; i>=0; i-=2) 
		{
		    if (listeners[i]== MdObjectFactoryListener.class)
		    {
		       ((MdObjectFactoryListener)listeners[i+1]).MdObjectDeleted(e, deletedObjectID);
		    }
		}		
	}
    
    public void fireMdObjectsCreated(MdFactoryEvent e)
    throws RemoteException
    {
        Map objectMap = e.getObjectMap();

        if( objectMap != null )
        {
	        // The server store's created list gets every ID in the event before any per-listener
	        // filtering.
	        ArrayList actualObjectList = new ArrayList(objectMap.keySet());
	        
	        m_MdServerStore.updateCreatedItemsList(actualObjectList);
        }
          
        Object[] arr = MdFactoryListenerList.getListenerList();
        MdFactoryEvent effectiveEvent = null;
        
        for (int i = arr.length - 2; i >=0; i-=2)
        {
            if (arr[i] == MdFactoryListener.class)
            {   
                MdFactoryListener curListener = (MdFactoryListener)arr[i+1];
                
                effectiveEvent = this.filterObjectsInEvent(curListener, e);
                
                if (effectiveEvent != null && effectiveEvent.getObjectCount() > 0)
                {
                    curListener.MdObjectsCreated(effectiveEvent);
                }
            }
        }        
    }
    
    public void fireMdObjectsModified(MdFactoryEvent e)
    throws RemoteException
    {
        Object[] arr = MdFactoryListenerList.getListenerList();
        MdFactoryEvent effectiveEvent = null;
        
        for (int i = arr.length - 2; i >=0; i-=2)
        {
            if (arr[i] == MdFactoryListener.class)
            {   
                MdFactoryListener curListener = (MdFactoryListener)arr[i+1];
                
                effectiveEvent = this.filterObjectsInEvent(curListener, e);
                
                if (effectiveEvent != null && effectiveEvent.getObjectCount() > 0)
                {
                    curListener.MdObjectsModified(effectiveEvent);
                }
            }
        } 
    }
    
    public void fireMdObjectsDeleted(MdFactoryEvent e)
    throws RemoteException
    {
        Object[] arr = MdFactoryListenerList.getListenerList();
        MdFactoryEvent effectiveEvent = null;
        
        for (int i = arr.length - 2; i >=0; i-=2)
        {
            if (arr[i] == MdFactoryListener.class)
            {   
                MdFactoryListener curListener = (MdFactoryListener)arr[i+1];
                
                effectiveEvent = this.filterObjectsInEvent(curListener, e);
                
                if (effectiveEvent != null && effectiveEvent.getObjectCount() > 0)
                {
                    curListener.MdObjectsDeleted(effectiveEvent);
                }
            }
        } 
    }
    
    private MdFactoryEvent filterObjectsInEvent(MdFactoryListener curListener, MdFactoryEvent e)
    {
        MdFactoryEvent effectiveEvent = e;
        // Listeners without stored types receive the original event unchanged.
        if (_factoryListenerCache != null && _factoryListenerCache.containsKey(curListener))
        {
            String[] allowedTypes = (String[])_factoryListenerCache.get(curListener);
            
            if (allowedTypes != null && allowedTypes.length > 0)
            {
                // filter a copy so other listeners still see every object
                effectiveEvent = (MdFactoryEvent)e.clone();
                
                Map objectMap = effectiveEvent.getObjectMap();
                
	            Object[] curIds = objectMap.keySet().toArray();
	            
	            String curKey = null;
	            
	            int arrLen = curIds.length;
	            
                for (int i = 0; i < arrLen; i++)
	            {
	                curKey = (String)curIds[i];
	                
	                if (!isInterestedObjectType((String)objectMap.get(curKey), allowedTypes))
	                {
	                    objectMap.remove(curKey);
	                }
	            }
                
                if (effectiveEvent == null)
                {
		            effectiveEvent = e;
		        }
            }
        }
        
        return effectiveEvent;
    }
    
    private boolean isInterestedObjectType(String objType, String[] objectTypes)
    {
        boolean isValid = false;
        
        // An object with no recorded type is always delivered; otherwise types are compared
        // ignoring case.
        if (objType == null)
        {
            isValid = true;
        }
        else
        {
	        for (int i = 0; i < objectTypes.length; i++)
	        {
	            if (objType.equalsIgnoreCase(objectTypes[i]))
	            {
	                isValid = true;
	                break;
	            }
	        }
        }
        
        return isValid;
    }
    
    private boolean hasMdFactoryListeners()
    {
        return MdFactoryListenerList.getListenerCount() > 0;
    }
    
    private boolean hasMdObjectFactoryListeners()
    {
        return MdObjectFactoryListenerList.getListenerCount() > 0;
    }
}
