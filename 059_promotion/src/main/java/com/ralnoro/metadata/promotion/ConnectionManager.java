package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.promotion.connections.SecurityConnectionType;
import com.ralnoro.metadata.promotion.model.ImportFolderUtil;
import com.ralnoro.metadata.promotion.persistence.ImportMetadataManagementInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ConnectionManager is cached per promotion operation and is responsible for maintaining
 * the full collection of connection points associated with the objects being
 * imported or exported.
 * <p>
 * For import, the ConnectionManager is used to do the work of auto-mapping the 
 * connection points during the import operation.
 * </p>
 */
@SASScope
public class ConnectionManager implements ConnectionManagerInterface, ObjectsSelectedListener
{
	/**
	 * Entries are keyed by operation and stay until dispose() is called on the cached manager.
	 * Managers built from a promotion type alone are never added.
	 */
	private static Map<PromotionInterface,ConnectionManagerInterface> _instanceCache = new HashMap<PromotionInterface,ConnectionManagerInterface>(3);
	private static final String UNKNOWN_ID = "_UNKNOWN_"; //$NON-NLS-1$
	private int _unknownCounter = 0;
	
	private int _promotionType;
	private PromotionInterface _operation;
	private Map<String,ConnectionPointInterface> _connectionPointMap;
    private Map<ConnectionPointInterface,SourceConnectionInterface> _sourceConnectionCache;
    private Map<String,ConnectionValidatorInterface[]> _validatorsMap; // cache of the validators we're using
	private int _mappingReturnCode = 0;

	
	/**
	 * This constructor is manager-based and should be used rarely, if ever. This ConnectionManager will *not* be added
	 * to the instance cache, so it will not be cleaned up by the operation.
	 * @param promotionType
	 */
	public ConnectionManager(int promotionType)
	{
		_promotionType = promotionType;
		_connectionPointMap = new LinkedHashMap<String,ConnectionPointInterface>();
	}
	
	private ConnectionManager(PromotionInterface operation)
	{
		_operation = operation;
		_promotionType = operation.getPromotionType();
		_connectionPointMap = new LinkedHashMap<String,ConnectionPointInterface>();
	}
	
	public static ConnectionManagerInterface getInstance(PromotionInterface operation)
	{
		if (operation == null)
			throw new IllegalArgumentException("Invalid operation"); //$NON-NLS-1$
		
		if (_instanceCache.containsKey(operation))
		{
			return _instanceCache.get(operation);
		}
		else
		{
			ConnectionManagerInterface instance = new ConnectionManager(operation);
			_instanceCache.put(operation, instance);
			return instance;
		}
	}
	
	/**
	 * This method creates a new instance of the ConnectionManager. Unlike the {@link #getInstance(PromotionInterface)} method,
	 * a new instance will always be created and the instance will be added to the cache to replace the existing instance.
	 * @param operation
	 * @return
	 */
	public static ConnectionManagerInterface getNewInstance(PromotionInterface operation)
	{
		if (operation == null)
			throw new IllegalArgumentException("Invalid operation"); //$NON-NLS-1$
		
		ConnectionManagerInterface instance = new ConnectionManager(operation);
		// Any previously cached manager for this operation is no longer returned by getInstance.
		// Calling dispose() on it leaves the new instance's entry in place.
		_instanceCache.put(operation, instance);
		
		return instance;
	}
	
	/**
	 * This method is used to clean up any resources associated with the ConnectionManager and
	 * to remove it from the instance cache.
	 */
	public void dispose()
	{
		// For a manager without an operation this removes nothing, because getInstance never
		// stores a null key.
		if (_instanceCache.get(_operation) == this)
			_instanceCache.remove(_operation);
		
		if (_connectionPointMap != null)
		{
			// After dispose the map is null, so any later call that reads connection points throws
			// NullPointerException.
			_connectionPointMap.clear();
			_connectionPointMap = null;
		}
		if (_sourceConnectionCache != null)
		{
		    _sourceConnectionCache.clear();
		    _sourceConnectionCache = null;
		}
	}
	
	/**
	 * Returns whether the ConnectionManager contains the ConnectionPoint for the provided
	 * source ID.
	 * @param sourceID
	 * @return
	 */
	public boolean containsConnection(String sourceID)
	{
		return _connectionPointMap.containsKey(sourceID);
	}
	
    /**
     * This method is used to create a new ConnectionPointInterface.
     * @param metadataType
     * @param id
     * @param name
     * @return
     */
    public ConnectionPointInterface createConnection(String metadataType, String id, String name)
    {
    	// The first point created for an ID is kept. A repeated call returns it unchanged and
    	// ignores the new type and name.
    	if (_connectionPointMap.containsKey(id))
    	    return _connectionPointMap.get(id);
	    
	    ConnectionPointInterface pt = new ConnectionPoint(name, metadataType, id);
	    _connectionPointMap.put(id, pt);
	    
	    return pt;
    }
    
    /**
     * This method is used to create a new unknown ConnectionPointInterface.
     * @param metadataType
     * @param name
     * @return
     */
	public ConnectionPointInterface createUnknownConnection(String metadataType, String name)
	{
		// The counter belongs to this instance, so every manager issues IDs from "_UNKNOWN_0"
		// upward: "_UNKNOWN_0", then "_UNKNOWN_1", and so on.
		String id = generateUniqueID();
		
		ConnectionPoint pt = (ConnectionPoint)createConnection(metadataType, id, name);
		pt.setUnknownConnection(true);
		
		return pt;
	}

	/**
	 * This method is used to get the connection point for the provided source ID. If there
	 * is no connection point for the provided source ID, null is returned.
	 * @param sourceID
	 * @return
	 */
    public ConnectionPointInterface getConnection(String sourceID)
    {
    	return _connectionPointMap.get(sourceID);
    }

	/**
	 * This method is used to get a list with all of the ConnectionPointInterfaces that exist for all objects 
	 * being imported or exported. If there are no connection points, this method will return an empty list.
	 * <p>This method will only return active connection points.</p>
	 * @return
	 */
	public List<ConnectionPointInterface> getConnections()
	{
		return getConnections(false);
	}
	
	/**
	 * This method is used to get all ConnectionPoints that that exist for all objects
	 * being imported or exported. If there are no connection points, this method will return an empty list.
	 * @param includeInactiveConnections
	 * @return
	 */
	public List<ConnectionPointInterface> getConnections(boolean includeInactiveConnections)
	{
		if (includeInactiveConnections)
		{
			return new ArrayList<ConnectionPointInterface>(_connectionPointMap.values());
		}
		else
		{
			List<ConnectionPointInterface> connections = new ArrayList<ConnectionPointInterface>();
			// Active points are kept only if they are not auto-mapped and are tied to a live
			// object. For promotion type 1, a point whose items all have import state 0 is hidden.
			for (ConnectionPointInterface pt : _connectionPointMap.values())
			{
				if (pt.isActive())
					if (!pt.isAutoMapped())
						if (isConnectionAssociatedToLiveObject(pt))
							connections.add(pt);
			}
			return connections;
		}		
	}
	
	/**
	 * This method is used to get a list of ConnectionPointInterfaces associated to the object type specified by the
	 * ConnectionObjectType and its value. If there are no connection points found, this method will return
	 * an empty list.
	 * <p>This method will only return active connection points.</p>
	 * @param type
	 * @param typeValue
	 * @return
	 */
	public List<ConnectionPointInterface> getConnections(ConnectionObjectType type, String typeValue)
	{
		return getConnections(type, typeValue, false);
	}
	
	/**
	 * This method is used to get a list of ConnectionPointInterfaces associated to the object type specified by the
	 * ConnectionObjectType and its value. If there are no connection points found, this method will return
	 * an empty list.
	 * @param type
	 * @param typeValue
	 * @param includeInactiveConnections
	 * @return
	 */
	public List<ConnectionPointInterface> getConnections(ConnectionObjectType type, String typeValue, boolean includeInactiveConnections)
	{
		if (typeValue == null)
			return new ArrayList<ConnectionPointInterface>();
		
		List<ConnectionPointInterface> connections = new ArrayList<ConnectionPointInterface>();
		// A type that is neither a public type nor a metadata type yields an empty list.
		if (type.isPublicType())
		{
			// Without a dot in typeValue, only the part of each public type before its first dot
			// is compared. For example, "A" matches "A" and "A.B", but "A.B" matches only "A.B". A
			// public type starting with a dot is compared whole.
			boolean isSearchingForSubType = (typeValue.indexOf('.') > -1) ? true : false;
			for (ConnectionPointInterface pt : _connectionPointMap.values())
			{			
			    String publicType = pt.getPublicType();
			    if (publicType != null)
			    {
				    int index = publicType.indexOf('.');
					if (!isSearchingForSubType && index > 0) //search for sub type for end match
						publicType = publicType.substring(0, index);
	
				    // Matching ignores case.
				    if (typeValue.equalsIgnoreCase(publicType))
				    {
				    	if (includeInactiveConnections)
				    	{
				    		connections.add(pt);
				    	}
				    	else if (pt.isActive() && !pt.isAutoMapped() && isConnectionAssociatedToLiveObject(pt))
				    	{	
				    		connections.add(pt);
				    	}
				    }
			    }
			}	
		}
		else if (type.isMetadataType())
		{
			for (ConnectionPointInterface pt : _connectionPointMap.values())
			{
				if (typeValue.equalsIgnoreCase(pt.getMetadataType()))
				{
					if (includeInactiveConnections)
					{
						connections.add(pt);
					}
					else if (pt.isActive() && !pt.isAutoMapped() && isConnectionAssociatedToLiveObject(pt))
					{	
						connections.add(pt);
					}
				}
			}
		}
		
		return connections;
	}
	
	/**
	 * This method is used to get a ConnectionPointInterface based on its object type and path. If there
	 * is no connection point found matching the criteria, this method will return null.
	 * @param type
	 * @param typeValue
	 * @param path
	 * @return
	 */
	public ConnectionPointInterface getConnectionByPath(ConnectionObjectType type, String typeValue, String path)
	{
		// The search includes inactive and auto-mapped points. Paths are compared case-sensitively
		// and the first match wins.
		List<ConnectionPointInterface> connectionsByType = getConnections(type, typeValue, true);
		if (connectionsByType.size() == 0 || path == null)
			return null;
		else
		{
			for (ConnectionPointInterface pt : connectionsByType)
			{
				if (path.equals(pt.getSourcePath()))
					return pt;
			}
		}
		return null;
	}
	
	/**
	 * This method is used to get a ConnectionPointInterface based on its object type and search string. If there
	 * is no connection point found matching the criteria, this method will return null.
	 * @param type
	 * @param typeValue
	 * @param searchString
	 * @return
	 */
	public ConnectionPointInterface getConnectionBySearchString(ConnectionObjectType type, String typeValue, String searchString)
	{
		List<ConnectionPointInterface> connectionsByType = getConnections(type, typeValue, true);
		if (connectionsByType.size() == 0 || searchString == null)
			return null;
		else
		{
			for (ConnectionPointInterface pt : connectionsByType)
			{
				// Every point of the searched type must return a non-null search list.
				List<String> searchList = pt.getSourceSearchList();
				if (searchList.contains(searchString))
					return pt;
			}
		}
		return null;
	}
	
	/**
	 * This method is used to get a ConnectionPointInterface matching the given PromotionItemInterface. If there
	 * is no connection point found, this method will return null.
	 * @param promotionItem
	 * @return
	 */
	public ConnectionPointInterface getMatchingConnectionPoint(PromotionItemInterface promotionItem)
	{
		String sourceID = (promotionItem == null) ? null : promotionItem.getID();
		if (sourceID != null)
		{
			return getConnection(sourceID);
		}
		return null;
	}
	
	/**
	 * This method is used to remove the given ConnectionPointInterface from the collection
	 * of connection points.
	 * @param conn
	 */
	public void removeConnection(ConnectionPointInterface conn)
	{
		if (conn != null)
		{
			// The point is removed by its source ID, and its items are detached only when it is a
			// ConnectionPoint.
			_connectionPointMap.remove(conn.getSourceID());
			if (conn instanceof ConnectionPoint)
			{
				List<PromotionItemInterface> objects = conn.getAssociatedObjects();
				for (PromotionItemInterface item : objects)
				{
					((ConnectionPoint)conn).removeAssociatedObject(item);
				}
			}
		}
	}
	
	/**
	 * This method is used to get a list of connection points that represent direct connections
	 * between objects being imported or exported
	 * @return
	 */
	public List<ConnectionPointInterface> getDirectConnections()
	{
		List<ConnectionPointInterface> directConnections = new ArrayList<ConnectionPointInterface>();
		for (ConnectionPointInterface pt : _connectionPointMap.values())
		{
			if (pt.isDirectConnection())
				directConnections.add(pt);
		}
		return directConnections;
	}
	
	public List<ConnectionPointInterface> getUnknownConnections()
	{
		List<ConnectionPointInterface> unknownConnections = new ArrayList<ConnectionPointInterface>();
		for (ConnectionPointInterface pt : _connectionPointMap.values())
		{
			if (pt.isUnknown())
				unknownConnections.add(pt);
		}
		return unknownConnections;
	}
	
	/**
	 * This method is used during the import operation to resolve the connection point associations
	 * for all objects in the current operation.
	 * @param operation
	 * @param autoMapState  The state of automapping
	 * @return return code from being used to keep track of warnings or errors generated by the mapping process
	 * @throws MetadataPromotionException
	 */
	@SuppressWarnings("deprecation")
	protected int resolveConnections(ImportOperationInterface operation, int autoMapState) throws MetadataPromotionException, ServiceException, RemoteException
	{
		// This is reset per call so that bits from an earlier resolve do not leak. Bit 4 marks
		// warnings and bit 8 marks validation errors. For example, one validation warning plus one
		// optional mapping failure gives 4.
		_mappingReturnCode = 0;
		
		operation.getLogger().info(RB.getStringResource("ConnectionManager.Resolving.txt")); //$NON-NLS-1$
		
		PublicObjectContainerInterface targetFolder = null;
		if (!operation.importIntoRoot())
		{
			PublicObjectContainerInterface targetContainer = operation.getTargetContainer();
			if (PromotionUtil.isFolder(targetContainer))
				targetFolder = targetContainer;
		}
		else
		{
			PublicObjectContainerInterface targetContainer = operation.getTargetContainer();
			if (PromotionUtil.isRootFolder(targetContainer))
			    targetFolder = targetContainer;
		}		
		
		// The source connection cache is built only for states AUTOMAP_CONNECTIONS_BY_SOURCE_ID
		// and AUTOMAP_CONNECTIONS_BY_SOURCE_SEARCH. With any other state it stays null, or keeps
		// the contents of an earlier call, and autoMapConnectionPoint then skips validation and
		// mapping registration.
		if (autoMapState == ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_ID || autoMapState == ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_SEARCH)
		{
			initializeSourceConnections(operation);
			operation.getLogger().info(RB.getStringResource("ConnectionManager.DefaultSettings.txt")); //$NON-NLS-1$
		}
		
		//need to go through the security connection mapping code first
		if (autoMapState != ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_ID)
		{
	    	// This reads the operation the manager was created for, not the parameter. Both must
	    	// be the same ImportHandler. A manager built from a promotion type alone has no
	    	// operation and fails here unless autoMapState is AUTOMAP_CONNECTIONS_BY_SOURCE_ID.
	    	SecurityConnectionType securityType = ((ImportHandler)_operation).getSecurityConnectionType();
	    	if (securityType != null)
	    	{
	    		if (SecurityConnectionType.isConnectionMappingNeeded(_operation))
	    			securityType.mapConnections();
	    	}
		}
		
	    if (operation.isPreservingPaths())
		{
			preserveFolderStructure(operation);
		}
	    	    
	    // This works on a copy that includes inactive and auto-mapped points, so every point is
	    // visited even though the loop changes active flags and targets.
	    List<ConnectionPointInterface> connections = getConnections(true);
	    for (ConnectionPointInterface pt : connections)
	    {
	    	if (!pt.isActive())
	    	{
	    		if (isFolderConnectionPoint(pt, operation))
	    		{
					String sourceID = pt.getSourceID();
					ImportItemInterface importItem = (ImportItemInterface)operation.getPromotionItem(sourceID);
					if (importItem != null && importItem.getTargetID() != null)
					{
						// Once activated and given the item's target, the point also passes the
						// active check below, but its target ID is no longer null, so it is not
						// remapped.
						pt.setActive(true);
						pt.setTargetID(importItem.getTargetID());
					}
					else if (importItem == null && _operation.getPackageFileVersion() < 9300)
					{
						ImportMetadataManagementInterface mgr = (ImportMetadataManagementInterface)_operation.getMetadataManager();
						importItem = (ImportItemInterface)mgr.getPromotionItem(sourceID);
						if (importItem != null && importItem.getImportState() == ImportItemInterface.STATE_OFF)
						{
							if (isConnectionAssociatedToLiveObject(pt))
							{
								pt.addUserDefinedProperty("FRAMEWORK_CP_OVERRIDE", Boolean.TRUE.toString()); //$NON-NLS-1$
							}
						}
					}
	    		}
	    	}
	    	if (pt.isActive() && pt.getTargetID() == null)
		    {
		    	if (isFolderConnectionPoint(pt, operation))
		    	{
		    		// In a root import without path preservation, folder points get no target ID
		    		// here. Their folders are redirected through the move manager instead.
		    		if (operation.importIntoRoot() && !operation.isPreservingPaths())
				    {
				    	updateFolderConnections(targetFolder, pt);
				    }
		    		else if (targetFolder != null)
		    		{
		    			pt.setTargetID(targetFolder.getIdentifier());
		    			
		    			if (operation.getLogger().isDebugEnabled())
		    				operation.getLogger().debug("Setting folder cp to target folder: " + pt.getSourceID() + " --> " + pt.getTargetID()); //$NON-NLS-1$ //$NON-NLS-2$
		    		}
		    	}
		    	else if (isBIPServiceConnectionPoint(pt))
		    	{
		    		// Root-folder points follow the folder rules in a non-root import. In a root
		    		// import they are always search-mapped with state
		    		// AUTOMAP_CONNECTIONS_BY_SOURCE_SEARCH, whatever state the caller passed.
		    		if (!operation.importIntoRoot())
		    			updateFolderConnections(targetFolder, pt);
		    		else
		    			autoMapConnectionPoint(operation, pt, ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_SEARCH);
		    	}
			    else if (canAutoMapConnection(operation, pt, autoMapState))
			    {
			    	autoMapConnectionPoint(operation, pt, autoMapState);
			    }
		    }	    	
	    }
		
		return _mappingReturnCode;
	}
	
	private void updateFolderConnections(PublicObjectContainerInterface targetFolder, ConnectionPointInterface pt) throws ServiceException, RemoteException
	{
		if (targetFolder != null)
		{
			Log log = _operation.getLogger();
			if (log.isDebugEnabled())
				log.debug("Updating folder connection points."); //$NON-NLS-1$
			
			ObjectMoveManager moveManager = ObjectMoveManager.getInstance((ImportOperationInterface)_operation);

			List<PromotionItemInterface> associatedObjects = pt.getAssociatedObjects();
			for (PromotionItemInterface item : associatedObjects)
			{
				if (BIPTreeUtil.isFolder(item))
				{
					// Folders whose target path was already customized keep it.
					if (!moveManager.isTargetPathModified(item.getID()))
					{
						moveManager.setCustomTargetPath(item.getID(), item.getName(), item.getTypeInterface().getPublicType(), targetFolder.getPathUrl());
					}
				}
			}
			
			// Check for missing connection point
			if (pt.getTargetID() == null)
			{
				// For package files with version below 9300, a point still without a target is
				// flagged when it belongs to a live object.
				if (_operation.getPackageFileVersion() < 9300)
				{
					if (isConnectionAssociatedToLiveObject(pt))
					{
						pt.addUserDefinedProperty("FRAMEWORK_CP_OVERRIDE", Boolean.TRUE.toString()); //$NON-NLS-1$
					}
				}
			}
		}
	}
	
	/**
	 * Returns whether the input ConnectionPoint can be auto-mapped.
	 * @param operation
	 * @param pt
	 * @param autoMapState
	 * @return
	 */
	private boolean canAutoMapConnection(ImportOperationInterface operation, ConnectionPointInterface pt, int autoMapState)
	{
		// check for attribute mapping state
		boolean autoMapped = (pt.isAutoMapped() || autoMapState == ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_ID || autoMapState == ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_SEARCH);
		
		// Unset connection points with type mapping conflicts are auto-mapped as well.
		if (!autoMapped) {
			// This marks the point auto-mapped permanently, as a side effect of a check. From then
			// on getConnections(false) excludes it.
			if (pt.getTargetID() == null && pt instanceof ConnectionPoint && ((ConnectionPoint)pt).hasConflict())
			{
				operation.getLogger().debug("Found unset conflicting connection point - " + pt); //$NON-NLS-1$
				((ConnectionPoint)pt).setAutoMapped(true);
				autoMapped = true;
			}
		}
		
		if (autoMapped && isConnectionAssociatedToLiveObject(pt))
		{	
			return true;
		}
		return false;
	}
	
	/**
	 * Returns whether the ConnectionPoint for the associated item is a valid 
	 * ConnectionPoint to update.
	 * @param pt
	 * @param importItem
	 * @param cache
	 * @return
	 */
	private boolean isConnectionUpdateAllowed(ConnectionPointInterface pt, ImportItemInterface importItem, Set<ConnectionPointInterface> cache)
	{
		// A null point or one already handled in this call is never updated. Folder items are
		// allowed even when they are new.
		if (pt != null && !cache.contains(pt))
		{
			String type = importItem.getTypeInterface().getPublicType();
			if ("Folder".equalsIgnoreCase(type)) //$NON-NLS-1$
			{
				return true;
			}
			else if (isConnectionAssociatedToLiveObject(pt))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * This method is used to reset the path for an object to its source, relative to its source root
	 * folder. If the path cannot be preserved, an exception will be thrown.
	 * @param operation
	 * @throws MetadataPromotionException
	 * @throws RemoteException 
	 */
	private void preserveFolderStructure(ImportOperationInterface operation) throws MetadataPromotionException, RemoteException
	{
		ObjectMoveManager manager = ObjectMoveManager.getInstance(operation);
		// Returns early when nothing needs preserving, so no log line is written.
		List<String> items = manager.getObjectsToPreserve();
		if (items == null || items.isEmpty())
			return;
		
		Log logger = operation.getLogger();
		try
		{
			logger.info(RB.getStringResource("ConnectionManager.PreservingFolders.txt")); //$NON-NLS-1$
			
			// This records folder points already resolved in this call, so items sharing a folder
			// point do not resolve it twice.
			final Set<ConnectionPointInterface> cpCache = new HashSet<ConnectionPointInterface>();
			for(String id : items)
			{
				ImportItemInterface importItem = operation.getImportItem(id);
				if (importItem == null)
					continue;
								
				String[] folderPath = importItem.getTargetPath();
				ConnectionPointInterface folderConnection = getFolderConnection(importItem);
				if (!isConnectionUpdateAllowed(folderConnection, importItem, cpCache))
					continue;
				
				String targetID = folderConnection.getTargetID();
				// Points that already have a target, for example from the security mapping, are
				// never overridden here.
				if (targetID != null)
				{
					continue;
				}
				else
				{
					FolderInterface targetFolder = ImportFolderUtil.searchForFolder(operation, folderPath);
					if (targetFolder != null)
					{
						folderConnection.setTargetID(targetFolder.getIdentifier());
						cpCache.add(folderConnection);
						
						if (logger.isDebugEnabled())
		    				logger.debug("Setting folder cp to existing target folder: " + folderConnection.getSourceID() + " --> " + folderConnection.getTargetID()); //$NON-NLS-1$ //$NON-NLS-2$	
						
						continue;
					}
					else
					{
						
						FolderInterface parentFolder = null;
						// An empty path creates nothing and leaves the point without a target.
						int len = folderPath.length;
						for(int index = 0; index < len; index++)
						{
							String folderName = folderPath[index];
							// This is the prefix up to the current level. For path {"A","B","C"}
							// at index 1 it is {"A","B"}.
							String[] thisPath = new String[index + 1];
							System.arraycopy(folderPath, 0, thisPath, 0, index + 1);
							
							FolderInterface thisFolder = null;
							
							if (index > 0 && parentFolder != null && parentFolder.getState() == 1)
							{
								//we can guarantee that the target path is new
							}
							else
								thisFolder = ImportFolderUtil.searchForFolder(operation, thisPath);
							
							if (thisFolder == null)
							{
								ServerInterface server = operation.getServer();
								OMIRepositoryInterface repos = null;
								if (operation.isProjectRepository())
								{
									repos = (OMIRepositoryInterface) server.getRepository(operation.getRepositoryName());
									// Project imports require the named repository to exist and be
									// of type PROJECT. The exception is wrapped by the catch at
									// the end of the method.
									if (repos == null || !"PROJECT".equalsIgnoreCase(repos.getRepositoryType())) //$NON-NLS-1$
										throw new IllegalStateException(RB.getStringResource("ConnectionManager.InvalidRepos.txt")); //$NON-NLS-1$
								}
								else
								{
									// TODO: Should we be checking the top-level folders to determine the repository to use?
									repos = (OMIRepositoryInterface)((parentFolder == null)? server.getFoundationRepository() : parentFolder.getRepository());
								}
								
								InformationServiceInterface informationSvc = CorePlatformServices.getInformationService();
								// Without an information service no folder is created, so
								// parentFolder becomes null and the next level is searched as if
								// at the root.
								if (informationSvc != null)
								{
									thisFolder = (FolderInterface)informationSvc.newMetadata(repos.getDefaultRepositoryId(), folderName, repos, "Folder"); //$NON-NLS-1$
									if (thisFolder == null)
									{
										String msg = Message.format(RB.getResources(), "ConnectionManager.FolderCreateError.fmt.txt", folderName); //$NON-NLS-1$
										throw new ServiceException(msg);
									}
									else if (parentFolder == null)
									{
										// we are creating the root folder
										Tree tree = (Tree)thisFolder.getRepositoryEntity();
										// A newly created top-level folder is attached to the
										// server's root folder entity.
										tree.getSoftwareComponents().add(server.getRootFolder().getRepositoryEntity());
									}
									else
									{
										// Write permission is checked only on parents whose state
										// is not 1.
										if (parentFolder.getState() != 1)
										{
											boolean isAuthorized = ImportUtil.isFolderWriteAuthorized(parentFolder, server);
											if (!isAuthorized)
											{
												String message = Message.format(RB.getResources(), "ConnectionManager.NotAuthorized.fmt.txt", parentFolder.getPathUrl().getDisplayPath()); //$NON-NLS-1$
												throw new ServiceException(message);		
											}
										}
										Tree tree = (Tree)thisFolder.getRepositoryEntity();
										tree.setParentTree((Tree)parentFolder.getRepositoryEntity());
									}
									
									logger.info(Message.format(RB.getResources(), "ConnectionManager.CreateNewFolder.fmt.txt", thisFolder.getPathUrl().getDisplayPath()));  //$NON-NLS-1$
								}
							}
							parentFolder = thisFolder;
						}
						
						// update the folder structure
						if (parentFolder != null)
						{
							// Only the deepest folder of the path is updated here, and it becomes
							// the point's target.
							parentFolder.update();
							
							folderConnection.setTargetID(parentFolder.getIdentifier());
							cpCache.add(folderConnection);
							
							if (logger.isDebugEnabled())
			    				logger.debug("Setting folder cp to new target folder: " + folderConnection.getSourceID() + " --> " + folderConnection.getTargetID()); //$NON-NLS-1$ //$NON-NLS-2$	
						}
					}
				}
			}
		}
		catch (Exception e)
		{	
			// Any failure, including the permission and repository checks above, is logged and
			// rethrown as MetadataPromotionException. Folders created before the failure are not
			// touched here.
			logger.error(RB.getStringResource("ConnectionManager.PreserveError.txt")); //$NON-NLS-1$
			throw new MetadataPromotionException(e);
		}
	}
		
	/**
	 * This method is used during the import process to find a ConnectionPoint for the associated
	 * PromotionObjectInterface, where the type is a Folder. If none is found, null is returned.
	 * @param promotionItem
	 * @return
	 */
	public ConnectionPointInterface getFolderConnection(PromotionItemInterface promotionItem)
	{
		// Items that are neither import nor export items leave the operation null.
		// isFolderConnectionPoint then only works for points whose public type is Folder.
		PromotionInterface operation = null;
		if (promotionItem instanceof ImportItemInterface)
			operation = ((ImportItemInterface)promotionItem).getImportOperation();
		else if (promotionItem instanceof ExportItemInterface)
			operation = ((ExportItemInterface)promotionItem).getExportOperation();
		
		List<ConnectionPointInterface> connections = promotionItem.getConnectionPoints();
		for (ConnectionPointInterface pt : connections)
		{
			if (isFolderConnectionPoint(pt, operation))
				return pt;
		}
		return null;
	}
	
	/**
	 * Returns whether the connection point refers to the root folder, either by its public type
	 * or by the BIP service software component search string.
	 * @param pt
	 * @return
	 */
	protected static boolean isBIPServiceConnectionPoint(ConnectionPointInterface pt)
	{		
		String publicType = pt.getPublicType();
		if ("RootFolder".equalsIgnoreCase(publicType)) //$NON-NLS-1$
			return true;
		else if  (publicType == null && "SoftwareComponent".equalsIgnoreCase(pt.getMetadataType())) //$NON-NLS-1$
		{
			// connection points without a public type are identified by their search string
			String search = pt.getSourceSearchString();
			// Matches when the search string contains this fixed identifier anywhere.
			// SoftwareComponent points without a public type must have a non-null search string.
			if (search.indexOf("E5F27790-2149-11D6-8828-AA0004006D06") > -1) //$NON-NLS-1$
				return true;
		}
		return false;
	}
	
	/**
	 * Returns whether the connection point is associated with a folder, either by its public type
	 * or, when no public type is set, by the Tree metadata type.
	 * @param pt
	 * @return
	 */
	protected static boolean isFolderConnectionPoint(ConnectionPointInterface pt)
	{		
		String publicType = pt.getPublicType();
		if ("Folder".equalsIgnoreCase(publicType)) //$NON-NLS-1$
		{
			return true;
		}
		else if (publicType == null && "Tree".equalsIgnoreCase(pt.getMetadataType())) //$NON-NLS-1$
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns whether the connection point is associated with a folder. Without a public type,
	 * Tree connection points count as folders only for imports of older package files.
	 * @param pt
	 * @param operation
	 * @return
	 */
	protected static boolean isFolderConnectionPoint(ConnectionPointInterface pt, PromotionInterface operation)
	{		
		String publicType = pt.getPublicType();
		if ("Folder".equalsIgnoreCase(publicType)) //$NON-NLS-1$
		{
			return true;
		}
		else if (operation.getPromotionType() == PromotionInterface.TYPE_IMPORT && (publicType == null || publicType.length() == 0))
		{
			if ("Tree".equalsIgnoreCase(pt.getMetadataType()))
			{
				// For promotion type TYPE_IMPORT, Tree points without a public type count as folders
				// only for package versions below 9200.
				if (operation.getPackageFileVersion() < 9200)
				{
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * This method is used during the import process to map a ConnectionPointInterface
	 * to an existing metadata object based on its source search string. 
	 * <p>When autoMapState is 1, the target ID defaults to the source ID and the connection
	 * is validated if the connection point is not auto-mapped.</p>
	 * <p>If no target can be found, an exception is thrown when the connection action requires
	 * a target; otherwise the failure is logged.</p>
	 * @param operation
	 * @param pt
	 * @param autoMapState state for whether to ONLY direct automap or all connections
	 * @throws MetadataPromotionException
	 */
	public void autoMapConnectionPoint(ImportOperationInterface operation, ConnectionPointInterface pt, int autoMapState) throws MetadataPromotionException
	{
		if (autoMapState == ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_ID)
		{
	        if (pt.getTargetID() == null)
	        {
	            // State AUTOMAP_CONNECTIONS_BY_SOURCE_ID maps the point onto the object with its own
	            // source ID. An existing target ID is kept.
	            pt.setTargetID(pt.getSourceID());
	        }
	        if (!pt.isAutoMapped())
	        {
		        Map<ConnectionPointInterface,SourceConnectionInterface> connectionCache = getSourceConnectionCache();
		        // The cache is null unless resolveConnections built it, so a direct call with
		        // state AUTOMAP_CONNECTIONS_BY_SOURCE_ID does no validation.
		        if (connectionCache != null && connectionCache.containsKey(pt))
		        {
		            SourceConnectionInterface sourceConnection = connectionCache.get(pt);
		            if (sourceConnection != null)
		            {
		                validateConnectionNoReturn(operation, sourceConnection);
		            }
		        }
	        }
		}
		else if (pt.isAutoMapped() || autoMapState == ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_SEARCH)
		{
			String path = null;
			String displayType = null;
			try
			{
				MdFactory factory = operation.getMetadataFactory();
		    	String reposID = operation.getRepositoryID();
		    	
		    	// Use the first search string of the connection point.
		    	List<String> searchList = pt.getSourceSearchList();
		    	if (searchList == null || searchList.size() == 0)
		    		throw new IllegalStateException(RB.getStringResource("ConnectionManager.MissingSearch.txt"));		    	 //$NON-NLS-1$

		    	// Only the first search string is used. Further entries in the list are ignored
		    	// here.
		    	String search = searchList.get(0);
		    	String options = "<XMLSelect search=\"" + XMLUtil.cleanStringForXML(search) + "\"/>"; //$NON-NLS-1$ //$NON-NLS-2$
		    	// The flag values are passed to the OMI query unchanged.
		    	int flags = 8320; 

		    	// Let the factory find the object for the connection point's metadata type.
			    String metadataType = pt.getMetadataType();
			    List objects = factory.getOMIUtil().getMetadataObjectsNoCache(metadataType, reposID, options,flags);
			    if (objects.size() == 0)
			    {
			    	String msg = null;
			    	String name = pt.getName();
			    	displayType = pt.getPublicType();
			    	path = pt.getSourcePath();
			    	
			    	// get more specific connection info from source connection
			        Map<ConnectionPointInterface,SourceConnectionInterface> connectionCache = getSourceConnectionCache();
			        if (connectionCache != null && connectionCache.containsKey(pt))
			        {
			            SourceConnectionInterface sourceConnection = connectionCache.get(pt);
			            ConnectionTypeInterface type = sourceConnection.getConnectionType();
			            displayType = type.getLocalizedTypeName();
			            name = sourceConnection.getDisplayName();
			            
			            if (type.isConnectionRequired(sourceConnection))
			            {
			            	// Setting the action to CONNECTION_ACTION_FAIL before the exception at 933 is
			            	// thrown makes the catch below rethrow it instead of only logging it. A connection
			            	// whose type declares it required is therefore always fatal here,
			            	// whatever action the point had before.
			            	if (pt.getConnectionAction() != ConnectionPointInterface.CONNECTION_ACTION_FAIL)
			            		((ConnectionPoint)pt).setConnectionAction(ConnectionPointInterface.CONNECTION_ACTION_FAIL);
			            }
			        }
			        
			        if (displayType != null && path != null)
			        	msg = Message.format(RB.getResources(), "ConnectionManager.RequiredConnectionNotFound.fmt.txt", displayType, path); //$NON-NLS-1$
			    	else if (displayType != null)
			    		msg = Message.format(RB.getResources(), "ConnectionManager.RequiredConnectionNotFound.fmt.txt", displayType, name); //$NON-NLS-1$
			    	else
			    		msg = Message.format(RB.getResources(), "ConnectionManager.RequiredConnectionNotFound.fmt.txt", pt.getMetadataType(), name); //$NON-NLS-1$
			    			
			        throw new MetadataPromotionException(msg);
			    }
			    // If several objects match the search, the first one returned is used.
			    Map map = (Map)objects.get(0);
			    String id = (String)map.get("Id"); //$NON-NLS-1$
			    pt.setTargetID(id);
			    
                Map<ConnectionPointInterface,SourceConnectionInterface> connectionCache = getSourceConnectionCache();
                if (connectionCache != null && connectionCache.containsKey(pt))
                {
                    SourceConnectionInterface sourceConnection = connectionCache.get(pt);
                    ConnectionTypeInterface type = sourceConnection.getConnectionType();
                    // Connection types must extend AbstractConnectionType. Otherwise the cast
                    // fails and the generic catch treats it as a mapping failure.
                    TargetConnectionInterface targetConnection = ((AbstractConnectionType)type).createTargetConnection(id, metadataType, sourceConnection.getDisplayName());
                    type.addConnectionMapping(sourceConnection, targetConnection);
                    
                    //if public type exists then update target public type to source public type
                    if (pt.getPublicType() != null)
                    {
                    	CMetadata meta = targetConnection.getMetadataObject(); 
                    	if (meta instanceof PrimaryType)
                    	{
                    		// Overwrite the existing PublicType of the mapped target object.
                    		((PrimaryType)meta).setPublicType(pt.getPublicType(), 1);
                    	}
                    }
                    
                    //since we know there's the right target, validate
                    validateConnectionNoReturn(operation, sourceConnection);
                }
			}
			catch (ConnectionValidationException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				Log log = operation.getLogger();
				if (pt.getConnectionAction() == ConnectionPointInterface.CONNECTION_ACTION_FAIL)
				{
					if (e instanceof MetadataPromotionException)
						throw (MetadataPromotionException)e;
					
					log.debug("Connection Failed", e); //$NON-NLS-1$					
					throw new MetadataPromotionException(e);
				}
				else if (pt.getConnectionAction() == ConnectionPointInterface.CONNECTION_ACTION_WARN)
				{
					// CONNECTION_ACTION_WARN logs a warning and sets bit 4. Any action other than
					// CONNECTION_ACTION_WARN or CONNECTION_ACTION_FAIL only produces a debug line and
					// leaves the return code unchanged.
					_mappingReturnCode |= 4;
					log.warn(Message.format(RB.getResources(), "ConnectionManager.ConnectionPointWarn.fmt.txt", (displayType == null) ? pt.getMetadataType() : displayType, (path == null) ? pt.getName() : path)); //$NON-NLS-1$
				}
				else
				{
					log.debug(Message.format(RB.getResources(), "ConnectionManager.ConnectionPointWarn.fmt.txt", (displayType == null) ? pt.getMetadataType() : displayType, (path == null) ? pt.getName() : path)); //$NON-NLS-1$
				}
			}
		}
	}
	
    /**
     * Caches the SourceConnections of all connection types of the operation, keyed by their
     * ConnectionPoint. Only the first SourceConnection for a ConnectionPoint is kept.
     * @param operation
     */
    private void initializeSourceConnections(ImportOperationInterface operation)
    {
        try
        {
            // The cache is replaced on every call. If the connection types cannot be read, it
            // stays empty rather than null.
            _sourceConnectionCache = new LinkedHashMap<ConnectionPointInterface,SourceConnectionInterface>();
            
            List<ConnectionTypeInterface> connectionTypes = operation.getConnectionTypes();
            if (connectionTypes != null && connectionTypes.size() > 0)
            {
            	for (ConnectionTypeInterface type : connectionTypes)
            	{
            		List<SourceConnectionInterface> sourceConnections  = type.getSourceConnections();
            		if (sourceConnections != null && sourceConnections.size() > 0)
            			for (SourceConnectionInterface sourceConnection : sourceConnections)
            			{
            				ConnectionPointInterface pt = sourceConnection.getConnectionPoint();
            				// When several source connections share a point, the first one in
            				// connection-type order wins. LinkedHashMap keeps that order.
            				if (!_sourceConnectionCache.containsKey(pt))
            					_sourceConnectionCache.put(pt, sourceConnection);
            			}
            	}
            }
        }
        catch (MetadataPromotionException e)
        {
            operation.getLogger().debug("Unable to retrieve connection types."); //$NON-NLS-1$
        }
    }
    
    private Map<ConnectionPointInterface,SourceConnectionInterface> getSourceConnectionCache()
    {
        return _sourceConnectionCache;
    }
	
	/**
	 * This method is used to handle a situation where the source connection could not be resolved to its target.
	 * If the connection is required for mapping the object, the method will throw an {@link MetadataPromotionException}.
	 * Otherwise no target connection will be mapped to the source, but the mapping process will continue.
	 * @param connectionType
	 * @param source
	 * @param targetValue
	 * @throws MetadataPromotionException
	 */
	public void mapConnectionTargetNotFound(ConnectionTypeInterface connectionType, SourceConnectionInterface source, String targetValue) throws MetadataPromotionException
	{
		if (connectionType.isConnectionRequired(source))
		{
			String msg = null;
			if (connectionType instanceof DependentConnectionTypeInterface)
			{
				DependentConnectionTypeInterface depType = (DependentConnectionTypeInterface)connectionType;
				DependentConnectionMapping mapping = depType.getDependentConnectionMapping();
				SourceConnectionInterface parentSource = mapping.getDependentConnection(source);
				if (parentSource != null)
				{
					TargetConnectionInterface parentTarget = depType.getDependentType().getTargetConnection(parentSource);
					// A dependent connection whose parent is mapped names that parent target in
					// the message.
					if (parentTarget != null)
					{
						msg = Message.format(RB.getResources(), "ConnectionManager.TargetNotFoundParent.fmt.txt", connectionType.getLocalizedTypeName(), parentTarget.getDisplayName(), targetValue); //$NON-NLS-1$
					}
					else
					{
						msg = Message.format(RB.getResources(), "ConnectionManager.TargetNotFound.fmt.txt", connectionType.getLocalizedTypeName(), targetValue); //$NON-NLS-1$
					}
				}
				else
				{
					msg = Message.format(RB.getResources(), "ConnectionManager.TargetNotFound.fmt.txt", connectionType.getLocalizedTypeName(), targetValue); //$NON-NLS-1$
				}
			}
			else
			{
				msg = Message.format(RB.getResources(), "ConnectionManager.TargetNotFound.fmt.txt", connectionType.getLocalizedTypeName(), targetValue); //$NON-NLS-1$
			}
			throw new MetadataPromotionException(msg);
		}
		else
		{
			// mark the connection as mapped
			connectionType.addConnectionMapping(source, null);
		}
	}
	
    /**
     * This method is used to map a source connection to a target connection when the connection was found using a target ID value.
     * The target connection is allowed to be null, in which case the method will handle the fact that the object was not found.
     * @param operation
     * @param connectionType
     * @param source
     * @param target
     * @throws MetadataPromotionException
     */
	public void mapConnectionByTargetValue(ImportOperationInterface operation, ConnectionTypeInterface connectionType, SourceConnectionInterface source, TargetConnectionInterface target) throws MetadataPromotionException
	{
		if (target == null)
		{
			handleNullTargetValues(connectionType, source);
		}
		else
		{
			try
			{
				mapConnection(connectionType, source, target);
			}
			catch (Exception e)
			{
				handleMappingFailure(operation, connectionType, source, e);
			}
		}
	}
	
	/**
	 * This method is used to map a source connection to a target connection when the connection was found using a target path value.
     * Will throw a {@link MetadataPromotionException} if the source connection is required for the import process, otherwise
     * no target values are set for the source connection and the mapping process continues.
     * @param operation
     * @param connectionType
     * @param source
     * @param targetPath
     * @throws MetadataPromotionException
     */
	public void mapConnectionByPath(ImportOperationInterface operation, ConnectionTypeInterface connectionType, SourceConnectionInterface source, String targetPath) throws MetadataPromotionException
	{
		if (targetPath != null && targetPath.length() != 0)
		{
			try
			{
				CMetadata meta = null;
				MetadataInterface smartObject = PromotionUtil.getObjectFromPath(operation.getServer(), targetPath);
				if (smartObject != null) 
				{
					meta = (CMetadata)smartObject.getRepositoryEntity();
				}
				
				if (meta == null)
				{
					String msg = Message.format(RB.getResources(), "ConnectionManager.TargetNotFound.fmt.txt", connectionType.getLocalizedTypeName(), targetPath); //$NON-NLS-1$
					throw new MetadataPromotionException(msg);
				}
				else
				{
					TargetConnectionInterface target = ((AbstractConnectionType)connectionType).createTargetConnection(meta, meta.getName());
					mapConnection(connectionType, source, target, targetPath);
				}
			}
			catch (Exception e)
			{
				handleMappingFailure(operation, connectionType, source, e);
			}	
		}
		else
		{
			handleNullTargetValues(connectionType, source);
		}
	}
	
	/**
	 * This method is used to map a source connection to a target connection when the connection was found using a default target value.
	 * Will throw a {@link MetadataPromotionException} if the source connection is required for the import process, otherwise
	 * no target values are set for the source connection and the mapping process continues.
	 * @param operation
	 * @param connectionType
	 * @param source
	 * @throws MetadataPromotionException
	 */
	public void mapConnectionByDefaultValue(ImportOperationInterface operation, ConnectionTypeInterface connectionType, SourceConnectionInterface source) throws MetadataPromotionException
	{
		try
		{
			TargetConnectionInterface target = null;
			List<ConnectionPointInterface> connectionPoints = source.getConnectionPoints();
			// Without connection points nothing is mapped or marked, and no error is raised.
			if (connectionPoints == null)
				return;
			
			for (ConnectionPointInterface pt : connectionPoints)
			{
				CMetadata meta = null;
		                
				// first look for a default search string
				String search = pt.getSourceSearchString();
				if (search != null && search.length() > 0)
				{
					MdFactory factory = operation.getMetadataFactory();
					String reposID = operation.getRepositoryID();
					String options = "<XMLSelect search=\"" + XMLUtil.cleanStringForXML(pt.getSourceSearchString()) + "\"/>"; //$NON-NLS-1$ //$NON-NLS-2$
					int flags = 8584;
					List objects = factory.getOMIUtil().getMetadataObjectsSubset(operation.getStore(), reposID, pt.getMetadataType(), flags, options);
					if (objects != null && objects.size() > 0)
					{
						meta = (CMetadata)objects.get(0);
					}
				}
				else
				{
					// no search string, fall back to the source path
					if (pt.getSourcePath() == null)
					{
						if (operation.getLogger().isDebugEnabled())
							operation.getLogger().debug("Found connection point with no source information: " + source.getDisplayName()); //$NON-NLS-1$
						continue;
					}
					
					MetadataInterface smartObject = PromotionUtil.getObjectFromPath(operation.getServer(), pt.getSourcePath());
					if (smartObject != null)
					{
						meta = (CMetadata)smartObject.getRepositoryEntity();
					}
				}
					
				if (meta != null)
				{
					// The target comes from the first point that finds an object and is reused for
					// later points, even when they find a different object.
					if (target == null)
						target = ((AbstractConnectionType)connectionType).createTargetConnection(meta, source.getDisplayName());
					mapConnection(connectionType, source, target);
				}
				else
				{
					// no target found
					String displayName = (pt.getSourcePath() == null) ? source.getDisplayName() : source.getSourcePath(); 
					String msg = Message.format(RB.getResources(), "ConnectionManager.TargetNotFound.fmt.txt", connectionType.getLocalizedTypeName(), displayName); //$NON-NLS-1$
					// One point without a target fails the whole connection. handleMappingFailure
					// below then decides between throwing and marking it as mapped with no target.
					throw new MetadataPromotionException(msg);
				}
			}
		}
		catch (Exception e)
		{
			handleMappingFailure(operation, connectionType, source, e);
		}
	}
	
	private void handleNullTargetValues(ConnectionTypeInterface connectionType, SourceConnectionInterface source) throws MetadataPromotionException
	{
		if (connectionType.isConnectionRequired(source))
		{
			String msg = Message.format(RB.getResources(), "ConnectionManager.ConnectionRequired.fmt.txt", connectionType.getLocalizedTypeName(), source.getDisplayName()); //$NON-NLS-1$
			throw new MetadataPromotionException(msg);
		}
		else
		{
			// mark the connection as mapped
			connectionType.addConnectionMapping(source, null);
		}
	}
	
	private void mapConnection(ConnectionTypeInterface connectionType, SourceConnectionInterface source, TargetConnectionInterface target) throws RemoteException, MdException
	{
		mapConnection(connectionType, source, target, null);
	}
	
	private void mapConnection(ConnectionTypeInterface connectionType, SourceConnectionInterface source, TargetConnectionInterface target, String targetPath) throws RemoteException, MdException
	{
		boolean mapped = false;
		List<ConnectionPointInterface> connectionsList = source.getConnectionPoints();
        if (connectionsList != null)
        {
            for (ConnectionPointInterface pt : connectionsList)
            { 
                // Points that already have a target keep it.
                if (pt.getTargetID() == null)
                {
                    String targetID = connectionType.getTargetConnectionID(pt, target);
                    if (targetID != null)
                    {
                        pt.setTargetID(targetID);
                        mapped = true;
                    }
                }
                // only reset target path if it hasn't already been set
                if (targetPath != null && pt.getTargetPath() == null)
                    pt.setTargetPath(targetPath);
            }
        }
        // The mapping is registered only if at least one point newly got a target ID. If all
        // points were already mapped, nothing is added.
        if (mapped)
        	connectionType.addConnectionMapping(source, target);
	}
	
	private void handleMappingFailure(ImportOperationInterface operation, ConnectionTypeInterface connectionType, SourceConnectionInterface source, Exception e) throws MetadataPromotionException
	{
		Log log = operation.getLogger();
		if (connectionType.isConnectionRequired(source))
		{
			// Required connections keep an existing MetadataPromotionException so its message
			// survives. Other exceptions are wrapped.
			if (e instanceof MetadataPromotionException)
				throw (MetadataPromotionException)e;
			
			log.debug("Connection Failed", e); //$NON-NLS-1$					
			throw new MetadataPromotionException(e);
		}
		else
		{
			// mark the connection as mapped
			connectionType.addConnectionMapping(source, null);
			log.warn(Message.format(RB.getResources(), "ConnectionManager.MappingWarningNoTarget.fmt.txt", connectionType.getLocalizedTypeName(), source.getDisplayName())); //$NON-NLS-1$
		}
	}
	
    /**
     * This method is used by the connection types to search for a target connection.
     * @param operation
     * @param criteria
     * @return
     * @throws MetadataPromotionException
     */
	public TargetConnectionInterface searchForTargetConnection(ImportOperationInterface operation, SearchCriteria criteria) throws MetadataPromotionException
	{
		// A null criteria returns null. A non-null criteria must carry a source connection.
		if (criteria == null)
			return null;
		
	    TargetConnectionInterface target = null;
	    CMetadata meta = null;
        SourceConnectionInterface source = criteria.getSourceConnection();
	    
	    ConnectionTypeInterface type = source.getConnectionType();
	    
	    try
	    {
		    if (criteria.isSearchingByPath())
		    {
		    	String path = source.getSourcePath();
		    	if (path != null)
		    	{
			    	MetadataInterface smartObject = PromotionUtil.getObjectFromPath(operation.getServer(), path);
					if (smartObject != null)
					{
						meta = (CMetadata)smartObject.getRepositoryEntity();
					}
		    	}
		    }
		    
		    // The XMLSelect search runs only when the path search found nothing. A missing
		    // metadata type or search string returns null without an error.
		    if (meta == null && criteria.isSearchingByXMLSelect())
		    {
		    	// if we have an object type and a search string, search for the object in the repository chain
		        String metadataType = criteria.getMetadataType();
		        
		        String searchString = criteria.getSearchString();
		        if (metadataType == null || searchString == null || searchString.length() == 0)
		        	return target;
		        
		        String xmlSelect = "<XMLSelect search=\"" + XMLUtil.cleanStringForXML(searchString) + "\"/>"; //$NON-NLS-1$ //$NON-NLS-2$
		        
		        int flags = 8328;
		        if (criteria.isIncludingSubTypes())
		        	flags |= 0x10;
		        
		        MdFactory factory = operation.getMetadataFactory();
		        List objects = factory.getOMIUtil().getMetadataObjectsSubset(operation.getStore(), operation.getRepositoryID(), metadataType, flags, xmlSelect);
		        if (objects != null && objects.size() > 0)
		        {
		        	meta = (CMetadata)objects.get(0);
		        }
		    }
		    
		    if (meta != null)
			{
		        target = ((AbstractConnectionType)type).createTargetConnection(meta, meta.getName());
			}
	    }
	    catch (Exception e)
	    {
	        // Every lookup failure is wrapped, including a failure while creating the target
	        // connection.
	        throw new MetadataPromotionException(e);
	    }
	    
		return target;
	}
	
	/**
	 * This method is used to validate a SourceConnectionInterface during the import process. The connection
	 * type validates the connection first; unless that produces an error, the ConnectionValidators registered
	 * by the import listeners for the connection type are run for the matching connection points.
	 * @param operation
	 * @param connection
	 * @return
	 * @throws MdException 
	 */
	public ValidationResponse validateConnection(ImportOperationInterface operation, SourceConnectionInterface connection) throws MdException, RemoteException
	{	
	  ValidationResponse response = new ValidationResponse();
	  ValidationResponse tempResponse = null;
		
      /******************************************************************************* 
       * Validation order: 
       * 1. run validation of the connection type on the SourceConnection first
       * 2. run validation on the plug-in ConnectionValidators last
       ******************************************************************************/
      ConnectionTypeInterface type = connection.getConnectionType();
      type.validate(response, operation, connection);

      int rc = response.getReturnCode();
      // A return code of 2 from the connection type ends validation here. No plug-in validator
      // runs for that connection.
      if (rc == 2)
      {
        return response;
      }

      //validators are looked up per import type of the operation
      Map<String,ConnectionValidatorInterface[]> map = getConnectionValidators(operation);
	  if (map.size() > 0)
	  {
	    for (Map.Entry<String,ConnectionValidatorInterface[]> entry : map.entrySet())
	    {
	      ConnectionValidatorInterface[] validators = entry.getValue();
	      if (validators != null)
	      {
	        //now we have our validators, match up the PT if necessary
	        String publicType = entry.getKey();
	        
	        // Validators are matched by the fully qualified class name of the connection type, so
	        // a subclass of a type does not pick up its parent's validator.
	        String connectionTypeName = type.getClass().getName();
	        ConnectionValidatorInterface validator = getConnectionValidator(validators, connectionTypeName);
	        if (validator != null)
	        {
	          List<ConnectionPointInterface> connectionPoints = connection.getConnectionPoints();
	          if (connectionPoints != null)
	          {
	            for (ConnectionPointInterface pt : connectionPoints)
	            {
	              // Each validator runs only on the connection points that belong to the import
	              // type this entry is keyed by.
	              if (pt.isConnectionForImportType(publicType))
	              {
	                validator.validate(response, operation, pt);
	                rc |= response.getReturnCode();
	                
	                // Return immediately if its an error
	                if ((rc & 2) > 0)
	            	{
	                  return response;
	            	}
	                if ((rc & 2) > 0)
	                  tempResponse = response;
	              }
	            }
	          }
	        }
	      }
	    }
	  }
	  return (tempResponse == null) ? response : tempResponse;
	}
	
	/**
	 * This method is used to validate the provided Connection. A warning is logged, while a failed
	 * validation throws an exception. This is different from the 
	 * {@link #validateConnection(ImportOperationInterface, SourceConnectionInterface)} method, which
	 * will return a ValidationResponse.
	 * @param operation
	 * @param sourceConnection
	 * @throws MetadataPromotionException
	 */
	private void validateConnectionNoReturn(ImportOperationInterface operation, SourceConnectionInterface sourceConnection) throws MetadataPromotionException, ConnectionValidationException
	{
        ValidationResponse response = null;
        try
        {
            response = validateConnection(operation, sourceConnection);
        }
        catch (Exception e)
        { 
        	String msg = Message.format(RB.getResources(), "ConnectionPropertiesHandler.ValidateFailure.fmt.txt", sourceConnection.getDisplayName()); //$NON-NLS-1$
            throw new MetadataPromotionException(e, msg);
        }
        // Code 1 logs a warning and sets bit 4 in the mapping return code. Code 2 sets bit 8
        // before throwing. Any other code, such as 0, leaves everything unchanged.
        switch (response.getReturnCode())
        {
        case 1:
        	String warning = Message.format(RB.getResources(), "ConnectionPropertiesHandler.ValidationWarning.fmt.txt", response.getMessage()); //$NON-NLS-1$
        	operation.getLogger().warn(warning);
        	_mappingReturnCode |= 4;
        	break;
        case 2:
        	String error = Message.format(RB.getResources(), "ConnectionPropertiesHandler.ValidationError.fmt.txt", response.getMessage()); //$NON-NLS-1$
            _mappingReturnCode |= 8;
            throw new ConnectionValidationException(error);
        }
	}
	
	/**
	 * This method is used to match a connection type name with a connection validator from an array of
	 * connection validators
	 * @param validators
	 * @param connectionTypeName
	 * @return
	 */
	public ConnectionValidatorInterface getConnectionValidator(ConnectionValidatorInterface[] validators, String connectionTypeName)
	{
	  if (validators != null)
	  {
	    for (int i=0; i<validators.length; i++)
	    {
	      ConnectionValidatorInterface validator = validators[i];
	      // The type name must not be null. The first validator with that name wins.
	      if (connectionTypeName.equals(validator.getConnectionTypeName()))
	        return validator;
	    }
	  }
	  return null;
	}
	
	/**
	 * This method is used to populate a lookup map of ConnectionValidators, keyed by import type
	 * @return
	 */
	private Map<String,ConnectionValidatorInterface[]> getConnectionValidators(ImportOperationInterface operation)
	{
		// The map is built once from the public types of the import items present at the first
		// call. objectsSelected clears it so that it is rebuilt.
		if (_validatorsMap == null)
		{
			_validatorsMap = new HashMap<String,ConnectionValidatorInterface[]>();

			Map importItems = operation.getImportItems();
			if (importItems != null)
			{
				Iterator iter = importItems.keySet().iterator();
				while (iter.hasNext())
				{
					String publicType = (String) iter.next();
					ImportListener listener = operation.getImportListener(publicType);
					if (listener != null)
					{
						ConnectionValidatorInterface[] validators = listener.getConnectionValidatorInterfaces();
						// A listener may return null validators. Such entries are kept and skipped
						// during validation.
						_validatorsMap.put(publicType, validators);
					}
				}
			}
		}
		return _validatorsMap;
	}
	
	/**
	 * This method is used to determine if any import item associated to the connection point
	 * is pre-existing rather than new. For other promotion types, true is returned.
	 * @param pt
	 * @return
	 */
	public boolean isConnectionAssociatedToLiveObject(ConnectionPointInterface pt)
	{
		if (_promotionType == 1)
		{
			// With no associated items, or only items in STATE_OFF, the point is not live.
			// Other promotion types always count as live.
			List<PromotionItemInterface> items = pt.getAssociatedObjects();
			for (PromotionItemInterface item : items)
			{
				if (item instanceof ImportItemInterface)
				{
					ImportItemInterface importItem = (ImportItemInterface)item;
					if (importItem.getImportState() != ImportItemInterface.STATE_OFF)
					{
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}
	
	/**
	 * This method is used to generate a unique ID for this ConnectionManager
	 * @return
	 */
	private synchronized String generateUniqueID()
	{
		// The synchronization covers only the counter, not the connection point map.
		return UNKNOWN_ID + (_unknownCounter++);
	}
	
	/**
	 * This method listens for objects selected notifications and clears the cached
	 * validator map.
	 * @param selectedItems the map of items selected
	 */
	public void objectsSelected(Map selectedItems)
	{
		if (_validatorsMap != null)
		{
			_validatorsMap.clear();
			_validatorsMap = null;
		}
	}

}
