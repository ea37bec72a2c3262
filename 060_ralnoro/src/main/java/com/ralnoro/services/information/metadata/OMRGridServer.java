/*
 * Wraps a repository server-component metadata object and reads and writes grid-server settings on
 * it. Flat settings (resources, options, command, workload, module name) are stored as server
 * properties whose default value is a single space-joined string, handled by
 * getPropertyValue/setPropertyValue together with parseStringIntoList/makePropertyValue.
 * Per-application data lives in mapping property sets, one per application name, each holding a
 * grid-required flag and user properties that link an identity name to a grid application
 * transformation at index 0 of its source transformations. Every instance method after
 * construction casts the shared _repositoryObject to ServerComponent, so a constructor that sets
 * it must have run first. Grid applications are found either by walking a fixed three-level folder
 * path under the folder model root or by a repository search on public type.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.sasfolders.FolderModelFactory;
import com.ralnoro.services.information.sasfolders.FolderNode;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.ModelConfiguration;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersModelInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
   Class for the Grid Server Component Object.
 */

@SASScope
@SuppressWarnings("deprecation")
public class OMRGridServer extends OMRServerComponent
							implements GridServerInterface
{
	/**
	 * Property set name that marks a set as an application mapping set; every lookup compares it
	 * against getPropertySetName() ignoring case, while the set's own name holds the application
	 * name.
	 */
	public static final String GRIDSERVER_GRIDAPP_MAPPING_PROPERTY_NAME = "Grid.Application.Client.Mapping";
	/**
	 * Property name given to each user-mapping property that setUserMappings creates; the
	 * property's name holds the identity and its first source transformation holds the grid
	 * application.
	 */
	public static final String GRIDSERVER_USER_MAPPING_PROPERTY_NAME = "Grid.Application.User.Mapping";
    /**
     * Property name of the grid-required flag inside an application's mapping set, matched
     * ignoring case by getGridRequiredProperty and setGridRequiredProperty.
     */
    public static final String GRIDSERVER_REQUIRED_PROPERTY_NAME = "Grid.Required";
     /**
      * The Provider Module property in the repos.
      */
    public static final String PROVIDERMODULEPROPERTY="Server.Grid.Module.Name.xmlKey.txt";
    /**
     * Each ...PROPERTY constant is the key that getPropertyValue and setPropertyValue match
     * exactly against Property.getName(); its ...PROPERTYNAME companion is only written as the
     * property name of a newly created property.
     */
    public static final String PROVIDERMODULEPROPERTYNAME="ModuleName";
    /**
     * The grid option property in the repos.
     */
    public static final String GRIDOPTIONPROPERTY="Server.PropertyGroup.AdditionalOptions.Name.xmlKey.txt";
    public static final String GRIDOPTIONPROPERTYNAME="OptionString";
    /**
     * The SAS options property in the repos.
     */
    public static final String SASOPTIONSPROPERTY="Server.Grid.SAS.Options.xmlKey.txt";
    public static final String SASOPTIONSPROPERTYNAME="SASOptions";
    /**
     * The required resources property within the repos.
     */
    public static final String REQUIREDRESOURCESPROPERTY="Server.Grid.Resources.xmlKey.txt";
    public static final String REQUIREDRESOURCESPROPERTYNAME="RequiredResource";
    /**
     * The Grid command property within the repos.
     */
    public static final String GRIDCOMMANDPROPERTY="Server.Grid.SASCommand.Name.xmlKey.txt";
    public static final String GRIDCOMMANDPROPERTYNAME="SASCMD";
    /**
     * The Grid workload property within the repos.
     */
    public static final String GRIDWORKLOADPROPERTY="Server.Grid.Workload.Name.xmlKey.txt";
    public static final String GRIDWORKLOADPROPERTYNAME="WorkLoad";
    /**
     * The Grid module name within the repos.
     */
    public static final String GRIDMODULENAMEPROPERTY="Server.Grid.Module.Name.xmlKey.txt";
    /**
     * Same key and name strings as PROVIDERMODULEPROPERTY and PROVIDERMODULEPROPERTYNAME, so both
     * pairs address the same stored server property.
     */
    public static final String GRIDMODULENAMEPROPERTYNAME="ModuleName";
    /**
     * The Grid checkbox required resource property.
     */
    public static final String GRIDREQUIREDRESOURCESPROPERTY="noAppSvrRes";
    /**
     * Here the roles are swapped compared with the other pairs: setRequiredResource and
     * getRequiredResource use GRIDREQUIREDRESOURCESNAME as the matching key and
     * GRIDREQUIREDRESOURCESPROPERTY as the created property name.
     */
    public static final String GRIDREQUIREDRESOURCESNAME="Server.Grid.CheckBox.Name.xmlKey.txt";
   
	private static final long serialVersionUID = 1L;
	/**
	 * Oldest and current usage versions passed to setCompatibility by the public wrapping
	 * constructors; CURRENT_VERSION is also encoded onto objects made by the creating constructor.
	 */
	static final public UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
	static final public UsageVersion CURRENT_VERSION = new UsageVersion(2,0);

	/**
	 * Sets neither a wrapped object nor a compatibility range, unlike the other public
	 * constructors.
	 */
	public OMRGridServer() throws RemoteException
	{
	}
	
    /**
     * Wraps an existing server component and declares the 0.0 to 2.0 compatibility range; the
     * three public wrapping overloads differ only in the static type of the wrapped object and
     * each chains to the matching protected constructor with this class.
     */
    public OMRGridServer(
            ServerComponent metadataObj) throws RemoteException
    {
		this(metadataObj, OMRGridServer.class);
		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
    }
     public OMRGridServer(
            ServerComponentImpl metadataObj) throws RemoteException
    {
        this(metadataObj, OMRGridServer.class);
        setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
    }
    
     public OMRGridServer(
            ServerComponentImpl_Stub metadataObj) throws RemoteException
    {
        this(metadataObj, OMRGridServer.class);
        setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
    }

    
    /**
     * Creates a new server component in the repository, marks it as a grid server at the current
     * usage version, and files it in parentFolder when one is given. A null repository or name
     * throws IllegalArgumentException, and the repository must be an OMIRepositoryInterface or the
     * cast fails.
     */
    public OMRGridServer(RepositoryInterface repository, String name,
			FolderInterface parentFolder) throws RemoteException, ServiceException
	{
		super(OMRGridServer.class);

		if (repository == null || name == null)
		{
			throw new IllegalArgumentException();
		}

		OMIRepositoryInterface repos = (OMIRepositoryInterface) repository;
		ServerComponentImpl gridServer = null;
		try
		{
			// The created object is cast to the implementation type so it can be stored as the
			// wrapped object and deleted on failure.
			gridServer = (ServerComponentImpl) repos.createMetadata(name, "ServerComponent");
			_repositoryObject = gridServer ;
			gridServer .setPublicType("Server.Grid");
			gridServer.setUsageVersion(CURRENT_VERSION.encode());
			// Freshly created objects carry the current version, so both compatibility flags can
			// be set directly instead of being computed.
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryFlag = 2;
			setRepository(repository);

			if (parentFolder != null)
			{
				// Adding to the folder happens after setRepository, so the object is fully set up
				// before it is filed.
				parentFolder.addItem(this);
			}
		}
		catch (ServiceException e1)
		{
			// gridServer stays null when createMetadata itself threw, in which case there is
			// nothing to delete.
			if ( gridServer  != null)
			{
				gridServer .delete();
			}

			// A ServiceException during setup leaves no half-built object behind: it is deleted
			// above and the cause is rethrown as IllegalArgumentException.
			throw new IllegalArgumentException(e1);
		}

	}



    /**
     * Protected constructors let subclasses pass their own class to the superclass; they set no
     * compatibility range here.
     */
    protected OMRGridServer(Class<?> theClass) throws RemoteException 
    {
        super(theClass);
    }
	
    protected OMRGridServer(ServerComponent metadataObj, Class<?> theClass) throws RemoteException 
    {
        super(metadataObj, theClass);
    }
    protected OMRGridServer(ServerComponentImpl metadataObj, Class<?> theClass) throws RemoteException 
    {
        super(metadataObj, theClass);
    }
    protected OMRGridServer(ServerComponentImpl_Stub metadataObj, Class<?> theClass) throws RemoteException 
    {
        super(metadataObj, theClass);
    }
	
	/**
	 * Delegates the whole creation to the superclass; unlike the public creating constructor it
	 * does not itself set a public type or usage version.
	 */
	protected OMRGridServer(RepositoryInterface repository, String name,
    		FolderInterface parentFolder, Class<?> theClass) throws RemoteException
    	{
    		super(repository, name, parentFolder, theClass);
    	}
	
	
	@Override
	public String getType() throws RemoteException
	{
			// Matches the public type written onto new objects by the creating constructor.
			return "Server.Grid";
	}

	@Override
	public List<PropertySet> getPropertySetNames() throws ServiceException, RemoteException, MdException
			{
				// Collects every mapping set on the server, one per application, in association
				// order; the result is empty, not null, when none exist.
				List<PropertySet> propertySetList= new  ArrayList<PropertySet>();
				
							    ServerComponent server = (ServerComponent) _repositoryObject;
							    AssociationList list = server.getPropertySets();
							    Iterator<PropertySet>propertySetIterator = list.iterator();
							    while (propertySetIterator.hasNext()) 
							    {
							    PropertySet s = propertySetIterator.next();
							    
							    	if (s.getPropertySetName().equalsIgnoreCase(OMRGridServer.GRIDSERVER_GRIDAPP_MAPPING_PROPERTY_NAME))
							    	{
							    			propertySetList.add( s) ;
							     	}
							    }
                return propertySetList;
			}

	@Override
	public PropertySet getPropertySet(String applicationName) throws ServiceException, RemoteException, MdException
			{
				    
							    // Returns the first mapping set whose name equals applicationName
							    // exactly, case included, or null when none matches; the other
							    // lookups in this class compare application names ignoring case.
							    ServerComponent server = (ServerComponent) _repositoryObject;
							    AssociationList list = server.getPropertySets();
							    Iterator<PropertySet>propertySetIterator = list.iterator();
						    	while (propertySetIterator.hasNext()) 
							    {
							    	PropertySet s = propertySetIterator.next();
							    
							    	if (s.getPropertySetName().equalsIgnoreCase(OMRGridServer.GRIDSERVER_GRIDAPP_MAPPING_PROPERTY_NAME))
							    	{
                                    if ( s.getName().equals(applicationName))
                                    {
							    			return s;
							     	}
                                    }
							    }
							    return null;
			}

	@Override
	public void setPropertySetName(String applicationName) throws RemoteException, ServiceException
			{
					try
					{
							    // Ensures an application mapping set exists. An existing set whose
							    // name matches ignoring case is kept and saved; otherwise a new
							    // set is created, attached and the server saved. MdException is
							    // rewrapped as ServiceException.
							    ServerComponent server = (ServerComponent) _repositoryObject;
							    AssociationList list = server.getPropertySets();
							    Iterator<PropertySet>propertySetIterator = list.iterator();
							    while (propertySetIterator.hasNext()) 
							    {
							    PropertySet s = propertySetIterator.next();
							    
							    	if (s.getPropertySetName().equalsIgnoreCase(OMRGridServer.GRIDSERVER_GRIDAPP_MAPPING_PROPERTY_NAME))
							    	{
							    			if (s.getName().equalsIgnoreCase(applicationName))
                                            {
                                                // Rewrites the stored name to the caller's casing,
                                                // so a set named "payroll" becomes "Payroll" when
                                                // called with "Payroll".
                                                s.setName(applicationName );
                                                s.updateMetadataAll();
							    			    return;
                                            }
							    	}
							    }
							    //
							    //If not found create a new property set.
							    //
							    MdObjectStore store = (MdObjectStore) server.getObjectStore();
							    MdFactory factory = store.getFactory();
							
							    // The new set is created in the server's own object store and
							    // repository, and both its name and its set name are filled in
							    // before it is attached.
							    PropertySet newPropertySet = (PropertySet) factory.createComplexMetadataObject(store,
									    	null, OMRGridServer.GRIDSERVER_GRIDAPP_MAPPING_PROPERTY_NAME, "PropertySet", server.getRepositoryID());
							    newPropertySet.setName(applicationName );
							    newPropertySet.setPropertySetName(OMRGridServer.GRIDSERVER_GRIDAPP_MAPPING_PROPERTY_NAME);
							    server.getPropertySets().add(newPropertySet);
							    // The server is saved, rather than the set, because the change is
							    // the new association on the server.
							    server.updateMetadataAll();
					}
					catch (MdException ex)
					{
						throw new ServiceException(ex, ex.getMessage());
				    }
			}

	@Override
	public String  getGridRequiredProperty( String applicationName) throws ServiceException, RemoteException, MdException
			{
                        // Reads the grid-required flag: the default value of the first property in
                        // the application's set whose property name matches, or null when the set
                        // or the property is missing.
                        PropertySet ps = getPropertySet(applicationName);
                        if ( ps != null)
                        {
                            AssociationList list = ps.getProperties();
                            Iterator<Property>propertyIterator = list.iterator();
                            while (propertyIterator.hasNext()) 
                            {
                                Property p = propertyIterator.next();

                                if (p.getPropertyName().equalsIgnoreCase(GRIDSERVER_REQUIRED_PROPERTY_NAME))
                                {
                                    return p.getDefaultValue();
                                }
                            }
                        }
						return null;
				}

	@Override
	public void setGridRequiredProperty( String applicationName, String gridRequired) throws ServiceException, RemoteException
			{
						    try
						    {
                                // Creates the application's mapping set first when it does not
                                // exist yet.
                                PropertySet ps = getPropertySet(applicationName);
                                // Creates the application's set first when missing;
                                // setPropertySetName returns nothing, so the set is fetched again
                                // afterwards.
                                if (ps == null)
                                {
                                    setPropertySetName(applicationName);
                                    ps = getPropertySet(applicationName);
                                }
							    AssociationList list = ps.getProperties();
							    Iterator<Property>propertyIterator = list.iterator();
							    while (propertyIterator.hasNext()) 
							    {
							    Property p = propertyIterator.next();
							   
							    	if (p.getPropertyName().equalsIgnoreCase(GRIDSERVER_REQUIRED_PROPERTY_NAME))
							    	{
                                        // An existing flag is updated in place and saved on its
                                        // own, leaving the set untouched.
                                        p.setDefaultValue(gridRequired );
                                        p.updateMetadataAll();
							    			return;
							    	}
							    }
								    //
								    //If not found create a new one
								    //
							    MdObjectStore store = (MdObjectStore) ps.getObjectStore();
							    MdFactory factory = store.getFactory();
							    Property newProperty = (Property) factory.createComplexMetadataObject(store,
											    	null, GRIDSERVER_REQUIRED_PROPERTY_NAME, "Property", ps.getRepositoryID());
								newProperty.setPropertyName(GRIDSERVER_REQUIRED_PROPERTY_NAME);
							    newProperty.setDefaultValue(gridRequired);
							    ps .getProperties().add(newProperty);
							    ps .updateMetadataAll();
					}
					catch (MdException ex)
					{
						throw new ServiceException(ex, ex.getMessage());
				    }
			}

	@Override
	public List<String> getUserMappings(String propertySetName) throws ServiceException, RemoteException, MdException
			{
							    // Returns the names of all user properties in every mapping set
							    // whose name matches propertySetName ignoring case, so sets
							    // differing only in case are merged; the list is empty when none
							    // match.
							    ServerComponent server = (ServerComponent) _repositoryObject;
							    AssociationList list = server.getPropertySets();
							    List<String> newUserList = new ArrayList<String>();
							    Iterator<PropertySet> propertySetIterator = list.iterator();
							    while (propertySetIterator.hasNext()) 
							    {
							    PropertySet s = propertySetIterator.next();
							    
							    	if (s.getPropertySetName().equalsIgnoreCase(OMRGridServer.GRIDSERVER_GRIDAPP_MAPPING_PROPERTY_NAME))
							    	{
                                    if ( s.getName().equalsIgnoreCase(propertySetName))
                                    {
                                        // Reads getSetProperties(), the association that
                                        // setUserMappings adds to, rather than getProperties()
                                        // where the grid-required flag is stored.
                                        AssociationList userList = s.getSetProperties();
							    	    Iterator<Property> userIterator = userList.iterator();
							    	    while (userIterator.hasNext()) 
							    	    {
							    		    Property identity = userIterator.next();
                                                newUserList.add(identity.getName());
                                        }
							    	}
							    }
							    }
								    return newUserList;
				}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<GaoIdentity> getUserGaos(String applicationName) throws ServiceException, RemoteException, MdException
			{
                // Pairs each user property of the application's mapping set with the name of its
                // first source transformation, building GaoIdentity(transformationName, userName);
                // properties without a transformation are skipped.
                List<GaoIdentity> userGao = new ArrayList<GaoIdentity>();
							    ServerComponent server = (ServerComponent) _repositoryObject;
							    AssociationList list = server.getPropertySets();
                                Iterator<PropertySet>propertySetIterator = list.iterator();
                               
                               
                                while (propertySetIterator.hasNext()) 
							    {
							    PropertySet s = propertySetIterator.next();
                                String propertySetName = s.getPropertySetName();
                                String name = s.getName();
							    	if (propertySetName.equalsIgnoreCase(OMRGridServer.GRIDSERVER_GRIDAPP_MAPPING_PROPERTY_NAME)  &&
                                    name.equalsIgnoreCase(applicationName) )
                                     {
							    		 AssociationList propList = s.getSetProperties();
                                         Iterator<Property>propertyIterator = propList.iterator();
                                         while (propertyIterator.hasNext())
                                         {
                                            Property property = propertyIterator.next();
                                             // Null entries and properties with no linked grid
                                             // application are skipped rather than failing.
                                             if ( property != null  && property.getSourceTransformations().size() != 0)
                                             {
                                                 // Only index 0 is read because setUserMappings
                                                 // always keeps the linked grid application at that
                                                 // position.
                                                 CMetadata transformObject = (CMetadata)property.getSourceTransformations().get(0);
                                                 GaoIdentity g = new GaoIdentity(transformObject.getName(), property.getName());
                                                 userGao.add(g);
                                             }
                                         }
                                         // Stops at the first matching set, unlike
                                         // getUserMappings, which reads every match.
                                         break;
                                     }
                                }
								    return userGao;
			}
	
	@Override
	public void setUserMappings(String propertySetName, List<String> identityList, GridApplicationInterface gao) throws ServiceException, RemoteException, MdException
			{
						   
							    // Links each identity to gao inside the application's mapping set.
							    // A missing identity gets a new user property pointing at gao's
							    // repository entity; an existing one is relinked only when its
							    // current link differs.
							    ServerComponent server = (ServerComponent) _repositoryObject;
							    AssociationList list = server.getPropertySets();
							    Iterator<PropertySet>propertySetIterator = list.iterator();
                                while (propertySetIterator.hasNext()) 
							    {
							    PropertySet s = propertySetIterator.next();
							    
							    if (s.getPropertySetName().equalsIgnoreCase(OMRGridServer.GRIDSERVER_GRIDAPP_MAPPING_PROPERTY_NAME)  &&
                                s.getName().equalsIgnoreCase(propertySetName))
							    {
                                    AssociationList propList = s.getSetProperties();
							    	MdObjectStore store = (MdObjectStore) s.getObjectStore();
							    	MdFactory factory = store.getFactory();
                                    
                                    Iterator<String> identityIterator = identityList.iterator();
                                    while ( identityIterator.hasNext())
                                    {
                                        String identityName = identityIterator.next();

                                        // The lookup ignores case, so "Alice" reuses an existing
                                        // "alice" property instead of adding a second one.
                                        int index = isNewProperty(identityName, propList);
                                            
                                        if ( index < 0)
                                        {

                                        //
                                        //if not found, add a new one
                                        //
                                        Property newProperty = (Property) factory.createComplexMetadataObject(store,
											    	null, GRIDSERVER_USER_MAPPING_PROPERTY_NAME, "Property", s.getRepositoryID());
                                         newProperty.setPropertyName(GRIDSERVER_USER_MAPPING_PROPERTY_NAME);
                                        
                                        // The identity name is stored as the property name, which
                                        // is what isNewProperty, getUserMappings and
                                        // deleteUserMapping read back.
                                        newProperty.setName(identityName);
                                        CMetadata transformation = (CMetadata)gao.getRepositoryEntity();
                                        newProperty.getSourceTransformations().add(0, transformation);
                                        s.getSetProperties().add(newProperty);
                                        }
                                        else 
                                        {
                                            Property property = (Property)propList.get(index);
                                             if (property.getSourceTransformations().size() != 0)
                                             {
                                                 // The existing link is compared by its toString()
                                                 // text against gao.getName() ignoring case; only a
                                                 // mismatch removes index 0 and inserts the new
                                                 // entity there.
                                                 String gaoName = property.getSourceTransformations().get(0).toString();
                                                
                                                 if (! gaoName.equalsIgnoreCase(gao.getName()) )
                                                 {
                                                     property.getSourceTransformations().remove(0);
                                                     CMetadata transformation = (CMetadata)gao.getRepositoryEntity();
                                                     property.getSourceTransformations().add(0, transformation);
                                                     property.updateMetadataAll();
                                                }
                                            }
                                        }
                                    // The set is saved once per identity, so earlier identities
                                    // stay saved if a later one fails; an empty identityList saves
                                    // nothing.
                                    s.updateMetadataAll();
                                    }
                                    // Returns after the first matching set, so later sets with the
                                    // same name are not touched.
                                    return;
			     	}
							    }
                                //
                                //No property set for the application yet: create it and retry.
                                //
                                setPropertySetName(propertySetName);
                                // The recursive call finds the set just created, so it recurses at
                                // most once; with an empty identityList it still leaves an empty
                                // set behind.
                                setUserMappings(propertySetName,identityList,gao);
			}
	
	/**
	 * Returns the index of the property named identityName, or -1 if there is none.
	 **/
	private int isNewProperty( String identityName, AssociationList  propList) throws RemoteException
	{
		// Linear scan returning the index of the first property whose name matches identityName
		// ignoring case, or -1; despite the name, a non-negative result means the property already
		// exists.
		for (int index =0; index < propList.size();index++)
		{
			Property property = (Property)propList.get(index);
			if( property.getName().equalsIgnoreCase(identityName))
			{
				return index;
			}
		}
		return -1;
	}
	
	@Override
    public List<String> getRequiredResources()
            throws ServiceException, RemoteException
    {
        // Splits the stored space-separated value into a list; returns null, not an empty list,
        // when the property is absent.
        ServerComponent server = (ServerComponent) _repositoryObject;
        String propertyValue = getPropertyValue(server, REQUIREDRESOURCESPROPERTY);
        return parseStringIntoList(propertyValue);
    }
    
    @Override
    public void setRequiredResources(List<String> requiredResource)
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        // Joins the list with single spaces before storing, so entries must not contain spaces to
        // survive a round trip: ["a b", "c"] is stored as "a b c" and read back as ["a", "b",
        // "c"].
        String value = makePropertyValue(requiredResource);
		setPropertyValue(server, REQUIREDRESOURCESPROPERTY,
                REQUIREDRESOURCESPROPERTYNAME, value);
    }
    
    @Override
    public String getProvider()
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        // The provider is kept in the server's product name attribute, not in a property like the
        // other settings.
        String propertyValue = server.getProductName(); 
        return propertyValue;
    }
   
           
    @Override
    public void setProvider(String provider)
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        server.setProductName(provider);
    }

    @Override
    public String getGridCommand()
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        // The command is stored and returned as one string, without splitting on spaces.
        String propertyValue = getPropertyValue(server, GRIDCOMMANDPROPERTY);
        return propertyValue;
    }
     
    @Override
    public void setGridCommand(String gridCommand)
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        setPropertyValue(server, GRIDCOMMANDPROPERTY, GRIDCOMMANDPROPERTYNAME,
                gridCommand);
    }

   	@Override
    public List<String> getSASOptions()
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        // Same space-joined scheme as required resources, under the SAS options key.
        String propertyValue = getPropertyValue(server, SASOPTIONSPROPERTY);
        return parseStringIntoList(propertyValue);
    }
       
    @Override
    public void setSASOptions(List<String> requiredResource)
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        String value = makePropertyValue(requiredResource);
		setPropertyValue(server, SASOPTIONSPROPERTY,
                SASOPTIONSPROPERTYNAME, value);
    }
     
     @Override
    public List<String> getGridOptions()
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        // Same space-joined scheme, under the additional-options key.
        String propertyValue = getPropertyValue(server, GRIDOPTIONPROPERTY);
        return parseStringIntoList(propertyValue);
    }
       
    @Override
    public void setGridOptions(List<String> requiredResource)
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        String value = makePropertyValue(requiredResource);
		setPropertyValue(server, GRIDOPTIONPROPERTY,
                GRIDOPTIONPROPERTYNAME, value);
    }

     @Override
    public List<String> getGridWorkLoad()
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        // Same space-joined scheme, under the workload key.
        String propertyValue = getPropertyValue(server, GRIDWORKLOADPROPERTY);
        return parseStringIntoList(propertyValue);
    }
       
    @Override
    public void setGridWorkLoad(List<String> workload)
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        String value = makePropertyValue(workload);
		setPropertyValue(server, GRIDWORKLOADPROPERTY,
                GRIDWORKLOADPROPERTYNAME, value);
    }

    public  Double getGridServerUsageVersion() throws RemoteException
    {
        ServerComponent server = (ServerComponent)_repositoryObject;
        // The primitive usage version is boxed into a Double on return.
        double version = server.getUsageVersion();
        return version;
    }
	
	/**
	 * Returns the default value of the server property with the given name, or null.
	 **/
    private String getPropertyValue(ServerComponent server, String propertyName)
            throws ServiceException, RemoteException
    {
        try
        {
            AssociationList properties = server.getProperties();
            Iterator<Property> propertyIterator = properties.iterator();
            while (propertyIterator.hasNext())
            {
                Property p = propertyIterator.next();
                // Matches the key exactly, case included, against getName(), not
                // getPropertyName(), and returns the first hit's default value; null when no
                // property has that name.
                if (propertyName.equals(
                        p.getName()))
                {
                    return p.getDefaultValue();
                }
            }
            return null;
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }

    }
	
	/**
	 * Sets the default value of the server property named nameOfProperty,
	 * creating the property if it does not exist.
	 **/
    private void setPropertyValue(ServerComponent server,
            String nameOfProperty, String propertyName, String propertyValue)
            throws ServiceException, RemoteException
    {
        // Sets the default value of the first property named nameOfProperty, or creates one.
        // Neither branch calls updateMetadataAll, unlike the mapping-set methods above.
        try
        {
            AssociationList properties = server.getProperties();
            Iterator<Property> propertyIterator = properties.iterator();

            while (propertyIterator.hasNext())
            {
                Property p = propertyIterator.next();
                if (p.getName().equals(nameOfProperty))
                {
                    p.setDefaultValue(propertyValue);
                    return;
                }

            }
            //
            //Create the new property value
            //
            MdObjectStore store = (MdObjectStore) server.getObjectStore();
            MdFactory factory = store.getFactory();
            // The new property takes nameOfProperty as its name, so later getPropertyValue calls
            // with the same key find it, and propertyName as its property name.
            Property newProperty = (Property) factory.
                    createComplexMetadataObject(store,
                    null, nameOfProperty, "Property", server.getRepositoryID());

            newProperty.setPropertyName(propertyName);
            newProperty.setDefaultValue(propertyValue);
            server.getProperties().add(newProperty);
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }
	
	/**
	 * Return all the properties related to the server.
	 **/

	@Override
	public AssociationList getServerProperties() throws ServiceException, RemoteException, MdException
			{
							
                            // Returns the server's full property association unfiltered, holding
                            // every flat setting stored through setPropertyValue.
                            ServerComponent server = (ServerComponent) _repositoryObject;
                            AssociationList properties = server.getProperties();
                                  
				return properties;
				
			}
	
	/** 
     * Sets the usage version for this object.  Usage version is used to ensure that
     * the in-memory representation of the object is compatible with how external
     * clients treat the object.
     * @param versionNumber the new usage version for this object
     */
    @Override
    public void setUsageVersion(double versionNumber) throws RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        // Writes straight to the wrapped object; the in-memory compatibility flags are not
        // recomputed here.
        server.setUsageVersion(versionNumber);
    }
     /** 
     * Sets the public type for this object.
     * @param publicType the new public type for this object
     */
    @Override
    public void setPublicType(String publicType) throws RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        server.setPublicType(publicType);
    }
	
	/**
	 * Deletes the user mappings of the given identities to the given grid
	 * application for an application.
     **/

        @Override
        public void deleteUserMapping(String appName, String gaoName, List<String> identityList) throws RemoteException, MdException 
		{
							    // Deletes, in the first mapping set matching appName ignoring
							    // case, each user property whose name is in identityList and whose
							    // first linked grid application matches gaoName ignoring case.
							    ServerComponent server = (ServerComponent) _repositoryObject;
							    AssociationList list = server.getPropertySets();
							    Iterator<PropertySet>propertySetIterator = list.iterator();
							    while (propertySetIterator.hasNext()) 
							    {
							    PropertySet s = propertySetIterator.next();
							    
							    	if (s.getPropertySetName().equalsIgnoreCase(OMRGridServer.GRIDSERVER_GRIDAPP_MAPPING_PROPERTY_NAME))
							    	{
							    		 if (s.getName().equalsIgnoreCase(appName))
							    		 {
							    			 AssociationList propList = s.getSetProperties();
                                             // Walks backwards so that deleting an entry does not
                                             // shift entries not yet visited: with three
                                             // properties, deleting index 2 leaves indexes 0 and 1
                                             // where they were.
                                             for ( int index = propList.size()-1; index >=0; index--)
                                             {
                                                 Property property = (Property)propList.get(index);
                                                 // indexOf uses equals, so identity names must match
                                                 // exactly, case included, unlike the lookups
                                                 // elsewhere in this class.
                                                 int i = identityList.indexOf(property.getName());
                                                 if ( i >= 0)
                                                 {
                                                     if ( property.getSourceTransformations().size() != 0)
                                                     {
                                                         String _gaoName = property.getSourceTransformations().get(0).toString();
                                                         if ( _gaoName.equalsIgnoreCase(gaoName))
                                                         {
                                                            CMetadata transformationObject = (CMetadata) property.
                                                                getSourceTransformations().get(0);
                                                             // The linked transformation is removed from the
                                                             // property's change list before the property itself
                                                             // is deleted.
                                                             property.
                                                                removeElementFromChangeList(transformationObject);
                                                             property.delete();
                                                         }
                                                     }
                                                 }
                                                }
							    		 	// Returns right after the matching set is processed,
							    		 	// so the server save below runs only when no set
							    		 	// matched.
							    		 	return;
							     	}
							    	}
							    }
                                server.updateMetadataAll();
                                
				}
	
	private List<String> parseStringIntoList(String propertyValue)
    {
        // Null input gives null, keeping "property absent" distinct from an empty list; an empty
        // string gives an empty list.
        if (propertyValue == null)
        {
            return null;
        }
        List<String> result = new ArrayList<String>();
        // Splits on spaces only, and repeated spaces yield no empty tokens: "-a  -b" becomes
        // ["-a", "-b"]; tabs stay inside tokens.
        StringTokenizer tokenizer = new StringTokenizer(propertyValue, " "); 
        while (tokenizer.hasMoreTokens())
        {
            String nextToken = tokenizer.nextToken();
            result.add(nextToken);
        }
        return result;
    }
	
	 /**
	  * Inverse of parseStringIntoList: ["x", "y", "z"] becomes "x y z", an empty list becomes "",
	  * and null stays null.
	  */
	 private String makePropertyValue(List<String> valueList)
    {
        if (valueList == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;
        for (String nextValue : valueList)
        {
            if (!isFirst)
            {
                sb.append(" ");
            }
            sb.append(nextValue); 
            isFirst = false;
        }
        return sb.toString();
    }
	
	
	 @Override
    public void setGridModuleName(String moduleName)
            throws ServiceException, RemoteException, MdException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
		// Uses the same stored key as the provider-module constants, so both address one property.
		setPropertyValue(server, GRIDMODULENAMEPROPERTY,
                GRIDMODULENAMEPROPERTYNAME, moduleName);
      
    }
	
	@Override
    public String getGridModuleName()
            throws ServiceException, RemoteException, MdException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        String propertyValue = getPropertyValue(server, GRIDMODULENAMEPROPERTY);
        return propertyValue;
      
    }
	 @Override
    public String getRequiredResource()
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
        // Reads the single-string setting stored under GRIDREQUIREDRESOURCESNAME, separate from
        // the list-valued getRequiredResources.
        String propertyValue = getPropertyValue(server, GRIDREQUIREDRESOURCESNAME);
        return propertyValue;
    }
    @Override
    public void setRequiredResource(String value)
            throws ServiceException, RemoteException
    {
        ServerComponent server = (ServerComponent) _repositoryObject;
		setPropertyValue(server, GRIDREQUIREDRESOURCESNAME,
                GRIDREQUIREDRESOURCESPROPERTY, value );
    }
    	@Override
    public List<OMRGridApplication> getExistingGridOptionsSetList(com.ralnoro.services.information.ServerInterface authServer) throws ServiceException, RemoteException, MdException
    {
        // Collects every grid application under the fixed path root, then "Shared Data", then the
        // grid manager folder, then "Grid Applications", comparing names ignoring case; the list
        // is empty when any level is missing.
        List<OMRGridApplication> gaoList = new ArrayList<OMRGridApplication>();
        com.ralnoro.services.information.ServerInterface server = authServer;
        SASFoldersModelInterface model = FolderModelFactory.createSASFoldersModel(server);
        ModelConfiguration config = model.getConfiguration();
        config.setDisplaySystemFolders(true);
        FolderNodeInterface rootFolder = model.getRootFolder();
        List <PublicObjectNodeInterface>children = rootFolder.getChildren();
        for (PublicObjectNodeInterface child:children)
        {
            if (child.getName().equalsIgnoreCase("Shared Data"))
            {
                FolderNode sharedDataFolder = (FolderNode)child;
                List<PublicObjectNodeInterface> subChildList = sharedDataFolder.getChildren();
                for (PublicObjectNodeInterface subChild: subChildList)
                {
                    if (subChild.getName().equalsIgnoreCase("SAS Grid Manager"))
                    {
                        FolderNode gridManagerFolder = (FolderNode)subChild;
                        List<PublicObjectNodeInterface> gridManagerChildren = 
                                gridManagerFolder.getChildren();
                        for ( PublicObjectNodeInterface gridManagerChild:gridManagerChildren)
                        {
                            if (gridManagerChild.getName().equalsIgnoreCase("Grid Applications"))
                            {
                                FolderNode gridApplicationsFolder = 
                                        (FolderNode)gridManagerChild;
                                for (PublicObjectNodeInterface gaoInterface: gridApplicationsFolder.getChildren())
                                {
                                    // Every child of the applications folder is cast to
                                    // OMRGridApplication, so any other object type there raises
                                    // ClassCastException.
                                    OMRGridApplication gao = (OMRGridApplication)SASFoldersUtil.getSmartObject(server,gaoInterface);
                                    gaoList.add(gao);
                                }
                            }
                        }
                    }
                }
            }
        }
        return gaoList;
    }
     @Override
    public List<OMRGridApplication> getExistingGridOptionsSetList(
            com.ralnoro.services.information.ServerInterface authServer,ApplicationInterface app) throws ServiceException, RemoteException, MdException
    {
        // Like the one-argument overload, but keeps only the grid applications that this server
        // maps for the given application.
        List<OMRGridApplication> gaoList = new ArrayList<OMRGridApplication>();
        String applicationName="";
        //
        //The application name is the name of the application's grandparent folder.
        //
        FolderInterface folder = app.getParent();
        if (folder != null)
        {
            FolderInterface parentFolder = folder.getParent();
            if (parentFolder != null)
            {
                applicationName = parentFolder.getName();
            }
        }

        com.ralnoro.services.information.ServerInterface server = authServer;
        SASFoldersModelInterface model = FolderModelFactory.createSASFoldersModel(server);
        ModelConfiguration config = model.getConfiguration();
        config.setDisplaySystemFolders(true);
        FolderNodeInterface rootFolder = model.getRootFolder();
        List <PublicObjectNodeInterface>children = rootFolder.getChildren();
        // The mapped grid applications are read once before the walk and checked for every
        // candidate found.
        List<GaoIdentity> gaoIdentityList = getUserGaos(applicationName);
        
        for (PublicObjectNodeInterface child:children)
        {
            if (child.getName().equalsIgnoreCase("Shared Data"))
            {
                FolderNode sharedDataFolder = (FolderNode)child;
                List<PublicObjectNodeInterface> subChildList = sharedDataFolder.getChildren();
                for (PublicObjectNodeInterface subChild: subChildList)
                {
                    if (subChild.getName().equalsIgnoreCase("SAS Grid Manager"))
                    {
                        FolderNode gridManagerFolder = (FolderNode)subChild;
                        List<PublicObjectNodeInterface> gridManagerChildren = 
                                gridManagerFolder.getChildren();
                        for ( PublicObjectNodeInterface gridManagerChild:gridManagerChildren)
                        {
                            if (gridManagerChild.getName().equalsIgnoreCase("Grid Applications"))
                            {
                                FolderNode gridApplicationsFolder = 
                                        (FolderNode)gridManagerChild;
                                for (PublicObjectNodeInterface gaoInterface: gridApplicationsFolder.getChildren())
                                {
                                    OMRGridApplication gao = (OMRGridApplication)SASFoldersUtil.getSmartObject(authServer,gaoInterface);
                                    if ( isGaoWanted(gaoIdentityList, gao))
                                    {
                                        gaoList.add(gao);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return gaoList;
    }
    
    /**
     * True when any entry's getName() matches the grid application's name ignoring case; an empty
     * list gives false, so nothing is kept.
     */
    private boolean isGaoWanted(List<GaoIdentity> gaoList, OMRGridApplication gao)
    {
        for ( GaoIdentity g: gaoList)
        {
            if (g.getName().equalsIgnoreCase(gao.getName()))
            {
                return true;
            }
        }
        return false;
    }
    
    @Override
public GridApplicationInterface getGridOptionsSet(String gridAppId, String gridAppName, com.ralnoro.services.information.ServerInterface authServer)
	throws ServiceException, RemoteException
{
    // Searches the repository for Transformation objects of public type "GridApplication",
    // preferring a match on the identifier and falling back to a name match; returns null when
    // neither is found.
    GridApplicationInterface gridApp = null;
    //
    // Do a find using a filter.
    //
    FilterComponent fc2 = new FilterComponent("PublicType", 0,
            "GridApplication");
    Filter filter = new Filter();
    filter.setFilterComponent(fc2);
    filter.setType("Transformation");
    List serverList = authServer.search(filter);
    // No candidates at all returns early; the result would be the same null after the two loops.
    if (serverList.size() == 0)
    {
        return null;
    }
    //
    //search for the one matching the id
    //
     Iterator<GridApplicationInterface> gaoIdIterator = serverList.iterator();
       // The identifier pass runs over the whole list before any name is compared, so an
       // identifier match wins even when another entry matches by name earlier.
       while (gaoIdIterator.hasNext()) 
        {
           GridApplicationInterface gao = (GridApplicationInterface)gaoIdIterator.next();
           if(gao.getIdentifier().equalsIgnoreCase(gridAppId))
           {
               return gao;
           }
        }
    //
    //search for the first one matching the name.
    //
       Iterator<GridApplicationInterface> gaoNameIterator = serverList.iterator();
       // Returns the first entry whose name matches ignoring case, in search-result order.
       while (gaoNameIterator.hasNext()) 
        {
           GridApplicationInterface gao = gaoNameIterator.next();
           if(gao.getName().equalsIgnoreCase(gridAppName))
           {
               return gao;
           }
        }
       // Still null here, since nothing matched by identifier or by name.
       return gridApp;
}


}
