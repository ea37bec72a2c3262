package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ImportUtil;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.NoObjectsToImportException;
import com.ralnoro.metadata.promotion.ObjectMoveManager;
import com.ralnoro.metadata.promotion.ObjectRenameManager;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.UserFolderManager;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.VirtualFolderInterface;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.publicobject.MutableContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.AbstractFolderModel;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.ModelConfiguration;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.services.information.sasfolders.VirtualFolderNodeInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Constructs a model representing an export package.
 *
 */
public class ImportFolderModel extends AbstractFolderModel implements ImportFolderModelInterface {

	private enum ObjectPathMode { PRESERVE_SOURCE_PATH, CUSTOM_PATH, TARGET_FOLDER, DEFAULT };

	/**
	 * Current states of a selected export location. An export to multiple
	 * locations can result in any one of these states. 
	 */
	private enum ExportState { EXPORTED_SINGLE_FOLDER, 
							   EXPORTED_MULTIPLE_FOLDERS };

	/**
	 * IDs made from this prefix stand for preserved folders that do not exist on the server yet.
	 */
	public static final String PRESERVED_FOLDER_PREFIX = "PreservedFolder_";
	
	private static final String[] EMPTY_FOLDER_PATH = new String[0];

	protected ImportOperationInterface _operation;
	protected ImportFolderModelComparison _modelComparison;
	protected ObjectMoveManager _moveManager;
	protected UserFolderManager _userFolderManager;
	protected UserFolderManager.ImportLocationState _locationState = UserFolderManager.ImportLocationState.DEFAULT;
	
	// Target container node state...
	protected ContainerNodeInterface _targetNode;
	/**
	 * This is empty when the target is the root folder. Otherwise it runs from below RootFolder
	 * down to and including the target.
	 */
	protected List<String> _targetContainerPath;	// path of the target container relative to RootFolder
	/**
	 * Keyed by object ID, so an item seen before maps to its earlier node.
	 */
	protected Map<String, PublicObjectNodeInterface> _nodeCache;

	// Import state...
	private Map<String, ImportElementInterface> _importItems;
	/**
	 * This stays null until the first rename, and getRenamedObjects then returns null.
	 */
	private Set<ImportItemInterface> _renamedObjects;
	private Set<PublicObjectNodeInterface> _duplicateNamedObjects;
	private boolean _importingIntoSameFolder = false;
	private boolean _importingIntoRoot = false;
	private int _preservePathFolderCount = 0;
	/**
	 * This is null when the operation reports no dependent objects.
	 */
	private Set<String> _dependentObjects;	// Objects from another export source location

	// Used for "exclude item" processing
	private Map<ImportElementInterface, Integer> _excludedItemsMap;

	private boolean _exportedFromRoot = false;

	// State of import package with respect to source folders exported...
	private ExportState _exportState = ExportState.EXPORTED_SINGLE_FOLDER;

	/**
	 * Path from which export manifest was created.
	 * This is used only if a single folder was exported; otherwise it is null.
	 */
	private List<String> _exportedFolderPath;
	
	/**
	 * List of export document paths used when more than one export folder was selected
	 * (i.e., multiple folder exports).
	 */
	private List<List<String>> _exportedFolderPaths;

	public ImportFolderModel(ImportOperationInterface operation) throws ServiceException, RemoteException {
		super(operation.getServer());
		_nodeCache = new HashMap<String, PublicObjectNodeInterface>();
		_operation = operation;
		_moveManager = ObjectMoveManager.getInstance(_operation);
		_userFolderManager = UserFolderManager.getInstance(_operation);
		// Only the effect of this call is used. Later code reaches the rename manager through
		// getInstance.
		ObjectRenameManager.getNewInstance(_operation);
	}

	/**
	 * Returns folder model configuration specific to import objects.
	 * @see com.ralnoro.services.information.sasfolders.FolderModelInterface
	 */
	protected ModelConfiguration createModelConfiguration() {
		return ImportModelConfiguration.getDefault();
	}

	/**
	 * Returns the target container node.
	 * @return The target container node.
	 */
	public ContainerNodeInterface getTargetContainer() throws ServiceException, RemoteException {
		return _targetNode;
	}

	/**
	 * Returns objects with the same name in the same target folder as the parent.
	 * @return List of each duplicate object or null if there are no duplicates.
	 */
	public List<PublicObjectNodeInterface> getDuplicateNamedObjects() {
		// A copy is returned, so callers cannot change the model's set.
		return (_duplicateNamedObjects == null) ? null : new ArrayList<PublicObjectNodeInterface>(_duplicateNamedObjects);
	}

	/**
	 * Returns objects which are renamed because of a duplicate names.
	 * @return List of each renamed object or null if there are no renames.
	 */
	public List<ImportItemInterface> getRenamedObjects() {
		return (_renamedObjects == null) ? null : new ArrayList<ImportItemInterface>(_renamedObjects);
	}

	/**
	 * Gets all objects from the import package.
	 * @return All objects in the package.
	 */
	public List<ImportElementInterface> getImportElements() {
		// This needs populateModel first, because the map is created there.
		return new ArrayList<ImportElementInterface>(_importItems.values());
	}

	/**
	 * Gets an import package object.
	 * @param id The ID of the import object to return.
	 * @return Object with the ID specified.
	 */
	public ImportElementInterface getImportElement(String id) throws ServiceException, RemoteException {
		// This is null before populateModel.
		if (_importItems == null) {
			return null;
		}
		return _importItems.get(id);
	}
	
	/**
	 * Gets an import package object.
	 * @param object The public object from which the import element will be obtained.
	 * @return The import element or null.
	 */
	public ImportElementInterface getImportElement(PublicObjectInterface object) throws ServiceException, RemoteException {
		if (object == null) {
			return null;
		}
		return (ImportElementInterface) object.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.model.ImportFolderModelInterface#includeNode(com.ralnoro.metadata.promotion.model.ImportElementInterface)
	 */
	public void includeNode(ImportElementInterface node) throws ServiceException, RemoteException {
		// Only nodes saved by excludeNode are restored. The import state becomes 1 for new
		// objects, 0 when state bit 1 is set, and 2 otherwise.
		if (_excludedItemsMap != null && _excludedItemsMap.containsKey(node)) {
			Integer originalState = _excludedItemsMap.get(node);
			ImportItemInterface item = node.getImportItem();
			if (item != null) {
				node.setObjectState(originalState.intValue(), true);
				if (node.isNewObject()) {
					item.setImportState(ImportItemInterface.STATE_ADD);
			    }
				else if (node.isStateSet(ImportElementInterface.STATE_OFF)) {
				    item.setImportState(ImportItemInterface.STATE_OFF);
				}
				else {
					item.setImportState(ImportItemInterface.STATE_UPDATE);
				}
			}

			_excludedItemsMap.remove(node);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.model.ImportFolderModelInterface#excludeNode(com.ralnoro.metadata.promotion.model.ImportElementInterface)
	 */
	public void excludeNode(ImportElementInterface node) throws ServiceException, RemoteException {
		// A second exclude of the same node is ignored so the saved original state is not
		// overwritten. Nodes without an import item are not recorded, and includeNode then ignores
		// them.
		if (_excludedItemsMap == null) {
			_excludedItemsMap = new HashMap<ImportElementInterface, Integer>();
		}
		else if (_excludedItemsMap.containsKey(node)) {
			return;
		}
		
		ImportItemInterface item = node.getImportItem();
		if (item != null) {
			// The original state must be saved before it is overwritten with STATE_OFF.
			_excludedItemsMap.put(node, Integer.valueOf(node.getObjectState()));
			node.setObjectState(ImportElementInterface.STATE_OFF);
			item.setImportState(ImportItemInterface.STATE_OFF);
		}
	}

	/**
	 * Sets up internal state of import process.
	 * @param targetContainer Repository-specific public object representing target folder selected by user.
	 */
	private void initialize(PublicObjectContainerInterface targetContainer) throws ServiceException, RemoteException {

		// Insertion order is kept, so getImportElements lists folders before the members added
		// later.
		_importItems = new LinkedHashMap<String, ImportElementInterface>();
		
		FolderNodeInterface root = getRootFolder(); 
		// Only the root is marked populated. The model's own populate methods do nothing, so the
		// tree holds just what populateModel adds.
		root.setPopulated(true);	// *Root* node is the only node that is treated as populated so that model does not attempt to populate it.

		// Set up some working assumptions about exported and target locations.
		setExportState(targetContainer);

		// For importing into an existing folder (e.g., renaming objects, setting import states).
		_modelComparison = new ImportFolderModelComparison(_operation, this);
		_modelComparison.initialize(targetContainer);

		// This runs after setExportState because setTargetContainerState reads the exported folder
		// path to decide whether the target has the exported folder's name.
		_targetNode = createTargetContainerNode(targetContainer);
	}

	/**
	 * Returns an instance of a container node representing the target selected by user.
	 * @param container Repository-specific public object representing target folder selected by user.
	 */
	public ContainerNodeInterface createTargetContainerNode(PublicObjectContainerInterface container) throws ServiceException, RemoteException {
		// A null container is rejected. A container with no identifier, or one with no container
		// node on the server, gives null, and the target state is then not set.
		if (container == null) {
			throw new IllegalArgumentException("Invalid public object");
		}

		ContainerNodeInterface containerNode = getTargetContainer(container);
		if (containerNode != null) {
			setTargetContainerState(containerNode);
		}
		
		return containerNode;
	}

	/**
	 * Sets target container state objects used to calculate relative target locations.
	 * @param targetContainer Container node identified by user.
	 */
	private void setTargetContainerState(ContainerNodeInterface targetContainer) throws ServiceException, RemoteException {
		
		ImportUtil.validateTargetContainerPermissions(targetContainer, _operation, true);

		String type = targetContainer.getTypeDescriptor().getTypeName();
		
		// Importing into the root folder...
		if ("RootFolder".equals(type)) {
			_locationState = UserFolderManager.ImportLocationState.ROOT_FOLDER;
			_importingIntoRoot = true;
			// The root target has an empty relative path, and the same-folder flag stays false.
			_targetContainerPath = Collections.emptyList();
		}
		else if (targetContainer instanceof FolderNodeInterface) {
			// copy target path (container is always folder)...
			PublicObjectContainerInterface[] containers = SASFoldersUtil.getContainerPath(targetContainer);

			// The first container is skipped so the path is relative to RootFolder. For example,
			// containers [RootFolder, Shared, Sales] with target Q1 give [Shared, Sales, Q1].
			int length = containers.length;
			_targetContainerPath = new ArrayList<String>(containers.length + 1);
			
			// Set target path (relative to RootFolder)
			if (length > 0) {
				for (int i = 1; i < containers.length; i++) {
					_targetContainerPath.add(containers[i].getName());
				}
			}
			
			// Add the target container name to the path...
			_targetContainerPath.add(targetContainer.getName());

			// Determine if importing into /Users or a user home folder (i.e., the "/Users/<user>" folder).
			// These status values affect how this folder is processed as we move through each object.
			if (_operation.getPromotionType() == PromotionInterface.TYPE_IMPORT) {
				// User-folder locations are detected only for promotion type TYPE_IMPORT. The home-folder
				// test is skipped for virtual folders.
				String userFoldersPath = _userFolderManager.getUserFoldersPath();
				if (userFoldersPath != null) {
					List<String> pathList = SASFoldersUtil.parseFolderPath(userFoldersPath);
					if (SASFoldersUtil.areFolderPathsEqual(_targetContainerPath, pathList)) {
						_locationState = UserFolderManager.ImportLocationState.USER_FOLDERS_ROOT;
					}
					else if (!isVirtualFolder(targetContainer) && _userFolderManager.isUserHomeFolder(targetContainer)) {
						_locationState = UserFolderManager.ImportLocationState.USER_HOME_FOLDER;
					}
				}
			}

			// The last name of the exported path is used. Multiple exports and exports from the
			// root supply an empty name.
			String exportFolderName = (_exportedFolderPath == null || _exportedFolderPath.size() == 0) ? "" : _exportedFolderPath.get(_exportedFolderPath.size() - 1);
			// older packages may contain names that are not valid object names
			if (_operation.getPackageFileVersion() < 9200 && !Names.validateOMRObjectName(exportFolderName, false)) {
				exportFolderName = Names.mapNameToOMRObjectName(exportFolderName);
			}

			// Determine if the user is importing into a folder with the same name as the folder from
			// which the export was created.
			_importingIntoSameFolder = exportFolderName.equals(targetContainer.getName());
		}
	}

	private static boolean isVirtualFolder(PublicObjectContainerInterface container) {
		return container instanceof VirtualFolderNodeInterface || container instanceof VirtualFolderInterface;
	}
	
	/**
	 * Creates structures specific to an import and re-uses folders whenever possible. So, if
	 * the target folder is a node on disk, then the node is re-used; otherwise, a new node 
	 * is created.
	 * 
	 * @param container Public object selected by user for use as a target container.
	 * @return An instance of a container node.
	 */
	private ContainerNodeInterface getTargetContainer(PublicObjectContainerInterface container) throws ServiceException, RemoteException {

		String id = container.getIdentifier();
		TypeDescriptorInterface type = container.getTypeDescriptor();
	
		if (id == null) {
		    return null;
		}
		else if (type == null) {
			throw new ServiceException("Invalid public type");
		}
		
		// The root folder is returned directly only when its ID matches, ignoring case. Otherwise
		// the server is asked.
		if ("RootFolder".equalsIgnoreCase(type.getTypeName())) {
			FolderNodeInterface rootFolder = getRootFolder();
			if (rootFolder.getIdentifier().equalsIgnoreCase(id)) {
				return rootFolder;
			}
		}
		
		String key = SASFoldersUtil.getISEntityKey(id, type);
		// getTargetNode also builds the parent chain up to the root.
		MetadataInterface meta = _server.fetch(key, true);
		if (meta != null) {
			PublicObjectNodeInterface node = getTargetNode(meta);
			if (node instanceof ContainerNodeInterface) {
				return (ContainerNodeInterface)node;
			}
		}
		
		return null;
	}

	/**
	 * Gets a "real" or "virtual" folder given an absolute path. The path is 
	 * parsed from root folder; the first element must be "RootFolder".
	 * @param path Absolute path to folder as delimited by '/' - e.g., /RootFolder/My Folder/...
	 */
	protected PublicObjectNodeInterface getObjectByPath(String path) throws ServiceException, RemoteException {
		PathUrl pathUrl = PathUrl.newPathUrlFromAbsolutePath(_server, path);
		// A path without a type is looked up as a Folder.
		if (pathUrl.getType() == null) {
			pathUrl.setType("Folder");
		}
		return getObjectByPath(pathUrl);
	}
	
	/**
	 * Gets a "real" or "virtual" folder given an absolute path. The path is 
	 * parsed from root folder; the first element must be "RootFolder".
	 * @param path Absolute path to folder as delimited by '/' - e.g., /RootFolder/My Folder/...
	 */
	protected PublicObjectNodeInterface getObjectByPath(PathUrl path) throws ServiceException, RemoteException {
		// First, determine if the node is already in the model.
		PublicObjectNodeInterface node = (PublicObjectNodeInterface) SASFoldersUtil.findNodeByPath(path, this);
		// Nodes already in the model are returned first so the tree never holds two nodes for one
		// path.
		if (node != null) {
			return node;
		}

		// If the folder (or virtual folder) is not in the model, then we need to fetch it from
		// the server and add it to the model.
		MetadataInterface meta = _server.getObjectByPath(path);
		// An object without a type descriptor is treated as not found.
		if (meta == null || meta.getTypeDescriptor() == null) {
			return null;
		}
		
		return getTargetNode(meta);
	}

	/**
	 * Gets the node corresponding to the public object. If the node already exists in the 
	 * model, the existing node is returned; otherwise, a new node is created.
	 * @param smartObject SAS Foundation metadata object representing a folder node.
	 * @return An instance of a container node.
	 */
	private PublicObjectNodeInterface getTargetNode(MetadataInterface smartObject) throws ServiceException, RemoteException {

		PublicObjectNodeInterface node = createTargetNode(smartObject);
		// Ensure there is a containment hierarchy up to *Root* node.
		createParentStructure(node, smartObject);
		return node;
	}
	
	/**
	 * Creates a node corresponding to the public object. 
	 * 
	 * @param publicObject Public object wrapper representing a folder node.
	 * @return An instance of a container node.
	 */
	private PublicObjectNodeInterface createTargetNode(PublicObjectInterface publicObject) throws ServiceException, RemoteException {
		if (publicObject instanceof VirtualFolderInterface) {
			return createVirtualFolderNode(publicObject.getName());
		}
		return createNode(publicObject.getIdentifier(), publicObject.getName(), publicObject.getTypeDescriptor());
	}
    
	/**
	 * Attaches the node to its parent node, creating parent nodes up to the root
	 * when they are not yet in the model.
	 * @param node Node to attach to its parent.
	 * @param publicObject Public object from which the node was created.
	 */
	private void createParentStructure(PublicObjectNodeInterface node, PublicObjectInterface publicObject) throws ServiceException, RemoteException {

		// A node that is already attached is left as it is. Each level attaches to a parent
		// already in the model and stops, or creates the parent and recurses until an object has
		// no container.
		if (node.getContainer() == null) {
			// Check to see if a parent node exists in the model...
			PublicObjectContainerInterface container = publicObject.getContainer();
			if (container != null) {
				MetadataInterface meta = SASFoldersUtil.getSmartObject(_server, container);
				
				if (meta != null) {
					PathUrl objectPath = meta.getPathUrl();
					if (objectPath != null) {
						PublicObjectInterface containerNode = SASFoldersUtil.findNodeByPath(objectPath, this);
						if (containerNode != null && containerNode instanceof ContainerNodeInterface) {
							((ContainerNodeInterface)containerNode).addChild(node);
							return;
						}
					}
				}
				
				// If not found, then create a new instance of a node for the container...
				PublicObjectNodeInterface parentNode = createTargetNode(container);
				if (parentNode instanceof ContainerNodeInterface) {
					((ContainerNodeInterface)parentNode).addChild(node);
				}
				
				// Now, recursively create parent objects up to the root...
				createParentStructure(parentNode, container);
			}
		}
	}

	protected void addChildNode(ContainerNodeInterface parentNode, PublicObjectNodeInterface childNode) throws ServiceException, RemoteException {

		// Add to the node tree...
		parentNode.addChild(childNode);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.model.ImportFolderModelInterface#populateModel(java.util.List, com.ralnoro.services.information.publicobject.PublicObjectContainerInterface)
	 */
	public void populateModel(List<ImportItemInterface> importContents, PublicObjectContainerInterface targetContainer) throws ServiceException, RemoteException {

		// Initialize the model to be used for importing objects...
		initialize(targetContainer);
    	
        // Populate the model with the import package contents...
		List<String> dependencies = _operation.getExportedDependentObjects();
		if (dependencies != null) {
			_dependentObjects = new HashSet<String>(dependencies);
		}

		// copy contents list so it can be modified independent of operation instance...
		List<ImportItemInterface> topLevelObjects = new ArrayList<ImportItemInterface>(importContents);
		
		// Add all items starting from the top (folders first)...
		int folderCount = 0;
		// This iterates the original list while removing from the copy, so the loop does not fail
		// with a ConcurrentModificationException. Folders come first so members find their folder
		// nodes; only the first folder gets count 0.
		for (ImportItemInterface importItem : importContents) {
			if (BIPTreeUtil.isFolder(importItem)) {
				// The target ID and import state are cleared so results from an earlier import of
				// the same package do not carry over.
				resetImportItem(importItem);	// ensure import state reset (i.e., in case package is re-imported).
				populateFolder(importItem, folderCount++);
				topLevelObjects.remove(importItem);	// folder was processed as a folder (skip in next pass)
			}
		}
		
		// Process remaining, top-level objects (resources, tables, etc.)...
		for (ImportItemInterface importItem : topLevelObjects) {
			if (BIPTreeUtil.isFolder(importItem)) {
				continue;
			}

			resetImportItem(importItem);
			// Folder-contained types are tested before virtual-folder types. Anything else goes
			// straight into the target node.
			String publicType= importItem.getTypeInterface().getPublicType();
			// if object type is contained by a folder
			if (SASFoldersUtil.isContainedByFolder(publicType, _server)) {
				populateFolderMember(importItem);
			}
			else if (VirtualFolderManager.isContainedByVirtualFolder(publicType)){
				populateVirtualFolderMember(importItem);
			}
			else {
				populateContainerMember(importItem, _targetNode);
			}
		}
		
		// If there are no objects imported, then the target container is not needed...
		if (_targetNode instanceof FolderNodeInterface && _targetNode.getChildCount() == 0) {
			// An empty target folder is detached from its ancestors, up to the first ancestor that
			// still has children or to the top of the tree.
			ContainerNodeInterface node = _targetNode;
			ContainerNodeInterface parent = (ContainerNodeInterface)_targetNode.getContainer();
			while (parent != null) {
				parent.removeChild(node);
				node = parent;
				if (node != null && node.getChildCount() > 0) {
					break;
				}
				parent = (ContainerNodeInterface)node.getContainer();
			}
			
			// After recursively removing and checking the last node for any children,
			// remove the rest of the tree structure because it is empty...
			FolderNodeInterface rootFolder = getRootFolder();
			rootFolder.removeChild(_targetNode);
		}

		// For import type IMPORT_NEW, existing folders left empty are pruned. If nothing remains,
		// NoObjectsToImportException stops the import.
		if (_operation.getImportType() == ImportOperationInterface.IMPORT_NEW) {
			_operation.getLogger().info(RB.getStringResource("ImportFolderModel.ImportingNewObjects.txt"));
			// Remove any empty containers...
			pruneTree(_targetNode);
	
			// Nothing left to import...
			if (_targetNode.getChildCount() == 0) {
				throw new NoObjectsToImportException(RB.getStringResource("ImportFolderModel.NoNewObjects.txt"));
			}
		}
	}
	
	private void resetImportItem(ImportItemInterface importItem) {
		importItem.setTargetID(null);
		importItem.setImportState(ImportItemInterface.STATE_ADD);
	}
	
	/**
	 * Overwrites are allowed only by an ImportModelConfiguration that says so. Under any other
	 * configuration, existing objects are renamed.
	 */
	private boolean isOverwritingExistingObjects() {
		return (_config instanceof ImportModelConfiguration) && ((ImportModelConfiguration)_config).isAllowingObjectOverwrites();
	}

	/**
	 * Populates a folder node in the model. The folder contains
	 * the objects stored in the package in folders which originate in those folders.
	 * 
	 * @param importItem Folder target import item.
	 */
	private void populateFolder(ImportItemInterface importItem, int count) throws ServiceException, RemoteException {

		ContainerNodeInterface node = null;
		ImportElementInterface importElement = null;
		boolean canImport = true;
		// The first folder re-uses the target node when importing into a folder with the
		// same name as the exported folder and the target path was not modified.
		if (count == 0 && _importingIntoSameFolder && !_moveManager.isTargetPathModified(_targetNode.getIdentifier())) {
			node = _targetNode;
			importElement = createImportElement(importItem, node);
			setObjectState(importElement, 1, _targetNode.getIdentifier());
		}
		else {
			// Create a new folder node (or re-use existing one):
			ContainerNodeInterface parentNode = getParentNodeForFolder(importItem);
			// This is null when the server has no type descriptor for the item's public type. The
			// folder is then skipped entirely.
			node = (ContainerNodeInterface)createNode(importItem, parentNode);
			// No node could be created for the folder.
			if (node == null) {
				return;
			}
			importElement = createImportElement(importItem, node);
			// A folder renamed earlier keeps its original name on the node, so later lookups by
			// original path still find it.
			if (importItem.isRenamed()) {
				renameNodeOnly(importElement, true);
			}
			
			// The state must be set before isNewObject and the permission checks below read it.
			setNodeState(node);

			// Without overwrites, an existing folder of the same name is never merged: the
			// incoming folder gets a new name instead.
			if (!isOverwritingExistingObjects()) {
			    // Folder is renamed if a folder with the same name already exists.
			    if (!importElement.isNewObject()) {
			        renameItem(node);
			    }
			}
			else if (_operation.getImportType() == ImportOperationInterface.IMPORT_NEW) {
				// When only new objects are imported, existing folders are disabled but stay in
				// the tree for their members, and pruneTree drops them if they end up empty. New
				// folders without permission are disabled and left out of the import items.
				boolean isNew = importElement.isNewObject();
				if (!isNew) {
					disableImportNode(importElement);
				}
				else if (!importElement.isPermissionGranted()) {
					// New folders do not get created if there is denied permission on parent container.
					disableImportNode(importElement);
					canImport = false;
					if (importElement.isWritePermissionDenied()) {
						String displayType = node.getTypeDescriptor().getType();
						PathUrl path = node.getPathUrl();
						_operation.getLogger().warn(Message.format(RB.getResources(), 
									"ImportFolderModel.NoWritePermissionOnParentFolder.fmt.txt", displayType, node.getName(), path.getDisplayPath()));
					}
				}
			}
			else {
				// When all objects are imported, any denied permission disables the folder. The
				// warning depends on whether the folder is new (write denied on the parent) or
				// already exists (read denied).
				if (!importElement.isPermissionGranted()) {
					disableImportNode(importElement);
					canImport = false;
					if (importElement.isNewObject()) {
						if (importElement.isWritePermissionDenied()) {
							String displayType = node.getTypeDescriptor().getType();
							PathUrl path = node.getPathUrl();
							_operation.getLogger().warn(Message.format(RB.getResources(), 
										"ImportFolderModel.NoWritePermissionOnParentFolder.fmt.txt", displayType, node.getName(), path.getDisplayPath()));
						}
					} else {
						if (importElement.isReadPermissionDenied()) {
							_operation.getLogger().warn(Message.format(RB.getResources(), 
										"ImportFolderModel.FolderExistsNoPermission.fmt.txt", node.getDisplayPath()));
						}
					}
				}
			}
			
			// User-folder rules apply only to folders that passed the permission checks.
			if (canImport) {
				canImport = processUserFolder(node, importElement);
			}
		}

		// Disabled folders stay in the tree but are never registered as import items.
		if (canImport) {
			_importItems.put(importItem.getID(), importElement);
		}
	}
	
	/**
	 * Checks the following:
	 * 
	 * 1) User home folder (unchanged from disk)
	 * 2) "My Folder" or "Application Data" folder (unchanged from disk or on incoming package imported into another folder)
	 * 3) Identity on disk
	 * 
	 * Any other "user-like" folders are ignored.
	 * 
	 * @param node Folder node being imported.
	 * @param importElement Import element of the folder node.
	 * @return False if the folder cannot be imported; otherwise, true.
	 */
	private boolean processUserFolder(ContainerNodeInterface node, ImportElementInterface importElement) throws ServiceException, RemoteException {
		
		String id = node.getIdentifier();
		if (!_userFolderManager.isUserFolder(id)) {
			return true;
		}
		
		boolean canImport = true;
		
		// Each branch runs only for its location state. Under DEFAULT, folders pass unchanged.
		switch (_locationState) {
		
		case USER_FOLDERS_ROOT :	// target is /User Folders
			String type = _userFolderManager.getUserFolderType(id);
			if ("Home Folder".equalsIgnoreCase(type)) {
				// A home folder is handled only when it sits directly under the target, which is
				// /User Folders here.
				if (node.getContainer() == _targetNode) {
					canImport = processHomeFolder(node, importElement, id);
				}
			}
			else if ("My Folder".equalsIgnoreCase(type) || "Application Data".equalsIgnoreCase(type)) {
				PublicObjectContainerInterface parent = node.getContainer();
				if (_userFolderManager.isUserFolder(parent.getIdentifier()) && "Home Folder".equalsIgnoreCase(_userFolderManager.getUserFolderType(parent.getIdentifier()))) {
					processMyFolder(node, id, type);
				}
			}
			// else ignore other /User Folder-like folders
			break;
			
			
		case ROOT_FOLDER :
			type = _userFolderManager.getUserFolderType(id);
			if ("Home Folder".equalsIgnoreCase(type)) {
				PublicObjectContainerInterface parent = node.getContainer();
				// With the root folder as target, a home folder must sit directly under the user
				// folders root.
				if (_userFolderManager.isUserFoldersRoot(parent)) {
					canImport = processHomeFolder(node, importElement, id);
				}
			}
			else if ("My Folder".equalsIgnoreCase(type) || "Application Data".equalsIgnoreCase(type)) {
				PublicObjectContainerInterface parent = node.getContainer();
				if (parent != null) {
					PublicObjectContainerInterface grandParent = parent.getContainer();
					// My Folder and Application Data are handled only as grandchildren of the user
					// folders root.
					if (_userFolderManager.isUserFoldersRoot(grandParent)) {
						if (_userFolderManager.isUserFolder(parent.getIdentifier()) && "Home Folder".equalsIgnoreCase(_userFolderManager.getUserFolderType(parent.getIdentifier()))) {
							processMyFolder(node, id, type);
						}
						else if (parent instanceof ImportContainerNode) {	// could re-home My Folder to some other folder
							// The parent is not a registered home folder but an incoming folder.
							// Whether it exists on the target decides what happens next.
							ImportElementInterface parentElement = (ImportElementInterface)((ImportContainerNode)parent).getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
							if (!parentElement.isNewObject()) {
								String targetID = null;
								ImportItemInterface item = parentElement.getImportItem();
								if (item != null) {
									targetID = item.getTargetID();
								}
								else if (_operation.isPreservingPaths()) {
									// if absolute path was ported, then home folder folder is bound if
									// the /Users/<user-name> folder exists on disk
									targetID = parent.getIdentifier();
								}
								// An existing parent binds only when it resolves to a target ID
								// and is a user home folder.
								if (targetID != null && _userFolderManager.isUserHomeFolder(parent)) {
									processMyFolder(node, id, type);
								}
							}
							else {
								// A new parent is accepted only when paths are preserved and the
								// identity named by the parent exists. Otherwise the whole parent
								// subtree is disabled with state 128 and this folder is refused.
								if (_operation.isPreservingPaths()) {
									if (_userFolderManager.doesIdentityExistOnServer(parent.getName())) {
										processMyFolder(node, id, type);
										if (parentElement.getImportItem() == null) {
											_moveManager.removeObjectFromPreserveCache(id);
										}
									}
									else {
										invalidateContainer((ImportContainerNode)parent);
										_operation.getLogger().warn(Message.format(RB.getResources(), "ImportFolderModel.MissingIdentity.fmt.txt", parent.getName()));
										return false;
									}
								}
							}
						}
					}
				}
			}
			// else ignore other /User Folder-like folders
			break;
			
		case USER_HOME_FOLDER :	// target is /Users/<user>
			type = _userFolderManager.getUserFolderType(id);
			if ("My Folder".equalsIgnoreCase(type) || "Application Data".equalsIgnoreCase(type)) {
				processMyFolder(node, id, type);
			}
			// ignore other /User Folder-like folders
			break;

		}
		
		return canImport;
	}
	
	/**
	 * An existing home folder for the identity must have the same name as the incoming one. A
	 * missing home folder needs the identity to exist on the server, and is then registered.
	 * Either failure disables the element with state 128 and returns false.
	 */
	private boolean processHomeFolder(ContainerNodeInterface node, ImportElementInterface importElement, String id) throws ServiceException, RemoteException {
		String identity = _userFolderManager.getUserFolderIdentity(id);
		FolderInterface userFolder = _userFolderManager.getUserFolderOnServer("Home Folder", identity);
		if (userFolder != null) {
			if (!userFolder.getName().equals(node.getName())) {
				disableImportNode(importElement);
				importElement.setObjectState(ImportElementInterface.STATE_INVALID);
				_operation.getLogger().warn(Message.format(RB.getResources(), "ImportFolderModel.HomeFolderWarning.fmt.txt", identity));
				return false;
			}
		}
		else {
			if (!_userFolderManager.doesIdentityExistOnServer(identity)) {
				disableImportNode(importElement);
				importElement.setObjectState(ImportElementInterface.STATE_INVALID);
				_operation.getLogger().warn(Message.format(RB.getResources(), "ImportFolderModel.MissingIdentity.fmt.txt", identity));
				return false;
			}
			_userFolderManager.addUserFolder(id);
		}
		return true;
	}
	
	private void processMyFolder(ContainerNodeInterface node, String id, String type) throws ServiceException, RemoteException {
		// Register the user folder when it does not exist on the server yet and its name
		// matches the name the server expects for it.
		String identity = _userFolderManager.getUserFolderIdentity(id);
		// The folder is registered only when the server has none for this identity and type, and
		// the incoming name equals the name the server expects.
		if (!_userFolderManager.doesUserFolderExistOnServer(type, identity)
				&& node.getName().equals(_userFolderManager.getUserFolderNameOnServer(type, identity))) {
			_userFolderManager.addUserFolder(id);
		}
	}

	/**
	 * Populates a given package node in the model. If the object is contained by a folder node,
	 * the object is added as a child node to the folder node.
	 * @param importItem Target object in import package to import.
	 */
	private void populateFolderMember(ImportItemInterface importItem) throws ServiceException, RemoteException {

		ContainerNodeInterface parentNode = getParentNodeForMember(importItem);

		populatePublicObject(importItem, parentNode);
	}
	
	/**
	 * Populates a virtual container node with a member. The member is added to the
	 * container node structure based on the virtual type. A virtual container hierarchy
	 * is created if it does not already exist.
	 * @param importItem Target object in import package to import.
	 */
	private void populateVirtualFolderMember(ImportItemInterface importItem) throws ServiceException, RemoteException {
		String publicType  = importItem.getTypeInterface().getPublicType();
		TypeDescriptorInterface typeDesc = _server.getTypeDescriptor(publicType);
		// Types the server does not describe are skipped without adding a node.
		if (typeDesc != null) {
			String[] sourcePathArray = importItem.getSourcePath();
			List<String> sourcePath = BIPTreeUtil.pathToList(sourcePathArray);
			List<String> targetPath = new ArrayList<String>(6);
			
			switch (getPathMode(importItem)) {
			case PRESERVE_SOURCE_PATH:
				// Append the source path to the target path - e.g.,
				// incoming source path = /Users/<user>/My Data
				// outgoing target path = /Some/Other/Folder
				// adjusted target path = /Some/Other/Folder/Users/<user>/My Data

				targetPath.addAll(_targetContainerPath);
				targetPath.addAll(sourcePath);
				
				// check to see if adjusted target path is consistent with static location; if not,
				// verify that a custom repository physically exists for the target path...
				List<String> defaultPath = SASFoldersUtil.parseFolderPath(VirtualFolderManager.getDefaultPath(publicType));
				// A preserved path that is not the type's default location is allowed only when
				// its top-level folder exists and, for an OMI repository, is of type CUSTOM.
				// Either failure throws. Example: target [A] and source [Users, u, My Data] give
				// [A, Users, u, My Data], which is checked through /A.
				if (!SASFoldersUtil.areFolderPathsEqual(defaultPath, targetPath)) {
					// Check to see if a custom repository has been set up to support this location...
					String topLevelFolder = targetPath.get(0);
					String topLevelFolderPath = "/" + topLevelFolder;
					PathUrl pathUrl = PathUrl.newPathUrlFromAbsolutePath(_server, topLevelFolderPath);
					pathUrl.setType("Folder");

					FolderInterface folder = (FolderInterface)_server.getObjectByPath(pathUrl);
					if (folder == null) {
						// the top-level folder of the target path must exist
						String msg = Message.format(RB.getResources(), 
												"ImportFolderModel.CannotPreserve.NoCustom.fmt.txt", 
												typeDesc.getType(), topLevelFolder);
						throw new ServiceException(msg);
					}
					
					// If repository is not CUSTOM, then this target cannot be preserved...
					RepositoryInterface ri = folder.getRepository();
					if (ri instanceof OMIRepositoryInterface && !"CUSTOM".equals(((OMIRepositoryInterface)ri).getRepositoryType())) {
						String msg = Message.format(RB.getResources(), 
								"ImportFolderModel.CannotPreserve.WrongReposType.fmt.txt", 
								typeDesc.getType(), pathUrl.getDisplayPath());
						throw new ServiceException(msg);
					}
				}
				break;
				
			case DEFAULT:
				// The empty-path check guards the removal of the first name.
				cleanPath(sourcePath);
				// drop the first element of the source path when importing into the same folder
				if (_importingIntoSameFolder && sourcePath.size() > 0) {
					sourcePath.remove(0);
				}

				targetPath.addAll(_targetContainerPath);
				targetPath.addAll(sourcePath);

				String reposName = _operation.getRepositoryName();
				OMIRepositoryInterface repos = (OMIRepositoryInterface)_server.getRepository(reposName);

				if (VirtualFolderManager.isContainedByVirtualFolder(publicType, repos)) {
					// Check to make sure that final location is within bounds of virtual location repository...
					List<String> staticPath = SASFoldersUtil.parseFolderPath(VirtualFolderManager.getDefaultPath(publicType, repos));
					// In DEFAULT mode the combined target and relative path must equal the
					// repository's default location for the type. Any other location is rejected,
					// as is a type that this repository does not hold in a virtual folder.
					if (!SASFoldersUtil.areFolderPathsEqual(staticPath, targetPath)) {
						// denied request because target location not in scope
						String defaultLocation = VirtualFolderManager.getDefaultPath(publicType);
						String msg = Message.format(RB.getResources(), 
								"ImportFolderModel.InvalidVirtualLocation.fmt.txt", 
								_targetNode.getDisplayPath(), importItem.getTypeInterface().getDisplayType(), defaultLocation);
						throw new ServiceException(msg);
					}
				}
				else {
					// deny request since the type is not contained by a virtual folder in the repository
					String msg = Message.format(RB.getResources(), 
							"ImportFolderModel.CannotImportIntoCustom.fmt.txt", 
							_targetNode.getDisplayPath(), typeDesc.getType());
					throw new ServiceException(msg);
				}
				break;
				
			// For CUSTOM_PATH the target path stays empty, so the loop below is skipped and the
			// member is placed under the root folder.
			default:
			}

			ContainerNodeInterface parentNode = getRootFolder();
			
			if (targetPath == null) {
				String msg = Message.format(RB.getResources(), 
											"ImportFolderModel.NoTargetPath.fmt.txt", importItem.toString());
				throw new ServiceException(msg);
			}
			else {
				// Loop through folders in path, adding each new folder node to the tree...
				for (String folderName : targetPath) {
					// Check availability of folder path in the model...
					PublicObjectNodeInterface childNode = SASFoldersUtil.findChildNode(parentNode, folderName, "Folder");

					// Folders already in the model are reused. Any other folder must exist on the
					// server, or the import fails. Virtual folders get virtual nodes, and all
					// others get nodes with their repository ID.
					if (childNode == null) {
						String parentPath = parentNode.getAbsolutePath();
						PathUrl parentPathUrl = PathUrl.newPathUrlFromAbsolutePath(_server, parentPath);
						PathUrl childPathUrl = new PathUrl(parentPathUrl, folderName);
						childPathUrl.setType("Folder");
						
						// Determine if the folder exists on the server
						FolderInterface folder = (FolderInterface)_server.getObjectByPath(childPathUrl);
						if (folder == null) {
							// If folder could not be retrieved, there is no point in continuing
							String msg = Message.format(RB.getResources(), "ImportFolderModel.MissingFolder.fmt.txt", childPathUrl.getDisplayPath());
							throw new ServiceException(msg);
						}
						
						if (folder instanceof VirtualFolderInterface) {
							childNode = createVirtualFolderNode(folderName, parentNode);
						}
						else {
							childNode = createNode(folder.getReposId(), folderName, folder.getTypeDescriptor(), parentNode);
						}
					}
					
					// A child that is not a container does not advance the parent, so the
					// remaining names are resolved under the same parent.
					if (childNode instanceof ContainerNodeInterface) {
						parentNode = (ContainerNodeInterface)childNode;
					}
				}
			}

			// final parentNode is the folder/container to which the object belongs...
			populatePublicObject(importItem, parentNode);
		}
	}

	/**
	 * Populates a given package node in the model. If the object is contained by a folder node,
	 * then the object is added as a child node to the folder node.
	 * @param importItem Target object in import package to import.
	 */
	private void populateContainerMember(ImportItemInterface importItem, ContainerNodeInterface parentNode) throws ServiceException, RemoteException {
		populatePublicObject(importItem, parentNode);
	}

	/**
	 * Creates a new import element object under the parent folder and sets up logic for rename.
	 * @param importItem Import item to be added to the package model.
	 * @param parentNode Parent node to which the object packaged in import item is added.
	 */
	private void populatePublicObject(ImportItemInterface importItem, ContainerNodeInterface parentNode) throws ServiceException, RemoteException {
		PublicObjectNodeInterface node = createNode(importItem, parentNode);
		if (node == null) {
			return;
		}

		ImportElementInterface importElement = createImportElement(importItem, node);

		// set import state of object; if parent is permanently disabled, the children are too...
		// this setting is used to enable/disable objects on the user interface panel.
		setNodeState(node);
		
		boolean canImport = true;
		// When only new objects are imported, an existing object or one without permission is
		// disabled. An existing one is also taken out of the tree, while a new one without
		// permission stays visible but disabled.
		if (isOverwritingExistingObjects()) {
		    boolean permissionGranted = importElement.isPermissionGranted();
			if (_operation.getImportType() == ImportOperationInterface.IMPORT_NEW) {
				if (!importElement.isNewObject() || !permissionGranted) {
					disableImportNode(importElement);
					canImport = false;
					
					// Existing objects are removed from the model when only new objects are imported.
					if (!importElement.isNewObject()) {
						parentNode.removeChild(node);
					}
				}
			}
			else {
			    // When all objects are imported, only a permission denial disables an object. The
			    // warning names the permission that was missing.
			    if (!permissionGranted) {
			        disableImportNode(importElement);
			        canImport = false;
			        if (importElement.isNewObject()) {
						if (importElement.isWritePermissionDenied()) {
							String displayType = node.getTypeDescriptor().getType();
							String path = BIPTreeUtil.pathToString(SASFoldersUtil.getObjectPath(node));
							_operation.getLogger().warn(Message.format(RB.getResources(), 
										"ImportFolderModel.NoWritePermissionOnParentFolder.fmt.txt", displayType, node.getName(), path));
						}
			        } else {	// existing object: read or write permission could be denied
			            if (importElement.isReadPermissionDenied()) {
			                String displayType = node.getTypeDescriptor().getType();
			                PathUrl path = node.getPathUrl();
			                _operation.getLogger().warn(Message.format(RB.getResources(), 
		                            "ImportFolderModel.ObjectExistsNoReadPermission.fmt.txt", displayType, path.getDisplayPath()));
			            }
						else if (importElement.isWritePermissionDenied()) {
							String displayType = node.getTypeDescriptor().getType();
							PathUrl path = node.getPathUrl();
							_operation.getLogger().warn(Message.format(RB.getResources(), 
										"ImportFolderModel.ObjectExistsNoWritePermission.fmt.txt", displayType, path.getDisplayPath()));
						}
			        }
			    }
			}
		}
		else {
			// check to see if node to be renamed
			if (!importElement.isNewObject()) {
			    // Without overwrites, an existing object is renamed instead of disabled, so it
			    // still counts as importable.
			    Log log = _operation.getLogger();
				if (log.isDebugEnabled()) {
				    String displayType = node.getTypeDescriptor().getType();
				    PathUrl path = node.getPathUrl();
					log.debug(Message.format(RB.getResources(), "ImportFolderModel.RenameObject.fmt.txt", displayType, path.getDisplayPath()));
				}
				renameItem(node);
			}
		}

		if (canImport) {
			_importItems.put(importItem.getID(), importElement);
		}
	}

	/*
	 * Determines if the type of the import item may be placed in the container;
	 * virtual folders accept only types contained by virtual folders.
	 */
	private boolean isValidContainerType(ImportItemInterface importItem, ContainerNodeInterface container) throws ServiceException, RemoteException {
		String publicType = importItem.getTypeInterface().getPublicType();
		// Virtual folders accept only virtual-folder types. Every other container accepts any
		// type.
		if (container instanceof VirtualFolderNodeInterface) {
			// Only virtual types are allowed...
			return VirtualFolderManager.isContainedByVirtualFolder(publicType);
		}
		
		return true;
	}
	
	/**
	 * Returns the folder node to which the import item is to be added. The node returned
	 * is determined by processing each object in the path (absolute and relative), creating
	 * new nodes along the way if folder is not in the model.
	 * 
	 * @param importItem Target import item that is a folder.
     * @return The parent node to which the import item will be added, or null
     * if a parent could not be found.
	 */
	private ContainerNodeInterface getParentNodeForFolder(ImportItemInterface importItem) throws ServiceException, RemoteException {
		List<String> sourcePath = BIPTreeUtil.pathToList(importItem.getSourcePath());
		ContainerNodeInterface parentNode = null;
		
		List<String> targetPath = new ArrayList<String>(6);

		// The folder's parent depends on the path mode. A custom path wins over preserved paths,
		// and DEFAULT is used otherwise.
		switch (getPathMode(importItem)) {
		case PRESERVE_SOURCE_PATH:
			// Append the source path to the target path - e.g.,
			// incoming source path = /Users/<user>/My Data
			// outgoing target path = /Some/Other/Folder
			// adjusted target path = /Some/Other/Folder/Users/<user>/My Data

			targetPath.addAll(_targetContainerPath);
			// Example: target [Dept] and source [Shared] give [Dept, Shared]. A folder named
			// Reports then has the path [Dept, Shared, Reports], which is compared with the
			// exported paths.
			targetPath.addAll(sourcePath);

			// find/create path to package path
			parentNode = preserveFolderPath(targetPath);
			
			List<String> folderPathList = new ArrayList<String>(targetPath);
			folderPathList.add(importItem.getName());
			// A move is recorded only for folders whose full path is one of the exported folder
			// paths.
			if (canFolderBeMoved(folderPathList)) {	 // i.e., if the folder path is one exported
				_moveManager.preserveFolderPath(importItem.getID(), parentNode);
			}
			break;
			
		case DEFAULT:
			cleanPath(sourcePath);	// drops beginning of source path so it can be relative to target container

			targetPath.addAll(_targetContainerPath);
			targetPath.addAll(sourcePath);
			
			parentNode = getParentNodeForItem(targetPath, sourcePath, _targetNode);
			break;
			
		case CUSTOM_PATH:
			PathUrl customPath = _moveManager.getCustomTargetPath(importItem.getID());
			if (customPath != null) {
				targetPath = ImportFolderUtil.parseFolderPath(customPath);
				PathUrl parentPath = ImportFolderUtil.constructFolderPathUrl(_operation.getServer(), targetPath);
				// Folders from packages below version 9300 cannot change repository. A custom
				// parent whose repository default ID differs from the operation's repository ID,
				// ignoring case, is rejected.
				if (_operation.getPackageFileVersion() < 9300) {
					MetadataInterface mi = _server.getObjectByPath(parentPath);
					if (mi != null) {
						RepositoryInterface repos = mi.getRepository();
						if (repos instanceof OMIRepositoryInterface) {
							// Folders from older packages cannot be moved into another repository
							String originalTargetReposID = _operation.getRepositoryID();
							String newTargetReposID = ((OMIRepositoryInterface)repos).getDefaultRepositoryId();
							if (!originalTargetReposID.equalsIgnoreCase(newTargetReposID)) {
								String msg = "The folder \"" + importItem.getName() + "\" cannot be moved to \"" + parentPath.getDisplayPath() + "\".";
								throw new ServiceException(msg);
							}
						}
					}
				}
				
				parentNode = createFolderPath(parentPath);
			}
			break;
		}

		// This is null for CUSTOM_PATH when no custom path was recorded for the item.
		return parentNode;
	}

	/**
	 * Finds the parent node to which the package member is added.
	 * 
	 * Objects that depend on objects from another export document are placed according to
	 * the preserved source path, the target folder or a custom path. Other objects are placed
	 * at the preserved source path, at a custom path, or at their path relative to the
	 * exported folder combined with the target folder path.
	 * 
	 * Objects cannot be placed directly under the root folder.
	 */
	private ContainerNodeInterface getParentNodeForMember(ImportItemInterface importItem) throws ServiceException, RemoteException {

		String[] sourcePathArray = importItem.getSourcePath();
		boolean preservingPaths = _operation.isPreservingPaths();
		
		// check for orphan
		if (importItem.isOrphaned()) {
			// An orphan cannot be preserved. Otherwise it is treated as having no source path, and
			// when the target is a folder its location counts as a move.
			if (preservingPaths) {	// orphaned objects cannot be preserved
				String message = Message.format(RB.getResources(), "ImportFolderModel.CannotPreserveOrphan.fmt.txt", 
												importItem.getTypeInterface().getDisplayType(), 
												importItem.getName());
				throw new IllegalStateException(message);
			}
			sourcePathArray = EMPTY_FOLDER_PATH;
			if (_targetNode instanceof FolderNodeInterface) {
				// if target container is a folder, then add orphaned object to "move list" (target is the moved-to path)
				_moveManager.addOrphanedObject(importItem.getID());
			}
		}

		List<String> sourcePath = BIPTreeUtil.pathToList(sourcePathArray);
		ContainerNodeInterface parentNode = null;

		// Case for cross-package dependencies (object is dependent on an 
		// object from another export document).
		if (isExternalDependency(importItem.getID())) {
			List<String> targetPath = new ArrayList<String>(6);
			
			switch (getPathMode(importItem)) {
			case PRESERVE_SOURCE_PATH:
				if (sourcePath != null && !sourcePath.isEmpty()) {
					// Preserving needs a folder connection for the item.
					if (!isMoveAllowed(importItem)) {
						String message = Message.format(RB.getResources(), "ImportFolderModel.CannotPreserve.fmt.txt", 
														importItem.getTypeInterface().getDisplayType(), 
														BIPTreeUtil.pathToString(sourcePathArray, importItem.getName()));
						throw new IllegalStateException(message);
					}

					// find/create path to package path
					PathUrl path = ImportFolderUtil.constructFolderPathUrl(_operation.getServer(), sourcePath);
					// Unlike the non-dependent case, the preserved path here is the source path
					// alone, starting at the root folder and not at the target.
					parentNode = (FolderNodeInterface)SASFoldersUtil.findNodeByPath(path, this);
					if (parentNode == null) {
						parentNode = preserveFolderPath(sourcePath, getRootFolder());
					}
					
					_moveManager.preserveFolderPath(importItem.getID(), parentNode);
				}
				else {	// import into target folder
					// With no source path, the object goes into the target.
					parentNode = _targetNode;
				}
				break;
				
			case DEFAULT:
				// We simply attach the object to the target folder.
	            parentNode = _targetNode;
	            // log an error because user selected *Root* folder (not a valid drop location)
	            if (_importingIntoRoot) {
			          // Only logged here: the parent stays the target, and the root check at the
			          // end of the method then rejects it.
			          _operation.getLogger().error(RB.getStringResource("ImportFolderModel.DependentObjectsFound.txt"));
	            }
				break;
				
			case CUSTOM_PATH:
				PathUrl customPath = _moveManager.getCustomTargetPath(importItem.getID());
				if (customPath != null) {
					targetPath = ImportFolderUtil.parseFolderPath(customPath);
					PathUrl parentPath = ImportFolderUtil.constructFolderPathUrl(_operation.getServer(), targetPath);

					parentNode = createFolderPath(parentPath);
					// A custom path that resolves to the root folder is rejected.
					if (PromotionUtil.isRootFolder(parentNode)) {
						throw new IllegalStateException(Message.format(RB.getResources(), 
								"ImportFolderModel.InvalidTargetPath.fmt.txt",
								importItem.getTypeInterface().getDisplayType(), importItem.getName()));
					}
				}
				break;
			}
		}
		else {
			List<String> targetPath = new ArrayList<String>(6);
						
			switch (getPathMode(importItem)) {
			case PRESERVE_SOURCE_PATH:
				// Append the source path to the target path - e.g.,
				// incoming source path = /Users/<user>/My Data
				// outgoing target path = /Some/Other/Folder
				// adjusted target path = /Some/Other/Folder/Users/<user>/My Data

				targetPath.addAll(_targetContainerPath);
				targetPath.addAll(sourcePath);
				
				// find/create path to package path
				parentNode = preserveFolderPath(targetPath);
				// A move is recorded only for objects that are not under an exported folder path.
				if (canObjectBeMoved(targetPath)) { // i.e., if the object is not under an exported folder path
					_moveManager.preserveFolderPath(importItem.getID(), parentNode);
				}
				break;
				
			case DEFAULT:
				cleanPath(sourcePath);	// drops beginning of source path so it can be relative to target container
	
				targetPath.addAll(_targetContainerPath);
				targetPath.addAll(sourcePath);
				
				parentNode = getParentNodeForItem(targetPath, sourcePath, _targetNode);
				break;
				
			case CUSTOM_PATH:
				PathUrl customPath = _moveManager.getCustomTargetPath(importItem.getID());
				if (customPath != null) {
					targetPath = ImportFolderUtil.parseFolderPath(customPath);
					PathUrl parentPath = ImportFolderUtil.constructFolderPathUrl(_operation.getServer(), targetPath);
					
					parentNode = createFolderPath(parentPath);
					if (PromotionUtil.isRootFolder(parentNode)) {
						throw new IllegalStateException(Message.format(RB.getResources(), 
								"ImportFolderModel.InvalidTargetPath.fmt.txt",
								importItem.getTypeInterface().getDisplayType(), importItem.getName()));
					}
				}
				break;
			}
		}
		
		// Invalid to import objects onto Root
		if (_importingIntoRoot && PromotionUtil.isRootFolder(parentNode)) {
			// Objects may not sit directly under the root. This check covers every path mode.
			throw new IllegalStateException(RB.getStringResource("ImportFolderModel.ObjectsUnderRoot.txt"));
		}

		return parentNode;
	}
	
	/**
	 * A custom path set through the move manager takes priority over preserving paths.
	 */
	private ObjectPathMode getPathMode(ImportItemInterface importItem) {
		if (_moveManager.isTargetPathModified(importItem.getID())) {
			return ObjectPathMode.CUSTOM_PATH;
		}
		
		if (_operation.isPreservingPaths()) { 
			return ObjectPathMode.PRESERVE_SOURCE_PATH;
		}
		
		return ObjectPathMode.DEFAULT;
	}

	/**
	 * Disables the object from being imported by resetting the import state of its import item.
	 * @param importNode -- the import node to disable from importing
	 */
	private void disableImportNode(ImportElementInterface importNode) throws ServiceException, RemoteException {
		// A null element is ignored. An element without an import item keeps its import state.
		if (importNode == null) {
			return;
		}

		ImportItemInterface importItem = importNode.getImportItem();
		if (importItem != null) {
			importItem.setImportState(ImportItemInterface.STATE_OFF);
		}
	}

	/**
	 * Disables a container and all of its child objects (including sub-containers and their children) from being imported.
	 * @param container Container to be disabled from importing along with each of its children.
	 */
	private void invalidateContainer(ImportContainerNode container) throws ServiceException, RemoteException {
		// disable the container object's state
		ImportElementInterface element = (ImportElementInterface)container.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
		// Without an element, neither the container nor its children are changed. Containers
		// recurse, and other children are disabled and given state STATE_INVALID directly.
		if (element != null) {
			disableImportNode(element);
			element.setObjectState(ImportElementInterface.STATE_INVALID);

			// recursively drill into container to disable each child...
			List<PublicObjectNodeInterface> children = container.getChildren();
			for (PublicObjectNodeInterface child : children) {
				if (child instanceof ImportContainerNode) {
					invalidateContainer((ImportContainerNode)child);
				}
				else {
					ImportElementInterface childElement = (ImportElementInterface)child.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
					if (childElement != null) {
						disableImportNode(childElement);
						childElement.setObjectState(ImportElementInterface.STATE_INVALID);
					}
				}
			}
		}
	}

	/**
	 * Creates a node of the appropriate type from the import item; the node is
	 * either a folder or a member of a container.
	 * 
	 * @param importItem Target import item.
	 * @param parentNode Parent node to which import item is added.
	 */
	protected PublicObjectNodeInterface createNode(ImportItemInterface importItem, ContainerNodeInterface parentNode) throws ServiceException, RemoteException {

		// This either returns true or throws. It may rename the item first, so the node below is
		// created with a valid name.
		if (!validateImportItem(importItem, parentNode)) {
		    return null;
		}
	
		// Create the type descriptor for the current node (packaged type)...
		TypeInterface logicalType = importItem.getTypeInterface();
		String publicType = logicalType.getPublicType();
		TypeDescriptorInterface type = _operation.getServer().getTypeDescriptor(publicType);
		
		boolean isUnique = true;
		// Uniqueness is checked only the first time an ID is seen. A cached ID returns its earlier
		// node and is never counted as a duplicate of itself.
		if (!_nodeCache.containsKey(importItem.getID())) {
		    isUnique = SASFoldersUtil.isUnique(parentNode, importItem.getName(), publicType);
		}

		String id = importItem.getID();
		PublicObjectNodeInterface node = createNode(id, importItem.getName(), type, parentNode);
		if (node != null) {
			if (id != null) {
				// Items with a null ID are not cached, so each call creates a fresh node for them.
				_nodeCache.put(id, node);
			}
	
			// Add new node to the import tree items...
			createImportElement(importItem, node);
			// Both the same-named node already in the model (when it has an import element) and
			// the new node are recorded. The set keeps each node once across repeated calls.
			if (!isUnique) {
			    if (_duplicateNamedObjects == null) {
			        _duplicateNamedObjects = new HashSet<PublicObjectNodeInterface>();
			    }
	            PublicObjectNodeInterface originalNode = SASFoldersUtil.findChildNode(parentNode, importItem.getName(), importItem.getTypeInterface().getPublicType());
	            if (originalNode != null) {
	                ImportElementInterface element = (ImportElementInterface)originalNode.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
	                if (element != null) {
	                    _duplicateNamedObjects.add(originalNode);
	                }
	            }
	            _duplicateNamedObjects.add(node);
	        }
		}
		
		return node;
	}
	
	/**
	 * A cached ID returns the earlier node even if the name or type passed now differ. A null type
	 * gives null, and the caller treats that as "no node".
	 */
	private PublicObjectNodeInterface createNode(String id, String name, TypeDescriptorInterface type) throws ServiceException, RemoteException {
		if (_nodeCache.containsKey(id)) {
			return _nodeCache.get(id);
		}
		
		PublicObjectNodeInterface node = null;
		if (type != null) {
		    String publicType = type.getTypeName();
		    // A folder with a null or empty ID has no server object, so it becomes a virtual
		    // folder node. A RootFolder type maps onto the model's single root node.
		    if ("Folder".equalsIgnoreCase(publicType)) {
		    	if (id == null || id.length() == 0) {
		    		node = createVirtualFolderNode(name);
		    	}
		    	else {
		    		node = new ImportFolderNode(id, name, type);
		    	}
		    }
		    else if ("RootFolder".equalsIgnoreCase(publicType)) {
		        node = getRootFolder();
		    }
			else if (isContainerType(type)) {
				node = new ImportContainerNode(id, name, type);
			}
			else {
				node = new ImportMemberNode(id, name, type);
			}
			node.setFolderModel(this);
		}
		return node;
	}

	/**
	 * Determines if object is a container.
	 * @param type The object type
	 * @return True if container; otherwise, false if the object is file member.
	 */
	protected boolean isContainerType(TypeDescriptorInterface type) throws ServiceException, RemoteException {
		if (type == null) {
			return false;
		}
		
		if ("Folder".equalsIgnoreCase(type.getTypeName())) {
			return true;
		}
		
		return false;
	}
	
	private PublicObjectNodeInterface createNode(String id, String name, TypeDescriptorInterface type, ContainerNodeInterface parentNode) throws ServiceException, RemoteException {
		PublicObjectNodeInterface node = createNode(id, name, type);
		// Add to the node tree...
		if (node != null) {
			addChildNode(parentNode, node);
		}

		return node;
	}

	/**
	 * Virtual folder nodes have no ID, so they are never cached; each call creates a new node.
	 */
	private PublicObjectNodeInterface createVirtualFolderNode(String name) throws ServiceException, RemoteException {
		ImportVirtualFolderNode virtualFolder = new ImportVirtualFolderNode(name);
		virtualFolder.setFolderModel(this);
		virtualFolder.setServer(_server);
		return virtualFolder;
	}
	
	private PublicObjectNodeInterface createVirtualFolderNode(String name, ContainerNodeInterface parentNode) throws ServiceException, RemoteException {
		PublicObjectNodeInterface virtualFolder = createVirtualFolderNode(name);
		addChildNode(parentNode, virtualFolder);
		return virtualFolder;
	}
	
	/**
	 * Creates an import element and sets up a new parent/child relationship with a
	 * newly created node.
	 * 
	 * @param importItem Import item wrapped by the import element.
	 * @param node Node to which the import element is attached.
	 */
	protected ImportElementInterface createImportElement(ImportItemInterface importItem, PublicObjectNodeInterface node) throws ServiceException, RemoteException {
	    // The target path is taken from the node's position in the tree, so the node must be
	    // attached to its final parent before this call.
	    if (importItem instanceof DefaultImportItem) {
	    	// Since the default import item wraps the package path, we reset
	    	// the target path in the item itself; the getTargetPath method
	    	// simply returns the path.
            String[] path = SASFoldersUtil.getObjectPath(node);
            ((DefaultImportItem)importItem).setTargetPath(path);	// adjusts target to reflect final path of object
	    }

        // There is only one element per node. A later call returns the existing element and does
        // not replace its import item.
        ImportElement importElement = (ImportElement)getImportElement(node);
        if (importElement == null) {
			importElement = new ImportElement(node);
			importElement.setImportItem(importItem);	// NB: node reference wraps import item (one-to-one relationship while model is up...)
			node.addProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface", importElement);
        }
		return importElement;
	}

	/**
	 * Creates or retrieves a folder node given an absolute target path.
	 */
	private FolderNodeInterface createFolderPath(PathUrl path) throws ServiceException, RemoteException {

		return (FolderNodeInterface) getObjectByPath(path);
	}
	
	/**
	 * Method will add the path to the import model and return the target folder for
	 * an import item as a "virtual" folder (i.e., folder might not exist on disk but
	 * is "available" within the tree) so that existing folder position can be determined.
	 * 
	 * @param folderPath Path to folder as list of folder names appearing in the absolute target path.
	 * @return Target node on disk or in the model (this folder might not exist!).
	 */
	private FolderNodeInterface preserveFolderPath(List<String> folderPath) throws ServiceException, RemoteException {

		return preserveFolderPath(folderPath, getRootFolder());
	}
	
	/**
	 * Method will add the path to the import model and return the target folder for
	 * an import item as a "virtual" folder (i.e., folder might not exist on disk but
	 * is "available" within the tree) so that existing folder position can be determined.
	 * 
	 * @param folderPath Path to folder as list of folder names appearing in the absolute target path.
	 * @param targetNode Start folder in which to preserve the folder path.
	 * @return Target node on disk or in the model (this folder might not exist!).
	 */
	private FolderNodeInterface preserveFolderPath(List<String> folderPath, FolderNodeInterface targetNode) throws ServiceException, RemoteException {

		FolderNodeInterface parentNode = targetNode;

		// Walk the folder path, re-using nodes in the model and creating nodes for missing folders.
		List<String> currentPath = new ArrayList<String>(folderPath.size());
		// Each prefix of the path is resolved in turn, e.g. [A, B] checks /A and then /A/B.
		// Lookups are built from the path alone and not from targetNode, so the path must be
		// absolute and the start node must be the root folder, as every caller passes.
		for (String folderName : folderPath) {
			currentPath.add(folderName);
			PathUrl path = ImportFolderUtil.constructFolderPathUrl(_operation.getServer(), currentPath);
			FolderNodeInterface childNode = (FolderNodeInterface) SASFoldersUtil.findNodeByPath(path, this);
			if (childNode == null) {
                String folderID = null;
                // A folder missing on the server gets a PreservedFolder_ ID with a counter that
                // only grows, e.g. PreservedFolder_0 and then PreservedFolder_1. IDs stay distinct
                // in the node cache even for folders with the same name.
                FolderInterface folder = (FolderInterface)_operation.getServer().getObjectByPath(path);
                if (folder == null) {
                    // folder does not exist on the server (so we have to pick a "safe" ID)
                    folderID = PRESERVED_FOLDER_PREFIX + _preservePathFolderCount++;
                }
                else {
                    folderID = folder.getIdentifier();
                }

				TypeDescriptorInterface type = _operation.getServer().getTypeDescriptor("Folder");
                childNode = (FolderNodeInterface)createNode(folderID, folderName, type, parentNode);
				if (childNode == null) {
					throw new ServiceException("Unable to create node");
				}

                // also create import element for node so it can be associated with next part in folder path hierarchy
				ImportElement importElement = (ImportElement)getImportElement(childNode);
				// The element made here has no import item. disableImportNode therefore leaves
				// these folders alone, and processUserFolder treats them as folders carried only
				// for the path.
				if (importElement == null) {
					importElement = new ImportElement(childNode);
					childNode.addProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface", importElement);
					// compute the state of the new node
					setNodeState(childNode);
				}
			}
			parentNode = childNode;
		}
		
		return parentNode;
	}
	
	/**
	 * Validates the container for the import item and renames the item if its name is not a valid object name.
	 *
	 * @param importItem Import item to be validated.
	 * @param container Container to which the import item is added.
	 */
	private boolean validateImportItem(ImportItemInterface importItem, ContainerNodeInterface container) throws ServiceException, RemoteException {
		// Check the container is valid for the object type being imported...
		if (!isValidContainerType(importItem, container)) {
			String msg = Message.format(RB.getResources(), "ImportFolderModel.InvalidContainerType.fmt.txt", 
					container.getTypeDescriptor().getType(), container.getPathUrl().getDisplayPath());
			throw new ServiceException(msg);
		}

		// Names are validated only for objects not contained in a virtual folder.
		if (!ImportFolderUtil.isVirtualFolder(container)) {
			// Names are checked only outside virtual folders. An invalid name is mapped to a valid
			// one, and the item is recorded as renamed and reported with a warning.
			String objectName  = importItem.getName();
			// Check to determine name is valid for object being imported...
			if (!Names.validateOMRObjectName(objectName, false)) {
				ObjectRenameManager renameManager = ObjectRenameManager.getInstance(_operation);
				String newName = Names.mapNameToOMRObjectName(objectName);

				// Rename the item to a valid name and record the rename.
				renameManager.renameItem(importItem, newName);
				markItemForRename(importItem);
				
				String msg = Message.format(RB.getResources(), "ImportFolderModel.RenameInvalidObject.fmt.txt",
						importItem.getTypeInterface().getDisplayType(), importItem, objectName);
				_operation.getLogger().warn(msg);
			}
		}
		
		// This never returns false: an invalid container throws instead.
		return true;
	}

	/**
	 * Adds an import item that was renamed to the rename list. 
	 * 
	 * @param importItem Import item that could be renamed if there is a conflict.
	 */
	private void markItemForRename(ImportItemInterface importItem) {
		if (_renamedObjects == null) {
			_renamedObjects = new HashSet<ImportItemInterface>();
		}
		if (!_renamedObjects.contains(importItem)) {
			_renamedObjects.add(importItem);
		}
	}
	
	/**
	 * Forces the creation of a new name if an object with the same name already exists. 
	 * This method is common to both folder and non-folder objects.
	 * 
	 * @param node Mapped node to be inspected for rename possibilities.
	 */
	private void renameItem(PublicObjectNodeInterface node) throws ServiceException, RemoteException {
		ImportElementInterface importNode = (ImportElementInterface) node.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
        if (importNode == null) {
			return;
        }

        ImportItemInterface importItem = importNode.getImportItem();
        ObjectRenameManager renameManager = ObjectRenameManager.getInstance(_operation);

		// Cache names of existing objects for this type. If the import item name is in
		// the existing list, then a new name will be assigned; otherwise, a unique name
		// is assumed.
		Set<String> names = new HashSet<String>();
		// Only siblings of the same type, other than the node itself, are treated as taken names.
		TypeDescriptorInterface type = node.getTypeDescriptor();
		PublicObjectContainerInterface parentNode = node.getContainer();
		for (Iterator<PublicObjectInterface> iter = parentNode.getChildren().iterator(); iter.hasNext();) {
			PublicObjectInterface child = iter.next();
			if (node != child && type.equals(child.getTypeDescriptor())) {
				names.add(child.getName());
			}
		}
		
		try {
			boolean renamed = renameManager.generateNewName(importItem, names);
	        if (renamed) {
	        	renameNodeOnly(importNode, false);
	        }
		}
		catch (Exception e) {
			// Any failure from name generation surfaces as a ServiceException.
			throw new ServiceException(e);
		}
	}
	
	/**
	 * Changes only the name of the node and import item.
	 *
	 * @param setOriginalName Flag to reset the rename on the node.
	 */
	private void renameNodeOnly(ImportElementInterface importNode, boolean setOriginalName) throws ServiceException, RemoteException {
		ImportItemInterface importItem = importNode.getImportItem();

		// True keeps the item's original name on the node for items renamed earlier. False gives
		// the node the item's new name. Both cases record the rename.
		if (setOriginalName) {
			// Set the item's original name on the node.
			importNode.setOriginalName(importItem.getOriginalName());			
		}
		else {
			importNode.rename(importItem.getName());
		}
		markItemForRename(importItem);
	}
	
	/**
	 * Set up some working assumptions about the exported folders.
	 * @param targetContainer Target container selected by user.
	 */
	private void setExportState(PublicObjectContainerInterface targetContainer) throws RemoteException {
		// base of export operation depends on number of folders selected for export
		List<String> path = _operation.getExportedFolderPath();
		
		// A single exported path, even an empty one, means a single-folder export. An empty path
		// means the export came from the root.
		if (path != null) {
			_exportState = ExportState.EXPORTED_SINGLE_FOLDER;
			_exportedFolderPath = path;
			if (_exportedFolderPath.size() == 0) {
				_exportedFromRoot = true;
			}
		}
		else {
			_exportState = ExportState.EXPORTED_MULTIPLE_FOLDERS;

			List<List<String>> paths = _operation.getExportedFolderPaths();
			if (paths != null) {
				_exportedFolderPaths = paths;
			}
			// For older packages without exported folder paths, derive them
			// from the folders in the package.
			else if (_operation.getPackageFileVersion() < 9200) {
				// Packages below version 9200 carry no exported folder paths, so the paths are
				// derived from the folders in the package.
				loadExportedFoldersIn913Package();
			}
			else {
				_exportedFolderPaths = Collections.emptyList();	// no exported folders (i.e., cloned folder)
			}
		}
	}
	
	/**
	 * Determines the exported folder path(s) from the folders in an older package. Folders
	 * that are children of an already recorded folder are skipped. If none of the recorded
	 * folders has a source path, the package is treated as exported from the root folder.
	 */
	private void loadExportedFoldersIn913Package() {

		// A folder is skipped only when a folder already recorded contains it. For example, /A/B
		// followed by /A/B/C records just [A, B].
		boolean containsSubFolder = false;
		List<List<String>> pathCache = new ArrayList<List<String>>();
		
		List folders = _operation.getFoldersImporting();
		for (Iterator iter = folders.iterator(); iter.hasNext();) {
			ImportItemInterface folder = (ImportItemInterface)iter.next();
			String[] pathArray = folder.getSourcePath();
			List<String> pathList = BIPTreeUtil.pathToList(pathArray);
			pathList.add(folder.getName());
			
			boolean contains = false;
			for (Iterator iter2 = pathCache.iterator(); iter2.hasNext();) {
				List list = (List)iter2.next();
				if (SASFoldersUtil.isChildOf(pathList, list)) {
					contains = true;
					break;
				}
			}

			if (!contains) {
				pathCache.add(pathList);
				// If every recorded folder sits directly under the root, the package is treated as
				// a single export from the root.
				if (pathArray.length > 0) {
					containsSubFolder = true;
				}
			}
		}

		if (pathCache.size() > 0){
			if (!containsSubFolder) {
				_exportedFolderPath = Collections.emptyList();	// exported from the root folder
				_exportedFromRoot = true;
				_exportState = ExportState.EXPORTED_SINGLE_FOLDER;
			}
			else
				_exportedFolderPaths = new ArrayList<List<String>>(pathCache);
		}
		else {
			_exportedFolderPaths = Collections.emptyList();	// no exported folders (i.e., cloned folder)
		}
	}

	/**
	 * Removes the leading part of the object path that is common with the parent path of the
	 * exported folder, so that the object path becomes relative to the exported folder.
	 * 
	 * @param objectPath Source path of the object; modified in place.
	 */
	private void cleanPath(List<String> objectPath) {
		// An empty object path has nothing to strip.
		if (objectPath.size() == 0) {
			return;
		}
		
		switch (_exportState) {
		case EXPORTED_SINGLE_FOLDER:

			// The path is copied because the last name is removed below and the field must keep
			// the full exported path. For example, an export of [Shared, Sales] with an object at
			// [Shared, Sales, Q1] trims the export path to [Shared] and leaves [Sales, Q1], so the
			// object lands at Target/Sales/Q1.
			List<String> exportFolderPath = new ArrayList<String>(_exportedFolderPath);
            if (!_importingIntoRoot && exportFolderPath.size() > 0) {	// if source path is "below" target path
                exportFolderPath.remove(exportFolderPath.size() - 1);	// scrub last part of path (considered a target)
            }
			
			cleanPath(objectPath, exportFolderPath);
			break;
			
		case EXPORTED_MULTIPLE_FOLDERS:
			boolean found = false;
			int len = _exportedFolderPaths.size();
			for (int i = 0; i < len; ++i) {
				List<String> path = new ArrayList<String>(_exportedFolderPaths.get(i));
				if (path.size() > 0) {
					path.remove(path.size() - 1);
				}
				// The first exported path whose parent holds the object is used. Exported paths
				// later in the list are not tried.
				if (SASFoldersUtil.isChildOf(objectPath, path)) {
					cleanPath(objectPath, path);
					found = true;
					break;
				}
			}

			// Object was not exported from the matching export path, so we cannot determine
			// the relative location of the object on the import.
			if (!found) {
				// With no matching export location, the object path is emptied so that the object
				// lands directly in the target container.
				if (!_exportedFromRoot) {
					// drop path because we cannot find a matching export location
					objectPath.clear();
				}
			}
			break;
		}
	}
	
	private void cleanPath(List<String> objectPath, List<String> folderPath) {
		if (folderPath == null) {
			return;
		}
		int length = folderPath.size();
		if (length <= 0) {
		    return;
        }
        
		// When importing into the root from a single exported folder, the last element of the
		// folder path is not stripped. For example, an export path of [Shared, Sales] strips only
		// "Shared".
		for (int i = 0; i < (_importingIntoRoot && _exportState != ExportState.EXPORTED_MULTIPLE_FOLDERS ? 
		                        length - 1 : 
		                        length); i++) {
			// Stripping stops at the first name that differs, so only a shared leading part is
			// removed. For example, a folder path of [Shared] and an object path of [Shared,
			// Sales, Q1] leave [Sales, Q1].
			if (objectPath.isEmpty() || !folderPath.get(i).equals(objectPath.get(0))) {
				return;
			}
			objectPath.remove(0);
        }
	}

	/**
	 * Determine the position of the object --> the *parent*. The algorithm uses both the source and
	 * target paths where the relative path represents the part of the path outside of the target
	 * container ("outside" = not rooted in the target folder). The purpose of the absolute path
	 * is to determine if the container selected by the user is the base of the relative path on
	 * import (i.e., the user is importing into the same target folder from which exported).
	 * 
	 * The following steps are performed:
	 * 
	 * 1) If importing into same folder as export, then we don't want the top-level folder node if
	 * 	  it appears in the relative folder path.
	 * 
	 * 2) If not importing into same folder, but there is a relative path, use those directories
	 * 	  relative to the target folder.
	 * 
	 * 3) If not importing into same folder and there are no relative folder paths, then the object
	 * 	  is moved under the target folder.
	 * 
	 * Note that this logic performed after the source path (now exclusively relative path) was
	 * shortened during an initial clean up.
	 * 
	 * @param absoluteTargetPath -- the absolute folder path of the object to import
	 * @param relativeFolderPathList -- the relative folder path
	 * @param rootNode -- the top-level container node
	 * @return ContainerNodeInterface -- the parent node
	 */
	private ContainerNodeInterface getParentNodeForItem(List<String> absoluteTargetPath, List<String> relativeFolderPathList, ContainerNodeInterface rootNode) throws ServiceException, RemoteException {

		ContainerNodeInterface parentNode = null;
		if (_importingIntoSameFolder) {
			if (absoluteTargetPath == null || absoluteTargetPath.isEmpty()) {
				// no target path, so the object is placed in the top-level node
				parentNode = rootNode;
			}
			else {	// importing into import location and incoming object(s) is in deeper location
				// This removes from the caller's list, so the caller's relative path loses its
				// first name too.
				if (relativeFolderPathList.size() > 0) {
					// skip first part of deep path (it's the top-level folder)
					relativeFolderPathList.remove(0);
				}
				parentNode = getParentNode(relativeFolderPathList, rootNode);
			}
		}
		else if (relativeFolderPathList.size() == 0) {
			// there is no relative path, so the object is placed in the target
			parentNode = rootNode;
		}
		else {
			parentNode = getParentNode(relativeFolderPathList, rootNode);
		}

		// If no folder matches the path, the object falls back to the top-level node.
		if (parentNode == null) {
			parentNode = rootNode;
		}

		return parentNode;
	}

    /**
     * Gets the container by looking up the folder hierarchy by original names (note
     * value will be null if no path to folder exists in this model).
     * @param folderPath The target source path.
     * @return The unique folder node or null.
     */
    private ContainerNodeInterface getParentNode(List<String> folderPath, ContainerNodeInterface rootNode) throws ServiceException, RemoteException {
    	// The lookup uses original names, so folders renamed during this import are still found.
    	String[] path = folderPath.toArray(new String[folderPath.size()]);
    	PublicObjectInterface node = ImportFolderUtil.findNodeByOriginalPath(path, rootNode);
        if (node instanceof ContainerNodeInterface) {
        	return (ContainerNodeInterface)node;
        }
        return null;
    }

	/**
	 * Determines if there is a node along the path back to the root that was renamed.
	 * 
	 * @param parentNode -- the parent node to recursively step thru
	 * @return boolean -- true if the parent node and/or one of its ancestors are renamed; false if not
	 */
	private boolean isParentRenamed(PublicObjectNodeInterface parentNode) throws ServiceException, RemoteException {

		// The walk stops at the first node that has no import element or no container, or at the
		// first renamed element.
		PublicObjectNodeInterface parent = parentNode;
		if (parent instanceof PublicObjectNodeInterface) {

			ImportElementInterface importNode = (ImportElementInterface) parent.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
			if (importNode != null) {
			    if (importNode.isRenamed()) {
			    	return true;
			    }
			    else if (parent.getContainer() != null) {
					return isParentRenamed((PublicObjectNodeInterface) parent.getContainer());
			    }
			}
		}
		return false;
	}
	
	private boolean isMoveAllowed(ImportItemInterface importItem) {
		ConnectionPointInterface pt = _operation.getConnectionManager().getFolderConnection(importItem);
		return (pt != null);
	}

	/*
	 * Determines if the folder path is one of the exported folder paths.
	 * 
	 * @param folderPath The complete path with folder name.
	 */
	private boolean canFolderBeMoved(List<String> folderPath) {
		// A single export needs an exact path match. Multiple exports match any listed path. With
		// no paths recorded, nothing matches.
		if (_exportState == ExportState.EXPORTED_SINGLE_FOLDER) {
			return SASFoldersUtil.areFolderPathsEqual(folderPath, _exportedFolderPath);
		}
		else if (_exportedFolderPaths != null) {
			for (int i = 0; i < _exportedFolderPaths.size(); ++i) {
				List<String> exportedFolderPath = _exportedFolderPaths.get(i);
				if (SASFoldersUtil.areFolderPathsEqual(folderPath, exportedFolderPath)) {
					return true;
				}
			}
		}
		
		return false;	// no matching path found
	}

	/*
	 * Determines if the object path can be moved.
	 * 
	 * @param objectPath The objects path relative to RootFolder.
	 */
	private boolean canObjectBeMoved(List<String> objectPath) {
		// This is the reverse rule: an object can move only when it is not under any exported
		// folder path.
		if (_exportState == ExportState.EXPORTED_SINGLE_FOLDER) {
			return !SASFoldersUtil.isChildOf(objectPath, _exportedFolderPath);
		}
		else if (_exportedFolderPaths != null) {
			for (int i = 0; i < _exportedFolderPaths.size(); ++i) {
				List<String> exportedFolderPath = _exportedFolderPaths.get(i);
				if (SASFoldersUtil.isChildOf(objectPath, exportedFolderPath)) {
					return false;
				}
			}
		}
		
		return true;	// no matching path found
	}

	/**
	 * Prunes the tree of any empty containers or folders.
	 * @param container An instance of a mutable container node.
	 */
	private void pruneTree(MutableContainerInterface container) throws ServiceException, RemoteException {
		// Only folders that are not new, or that have no element, are pruned, after their own
		// subtrees. New folders stay even when empty.
		if (container.getChildCount() > 0) {
			// Folders that are not new objects and end up empty after pruning
			// are removed from the model...
			List<PublicObjectInterface> items = null;

			List<PublicObjectInterface> children = container.getChildren();
			for (PublicObjectInterface child : children) {
				boolean canRemove = false;
				if (child instanceof FolderNodeInterface) {
					ImportElementInterface importNode = (ImportElementInterface) child.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
					if (importNode == null || !importNode.isNewObject()) {
						FolderNodeInterface folder = (FolderNodeInterface)child;
						pruneTree(folder);
						if (folder.getChildCount() == 0) {
							canRemove = true;
						}
					}
				}
				if (canRemove) {
					if (items == null) {
						items = new ArrayList<PublicObjectInterface>();
					}
					items.add(child);
				}
			}

			// Only remove objects *after* all objects under consideration have been examined...
			if (items != null) {
				// Removal waits until the loop is done so the children list is not changed while
				// it is read.
				for (PublicObjectInterface child : items) {
					container.removeChild(child);
				}
			}
		}
	}
		
	/**
	 * Determines if the object is dependent on an object from another export document.
	 * @param objectID Object ID of the import item.
	 */
	private boolean isExternalDependency(String objectID) {
		return _dependentObjects != null && _dependentObjects.contains(objectID);
	}
	
    /**
     * Sets up the state of the node based on the state of its parent node or,
     * when the parent gives no state, on a comparison with the target objects.
     * Nodes whose state is already set or that have no parent are left unchanged.
     */
    public void setNodeState(PublicObjectNodeInterface node) throws ServiceException, RemoteException {
		// A state of -1 means the node has no state yet. A node that already has a state, or that
		// has no container, is left as it is. Otherwise the parent decides, in this order: a
		// parent with bit 128 gives 128; a new parent with permission gives 2; a parent with bit 8
		// or 16 gives 16; a non-folder whose parent has bit 64 gives 64. Only when none of these
		// apply is the node compared with the target objects.
		int state = -1;
		
		String targetID = null;
        ImportElementInterface importNode = (ImportElementInterface)node.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
        if (importNode != null) {
        	// Object state already set
        	if (importNode.getObjectState() != ImportElementInterface.STATE_UNKNOWN) {
        		return;
        	}

            ContainerNodeInterface parentNode = (ContainerNodeInterface)node.getContainer();
    		if (parentNode != null) {
    			ImportElementInterface parentImportNode = (ImportElementInterface)parentNode.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
    			if (parentImportNode != null) {
    			    boolean isParentNew = parentImportNode.isNewObject();
    			    if (parentImportNode.isStateSet(ImportElementInterface.STATE_INVALID)) {
    			    	// Disabled when the parent was disabled
    			    	state = 128;
    			    }
    			    else if (isParentNew && parentImportNode.isPermissionGranted()) {
                        // If parent is new and permission is granted then the object is new also
                        state = 2;
                    }
                    else if (parentImportNode.isStateSet(ImportElementInterface.STATE_READPERMISSION_DENIED) || 
    			              parentImportNode.isStateSet(ImportElementInterface.STATE_READPERMISSION_DENIED_INHERITED)) {
    			    	state = 16;
    			        // If parent is a new object, then set the new object bit...
    			    	if (isParentNew) {
    			        	// The new-object bit is added on top of the inherited state. For
    			        	// example, a new parent with bit 16 gives 16 | 2 = 18.
    			        	state |= 2;
    			    	}
    			    }
    			    else if (!SASFoldersUtil.isFolder(node) && parentImportNode.isStateSet(ImportElementInterface.STATE_WRITEPERMISSION_DENIED_ONPARENT)) {
    					state = 64;
    			    	// If parent is a new object, then set the new object bit...
    			    	if (isParentNew) {
    			        	state |= 2;
    			    	}
    			    }
    			    else {
        			    ImportObjectState objState = _modelComparison.getObjectState(node);
        			    state = objState.getState();
        				targetID = objState.getTargetID();
    			    }
    			}
    			else {
    			    ImportObjectState objState = _modelComparison.getObjectState(node);
    			    state = objState.getState();
    				targetID = objState.getTargetID();
    			}

                // This is reached only when the node has a container, so a node with no parent
                // keeps -1 and is compared again on a later call.
                setObjectState(importNode, state, targetID);
    		}
        }
    }

    private void setObjectState(ImportElementInterface importNode, int state, String targetID) throws ServiceException, RemoteException {
        importNode.setObjectState(state);
        
        // The target ID and import state are recorded only when overwrites are allowed. In that
        // mode an existing folder gets import state STATE_OFF, and any other existing object gets
        // STATE_UPDATE.
        if (targetID != null && isOverwritingExistingObjects()) {
            ImportItemInterface importItem = importNode.getImportItem();
            if (importItem != null) {
                importItem.setTargetID(targetID);
                importItem.setImportState(SASFoldersUtil.isFolder(importNode.getPublicObject()) ? ImportItemInterface.STATE_OFF : ImportItemInterface.STATE_UPDATE);
            }
        }
    }

    /*
     * Method not intended to be used.
     * (non-Javadoc)
     * @see com.ralnoro.services.information.sasfolders.AbstractFolderModel#populateContainer(com.ralnoro.services.information.sasfolders.ContainerNodeInterface)
     */
	public void populateContainer(ContainerNodeInterface container) throws ServiceException, RemoteException {
		// The import tree is built by populateModel.
	}

    /*
     * Method not intended to be used.
     * (non-Javadoc)
     * @see com.ralnoro.services.information.sasfolders.AbstractFolderModel#populateFolder(com.ralnoro.services.information.sasfolders.FolderNodeInterface)
     */
	public void populateFolder(FolderNodeInterface folder) throws ServiceException, RemoteException {
		// The import tree is built by populateModel.
	}
}
