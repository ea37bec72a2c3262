package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <code>ObjectMoveManager</code> class manages the tasks related to moving or
 * preserving metadata objects that are not being fully promoted.  This class
 * keeps track of the changes made to the default source and target paths of
 * the imported objects.
 */
public class ObjectMoveManager implements NotificationListener {
    // Cache containing instances of this class by operation
    private static Map<ImportOperationInterface, ObjectMoveManager> _instanceCache = new HashMap<ImportOperationInterface, ObjectMoveManager>(5);

    // The current operation associated with this class
    private ImportOperationInterface _operation = null;

    // Set of object IDs that are not associated with any other objects in the
    // import package.
    private Set<String> _orphanedObjectCache;

    // Map containing the path selections for the objects selected for preservation,
    // keyed by the object ID.
    private Map<String, ContainerNodeInterface> _preservePathCache;

    // Map containing the custom parent folders of directly moved or preserved objects,
    // keyed by the object ID.
    private Map<String, PathUrl> _parentFolderCache;

    // Contains the custom target paths for objects being promoted,
    // keyed by the object ID.
    private Map<String, ObjectPathInfo> _updatedPathCache;

    // Contains the object IDs affected by the current move operation.
    private Set<String> _objectIds;

    /**
     * Constructor for the ObjectMoveManager.
     *
     * @param operation The current operation.
     */
    private ObjectMoveManager(ImportOperationInterface operation) {
        _operation = operation;
    }

    /**
     * Determines if the <code>ObjectMoveManager</code> instance for a given
     * operation has already been created.
     *
     * @param operation The current import operation.
     * @return True if the instance has already been created, otherwise false.
     * @throws ServiceException if an error occurs
     * @throws RemoteException if an error occurs
     */
    public static boolean instanceCreated(ImportOperationInterface operation)
    throws ServiceException, RemoteException {
        if (operation == null) {
            throw new IllegalArgumentException("Invalid import operation");
        }

        // An entry exists from getInstance or getNewInstance until dispose removes it.
        return _instanceCache.containsKey(operation);
    }

    /**
     * Gets a <code>ObjectMoveManager</code> instance for the given operation.
     * This method will return an existing instance created for this operation,
     * otherwise a new instance is created.
     *
     * @param operation The current import operation.
     * @return An instance of this <code>ObjectMoveManager</code> class.
     *
     * @see ObjectMoveManager#getNewInstance
     */
    public synchronized static ObjectMoveManager getInstance(ImportOperationInterface operation) {
        if (operation == null) {
            throw new IllegalArgumentException("Invalid operation");
        }

        // Check if we've cached an instance for this operation
        if (_instanceCache.containsKey(operation)) {
            return _instanceCache.get(operation);
        }

        // Create a new instance of the ObjectMoveManager and add a listener
        // for the current operation.
        ObjectMoveManager instance = new ObjectMoveManager(operation);
        // Registering makes notify() receive the operation's events, which clear this instance's
        // caches.
        operation.addNotificationListener(instance);

        // Cache this instance
        _instanceCache.put(operation, instance);

        return instance;
    }

    /**
     * Gets a new <code>ObjectMoveManager</code> instance for the given operation.
     * A new instance is always created even if one already exists for the
     * current import operation.
     *
     * @param operation The current import operation.
     * @return An instance of this <code>ObjectMoveManager</code> class.
     *
     * @see ObjectMoveManager#getInstance
     */
    public synchronized static ObjectMoveManager getNewInstance(ImportOperationInterface operation) {
        if (operation == null) {
            throw new IllegalArgumentException("Invalid operation");
        }

        // Create a new instance of the ObjectMoveManager and add a listener
        // for the current operation.
        ObjectMoveManager instance = new ObjectMoveManager(operation);
        // Any instance already cached for the operation is replaced in the map, but this code
        // leaves its listener registration as it is.
        operation.addNotificationListener(instance);

        // Cache this instance
        _instanceCache.put(operation, instance);

        return instance;
    }

    /**
     * Cleans up any resources and references currently being held by this object.
     * After this method is called, the instance of this object should be discarded.
     */
    public void dispose() {
        _operation.removeNotificationListener(this);
        // After dispose the query methods treat the null caches as empty, so they return false,
        // null or an empty list.
        if (_instanceCache.get(_operation) == this) {
            _instanceCache.remove(_operation);
        }

        _parentFolderCache = null;
        _orphanedObjectCache = null;
        _preservePathCache = null;
        _updatedPathCache = null;
    }

    /**
     * Gets the <code>PathUrl</code> for the parent folder of the object being moved
     * or preserved as specified by the user.
     *
     * @param id The identifier of the object.
     * @return The <code>PathUrl</code> for the parent folder of the object.
     */
    public PathUrl getNewParentFolder(String id) {
        // Returns null unless the object was directly moved or preserved.
        return (isParentFolderModified(id)) ? _parentFolderCache.get(id) : null;
    }

    /**
     * Determines if any objects have been directly moved or preserved.
     *
     * @return True if objects have been directly moved or preserved, otherwise false.
     */
    public boolean containsDirectlyMovedObjects() {
        return (_parentFolderCache == null) ? false : _parentFolderCache.size() > 0;
    }

    /**
     * Gets the list of object IDs that have been directly moved or preserved.
     *
     * @return A list of directly moved object IDs.
     */
    public List<String> getDirectlyMovedObjects() {
        // The list is a copy in first-moved order; changing it does not touch the cache.
        return (_parentFolderCache == null) ?
                Collections.<String> emptyList() : new ArrayList<String>(_parentFolderCache.keySet());
    }

    /**
     * Determines if an object is being directly moved or preserved to a different parent path.
     *
     * @param id The identifier of the object.
     * @return True if the object's parent path has been modified, otherwise false.
     */
    public boolean isParentFolderModified(String id) {
        return (_parentFolderCache == null) ? false : _parentFolderCache.containsKey(id);
    }

    /**
     * Determines if an object's target path has been modified.
     *
     * @param id The identifier of the object.
     * @return True if the object's target path has been modified, otherwise false.
     */
    public boolean isTargetPathModified(String id) {
        return (_updatedPathCache == null) ? false : _updatedPathCache.containsKey(id);
    }

    /**
     * Gets the new target path for this object.
     *
     * @param id The identifier of the object.
     * @return The object's new target path if it has been modified, otherwise
     *         null if the object's target path has not been modified.
     */
    public PathUrl getCustomTargetPath(String id) {
        // Returns null when no custom path is set.
        return (isTargetPathModified(id)) ? _updatedPathCache.get(id).getNewPath() : null;
    }

    /**
     * Gets the target path from the target server for this object.
     *
     * @param node The <code>PublicObjectNode</code> for the object.
     * @return The object's original target path from the target server.
     *
     * @throws ServiceException If an error occurs while invoking SAS Foundation services.
     * @throws RemoteException If an error occurs while accessing remote
     * objects.
     */
    public PathUrl getOriginalTargetPath(PublicObjectNodeInterface node)
    throws ServiceException, RemoteException {
        String id = node.getIdentifier();

        // Falls back to the node's current path when no custom path is set.
        return (isTargetPathModified(id)) ?
                _updatedPathCache.get(id).getOriginalPath() : node.getPathUrl();
    }

    /**
     * Sets the target path for this object.
     *
     * @param id The identifier of the object.
     * @param name The object name.
     * @param publicType The metadata type of the object.
     * @param parentPath The new parent path.
     *
     * @throws ServiceException If an error occurs while invoking SAS Foundation services.
     * @throws RemoteException If an error occurs while accessing remote objects.
     */
    public void setCustomTargetPath(String id, String name, String publicType, PathUrl parentPath) throws ServiceException, RemoteException {
        // A fresh set is started for each public call so the recursive steps below can collect
        // every affected ID, which then goes out in one event. The private overload adds to this
        // set, so it must exist before that call is made.
        _objectIds = new LinkedHashSet<String>();
        setCustomTargetPath(id, name, publicType, parentPath, true);
        fireObjectPathNotificationEvent(_objectIds);
    }

    /**
     * Sets the target path for this object.
     *
     * @param id The identifier of the object.
     * @param name The object name.
     * @param publicType The metadata type of the object.
     * @param parentPath The new parent path.
     * @param direct True if the object is being directly moved or preserved,
     *            otherwise false.
     *
     * @throws ServiceException If an error occurs while invoking SAS Foundation services.
     * @throws RemoteException If an error occurs while accessing remote objects.
     */
    private void setCustomTargetPath(String id, String name, String publicType, PathUrl parentPath, boolean direct) throws ServiceException, RemoteException {
        initializeCaches();

        if (direct) {
            // The type descriptor may be null; the raw public type is logged instead.
            TypeDescriptorInterface type = _operation.getServer().getTypeDescriptor(publicType);
            _operation.getLogger().info(Message.format(RB.getResources(), "ObjectMoveManager.MovingObject.fmt.txt",
                    new Object[] {(type == null) ? publicType : type.getType(), name, parentPath.getDisplayPath()}));
        }

        // If we're resetting a preservation, remove this object
        // from the preserve cache.
        removeObjectFromPreserveCache(id);

        _objectIds.add(id);

        // The last path segment is the name with the public type in parentheses. For example, name
        // "Sales" and type "Table" give "Sales(Table)" under parentPath.
        String extendedPath = name + "(" + publicType + ")";
        PathUrl objectPath = new PathUrl(parentPath, extendedPath);
        ObjectPathInfo paths = _updatedPathCache.get(id);
        if (paths == null) {
            // This overload has no node to read the server path from, so the original path stays
            // null. getOriginalTargetPath then returns null for this ID.
            paths = new ObjectPathInfo(null, objectPath);
            _updatedPathCache.put(id, paths);
        } else {
            // Only the new path is replaced; the original path recorded by the first move is kept.
            paths.setNewPath(objectPath);
        }

        // Direct moves record the chosen parent folder. Objects carried along by a folder lose any
        // parent entry, so they stop counting as directly moved.
        if (direct) {
            // Directly moved or preserved object
            _parentFolderCache.put(id, parentPath);
        } else if (_parentFolderCache.containsKey(id)) {
            // Indirectly moved object
             _parentFolderCache.remove(id);
        }

        // If the object is a folder, we need to also change the paths of the folder
        // contents before moving/preserving the entire folder.
        if ("Folder".equalsIgnoreCase(publicType)) {
            // Contents are only cascaded when the folder ID resolves to an import item.
            ImportItemInterface thisItem = (ImportItemInterface)
                    _operation.getMetadataManager().getPromotionItem(id);

            if (thisItem != null) {
                // Items are matched against the folder's own source path with its name appended.
                // Deeper levels are reached when a matched child is itself a folder and recurses.
                String[] folderPath = BIPTreeUtil.getFolderPathWithName(name, thisItem.getSourcePath());
                List<ImportItemInterface> importItems = (List<ImportItemInterface>) _operation.getMetadataManager().getPromotionItems();

                for (ImportItemInterface item : importItems) {
                    String[] itemPath = item.getSourcePath();

                    if (SASFoldersUtil.areFolderPathsEqual(itemPath, folderPath)) {
                        // The item path belongs within the folder.
                        // Only update the item's target path and parent folder
                        // if it hasn't been changed directly.
                        if (!isParentFolderModified(item.getID())) {
                            // Each child's new parent is the folder's new full path, not the
                            // folder's parent.
                            setCustomTargetPath(item.getID(), item.getName(),
                                    item.getTypeInterface().getPublicType(),
                                    objectPath, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the target path for this object.
     *
     * @param node The <code>PublicObjectNode</code> for the object.
     * @param parentPath The new parent path.
     *
     * @throws ServiceException If an error occurs while invoking SAS Foundation services.
     * @throws RemoteException If an error occurs while accessing remote objects.
     */
    public void setCustomTargetPath(PublicObjectNodeInterface node, PathUrl parentPath) throws ServiceException, RemoteException {
        // As with the ID-based overload, the set must exist before the recursive call, and one
        // event reports every ID collected.
        _objectIds = new LinkedHashSet<String>();
        setCustomTargetPath(node, parentPath, true);
        fireObjectPathNotificationEvent(_objectIds);
    }

    /**
     * Sets the target path for this object.
     *
     * @param node The <code>PublicObjectNode</code> for the object.
     * @param parentPath The new parent path.
     * @param direct True if the object is being directly moved or preserved,
     *            otherwise false.
     *
     * @throws ServiceException If an error occurs while invoking SAS Foundation services.
     * @throws RemoteException If an error occurs while accessing remote objects.
     */
    private void setCustomTargetPath(PublicObjectNodeInterface node, PathUrl parentPath, boolean direct) throws ServiceException, RemoteException {
        initializeCaches();

        if (direct) {
            _operation.getLogger().info(Message.format(RB.getResources(), "ObjectMoveManager.MovingObject.fmt.txt",
                    new Object[] {node.getTypeDescriptor().getType(), node.getDisplayPath(), parentPath.getDisplayPath()}));
        }

        String id = node.getIdentifier();

        // If we're resetting a preservation, remove this object
        // from the preserve cache.
        removeObjectFromPreserveCache(id);

        _objectIds.add(id);

        // The segment is built from getTypeName, while the log message above uses getType.
        String extendedPath = node.getName() + "(" + node.getTypeDescriptor().getTypeName() + ")";
        PathUrl objectPath = new PathUrl(parentPath, extendedPath);
        ObjectPathInfo paths = _updatedPathCache.get(id);
        if (paths == null) {
            // The server path is taken from the node only on the first change. Later moves keep
            // it, so getOriginalTargetPath still returns the path before any move.
            paths = new ObjectPathInfo(node.getPathUrl(), objectPath);
            _updatedPathCache.put(id, paths);
        } else {
            paths.setNewPath(objectPath);
        }

        if (direct) {
            // Directly moved or preserved object
            _parentFolderCache.put(id, parentPath);
        } else if (_parentFolderCache.containsKey(id)) {
            // Indirectly moved object
             _parentFolderCache.remove(id);
        }

        // If the object is a folder, we need to also change the paths of the folder
        // contents before moving/preserving the entire folder.
        if (node instanceof FolderNodeInterface) {
            // Every child is re-pointed and marked indirect, including children that were moved
            // directly before.
            List<PublicObjectNodeInterface> children = ((FolderNodeInterface) node).getChildren();
            for (PublicObjectNodeInterface child : children) {
                setCustomTargetPath(child, objectPath, false);
            }
        }
    }

    /**
     * Initializes the caches used by this <code>ObjectMoveManager</code>.
     */
    private void initializeCaches() {
        // Caches are created lazily, and are created again if a move follows dispose. Insertion
        // order is kept so getDirectlyMovedObjects lists IDs in the order they were first moved.
        if (_updatedPathCache == null) {
            _updatedPathCache = new LinkedHashMap<String, ObjectPathInfo>();
        }

        if (_parentFolderCache == null) {
            _parentFolderCache = new LinkedHashMap<String, PathUrl>(5);
        }
    }

    /**
     * Gets the list of object IDs to preserve.
     *
     * @return The list of object IDs to preserve, or null if none were preserved.
     */
    public List<String> getObjectsToPreserve() {
        // Returns null only if nothing was ever preserved. After a reset notification the cache is
        // cleared but kept, so an empty list comes back instead.
        if (_preservePathCache == null) {
            return null;
        }

        List<String> items = new ArrayList<String>(_preservePathCache.size());
        for (Iterator<String> iter = _preservePathCache.keySet().iterator(); iter.hasNext();) {
            String id = iter.next();
            items.add(id);
        }

        return items;
    }

    /**
     * Determines if a folder is being preserved.
     *
     * @param id The identifier of the folder.
     * @return True if the folder is being preserved, otherwise false.
     */
    public boolean isPreservingFolderPath(String id) {
        return (_preservePathCache == null) ? false : _preservePathCache.containsKey(id);
    }

    /**
     * Removes an object from the preservation cache.
     *
     * @param id The identifier of the object.
     */
    public void removeObjectFromPreserveCache(String id) {
        if ((_preservePathCache != null) && _preservePathCache.containsKey(id)) {
            _preservePathCache.remove(id);
        }
    }

    /**
     * Preserves an object into a destination folder.  The folder node passed
     * to this method <strong>must</strong> be associated with the target server
     * in the current import operation.
     *
     * @param id The identifier of the object to preserve.
     * @param parentNode The <code>ContainerNode</code> of the destination
     *                          target folder.
     * 
     * @throws ServiceException If an error occurs while invoking SAS Foundation services.
     * @throws RemoteException If an error occurs while accessing remote objects.
     */
    public void preserveFolderPath(String id, ContainerNodeInterface parentNode) throws ServiceException, RemoteException {
        if (_preservePathCache == null) {
            _preservePathCache = new LinkedHashMap<String, ContainerNodeInterface>();
        }

        // A second call for the same ID replaces the earlier destination.
        _preservePathCache.put(id, parentNode);
    }

    /**
     * Adds an object ID to the orphaned object cache.  If an object is not associated
     * with any other objects in the import package, then it should be considered
     * orphaned since there isn't enough information to determine where to
     * import the object.
     *
     * @param id The object identifier to add to the orphaned object cache.
     * 
     * @throws ServiceException If an error occurs while invoking SAS Foundation services.
     * @throws RemoteException If an error occurs while accessing remote objects.
     */
    public void addOrphanedObject(String id) throws ServiceException, RemoteException {
        if (_orphanedObjectCache == null) {
            _orphanedObjectCache = new HashSet<String>();
        }
        // The set ignores duplicate IDs.
        _orphanedObjectCache.add(id);
    }

    /**
     * Moves all orphaned objects currently added to the orphaned object cache.
     *
     * @return The code for the completion status from the move operations.
     * @throws RemoteException If an error occurs while accessing remote objects.
     */
    public int moveOrphanedObjects() throws RemoteException {
        // Returns 0 without creating an object store when nothing is queued.
        if ((_orphanedObjectCache == null) || _orphanedObjectCache.isEmpty()) {
            return 0;
        }

        int rc = 0;
        MdObjectStore store = null;

        // The store is disposed in the finally block on every path, including failures.
        try {
            // Obtain an MdObjectStore
            store = _operation.getMetadataFactory().createObjectStore(null, "PartialPromotion:OrphanedObjectStore");

            // For orphaned objects, the source path is not relevant.  These objects
            // are moved to the target container if it is a folder and the import
            // is not into the root; otherwise they are left where they are.
            PublicObjectContainerInterface parentFolder = null;

            // Orphans are only moved when the import is not into the root and the target container
            // is a folder. Otherwise the loop is skipped and the result is 0.
            if (!_operation.importIntoRoot()) {
                PublicObjectContainerInterface targetContainer = _operation.getTargetContainer();
                if (PromotionUtil.isFolder(targetContainer)) {
                    parentFolder = targetContainer;
                }
            }

            if (parentFolder != null) {
                _operation.getLogger().info(Message.format(RB.getResources(), "ObjectMoveManager.MoveToTargetFolder.fmt.txt",
                        new Object[] {parentFolder.getName()} ));

                Tree targetFolder = BIPTreeUtil.getFolder(_operation.getMetadataFactory(), store, parentFolder.getIdentifier());

                for (Iterator<String> iter = _orphanedObjectCache.iterator(); iter.hasNext();) {
                    String objectID = iter.next();
                    ImportItemInterface importItem = _operation.getImportItem(objectID);

                    // Only items with import state STATE_ADD are moved.
                    if ((importItem != null) && (importItem.getImportState() == ImportItemInterface.STATE_ADD)) {
                        // A failure on one item is logged and the next item is still tried.
                        try {
                            moveItem(importItem, targetFolder);
                        } catch (Exception e) {
                            _operation.getLogger().error(Message.format(RB.getResources(),
                                    "ObjectMoveManager.FailureMovingObject.fmt.txt", new Object[] {
                                    importItem.getTypeInterface().getDisplayType(), importItem.toString() }));

                            if (_operation.getLogger().isDebugEnabled()) {
                                _operation.getLogger().debug("Error moving objects", e);
                            }
                            // Both failure paths OR in 8, so the result is either 0 or 8.
                            rc = rc | 8;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures outside the per-item loop are logged without the exception.
            _operation.getLogger().error(RB.getStringResource("ObjectMoveManager.FailureMovingObjects.txt"));
            rc = rc | 8;
        } finally {
            if (store != null) {
                store.dispose();
            }
        }

        return rc;
    }

    /**
     * Moves an orphaned object into a target folder.
     *
     * @param importItem The import item to move.
     * @param targetFolder The <code>Tree</code> object of the target folder.
     * 
     * @throws MetadataPromotionException If promoting a type of metadata not
     * supported by this tool.
     * @throws MdException If a problem occurs in the middle tier.
     * @throws RemoteException If a problem occurs in the middle tier.
     */
    private void moveItem(ImportItemInterface importItem, Tree targetFolder)
    throws MetadataPromotionException, MdException, RemoteException {
        // Items without a target ID, or without a target folder, are skipped.
        if ((importItem.getTargetID() == null) || (targetFolder == null)) {
            // Items without a target ID, or calls without a target folder, are skipped without a
            // log entry.
            return;
        }

        // The object is read into the same store as the target folder, so the folder can be linked
        // to it before the update.
        Root meta = getObjectFromServer((MdObjectStore) targetFolder.getObjectStore(), importItem);

        List trees = meta.getTrees();
        // Clearing first and then adding the target folder leaves the object in exactly one
        // folder.
        trees.clear();

        _operation.getLogger().info(Message.format(RB.getResources(), "ObjectMoveManager.MovingObject.fmt.txt",
                new Object[] {importItem.getTypeInterface().getDisplayType(),
                        (importItem.isOrphaned()) ? importItem.getName() : BIPTreeUtil.pathToString(importItem.getSourcePath(), importItem.getName()),
                                BIPTreeUtil.pathToString(importItem.getTargetPath()) }));

        trees.add(targetFolder);

        meta.updateMetadataAll();
    }

    /**
     * Gets an object from the server by the import item's target ID.
     *
     * @param store The current object store.
     * @param importItem The import item.
     * @return The root for the current metadata object.
     *
     * @throws MetadataPromotionException If promoting a type of metadata not
     * supported by this tool.
     * @throws MdException If a problem occurs in the middle tier.
     * @throws RemoteException If a problem occurs in the middle tier.
     */
    private Root getObjectFromServer(MdObjectStore store, ImportItemInterface importItem)
    throws MetadataPromotionException, MdException, RemoteException {
        // Query flags are combined bitwise. 0x2000 is ORed in for imports into the root.
        int flags = 404;

        if (_operation.importIntoRoot()) {
            // If this object is being imported into the root folder, only
            // search in that tree of the current object store.
            flags |= 0x2000;
        }

        String targetID = importItem.getTargetID();
        String metadataType = UpgradeManager.getInstance().getMetadataType(importItem, _operation);

        // The template asks for the Trees association, which moveItem reads and replaces.
        String options = "<XMLSelect search=\"*[@Id='" + targetID +
                "']\"/><Templates><Root><Trees/></Root></Templates>";

        List objects = _operation.getMetadataFactory().getOMIUtil().
                getMetadataObjectsSubset(store, _operation.getRepositoryID(),
                metadataType, flags, options);

        // The first match is used. No match raises MdException, which moveOrphanedObjects catches
        // per item.
        if ((objects != null) && (objects.size() > 0)) {
            return (Root) objects.get(0);
        } else {
            throw new MdException(Message.format(RB.getResources(), "ObjectMoveManager.ObjectNotFound.fmt.txt", new Object[] {
                    importItem.getTypeInterface().getDisplayType(), importItem }));
        }
    }

    /**
     * Fires an event to notify listeners that the object's target path
     * has been changed.
     *
     * @param ids The set of object IDs whose target paths have been affected.
     */
    private void fireObjectPathNotificationEvent(Set<String> ids) {
        if (ids == null) {
            return;
        }

        // IDs that do not resolve to a promotion item are left out of the event.
        List<ImportItemInterface> items = new ArrayList<ImportItemInterface>(_objectIds.size());

        for (Iterator<String> iter = ids.iterator(); iter.hasNext();) {
            ImportItemInterface importItem = (ImportItemInterface) _operation.getMetadataManager().getPromotionItem(iter.next());
            if (importItem != null) {
                items.add(importItem);
            }
        }

        NotificationEvent event = new NotificationEvent(this, _operation,
                ImportStatus.OBJECT_PATH_MODIFIED);
        event.setAssociatedPromotionItems(items);

        _operation.fireNotification(event);
    }

    /**
     * Listens for <code>NotificationEvents</code> from the current import operation.
     *
     * @param event The notification event being received.
     */
    public void notify(NotificationEvent event) {
        // Only event type LOADED_PACKAGE_FILE is handled. It empties all four caches but keeps them allocated.
        switch (event.getEventType()) {
            // This object must clean up before making other changes.
            case ImportStatus.LOADED_PACKAGE_FILE:
                if (_updatedPathCache != null) {
                    _updatedPathCache.clear();
                }
                if (_parentFolderCache != null) {
                    _parentFolderCache.clear();
                }
                if (_orphanedObjectCache != null) {
                    _orphanedObjectCache.clear();
                }
                if (_preservePathCache != null) {
                    _preservePathCache.clear();
                }
                break;
        }
    }

    /**
     * The <code>ObjectPathInfo</code> class contains both the original
     * target path of an object from the target server and a new target path
     * set by the user.
     */
    class ObjectPathInfo {
        /**
         * The original path is fixed at construction; only the new path can change.
         */
        private PathUrl _originalPath;
        private PathUrl _newPath;

        /**
         * Constructor.
         *
         * @param originalPath The object's original target path.
         * @param newPath The object's new target path.
         */
        public ObjectPathInfo(PathUrl originalPath, PathUrl newPath) {
            _originalPath = originalPath;
            _newPath = newPath;
        }

        /**
         * Gets the original target path of the object.
         *
         * @return The original target path of the object.
         */
        public PathUrl getOriginalPath() {
            return _originalPath;
        }

        /**
         * Gets the new target path of the object.
         *
         * @return The new target path of the object.
         */
        public PathUrl getNewPath() {
            return _newPath;
        }

        /**
         * Sets the new target path of the object.
         *
         * @param newPath The new target path of the object.
         */
        public void setNewPath(PathUrl newPath) {
            _newPath = newPath;
        }
    }
}
