package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.model.ImportElementInterface;
import com.ralnoro.metadata.promotion.model.ImportFolderModelInterface;
import com.ralnoro.metadata.promotion.model.ImportModelConfiguration;
import com.ralnoro.metadata.promotion.model.ModelFactory;
import com.ralnoro.metadata.promotion.persistence.AbstractImportMetadataManager;
import com.ralnoro.metadata.promotion.persistence.ImportMetadataManagementInterface;
import com.ralnoro.metadata.promotion.persistence.ImportMetadataManager_913;
import com.ralnoro.metadata.promotion.persistence.ImportMetadataManager_920;
import com.ralnoro.metadata.promotion.persistence.ImportMetadataManager_930;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.BasePublicObject;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class ImportHandler extends PromotionHandler implements ImportOperationInterface {
	
	protected static final String PRESERVED_FOLDER_PREFIX = "PreservedFolder_";
	private Tree _parentFolder;
	private SoftwareComponent _bipService;
	private boolean _isOldStylePromotion = false;
	private ImportMetadataManagementInterface _metadataManager;
	private ImportFolderModelInterface _importModel = null;
	private ImportSummaryInterface _summary;
	private MdObjectStore _importStore;
	private MissingResourceHandler _resourceHandler;
	private String _targetFolderPath;
	private String _targetContainerPath;
	private PublicObjectContainerInterface _targetContainer;
	private boolean _importingIntoRoot = false;
	private boolean _importSecurity = false;
	private boolean _metadataImported = false;
	private boolean _preservePaths = false;
	private boolean _reposIDChanged = false;
	private List<String> _dependentObjects;
	
	private List _exportedFolderPath;
	private List _exportedFolderPaths;
	
	private List<ImportItemInterface> _objectsToBeRenamed;
	
	private int _importType = 0;
	
	/** import elements that were not included in the selected items, used for reselect */
	private List<ImportElementInterface> _deselectedImportItems;

	/** map of deselected items */
	private Map _deselectedItems;
	
	/**
	 * Constructor for importing into the given container
	 * @param container The container in which to import.
	 * @param supportedTypes The supported types.
	 * @param type The type of promotion this session will use.
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	public ImportHandler(PublicObjectContainerInterface container, List<String> supportedTypes, int type) throws RemoteException, ServiceException {
		super(supportedTypes, type);
		_targetContainer = container;
		initialize();
		TypeDescriptorInterface typeDesc = _targetContainer.getTypeDescriptor();
		if (typeDesc == null)
			throw new ServiceException("Invalid container object");
		// The root is recognised by the type name "RootFolder" in any letter case.
		if ("RootFolder".equalsIgnoreCase(typeDesc.getTypeName()))
			_importingIntoRoot = true;
		
		// initialize the repositoryID 
		setRepositoryID(container);
	}
	
	/**
	 * The repository ID is taken from the target container's identifier. A container without one,
	 * or whose identifier yields no repository, fails construction.
	 */
	private void setRepositoryID(PublicObjectContainerInterface container) throws ServiceException, RemoteException {
		String id = _targetContainer.getIdentifier();
		if (id != null) {
			_reposID = PromotionUtil.getRepositoryID(id);
		}
		if (_reposID == null)
			throw new IllegalStateException(RB.getStringResource("ImportHandler.InvalidRepos.txt"));
		
	}
	
	
	/**
	 * @param factory MetadataFactory object
	 * @param type The import type
	 * @param availableTypes The currently loaded promotion types.
	 * @throws RemoteException 
	 */
	private ImportHandler(MdFactory factory, int type, TypeInterface[] availableTypes) throws RemoteException {
		super(factory, type, availableTypes);
		initialize();
		_isOldStylePromotion = true;
	}
	
	/**
	 * @param factory MetadataFactory object
	 * @param folder The folder in which to import the archive.
	 * @param type The import type
	 * @param availableTypes The currently loaded promotion types.
	 * @throws RemoteException 
	 */
	public ImportHandler(MdFactory factory, FolderInterface folder, int type, TypeInterface[] availableTypes) throws RemoteException {
		this(factory, type, availableTypes);
		_importStore = factory.createObjectStore(null, "ImportStore");
		// The root folder is reached through its BIP service object, and any other folder through
		// its Tree object. Both are loaded into a store created for this import and disposed of in
		// dispose.
		if (folder.isRoot()) {
			_bipService = BIPTreeUtil.getBIPServiceObject(folder, _importStore);
			_reposID = PromotionUtil.getRepositoryID(_bipService);
			_importingIntoRoot = true;
			if (type == 1)
				_log.info(RB.getStringResource("ImportHandler.RootFolder.txt"));
		}
		else {
			_parentFolder = BIPTreeUtil.getFolderObject(folder, _importStore);
			_reposID = PromotionUtil.getRepositoryID(_parentFolder);
			if (type == 1)
				_log.info(Message.format(RB.getResources(), "ImportHandler.ParentFolder.txt", BIPTreeUtil.getTreePathToDisplay(_parentFolder)));

		}

	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.PromotionHandler#setSessionContext(com.ralnoro.services.session.SessionContextInterface, boolean)
	 */
	public void setSessionContext(SessionContextInterface session, boolean createDetachedTransaction) throws ServiceException, RemoteException {
		// Old-style handlers only know a metadata Tree or SoftwareComponent until a session
		// exists. The target container is fetched from the server here, using the key
		// "<id>/<metadata type>".
		super.setSessionContext(session, createDetachedTransaction);
		if (_isOldStylePromotion) {
			if (_parentFolder != null) {
				String key = _parentFolder.getId() + "/" + _parentFolder.getCMetadataType();
				com.ralnoro.services.information.metadata.FolderInterface folder =
					(com.ralnoro.services.information.metadata.FolderInterface)_server.fetch(key, true);
				if (folder == null)
					throw new ServiceException("Unable to retrieve folder from the server.");
					// Reached only when the fetch returned a folder, since a null result throws
					// above.
					_targetContainer = folder;
			}
			else if (_bipService != null) {
				_targetContainer = _server.getRootFolder();
			}
		}
	}

	
	protected void initialize() {
		super.initialize();
		_resourceHandler = new MissingResourceHandler();
		_summary = new ImportSummary();
	}

	public ImportFolderModelInterface getImportModel() {
		return _importModel;
	}
	
	public ImportMetadataManagementInterface getMetadataManager() {
		return _metadataManager;
	}

	/**
	 * flag set to indicate that security metadata should be imported
	 */
	protected boolean isSecurityIncluded() {
		return _importSecurity;
	}

	/**
	 * method to change the reposID.
	 * 
	 * @param repositoryID
	 */
	public void changeRepositoryID(String repositoryID) {
		_reposID = repositoryID;
		_reposIDChanged = true;
	}

	/**
	 * method to determine if the repositoryID has been changed
	 * @return
	 */
	public boolean hasRepositoryChanged() {
		return _reposIDChanged;
	}

	/**
	 * method that returns the type of import being processed
	 * @return
	 */
	public int getImportType() {
		return _importType;
	}

	/**
	 * method to set the type of process being used to import the package file
	 * @param type
	 */
	public void setImportType(int type) {
		_importType = type;
	}

	/**
	 * method used to determine if all paths for folder objects should be preserved on import.  Setting this value
	 * to true is only applicable if importing into the root folder.  If importing into a regular folder, the
	 * value is ignored.
	 * 
	 * The default value is false
	 * @param preserve flag to indicate whether paths should be preserved
	 */
	public void setPreservePaths(boolean preserve) {
		// Path preservation can only be switched on while importing into the root folder; any
		// other call turns it off.
		if (preserve && _importingIntoRoot) {
			_preservePaths = true;
			return;
		}
		_preservePaths = false;
	}

	/**
	 * method to query whether or not the import will preserve the paths of selected 
	 * folder objects
	 * @return
	 */
	public boolean isPreservingPaths() {
		return _preservePaths;
	}
	
	public MissingResourceHandler getResourceHandler() {
		return _resourceHandler;
	}
	
	public boolean importIntoRoot() {
		return _importingIntoRoot;
	}
	public String getTargetContainerPath() {
		return _targetContainerPath;
	}
	
	public PublicObjectContainerInterface getTargetContainer() {
		return _targetContainer;
	}

	
	public List<ImportItemInterface> getFoldersImporting() {
		List<ImportItemInterface> folders = new ArrayList<ImportItemInterface>();
		
		if (_metadataManager == null)
			return folders;
		
		List<? extends PromotionItemInterface> items = _metadataManager.getPromotionItems();
		for (PromotionItemInterface item : items) {
			if (item instanceof ImportItemInterface && "Folder".equalsIgnoreCase(item.getTypeInterface().getPublicType())) {
				folders.add((ImportItemInterface)item);
			}
		}
		return folders;
	}
	
	/**
	 * 
	 * @param logicalType
	 * @return
	 */
	public ImportListener getImportListener(String logicalType) {
		TransportableTypeInterface type = (TransportableTypeInterface)_supportedTypesMap.get(logicalType);
		return (type == null) ? null : (ImportListener)type.getImportListener();
	}
	
	/**
	 * method to create/return an ImportItemInterface object to be used in the selectedObjectsMap during an import
	 * process 
	 * @param name
	 * @param publicType
	 * @param id
	 * @return
	 */
	public ImportItemInterface createImportItem(String name, String publicType, String id) {
		
		// An item already known by this ID is returned as is, so the name and type passed in are
		// ignored. Null is returned when the public type is not a transportable type.
		ImportItemInterface item = (ImportItemInterface)getPromotionItem(id);
		if (item != null)
			return item;
		
		TransportableTypeInterface type = getTransportableType(publicType);
		if (type != null) {
			ImportListener listener = (ImportListener)type.getImportListener();
			if (listener != null)
				item = listener.createImportItem(name, id, type);
			else
				item = new DefaultImportItem(name, id, type);
			item.setImportOperation(this);
		}
		return item;
	}

	/**
	 * method to return a ImportItemInterface object
	 * @param id
	 * @return
	 */
	public ImportItemInterface getImportItem(String id) {
		return (ImportItemInterface)getPromotionItem(id);
	}

	
	/**
	 * method to return a ImportItemInterface object
	 * @param id
	 * @return
	 */
	public ImportItemInterface getImportItem(String id, String publicType) {
		return (ImportItemInterface)getPromotionItem(id);
	}

	
	/**
	 * method to return a collection of ImportItemInterface objects
	 * @param publicType
	 * @return
	 */
	public List getImportItems(String publicType) {
		return getPromotionItems(publicType);
	}
	

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.PromotionHandler#getOriginalObjectName(com.ralnoro.metadata.promotion.PromotionItemInterface)
	 */
	protected String getOriginalObjectName(PromotionItemInterface item) {
		if (item instanceof ImportItemInterface) {
			return ((ImportItemInterface)item).getOriginalName();
		}
		return item.getName();
	}

	public void clearImportItems() {
		clearPromotionItems();
	}


	public void setImportItems(Map importMap) {
		setPromotionItems(importMap);
	}

	
	public Map getImportItems() {
		// When nothing is selected, a new empty map is returned, and changes made to it are not
		// kept.
		return (_selectedObjects == null) ?
				new HashMap() : _selectedObjects;
	}
	
	
	
	/**
	 * method used to set deselected items which is then used when user returns to the selection page
	 * @param deselectedItemsMap
	 */
	public void setDeselectedItems(Map deselectedItemsMap) {
		_deselectedItems = deselectedItemsMap;
	}


	/**
	 * method to return a collection of deselected ImportItemInterface objects, grouped by public type
	 * @return
	 */
	public Map getDeselectedItems() {
		
		// Deselected items are grouped by public type in list order. Null means no deselection was
		// recorded. An exception stops the grouping and returns what was grouped so far.
		if (_deselectedImportItems != null) {
			Map<String, List<ImportItemInterface>> importItems = new LinkedHashMap<String, List<ImportItemInterface>>();
			try {
				for (ImportElementInterface element : _deselectedImportItems) {
					ImportItemInterface importItem = element.getImportItem();
					if (importItem == null)
						continue;
					
					String publicType = importItem.getTypeInterface().getPublicType();
					List<ImportItemInterface> items = importItems.get(publicType);
					if (items == null) {
						items = new ArrayList<ImportItemInterface>();
						importItems.put(publicType, items);
					}
					items.add(importItem);
				}
				
			} catch (Exception e) {}
			
			return importItems;
		}
		
		return null;
	}

	/**
	 * 
	 * @param deselectedItems
	 */
	private void setDeselectedImportItems(List<ImportElementInterface> deselectedItems) {
		_deselectedImportItems = deselectedItems;
	}

	
	/**
	 * method to set the flag that indicates whether security metadata should be imported
	 * @param importSecurity
	 */
	public void importSecurityMetadata(boolean importSecurity) {
		_importSecurity = importSecurity;
	}
	
	/**
	 * method to determine if security metadta should be imported
	 * @return
	 */
	public boolean isSecurityMetadataIncluded() {
		return _importSecurity;
	}

	
	public List<String> getExportedDependentObjects() {
		return _dependentObjects;
	}
	
	/**
	 * method to obtain the original location of exported folder 
	 * @return
	 */
	public List getExportedFolderPath() {
		// A copy is returned, so callers cannot change the parsed path.
		return (_exportedFolderPath == null) ? null :
			new ArrayList(_exportedFolderPath);
	}

	/**
	 * method to obtain the original locations of exported folders 
	 * @return
	 */
	public List getExportedFolderPaths() {
		return (_exportedFolderPaths == null) ? null :
			new ArrayList(_exportedFolderPaths);
	}

	/**
	 * method to return a map containing all target IDs of items imported
	 * @return - map with key being targetObjectID and value being objectType
	 */
	public Map<String, String> getTargetObjectIDs() {
		// Null until the metadata is imported. Items without a target ID are left out, and if two
		// items share a target ID the later one wins.
		if (_selectedObjects != null && _metadataImported) {
			Map<String, String> targetIDMap = new HashMap<String, String>();
			List items = getAllItemsInMap(_selectedObjects);
			Iterator iter = items.iterator();
			while (iter.hasNext()) {
				ImportItemInterface item = (ImportItemInterface)iter.next();
				if (item.getTargetID() != null)
					targetIDMap.put(item.getTargetID(), item.getTypeInterface().getMetadataType());
			}
			return targetIDMap;
		}
		return null;
	}
	

	/**
	 * method to return the summary object for this import operation
	 * @return ImportSummaryInterface
	 */
	public ImportSummaryInterface getImportSummary() {
		return _summary;
	}
	
	/**
	 * method to clear all variables prior to a new import attempt
	 */
	private void resetImportProcess(boolean newPackageFile) {
		// The exported folder paths come from the package, so they are cleared only when a new
		// package is loaded.
		if (newPackageFile) {
			_exportedFolderPath = null;
			_exportedFolderPaths = null;
		}
		clearImportItems();
		_connectionTypes = null;
		_securityType = null;
		if (_deselectedItems != null)
			_deselectedItems.clear();
		
	}
	
	public void dispose() {
		// notify listeners that the handler is being disposed
		fireNotification(new NotificationEvent(this, this, ImportStatus.FINISHED_OPERATION));

		super.dispose();
		if (_importStore != null) {
			try {
				_importStore.dispose();
			}
			catch (RemoteException re) {}
		}
		
		try {
			// Imported objects are detached from the server. A failure here is only logged at
			// debug level, so disposal continues.
			for(PublicObjectInterface po : _summary.getImportedObjects()) {
				if(po instanceof BasePublicObject)
					((BasePublicObject)po).setServer(null);
			}
		}
		catch(Exception e) {
			if(_log!=null && _log.isDebugEnabled())
				_log.debug("Error updating summary items");
		}
		
		if (_metadataManager instanceof AbstractImportMetadataManager)
			((AbstractImportMetadataManager)_metadataManager).dispose();
		_contentHandler.closePackage();
		// These managers are kept per handler and must be disposed of along with it.
		ObjectRenameManager.getInstance(this).dispose();
		ObjectMoveManager.getInstance(this).dispose();
		UserFolderManager.getInstance(this).dispose();

		_importModel = null;
		if (_log != null)
			_log.destroy();
	}
	
	/**
	 * Used to run the guts of the Import process
	 * @throws Exception
	 */
	public int runImport() throws Exception {
		return runImport(ImportOperationInterface.AUTOMAP_CONNECTIONS_OFF);
	}

	/**
	 * @param autoMapState
	 * @return
	 * @throws Exception
	 */
	public int runImport(int autoMapState) throws Exception {
	
		// rc is a bitwise OR of every step's return code, so a status set by any step survives to
		// the end. For example, 4 for missing resources combined with 8 from a responsible party
		// failure gives 12.
		int rc = 0;
		
		long startTime = 0;
		long endTime = 0;
		
		if (_selectedObjects != null && _selectedObjects.size()  > 0) {
			
			_log.info(RB.getStringResource("ImportHandler.Begin.Log.txt"));
			if (isBatchProcess())
				_log.info(RB.getStringResource("PromotionHandler.Batch.txt"));
			
			if (_log.isInfoEnabled()) {
				startTime = System.currentTimeMillis();
			}
			
			// flag missing resources
			if (_resourceHandler.getResourceCount() > 0)
				rc |= 4;
			
			// do all metadata for the types first
			rc |= importMetadata(autoMapState);
			
			// Content steps must not run unless the metadata step completed.
			if (!_metadataImported)
				throw new MetadataPromotionException(RB.getStringResource("ImportHandler.InvalidState.NoMetadata.txt"));
			
			// do upgrades on the objects in the package file
			rc |= upgradeObjects();
			
			// check substitutions for the external tables that will be imported
			rc |= _propManager.importSubstitutions();

			// do all object updates from property or GUI input
			rc |= updateImportedItems();
			
			// do all import types next
			rc |= importContent();
			
			if (_log.isInfoEnabled()) {
				if (getPromotionType() == 1 && !isBatchProcess()) {
					String command = BatchImporter.generateBatchCommand(this);
					if (command != null && command.length() > 0) {
						StringBuilder sb = new StringBuilder();
						sb.append(RB.getStringResource("ImportHandler.BatchCommand.txt"));
						sb.append("\r\n");
						sb.append(RB.getStringResource("ImportHandler.BatchCommand2.txt"));
						sb.append("\r\n").append("\r\n");
						sb.append(command);
						sb.append("\r\n");
						_log.info(sb.toString());
					}
				}
				endTime = System.currentTimeMillis();
				// The elapsed milliseconds are logged as seconds; for example, 2500 ms is logged
				// as 2.5.
				_log.info(Message.format(RB.getResources(), "ImportHandler.TotalTime.txt", new Double((endTime-startTime)/1000.0)));
			}			
			
		}
		
		return rc;
	}

	/**
	 * method that performs the creation/update of metadata 
	 * @return
	 * @throws MetadataPromotionException
	 * @throws ServiceException
	 * @throws MdException
	 * @throws RemoteException
	 */
	private int importMetadata(int autoMapState) throws MetadataPromotionException, 
		ServiceException, MdException, RemoteException {
		
		// Fire off the notification letting the listeners know that the process is about to begin
		NotificationEvent event = new NotificationEvent(this, this, ImportStatus.IMPORTING_METADATA);
		fireNotification(event);
	
		int rc = 0;
		// do all metadata for the types first
		ConnectionManager connectionManager = (ConnectionManager)_metadataManager.getConnectionManager();
	
		// AUTOMAP_CONNECTIONS_BY_PROPERTIES needs loaded substitution properties. Without them it
		// falls back to AUTOMAP_CONNECTIONS_BY_SOURCE_SEARCH for the rest of this import.
		if (autoMapState == ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_PROPERTIES) {
			if (_propManager.loadedSubstitutionProperties())
				_propManager.readConnections();
			else
				autoMapState = ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_SEARCH;
		}		
		// User folders are created on the server before connections are resolved.
		rc |= UserFolderManager.getInstance(this).createUserFoldersOnServer();
		
		rc |= connectionManager.resolveConnections(this, autoMapState);
		// validate substitutions for each connection that will be imported
		rc |= _propManager.validateSubstitutions();
		if (_log.isInfoEnabled()) {
			// write out the information about the selected objects being imported
			String importedObjects = LoggingUtil.displayImportedObjects(_selectedObjects, _server, true);
			_log.info(Message.format(RB.getResources(), "ImportHandler.ImportingObjects.Log.txt", importedObjects));
			
			String mappings = LoggingUtil.displayConnectionMapping(this);
			if (mappings.length() > 0)
				_log.info(Message.format(RB.getResources(), "ImportHandler.ConnectionMappings.txt", mappings));
			
			// also log that content metadata will be imported
			_log.info(RB.getStringResource("ImportHandler.BeginMetadata.Log.txt"));
		}	
		
		// update connection points for each object type
		rc |= updateConnectionPoints();
		
		if (_log.isDebugEnabled())
			_log.debug("Renaming objects (if necessary)");
		
		// Renames are applied before the metadata manager writes the metadata.
		ObjectRenameManager renameManager = ObjectRenameManager.getInstance(this);
		rc |= renameManager.performRenameOperation(_objectsToBeRenamed);

		if (_importSecurity)
			_log.info(RB.getStringResource("ImportHandler.ImportSecurity.txt"));
		else
			_log.debug("Removing security metadata from the import request.");
		_metadataManager.importMetadata();

	
		// instanceCreated avoids creating a move manager only to ask it for orphaned objects.
		if (ObjectMoveManager.instanceCreated(this)) {
			ObjectMoveManager moveManager = ObjectMoveManager.getInstance(this);
			rc |= moveManager.moveOrphanedObjects();
		}

		
		_log.info(RB.getStringResource("ImportHandler.MetadataImportSuccess.txt"));
		// The flag is set only after the metadata manager returns, and runImport and
		// getTargetObjectIDs depend on it.
		_metadataImported = true;
		
		return rc;
	}

	/**
	 * method that gets called after the metadata has been generated for the object
	 * and before their content has been imported.
	 * @return
	 * @throws MetadataPromotionException
	 */
	private int upgradeObjects() throws MetadataPromotionException {
		int rc = 0;
		// do upgrades on the objects in the package file
		int version = getPackageFileVersion();
		// Only packages older than 9200 are upgraded. This runs after the metadata is created and
		// before content is imported.
		if (version < 9200) {
			_log.info(RB.getStringResource("ImportHandler.UpgradingObjects.txt"));
			UpgradeManager upgrade = UpgradeManager.getInstance();
			rc =  upgrade.upgradeObjects(_selectedObjects, this);
		}
		return rc;
	}

	
	/**
	 * This method will call analyze against all objects that have been selected for import.
	 * @return
	 * @throws MetadataPromotionException
	 */
	public int fireAnalyzeObjects() throws MetadataPromotionException {
		
		int rc = 0;
		// With nothing selected, the method returns 0 without initializing listeners or clearing
		// missing resources.
		if (_selectedObjects == null || _selectedObjects.size() == 0) {
			return rc;
		}
		
		_log.info(RB.getStringResource("ImportHandler.BeginAnalyze.Log.txt"));
		
		// initialize all listeners
		initializeListeners();
		
		// reset all missing resources
		_resourceHandler.clearResources();
		
		// calculate any substitutions that are required
		_propManager.getSubstitutions();
		// Listeners are initialized, resources cleared and substitutions computed even when no
		// types are supported. Only the per-type analysis depends on this check.
		if (_supportedTypesMap.size() > 0) {
		
			try {
				Iterator iter = _selectedObjects.keySet().iterator();
				while (iter.hasNext()) {
					String type = (String)iter.next();
					List objects = (List)_selectedObjects.get(type);
					TransportableTypeInterface pt = null;
					pt = (TransportableTypeInterface)_supportedTypesMap.get(type);
					if (pt != null) {
						ImportListener listener = (ImportListener)pt.getImportListener();
						if (objects != null && listener != null) {
							String statusMessage = StatusMessageUtil.createDefaultAnalyzingMessage(pt);
							fireDisplayMessageForListener(listener, statusMessage);
							if (_log.isInfoEnabled()) {
								_log.info(Message.format(RB.getResources(), "ImportHandler.Analyze.Log.txt", pt.getDisplayType()));
							}
							rc |= listener.analyzeObjectsToImport(this, objects);
						}
					}
				}
				
				// calculate any custom defined substitutions that are required
				_propManager.addCustomDefinedSubstitutions();
				
				if (_resourceHandler.getResourceCount() > 0) {
					_log.warn(RB.getStringResource("ImportHandler.MissingResources.txt"));
					Map resources = _resourceHandler.getMissingResources();
					Iterator resourceIter = resources.keySet().iterator();
					while (resourceIter.hasNext()) {
						String path = (String)resourceIter.next();
						MissingResourceInterface resource = (MissingResourceInterface)resources.get(path);
						List objectList = resource.getDependentObjects();
						// When exactly one object depends on a missing resource, that object is
						// named in the warning; otherwise only the resource type and path are
						// logged.
						if (objectList != null && objectList.size() == 1) {
							ImportItemInterface item = (ImportItemInterface)objectList.get(0);
							String objectType = item.getTypeInterface().getDisplayType();
							_log.warn(Message.format(RB.getResources(), "ImportHandler.MissingResourceForObject.fmt.txt", resource.getType(), path, objectType, item.toString()));
						}
						else {
							_log.warn(Message.format(RB.getResources(), "ImportHandler.MissingResource.fmt.txt", resource.getType(), path));
						}
					}
				}
			}
			catch(Exception e) {
				if (_log.isDebugEnabled())
					_log.debug("Analyze exception:", e);
				// Any failure during analysis, including a listener's runtime exception, is
				// wrapped and ends the analysis.
				throw new MetadataPromotionException(e);
			}
		}
		return rc;
	}

	private void initializeListeners() {
		if (_supportedTypesMap.size() > 0) {
			Iterator iter = _supportedTypesMap.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				TransportableTypeInterface type = (TransportableTypeInterface)entry.getValue();
				ImportListener listener = (ImportListener)type.getImportListener();
				if (listener != null) {
					listener.initialize(this);
				}
			}
		}
	}	
	
	private int updateConnectionPoints() throws MetadataPromotionException {
		
		int rc = 0;
		if (_supportedTypesMap.size() > 0) {
		
			// Assumes _selectedObjects is not null; runImport only reaches this when the selection
			// is non-empty.
			Iterator iter = _selectedObjects.keySet().iterator();
			while (iter.hasNext()) {
				String type = (String)iter.next();
				List objects = (List)_selectedObjects.get(type);
				
				TransportableTypeInterface pt = null;
				pt = (TransportableTypeInterface)_supportedTypesMap.get(type);
	
				if (pt != null) {
					// A fresh list is passed for each type and is not used afterwards.
					List connections = new ArrayList();
					ImportListener listener = (ImportListener)pt.getImportListener();
					if (objects != null && listener != null) {
						rc |= listener.updateConnectionPoints(this, objects, connections);
					}
				}
			}
		}
		return rc;
	}
	
	private int updateImportedItems() throws MetadataPromotionException {
		
		NotificationEvent event = new NotificationEvent(this, this, ImportStatus.UPDATING_OBJECTS);
		fireNotification(event);
		
		_log.info(RB.getStringResource("ImportHandler.BeginUpdate.Log.txt"));
		int rc = 0;
		if (_supportedTypesMap.size() > 0) {
			Iterator iter = _selectedObjects.keySet().iterator();
			while (iter.hasNext()) {
				String type = (String)iter.next();
				List objects = (List)_selectedObjects.get(type);
				
				TransportableTypeInterface pt = null;
				pt = (TransportableTypeInterface)_supportedTypesMap.get(type);
	
				if (pt != null) {
					ImportListener listener = (ImportListener)pt.getImportListener();
					if (objects != null && listener != null) {
						String statusMessage = StatusMessageUtil.createDefaultUpdatingMessage(pt);
						fireDisplayMessageForListener(listener, statusMessage);
						if (_log.isInfoEnabled()) {
							_log.info(Message.format(RB.getResources(), "ImportHandler.Updating.Log.txt", pt.getDisplayType()));
						}
						rc |= listener.updateObjects(this, objects);
					}
				}
			}
			
			// do responsible party updates
			rc |= updateResponsibleParties();
		}
		return rc;
	}

	/**
	 * method to call Responsible Party updates
	 */
	private int updateResponsibleParties() {
		// A failure here is logged and turned into return code 8, so the import continues to the
		// content step.
		try {
			ResponsiblePartyHandler rpHandler = new ResponsiblePartyHandler(this);
			if (getPromotionType() == 1)
				rpHandler.setLogWarnings(false);
			return rpHandler.connectResponsibleParties(_selectedObjects);
		}
		catch (Exception e) {
			String errorMsg = Message.format(RB.getResources(), "ImportHandler.RespParties.GeneralError.txt", e.getMessage());
			_log.error(errorMsg);
			_log.debug("Failure updating responsible parties", e);
			return 8;
		}
	}
	
	private int importContent() throws TransportException, IOException {
		
		NotificationEvent event = new NotificationEvent(this, this, ImportStatus.IMPORTING_CONTENT);
		fireNotification(event);

		int rc = 0;
		_log.info(RB.getStringResource("ImportHandler.BeginContent.Log.txt"));
		if (_supportedTypesMap.size() > 0) {
		
			Iterator iter = _selectedObjects.keySet().iterator();
			while (iter.hasNext()) {
				String type = (String)iter.next();
				List objects = (List)_selectedObjects.get(type);
				
				TransportableTypeInterface pt = null;
				pt = (TransportableTypeInterface)_supportedTypesMap.get(type);
	
				if (pt != null) {
					ImportListener listener = (ImportListener)pt.getImportListener();
					if (objects != null && listener != null) {
						if (_log.isInfoEnabled())
							_log.info(Message.format(RB.getResources(), "ImportHandler.Content.Log.txt", pt.getDisplayType()));
						rc |= listener.importContent(this, objects);
					}
				}
			}
		}
		return rc;
	}

	
	/**
	 * method going to be called by the user to initiating the loading of the package file
	 * @param packageFileName - fully qualified name for the given package file
	 * @return
	 * @throws MetadataPromotionException
	 * @throws TransportException
	 * @throws RemoteException 
	 */
	public int loadExportPackage(String packageFileName) throws MetadataPromotionException, TransportException, RemoteException {

		if (packageFileName == null || packageFileName.length() == 0) {
			String msg = RB.getStringResource("ImportHandler.NoFile.txt");
			throw new TransportException(msg);
		}
		
		return loadExportPackage(new File(packageFileName));
	}
	
	/**
	 * method going to be called by the user to initiating the loading of the package file
	 * @param packageFile - the given package file
	 * @return
	 * @throws MetadataPromotionException
	 * @throws TransportException
	 * @throws RemoteException 
	 */
	public int loadExportPackage(File packageFile) throws MetadataPromotionException, TransportException, RemoteException {
	
		int rc = 0;
		// Clears the version cached from any earlier package before this one is read.
		_packageVersion = -1;
		
		try {
			if (_log.isDebugEnabled())
				_log.debug("Reading package file");

			_packageFile = packageFile;
		
			if (_packageFile == null || !_packageFile.exists()){
				String msg = Message.format(RB.getResources(), "ImportHandler.FileNotFound.fmt.txt",
						(_packageFile == null) ? null : _packageFile.getAbsolutePath());
				throw new TransportException(msg);
			}
			
			String packageFileName = _packageFile.getName(); 
			int extensionIndex = packageFileName.lastIndexOf('.');
			// The extension is taken from the last dot and compared case-insensitively. "a.SPK"
			// passes, while "a" (giving "") and "a.spk.zip" fail.
			String extension = (extensionIndex < 0) ? "" : packageFileName.substring(extensionIndex, packageFileName.length());
			if (!extension.equalsIgnoreCase(".spk")) {
				String msg = Message.format(RB.getResources(),
								"ImportHandler.InvalidFileType.txt", packageFileName);
				throw new TransportException(msg);			
			}
	
			_log.info(Message.format(RB.getResources(), "ImportHandler.SelectedFile.Log.txt", packageFile.getAbsolutePath()));
			
			// write out the folder we are importing into
			if (getPromotionType() == 1) {
				if (_importingIntoRoot) {
					_log.info(RB.getStringResource("ImportHandler.RootFolder.txt"));
				}
				else if (_targetContainer != null) {
					String path = _targetContainer.getName();
					PathUrl pathUrl = _targetContainer.getPathUrl();
					if (pathUrl != null)
						path = pathUrl.getDisplayPath();
					_log.info(Message.format(RB.getResources(), "ImportHandler.ParentFolder.txt", path));
				}
			}
			// reset members set during the parsing of the metadata
			resetImportProcess(true);				

			// reregister the types
			super.registerTypes();			
			//  get the package file and instantiate the appropriate metadata manager for the file
			if (_log.isDebugEnabled())
				_log.debug("Loading metadata in package");
			
			_contentHandler.loadExistingPackage(_packageFile);
			
			int version = getPackageFileVersion();
			
			// -1 means the package could not be read. 9200 and 9300 get their own managers. Every
			// other value falls to the 9.1.3 manager, which reports the real version; that version
			// is stored in _packageVersion so later calls to getPackageFileVersion see it.
			switch (version) {
				case -1:
					throw new TransportException(RB.getStringResource("ImportHandler.InvalidPackageFile.txt"));
				case 9200:
					_metadataManager = new ImportMetadataManager_920(this);
					break;
				case 9300:
					_metadataManager = new ImportMetadataManager_930(this);
					break;
				default:
					_metadataManager = new ImportMetadataManager_913(this);
					// get the version from the metadata manager
					version = _metadataManager.getPackageFileVersion();
					_packageVersion = version;
			}
			
			_log.info(Message.format(RB.getResources(), "ImportHandler.PackageFileVersion.fmt.txt", String.valueOf(version)));
			
			// validate the package
			if (!_metadataManager.isPackageValid())
				throw new TransportException(RB.getStringResource("ImportHandler.InvalidPackageFile.txt"));
			
			// The properties file must be read before parseImportSettings and readProperties,
			// because both read values from it.
			loadPackageProperties();

			_metadataManager.loadPackageMetadata();
			
			// The connection manager is registered for object-selection events here, before any
			// selection can be fired.
			addObjectsSelectedListener((ConnectionManager)getConnectionManager());

			parseImportSettings();
			
			fireNotification(new NotificationEvent(this, this, ImportStatus.LOADED_PACKAGE_FILE));			
			rc |= _propManager.readProperties();
			
			// apply any properties that were in the package file
			_propManager.applyInitialSubstitutions(_metadataManager.getPromotionItems());
			
			
		}
		catch(Exception e) {
			// Every failure, including the TransportExceptions thrown above, leaves as a new
			// TransportException that carries only the message.
			throw new TransportException(e.getMessage());
		}

		return rc;

	}
	
	private void parseImportSettings() throws MetadataPromotionException {
		if (_log.isDebugEnabled())
			_log.debug("Parsing import settings");
		
		int version = getPackageFileVersion();
		// 9200 and later packages keep their settings in the properties file. DependentObjects is
		// comma separated, and StringTokenizer skips empty tokens, so "a,,b" gives [a, b].
		if (version >= 9200) {
			if (_propertiesFile.containsKey("DependentObjects")) {
				_dependentObjects = new ArrayList<String>();
				String s = _propertiesFile.getProperty("DependentObjects");
				StringTokenizer st = new StringTokenizer(s, ",");
				while (st.hasMoreTokens())
					_dependentObjects.add(st.nextToken());
			}
			// A single ExportFolder key sets one path. Without it, every key containing
			// "ExportFolders" with a non-empty value adds one path to the list.
			String exportFolder = getPropertiesFile().getProperty("ExportFolder");
			if (exportFolder != null)
				_exportedFolderPath = BIPTreeUtil.getFolderPathAsList(exportFolder);
			else {
				_exportedFolderPaths = new ArrayList();
				PromotionPropertiesFile props = getPropertiesFile();
				Set keys = props.getPropertyKeys();
				Iterator iter = keys.iterator();
				while (iter.hasNext()) {
					String key = (String)iter.next();
					if (key.indexOf("ExportFolders") > -1) {
						String value = props.getProperty(key);
						if (value != null && value.length() > 0) {
							_exportedFolderPaths.add(BIPTreeUtil.getFolderPathAsList(value));
						}
					}
				}
			}
		}
		else if (_metadataManager instanceof ImportMetadataManager_913) {
			String userData = ((ImportMetadataManager_913)_metadataManager).getUserDefinedData();
			if (userData != null && userData.length() > 0) {	
				// Pre-9200 packages carry their settings inside a user-defined data string rather
				// than the properties file. For example, '<DependentObjects Objects="x,y"' gives
				// [x, y]. Nothing is set when the closing quote is missing or directly follows the
				// opening one.
				String DEPENDENT_OBJECTS_TAG = "<DependentObjects Objects=\"";
				int index = userData.indexOf(DEPENDENT_OBJECTS_TAG);
				if (index > -1) {
					index += DEPENDENT_OBJECTS_TAG.length();
					int endIndex = userData.indexOf("\"", index);
					if (endIndex > index) {
						String objects = userData.substring(index, endIndex);
						_dependentObjects = new ArrayList<String>();
						StringTokenizer st = new StringTokenizer(objects, ",");
						while (st.hasMoreTokens())
							_dependentObjects.add(st.nextToken());
					}
				}
				
				String FOLDER_PATH = "<TreePath>";
				index = userData.indexOf(FOLDER_PATH);
				if (index > -1) {
					index += FOLDER_PATH.length();
					int endIndex = userData.indexOf("</TreePath>", index);
					if (endIndex > index) {
						String path = userData.substring(index, endIndex);
						int pathIndex = -1;
						int startIndex = -1;
						String searchString = "<Name>";
						// Parses the folder path out of the user data. The first entry comes from
						// <Name>, and every later one from <ParentName>, searching on from the end
						// of the previous entry. For example,
						// "<Name>C</Name><ParentName>B</ParentName><ParentName>A</ParentName>"
						// yields [C, B, A]. A negative start index is treated as 0 by indexOf.
						while ( (pathIndex = path.indexOf(searchString, startIndex)) > -1) {
							if (_exportedFolderPath == null)
								_exportedFolderPath = new ArrayList();
							
							int end = path.indexOf("</", pathIndex);
							if (end > pathIndex) {
								String pathEntry = path.substring(pathIndex + searchString.length(), end);
								_exportedFolderPath.add(pathEntry);
								startIndex = end;
								searchString = "<ParentName>";
							}
							else
								break;
						}
						
						// path was found in reverse so set it
						if (_exportedFolderPath != null && _exportedFolderPath.size() > 1)
							Collections.reverse(_exportedFolderPath);
					}
				}
			}
		}
		
	}

	
	/**
	 * method to load the properties file that is saved to the package
	 */
	private void loadPackageProperties() {
		File propFile = null; 
		try {
			// The properties file is extracted from the package into a file that is deleted in the
			// finally block. A read failure is only logged, and loading continues with whatever
			// properties were read.
			propFile = _contentHandler.getFileFromPackage(_propertiesFile.getFileName());
			if (propFile != null) {
				FileInputStream is = new FileInputStream(propFile);
				try {
					_propertiesFile.read(is);
				}
				finally {
					is.close();
				}
			}
		}
		catch(Exception e) {
			// the properties file could not be read
			_log.debug("Unable to read properties file.", e);
		}
		finally {
			// cleanup 
			if (propFile != null)
				propFile.delete();
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.ImportOperationInterface#getAssociationsForObject(com.ralnoro.metadata.promotion.PromotionItemInterface, java.lang.String)
	 */
	public Map getAssociationsForObject(PromotionItemInterface promotionItem, String template) throws MetadataPromotionException {
		return _metadataManager.getAssociationsForObject(promotionItem, template);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.ImportOperationInterface#getAssociationsForObjects(java.util.List, java.lang.String)
	 */
	public Map getAssociationsForObjects(List promotionItems, String template) throws MetadataPromotionException {
		return _metadataManager.getAssociationsForObjects(promotionItems, template);
	}

	public void loadObjectsToImport(boolean overwrite) throws ServiceException, MetadataPromotionException {

		try {
		// Builds a model in which every package item is selected, applying the overwrite choice
		// before the model is populated.
		ImportFolderModelInterface importModel = ModelFactory.createImportFolderModel(this);
		ImportModelConfiguration config = (ImportModelConfiguration)importModel.getConfiguration();
		config.setAllowObjectOverwrites(overwrite);
		importModel.populateModel((List)_metadataManager.getPromotionItems(), _targetContainer);
		List<ImportElementInterface> importItems = importModel.getImportElements();
		loadObjectsToImport(importModel, importItems);
		// This check runs after the selection is applied, so a rejected load still leaves the
		// selection in place.
		if (isImportingDuplicates(importModel)) {
			String msg = null;
			if (getPromotionType() == 1)
				msg = RB.getStringResource("ImportHandler.DuplicateNames.txt");
			else
				msg = RB.getStringResource("ImportHandler.DuplicateNames.CopyPaste.txt");
			throw new MetadataPromotionException(msg);
		}
		} catch (NoObjectsToImportException e){
			// Rethrown as is, so callers can tell an empty selection apart from other failures.
			throw e;
		} catch (ServiceException e){
			throw new MetadataPromotionException(e);
		} catch (RemoteException re) {
			throw new MetadataPromotionException(re);
		}
		// Only an empty map is an error; a null selection passes this check.
		if (_selectedObjects != null && _selectedObjects.size() == 0) {
			throw new NoObjectsToImportException(RB.getStringResource("ImportHandler.NoObjectsToImport.txt"));
				}
		
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.ImportOperationInterface#loadObjectsToImport(com.ralnoro.metadata.promotion.model.ImportFolderModelInterface, java.util.List)
	 */
	public void loadObjectsToImport(ImportFolderModelInterface model, List<ImportElementInterface> selectedItems) 
			throws MetadataPromotionException {

		// Rename requests in the model replace any collected earlier. They are kept when the model
		// reports none.
		_importModel = model;
		
		// get all objects to be renamed
		if (model.getRenamedObjects() != null)
			_objectsToBeRenamed = model.getRenamedObjects();
		
		// Groups the selected items by public type, keeping the order in which they were selected.
		// Elements without an import item are skipped.
		Map<String, List<ImportItemInterface>> importMap = new LinkedHashMap<String, List<ImportItemInterface>>();
		try {
			for (ImportElementInterface importNode : selectedItems) {
				ImportItemInterface importItem = importNode.getImportItem();
				if (importItem != null) {
					String publicType = importItem.getTypeInterface().getPublicType();
					List<ImportItemInterface> items = importMap.get(publicType);
					if (items == null) {
						items = new ArrayList<ImportItemInterface>();
						importMap.put(publicType, items);
					}
					items.add(importItem);
				}
			}
			
			// Passing false keeps the exported folder paths, which were parsed from the package
			// and are still valid for a reselection of the same package.
			resetImportProcess(false);

			fireObjectsSelected(importMap);

			// this must appear after the firing of the object selection
			handleDeselectedItems(model, selectedItems);
			
			// The grouped map becomes the selection only after listeners have seen it and
			// deselections were handled.
			setImportItems(importMap);
			
			verifySelectedObjects();

			// initialize repository mappings for the selected objects
			_metadataManager.initializeRepositoryMappings();

			ContainerNodeInterface target = model.getTargetContainer();
			PathUrl path = target.getPathUrl();
			if (path != null) {
				// The root folder is recorded by its display path, and any other container by its
				// absolute path. Only folder nodes set the target folder path.
				if ("RootFolder".equalsIgnoreCase(target.getTypeDescriptor().getTypeName()))
					_targetContainerPath = path.getDisplayPath();
				else
					_targetContainerPath = path.getAbsolutePath();
				if (target instanceof FolderNodeInterface)
					_targetFolderPath = path.getDisplayPath();
			}
			
		}
		catch(MetadataPromotionException e) {
			throw e;
		}
		catch(Exception e) {
			throw new MetadataPromotionException(e);
		}
	}

	
	/**
	 * method to perform some logic on the selected objects if necessary
	 * @throws MetadataPromotionException 
	 */
	private void verifySelectedObjects() throws MetadataPromotionException {
		if (getPackageFileVersion() < 9200)
			validateContentsInOlderPackage();
		
		if (isProjectRepository()) {
			List items = getAllPromotionItems();
			Iterator iter = items.iterator();
			while (iter.hasNext()) {
				ImportItemInterface item = (ImportItemInterface)iter.next();
				// items that update an existing object
				if (item.getImportState() == ImportItemInterface.STATE_UPDATE) {
					String targetID = item.getTargetID();
					if (targetID != null) {
						String thisReposID = PromotionUtil.getRepositoryID(targetID);
						if (!thisReposID.equalsIgnoreCase(_reposID)) {
							String type = item.getTypeInterface().getDisplayType();
							String msg = Message.format(RB.getResources(), "ImportHandler.ProjectRepos.NoUpdate.fmt.txt", type, item.getName());
							throw new MetadataPromotionException(msg);
						}
					}
				}
			}
		}		
	}
	
	private boolean isImportingDuplicates(ImportFolderModelInterface model) throws MetadataPromotionException {
		
		List<PublicObjectNodeInterface> duplicateNamedObjects = model.getDuplicateNamedObjects();
		if (duplicateNamedObjects != null && !duplicateNamedObjects.isEmpty()) {
			try {
				for (PublicObjectNodeInterface node : duplicateNamedObjects) {
					ImportElementInterface element = (ImportElementInterface)node.getProcessorInterface(
							"com.ralnoro.metadata.promotion.model.ImportElementInterface");
					if (element == null)
						continue;
					
					ImportItemInterface importItem = element.getImportItem();
					// A duplicate name only blocks the load if that item is actually going to be
					// imported, meaning its state is not STATE_OFF. Nodes without an
					// ImportElementInterface processor are ignored.
					if (importItem != null && importItem.getImportState() != ImportItemInterface.STATE_OFF)
						return true;
				}
				return false;
				
			}
			catch(Exception e){
				throw new MetadataPromotionException(e);
			}
		}
		
		return false;
	}
	
	private void validateContentsInOlderPackage() throws MetadataPromotionException {
		
		int packageVersion = getPackageFileVersion();
		
		if (packageVersion < 9200) {
			// A pre-9200 package from the 9.1.3 manager that lacks the hotfix may not contain any
			// of the DI types that require it. Selecting one of those types fails the load.
			if (_selectedObjects != null && (_metadataManager instanceof ImportMetadataManager_913) &&
					!((ImportMetadataManager_913)_metadataManager).containsHotfix()) {
				
				String[] types = PromotionUtil.DI_TYPES_REQUIRING_HOTFIX;
				for (int i = 0; i < types.length; i++) {
					String type = types[i];
					if (_selectedObjects.containsKey(type)) {
						_log.error(RB.getStringResource("ImportHandler.HotfixLocation.txt"));
						String msg = RB.getStringResource("ImportHandler.InvalidPackage.NoHotfix.txt");
						throw new MetadataPromotionException(msg);
					}
				}
				
				// For this one package version, a stored process that would update an existing
				// object is refused when the target's UsageVersion decodes to 0.0.
				if (_selectedObjects.containsKey("StoredProcess") && packageVersion == 9134) {
					List objects = (List)_selectedObjects.get("StoredProcess");
					UsageVersion oldVersion = new UsageVersion(0,0);
					List<String> attr = new ArrayList<String>(1);
					attr.add("UsageVersion");
					Iterator iter = objects.iterator();
					while (iter.hasNext()) {
						ImportItemInterface item = (ImportItemInterface)iter.next();
						if (item.getImportState() == ImportItemInterface.STATE_UPDATE) {
							String targetID = item.getTargetID();
							if (targetID != null) {
								String metadataType = item.getTypeInterface().getMetadataType();
								try {
									Root meta = (Root)_factory.getOMIUtil().
										getMetadataAllDepths(_store, metadataType, targetID, attr, null, "", 0);
									UsageVersion version = UsageVersion.decode(meta.getUsageVersion());
									if (version.equals(oldVersion)) {
										_log.error(RB.getStringResource("ImportHandler.HotfixLocation.txt"));
										String msg = RB.getStringResource("ImportHandler.CannotOverwriteObject.txt");
										throw new MetadataPromotionException(msg);
									}
								}
								catch (MdException e) {
									throw new MetadataPromotionException(e);
								} 
								catch (RemoteException e) {
									throw new MetadataPromotionException(e);
								}
							}
						}
					}
				}
			}
		}		
	}
	
	/**
	 * 
	 * @param model
	 * @param selectedItems
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	private void handleDeselectedItems(ImportFolderModelInterface model, List<ImportElementInterface> selectedItems) throws ServiceException, RemoteException {
		
		// Copies the previous deselections, because objectUnselected adds to
		// _deselectedImportItems while they are being compared.
		List<ImportElementInterface> originalDeselectedItems = null;
		if (_deselectedImportItems != null) {
			originalDeselectedItems = new ArrayList<ImportElementInterface>(_deselectedImportItems);
		}

		List<ImportElementInterface> deseletedList = null;
		if (originalDeselectedItems != null) {
			deseletedList = new ArrayList<ImportElementInterface>(originalDeselectedItems);
		}
		
		List<ImportItemInterface> originalItemsList = (List<ImportItemInterface>)_metadataManager.getPromotionItems();
		// Matching sizes is taken to mean that every item in the package is selected. Any earlier
		// deselections are then undone, and the deselected list is dropped.
		if (originalItemsList.size() == selectedItems.size()) {
			// no objects included in package were unselected so all manual deseletions, if any, are no longer deselected items
			setDeselectedImportItems(null);
			if (deseletedList != null) {
				for (ImportElementInterface deselectedItem : deseletedList) {
					objectReselected(deselectedItem);
				}
			}
		}
		else {
			// Each package item is classified against the new selection. Items with no element in
			// the model, or whose element is not selected, are unselected. Items that were
			// deselected last time and are selected again are reselected. The comparison is by
			// identity.
			for (ImportItemInterface importItem : originalItemsList) {
				ImportElementInterface importElement = model.getImportElement(importItem.getID());
				if (importElement == null) {
					objectUnselected(model, null, importItem);
					continue;
				}
				
				// check to see if the item was deselected in the last process
				if (!selectedItems.contains(importElement)) {
					objectUnselected(model, importElement, importItem);
					continue;
				}
				// check to see if it was previously deselected and now is part of the folder
				if (deseletedList != null) {
					for (ImportElementInterface deselectedItem : deseletedList) {
						if (deselectedItem == importElement) {
							objectReselected(importElement);
							break;
						}
					}
				}
			}
			setDeselectedItems(_deselectedItems);
		}
	}
	
	private void objectUnselected(ImportFolderModelInterface model, ImportElementInterface importElement,
			ImportItemInterface importItem) 
			throws ServiceException, RemoteException {
		
		if (importItem == null)
			return;
		
		// Only elements present in the model are recorded as deselected and excluded from it. An
		// item with no element still has its state reset below.
		if (importElement != null) {
			if (_deselectedImportItems == null)
				_deselectedImportItems = new ArrayList<ImportElementInterface>();
			_deselectedImportItems.add(importElement);
			model.excludeNode(importElement);
		}

		// A folder is not reset through nested items or connections. Its target ID is parked in
		// the cache under "ResetTargetID:" plus its ID and cleared, so that objectReselected can
		// restore it.
		if ("Folder".equalsIgnoreCase(importItem.getTypeInterface().getPublicType())) {
			String targetID = importItem.getTargetID();
			if (targetID != null) {
				addObjectToCache("ResetTargetID:" + importItem.getID(), targetID);
			}

			importItem.setTargetID(null);
			return;
		}
		
		resetNestedItems(importItem, 0);
		
		// update the connection point of the item
		resetConnection(importItem, true);
	}

	private void objectReselected(ImportElementInterface element) 
			throws ServiceException, RemoteException {
		
		ImportItemInterface importItem = element.getImportItem();
		if (importItem == null)
			return;

		// Restores the target ID parked by objectUnselected. If nothing was parked, the current
		// target ID is left as it is.
		if ("Folder".equalsIgnoreCase(importItem.getTypeInterface().getPublicType())) {
			String targetID = (String)getObjectFromCache("ResetTargetID:" + importItem.getID());
			if (targetID != null)
				importItem.setTargetID(targetID);
		}

		resetNestedItems(importItem, -1);
		
		// update the connection point of the item
		resetConnection(importItem, false);
	}
	
	
	/**
	 * Recurses through every level of nesting. State -1 reactivates each nested item's connection
	 * point and state 0 deactivates it; any other state only sets the import state.
	 */
	private void resetNestedItems(ImportItemInterface importItem, int state) {
		
		if (importItem.containsNestedItems()) {
			List nestedItems = importItem.getNestedItems();
			Iterator iter = nestedItems.iterator();
			while (iter.hasNext()) {
				NestedImportItemInterface nestedItem = (NestedImportItemInterface)iter.next();
				nestedItem.setImportState(state);
				if (state == -1)
					resetConnection(nestedItem, false);
				else if (state == 0)
					resetConnection(nestedItem, true);
				resetNestedItems(nestedItem, state);
			}
		}
	}
	
	private void resetConnection(ImportItemInterface importItem, boolean active) {
		String id = importItem.getID();
		String metadataType = importItem.getTypeInterface().getMetadataType();
		List connections = _metadataManager.getConnectionManager().getConnections(ConnectionObjectType.MetadataType, metadataType, true);
		Iterator iter = connections.iterator();
		while (iter.hasNext()) {
			ConnectionPointInterface pt = (ConnectionPointInterface)iter.next();
			// Only the first connection point whose source ID matches is changed, and setActive is
			// called only when the flag actually differs.
			if (pt.getSourceID().equals(id)) {
				if ((active && !pt.isActive()) ||
					(!active && pt.isActive())) {
					pt.setActive(active);
				}
				break;
			}
		}
	}
	
	/**
	 * Every value in the map must be a List; a null value would throw.
	 */
	private List getAllItemsInMap(Map map) {
		List allItems = new ArrayList();
		if (map != null) {
			Collection values = map.values();
			Iterator iter = values.iterator();
			while (iter.hasNext()) {
				List list = (List)iter.next();
				allItems.addAll(list);
			}
		}
		return allItems;
	}
	
	//*******************************************************************
	//
	// OLD STYLE PROMOTION CONSTRUCTORS
	//
	//*******************************************************************

	/**
	 * @param factory MetadataFactory object
	 * @param parentFolder The folder in which to import the archive.
	 * @param type The import type
	 * @param availableTypes The currently loaded promotion types.
	 * @throws RemoteException 
	 */
	public ImportHandler(MdFactory factory, Tree parentFolder, int type, TypeInterface[] availableTypes) throws RemoteException {
		// Old-style constructor for a folder; the target container is resolved later, in
		// setSessionContext.
		this(factory, type, availableTypes);
		_parentFolder = parentFolder;
		_reposID = PromotionUtil.getRepositoryID(parentFolder);
		_log.info(Message.format(RB.getResources(), "ImportHandler.ParentFolder.txt", BIPTreeUtil.getTreePathToDisplay(parentFolder)));
	}

	/**
	 * @param factory MetadataFactory object
	 * @param bipService The software component of the root folder.
	 * @param type The import type
	 * @param availableTypes The currently loaded promotion types.
	 * @throws RemoteException 
	 */
	public ImportHandler(MdFactory factory, SoftwareComponent bipService, int type, TypeInterface[] availableTypes) throws RemoteException {
		// Old-style constructor for the root folder, identified by its BIP service component.
		this(factory, type, availableTypes);
		_bipService = bipService;
		_reposID = PromotionUtil.getRepositoryID(bipService);
		_importingIntoRoot = true;
		_log.info(RB.getStringResource("ImportHandler.RootFolder.txt"));
	}

	/**
	 * method to add objects that need to be renamed during the import
	 * @param importObjects
	 */
	public void addNameSubstitutions(List importObjects) {
		// The first call copies the list. Later calls append to it, and duplicates are not
		// removed.
		if (_objectsToBeRenamed == null)
			_objectsToBeRenamed = new ArrayList<ImportItemInterface>(importObjects);
		else
			_objectsToBeRenamed.addAll(importObjects);
	}

	/**
	 * method to return the folders being imported into; for the root folder, all top level folders are returned
	 * @return
	 */
	public Tree[] getFolderImportingInto() {
		// Returns one Tree for a folder target and all top-level folders for the root. Any other
		// target, or any failure, gives null.
		if (_targetContainer != null) {
			try {
				if (PromotionUtil.isFolder(_targetContainer)) {
					com.ralnoro.services.information.metadata.FolderInterface folder =
						(com.ralnoro.services.information.metadata.FolderInterface)PromotionUtil.getSmartObject(this,
							_targetContainer.getIdentifier(), _targetContainer.getTypeDescriptor().getMetadataType());
					return new Tree[] {(Tree)folder.getRepositoryEntity()};
				}
				if (!PromotionUtil.isRootFolder(_targetContainer))
					return null;
				
				RootFolderInterface rootFolder = _server.getRootFolder();
				List topLevelFolders = rootFolder.getSASFolders();
				Tree[] trees = new Tree[topLevelFolders.size()];
				for (int index = 0; index < topLevelFolders.size(); index++) {
					com.ralnoro.services.information.metadata.FolderInterface folder =
						(com.ralnoro.services.information.metadata.FolderInterface)topLevelFolders.get(index);
					trees[index] = (Tree)folder.getRepositoryEntity();
				}
				return trees;
			}
			catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	public String getTargetFolderPath() {
		return _targetFolderPath;
	}

}
