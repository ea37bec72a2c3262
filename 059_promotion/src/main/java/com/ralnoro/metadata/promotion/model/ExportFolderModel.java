package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.VirtualFolderInterface;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.ModelConfiguration;
import com.ralnoro.services.information.sasfolders.NodeFilterInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.RootFolderNode;
import com.ralnoro.services.information.sasfolders.SASFoldersModel;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.services.information.sasfolders.VirtualFolderNode;
import com.ralnoro.services.information.sasfolders.VirtualFolderNodeInterface;
import com.ralnoro.services.information.search.PublicTypeFilter;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
* Folder model used to build the set of objects exported or copied by an
* export operation, together with their dependencies.
*/
public class ExportFolderModel extends SASFoldersModel implements ExportFolderModelInterface,
		 NodeFilterInterface
{
	/** The associated Export Operation */
	protected ExportOperationInterface _operation;

	/** Nodes added to the model, keyed by identifier */
	protected Map<String, PublicObjectNodeInterface> _nodeCache;

    // nodes selected for export
    protected Set<PublicObjectNodeInterface> _exportedNodes;

    // nodes rejected because an object with the same name and type
    // already exists in the parent container
    protected Set<PublicObjectNodeInterface> _duplicateObjects = null;

    // dependent objects that lie outside of the exported folders
	protected Set<PublicObjectNodeInterface> _externalDependencies = null;

    protected FolderNodeInterface _dependencyRootNode = null;

    /**
     * Constructor
     * @param operation The associated {@link ExportOperationInterface}
     */
    public ExportFolderModel(ExportOperationInterface operation) throws ServiceException, RemoteException
    {
        super(operation.getServer());
    	_operation = operation;

    	// register this model as its own node filter
        setNodeFilters(new NodeFilterInterface[] {this});

		// reset the virtual folder manager if one exists for the server
		if (VirtualFolderManager.instanceCreated(_operation.getServer()))
		{
			// An existing manager is reset before this model uses it; no manager is created here.
			VirtualFolderManager vm = VirtualFolderManager.getInstance(_operation.getServer());
			vm.reset();
		}
    }

    /**
     * Returns the export-specific model configuration.
     *
     * @see com.ralnoro.services.information.sasfolders.SASFoldersModel#createModelConfiguration()
     */
	protected ModelConfiguration createModelConfiguration()
    {
    	return ExportModelConfiguration.getDefault();
    }

    /**
     * Returns the PublicObjectNode for the given unique identifier and
     * public type, taken from the cache when present, otherwise looked
     * up on the server.
     *
     * @see com.ralnoro.metadata.promotion.model.ExportFolderModelInterface#getObject(java.lang.String,
     *      java.lang.String)
     */
    public PublicObjectNodeInterface getObject(String id, String publicType)
        throws ServiceException, RemoteException
    {
        // A cached node is returned for a matching id whatever publicType is passed.
        if ((_nodeCache != null) && _nodeCache.containsKey(id))
        {
            return _nodeCache.get(id);
        }

        // A RootFolder request whose id does not match the root falls through to the normal type
        // lookup.
        if ("RootFolder".equalsIgnoreCase(publicType))
        {   // indicates the root folder
            FolderNodeInterface rootFolder =  getRootFolder();
            if (rootFolder.getIdentifier().equalsIgnoreCase(id))
            {
                return rootFolder;
            }
        }

        // An unknown public type is an error, not a null result.
        TypeDescriptorInterface type = _server.getTypeDescriptor(publicType);
        if (type == null)
            throw new ServiceException("Invalid public type");

        // objects contained by folders are resolved through the folder model
        if (SASFoldersUtil.isContainedByFolder(publicType, _server))
        {
            return getObjectNode(id, type);
        }

        String key = SASFoldersUtil.getISEntityKey(id,type);
        // Objects outside folders are fetched by entity key, and an object the server does not
        // return gives null.
        MetadataInterface meta = _server.fetch(key, true);
        if (meta != null)
            return getObjectNode(meta);

        return null;
    }

    /**
     * Returns the <code>PublicObjectNodeInterface</code> that wraps the
     * given {@link PublicObjectInterface}.
     *
	 * @see com.ralnoro.metadata.promotion.model.ExportFolderModelInterface#getObject(com.ralnoro.services.information.publicobject.PublicObjectInterface)
	 */
     public PublicObjectNodeInterface getObject(PublicObjectInterface publicObject)
     	throws ServiceException, RemoteException
     {
     	if ((publicObject == null) || (publicObject.getTypeDescriptor() == null))
     		return null;

     	// Virtual folders are located by path, not by identifier.
     	if (publicObject instanceof VirtualFolderInterface)
     	{
     		PathUrl path = ((VirtualFolderInterface) publicObject).getPathUrl();
     		VirtualFolderNodeInterface virtualFolder = (VirtualFolderNodeInterface) getObjectByPath(path);
     		return virtualFolder;
     	}
     	else if (publicObject instanceof VirtualFolderNodeInterface)
     	{
     		PathUrl path = ((VirtualFolderNodeInterface) publicObject).getPathUrl();
     		VirtualFolderNodeInterface virtualFolder = (VirtualFolderNodeInterface) getObjectByPath(path);

     		return virtualFolder;
     	}

     	return getObject(publicObject.getIdentifier(),
     		   publicObject.getTypeDescriptor().getTypeName());
     }

    /**
     * Returns the list of nodes that are being exported.
     *
     * @see com.ralnoro.metadata.promotion.model.ExportFolderModelInterface#getExportedNodes()
     */
    public List<PublicObjectNodeInterface> getExportedNodes() throws ServiceException, RemoteException
    {
        if (_exportedNodes == null)
            return Collections.emptyList();

        // The caller gets a copy in insertion order; changing the list does not affect the model.
        return new ArrayList<PublicObjectNodeInterface>(_exportedNodes);
    }

    /**
     * @see com.ralnoro.metadata.promotion.model.ExportFolderModelInterface#getExternalDependentObjects()
     */
    public List<PublicObjectNodeInterface> getExternalDependentObjects() throws ServiceException, RemoteException
	{
		if (_externalDependencies == null)
			return Collections.emptyList();

		List<PublicObjectNodeInterface> dependencies =  new ArrayList<PublicObjectNodeInterface>(_externalDependencies);
		if (!dependencies.isEmpty())
		{	// sort the objects
			// Sorting a copy leaves the set's insertion order intact.
			Collections.sort(dependencies, _sortingComparator);
		}

		return dependencies;
	}

    /**
     * Returns the list of duplicate objects being encountered in the tree
     *
     * @see com.ralnoro.metadata.promotion.model.ExportFolderModelInterface#getDuplicateObjects()
     */
    public List<PublicObjectNodeInterface> getDuplicateObjects() throws ServiceException, RemoteException
    {
        if (_duplicateObjects == null)
            return Collections.emptyList();

        return new ArrayList<PublicObjectNodeInterface>(_duplicateObjects);
    }

    /**
     * Returns the {@link ExportElementInterface} associated with the given
     * {@link PublicObjectInterface}.
     *
	 * @see com.ralnoro.metadata.promotion.model.ExportFolderModelInterface#getExportElement(com.ralnoro.services.information.publicobject.PublicObjectInterface)
	 */
    public ExportElementInterface getExportElement(PublicObjectInterface object)
    	throws ServiceException, RemoteException
    {
		if (object == null)
			return null;

		// virtual folders and objects without a type or identifier
		// have no export element
		if (isVirtualFolder(object)
			|| object.getTypeDescriptor() == null
			|| object.getIdentifier() == null)
		{
			return null;
		}

    	// The export element is stored on the object under the interface name, so each object gets
    	// one element that is reused by later calls.
    	ExportElementInterface exportElement = (ExportElementInterface) object.getProcessorInterface(ExportElementInterface.class.getName());
    	if (exportElement == null)
    	{
    		exportElement = new ExportElement(object, _operation);
    		object.addProcessorInterface(ExportElementInterface.class.getName(), exportElement);
    	}

    	return exportElement;
    }

	/**
     * Helper method - Returns true if the given
     * {@link PublicObjectInterface} represents a virtual folder
     *
	 * @param object
	 * @return boolean
	 */
	private boolean isVirtualFolder(PublicObjectInterface object)
	{
		return (object instanceof VirtualFolderNodeInterface)
    		|| (object instanceof VirtualFolderInterface);
	}

    /**
     * Helper method - creates the <code>ExportElementInterface</code> object
     * for the given object if it does not exist yet.
     *
	 * @param object
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	private void createExportElement(PublicObjectInterface object)
    	throws ServiceException, RemoteException
    {
    	getExportElement(object);
    }

    /**
      * Returns the list of all of the objects that are maintained by this model.
      * These include all of the exported objects as well as all objects that
      * are needed for dependencies.
      *
      * @return {@link List}
      * @throws ServiceException
      * @throws RemoteException
      */
     public List<PublicObjectNodeInterface> getAllExportedObjects()
         throws ServiceException, RemoteException
     {
         // The LinkedHashSet drops objects reached both as exported and as dependents or nested
         // children. Exported objects come first, then dependents. _exportedNodes is only created
         // by initialize(), so a populateModel call must come first.
         Set<PublicObjectNodeInterface>  exportItems = new LinkedHashSet<PublicObjectNodeInterface> ();

         // add the items exported by the model.  Some objects
    	 // will not have an export element and, thus, nothing
    	 // to export.  Exclude them from consideration.
    	 Iterator<PublicObjectNodeInterface> iter;
    	 PublicObjectNodeInterface o;
         iter = _exportedNodes.iterator();
    	 while (iter.hasNext())
    	 {
    		o = iter.next();
    		// Objects without an export element are left out, but their children are still walked.
    		if (getExportElement(o) != null)
    			exportItems.add(o);

    		if (o instanceof ContainerNodeInterface)
                loadContainerItems((ContainerNodeInterface) o, exportItems);
    	 }

         // add dependent objects as well
         List<PublicObjectNodeInterface> dependencies = getExternalDependentObjects();
         if ((dependencies != null) && !dependencies.isEmpty())
         {
        	 iter = dependencies.iterator();
        	 while (iter.hasNext())
        	 {
        		o = iter.next();
        		if (getExportElement(o) != null)
        			exportItems.add(o);

        		if (o instanceof ContainerNodeInterface)
                    loadContainerItems((ContainerNodeInterface) o, exportItems);
        	 }
         }

         return new ArrayList<PublicObjectNodeInterface> (exportItems);
    }

    /**
     * Helper method -- initializes the model with common
     * data and settings
     *
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	private void initialize() throws ServiceException, RemoteException
	{
		// Every populate starts from empty caches, so results from an earlier populate do not
		// carry over. _duplicateObjects stays null until the first duplicate is found.
		_nodeCache = new HashMap<String, PublicObjectNodeInterface>();
		_exportedNodes = new LinkedHashSet<PublicObjectNodeInterface>(5);
		_externalDependencies = new LinkedHashSet<PublicObjectNodeInterface>();
		_duplicateObjects = null;

		boolean filteringByType = false;

		// Existing filters are only inspected and logged here; they are not changed.
		if ((_filterList != null) && (_filterList.size() > 0))
		{
			Iterator<SearchFilter> iter = _filterList.iterator();
			while (iter.hasNext())
			{
				SearchFilter sc = iter.next();
				if (sc instanceof PublicTypeFilter)
					filteringByType = true;

				String desc = sc.getFilterDescription();
				if ((desc != null) && (desc.length() > 0))
					_operation.getLogger().info(desc);
			}
		}

		// add a search criteria that filters on the types
		// supported by the operation, unless a type filter
		// is already present
		List<String> supportedTypes = _operation.getSupportedPublicTypes();
		// A type filter is only added when none is present. A later populate therefore sees the
		// filter added here and does not add a second one.
		if ((!filteringByType && (supportedTypes != null) && !supportedTypes.isEmpty()))
		{
		    addSearchFilter(new PublicTypeFilter(supportedTypes));
		}
	}

    /**
      * Populates the model with the contents of the given container and,
      * when the configuration asks for it, their dependencies.
      *
      * @param container <code>ContainerNodeInterface</code>
      * @throws ServiceException
      * @throws RemoteException
      */
     public void populateModel(ContainerNodeInterface container)
        throws ServiceException, RemoteException
     {
		 initialize();

         // the container can be the root folder, a regular folder
         // or another container type
         boolean isRoot = false;
         // The root folder gets no existence check. Virtual folders are skipped because they are
         // not stored as standard objects.
         String type = container.getTypeDescriptor().getTypeName();

         if ("RootFolder".equalsIgnoreCase(type))
         {
             isRoot = true;
             _operation.getLogger().info(RB.getStringResource("ExportFolderModel.ExportingRootFolder.txt"));
		 }
		 else if ("Folder".equalsIgnoreCase(type))
		 {
             if (!(container instanceof VirtualFolderNodeInterface))
             {   // test for the object's existing
                 validateObjectExists(container);
             }

			 _operation.getLogger().info(Message.format(RB.getResources(), "ExportFolderModel.ExportingFolder.fmt.txt",
					 container.getDisplayPath()));
		 }
		 else
         {   // verify the container exists before exporting
             validateObjectExists(container);

			 _operation.getLogger().info(Message.format(RB.getResources(), "ExportFolderModel.ExportingContainer.fmt.txt",
					 container.getTypeDescriptor().getType(),
					 container.getDisplayPath()));
         }

         populateContainerContents(container);
         exportDependencies(isRoot);
     }

     /**
      * Populates the model with the given <code>PublicObjectInterface</code> objects
      * as well as any dependencies.
      *
      * @param objects
      * @throws RemoteException
      * @throws ServiceException
      */
     public void populateModel(PublicObjectInterface[] objects) throws ServiceException, RemoteException
     {
		 initialize();

         boolean isRoot = false;

		 if (objects != null)
		 {
		 	final int length = objects.length;
			// When folder export is not allowed, even a single object takes the multi-object path
			// below.
			boolean allowFolderExport = true;
		 	if (_config instanceof ExportModelConfiguration)
		 		allowFolderExport = ((ExportModelConfiguration) _config).isAllowingFolderExport();

			// If there is one item and it's a folder type,
			// then treat this export as a request for the entire
			// folder.
			if (length == 1 && allowFolderExport)
			{
				PublicObjectInterface publicObject = objects[0];
				TypeDescriptorInterface type = publicObject.getTypeDescriptor();

				if (type != null)
				{
				    // A missing object aborts the whole export before anything is added.
				    validateObjectExists(publicObject);

					if (isContainerType(type, publicObject.getIdentifier()))
					{
						PublicObjectNodeInterface node = getObject(publicObject);
						if (node instanceof ContainerNodeInterface)
		         		{
							populateContainerContents((ContainerNodeInterface) node);
                            // Only an exported root folder sets isRoot, which lets
                            // exportDependencies skip the dependency pass.
                            if ("RootFolder".equals(type.getTypeName()))
                                isRoot = true;
                        }
                        else
                        {
        					// A container type that does not resolve to a container node is
        					// exported as a single object.
        					if (node != null)
        						populateContainerMember(node);
                        }
					}
					else
					{
						populateContainerMember(publicObject);
					}
				}
			}
			else
			{	// multiple PublicObjectInterface objects.  Populate
				// in order of type, with folders first, so that
				// parent folders are in the model before their
				// contents are added.
				PublicObjectInterface publicObject;
				TypeDescriptorInterface type;
				PublicObjectNodeInterface node;
                String id;

				// Arrays.sort reorders the caller's array in place. Folders come first, shallowest
				// first, so parent folders are in the model before anything inside them.
				if (objects.length > 1)
					Arrays.sort(objects, new ObjectTypeSorter());

				// Add each item to the model; objects already in
				// the cache are skipped.
				for (int index = 0; index < length; index++)
				{
					publicObject = objects[index];
					type = publicObject.getTypeDescriptor();

					if (type != null)
					{
                        id = publicObject.getIdentifier();
						// Objects already cached were added while populating an earlier folder, so
						// they are not exported a second time as separate nodes.
						if (!_nodeCache.containsKey(id))
						{
                            validateObjectExists(publicObject);

							if (isContainerType(type, id))
							{	// populate as a container
								node = getObject(publicObject);
								if (node instanceof ContainerNodeInterface)
								{
									populateContainerContents((ContainerNodeInterface) node);
                                    if ("RootFolder".equals(type.getTypeName()))
                                        isRoot = true;
                                }
                                else
                                {   // not a container node; add it as a single object
                                    populateContainerMember(node);
                                }
							}
							else
							{	// normal object
								populateContainerMember(publicObject);
							}
						}
					}
				}
			}
		 }

		 // dependencies are skipped for an unfiltered root folder export
		 exportDependencies(isRoot);
	 }

    /**
     * Exports dependencies based on the given flag
     *
     * @param isRoot
     * @throws ServiceException
     * @throws RemoteException
     */
    public void exportDependencies(boolean isRoot)
        throws ServiceException, RemoteException
    {
		 if ((_config instanceof ExportModelConfiguration) &&
		 	 ((ExportModelConfiguration) _config).isIncludingDependencies())
		 {
             // Dependencies are only computed when the configuration asks for them.
             if (isRoot)
             {   // only export dependencies from the root if filters are set
                 // An unfiltered root export already includes every folder, so there is nothing
                 // external to add. With filters set, the dependency pass still runs.
                 if ((_filterList == null) || _filterList.isEmpty())
                     return;
             }

			 populateDependentObjects();
		 }
    }

     /**
     * Helper method that adds a single object to the model under the
     * export node.
     *
     * @param po
     * @throws ServiceException
     * @throws RemoteException
     */
    private void populateContainerMember(PublicObjectInterface po)
        throws ServiceException, RemoteException
    {
        PublicObjectNodeInterface node;

        node = getObject(po.getIdentifier(), po.getTypeDescriptor().getTypeName());
        if (node != null)
        {   // node is null when the object could not be resolved
            createExportNode(node);
        }
    }

    /**
     * Populates the model with the contents of the given container (package/folder).
     *
     * @param container
     * @throws ServiceException
     * @throws RemoteException
     */
    private void populateContainerContents(ContainerNodeInterface container)
        throws ServiceException, RemoteException
    {
        if (container == null)
            return;

        // Each branch adds the container to _exportedNodes before loading its contents. accept()
        // only applies the type and duplicate checks beneath exported nodes, so this order is what
        // makes children get filtered while they load. Child export elements are created last,
        // once the filtered children exist.
        String publicType = container.getTypeDescriptor().getTypeName();
        if ("RootFolder".equals(publicType))
        {   // add the folders and all of the content to the
            // export root
            createExportNode(getRootFolder());
            populateFolders();
            createChildExportNodes(getRootFolder());
        }
        else if ("Folder".equals(publicType))
        {   // add the folder and all of its contents to the
            // export root
            if (container instanceof VirtualFolderNodeInterface)
            {
                createExportNode(container);
                populateFolder((VirtualFolderNodeInterface) container, true);
                createChildExportNodes(container);
            }
            else if (container instanceof FolderNodeInterface)
            {
			    createExportNode(container);
			    populateFolder((FolderNodeInterface) container, true);
                createChildExportNodes(container);
            }
        }
        else
        {   // add the object/container and its contents to
            // the export root
            createExportNode(container);
            populateContainer(container);
            createChildExportNodes(container);
        }
    }

    /**
     * Create an Export Node<code>Node</code> in the model for the
     * given <code>PublicObjectNodeInterface</code>.
     *
     * @param node <code>Node</code>
     * @throws ServiceException
     * @throws RemoteException
     */
    private void createExportNode(PublicObjectNodeInterface node) throws ServiceException, RemoteException
    {
        // createExportNode adds the node to the cache and to _exportedNodes; the root folder gets
        // neither an export element nor the parent walk.
        cacheNode(node);

        _exportedNodes.add(node);

        String publicType = node.getTypeDescriptor().getTypeName();
        if (!"RootFolder".equals(publicType))
        {   // create the ExportElementInterface for the node object
            createExportElement(node);

            // flag all parents of this object as populated, so that
            // they do not lazily load their children
            ContainerNodeInterface parent = (ContainerNodeInterface) node.getContainer();
            // Every ancestor up to the top is marked populated, so it never lazily loads children
            // beyond those the export put there.
            while (parent != null)
            {
                if (!parent.isPopulated())
                    parent.setPopulated(true);
                parent = (ContainerNodeInterface) parent.getContainer();
            }
        }
    }

    /**
     * Create Export Nodes for children of a given container<code>FolderNodeInterface</code>.
     *
     * @param folder <code>ContainerNodeInterface</code>
     * @throws ServiceException
     * @throws RemoteException
     */
    private void createChildExportNodes(ContainerNodeInterface folder)
        throws ServiceException, RemoteException
    {
        if (folder != null)
        {
            List<PublicObjectNodeInterface> children = folder.getChildren();
            Iterator<PublicObjectNodeInterface> iter = children.iterator();
            PublicObjectNodeInterface child;

            while (iter.hasNext())
            {
                child = iter.next();

                // Children get export elements and cache entries but are not added to
                // _exportedNodes. getAllExportedObjects reaches them by walking their exported
                // container.
                createExportElement(child);
                cacheNode(child);

                if (child instanceof ContainerNodeInterface)
                    createChildExportNodes((ContainerNodeInterface) child);
            }
        }
    }

    /**
     * @see com.ralnoro.services.information.sasfolders.SASFoldersModel#isContainerType(com.ralnoro.services.information.publicobject.TypeDescriptorInterface,java.lang.String)
     */
    @Override
    protected boolean isContainerType(TypeDescriptorInterface type, String objectID)
        throws ServiceException, RemoteException
    {
        // Only folders and the root folder count as containers. Other container types are exported
        // as single objects by populateModel(PublicObjectInterface[]).
        if (!super.isContainerType(type, objectID))
            return false;

        // only folders and the root folder are treated as containers
        String typeName = type.getTypeName();
        if ("Folder".equalsIgnoreCase(typeName) || "RootFolder".equals(typeName))
            return true;

        return false;
    }

    /**
     * Cache the given node
     *
     * @param node <code>PublicObjectNodeInterface</code>
     */
    private void cacheNode(PublicObjectNodeInterface node) throws ServiceException, RemoteException
    {
        String id = node.getIdentifier();
        // The first node cached for an id wins, and later nodes with the same id are ignored.
        if (!_nodeCache.containsKey(id))
            _nodeCache.put(id, node);
    }

    /**
     * Cache the set of duplicate objects as they are found while
     * filtering nodes.
     *
     * @param node <code>PublicObjectNodeInterface</code>
     */
    private void addDuplicateObject(PublicObjectNodeInterface node)
    {
        // The set is created lazily, so getDuplicateObjects() returns an empty list until the
        // first duplicate is found.
        if (_duplicateObjects == null)
            _duplicateObjects = new LinkedHashSet<PublicObjectNodeInterface>(4);

        _duplicateObjects.add(node);
    }

    /**
     * Calculate the export items for the given container, and add
     * the results to the given list.  This method makes recursive
     * calls to itself until all contained objects are adding to
     * the list.
     *
     * @param container
     * @param exportItems
     * @throws ServiceException
     * @throws RemoteException
     */
    private void loadContainerItems(ContainerNodeInterface container,
        Set<PublicObjectNodeInterface> exportItems) throws ServiceException, RemoteException
    {
        if (container != null)
        {
            List<PublicObjectNodeInterface> children = container.getChildren();
            Iterator<PublicObjectNodeInterface> iter = children.iterator();
            PublicObjectNodeInterface child;

            while (iter.hasNext())
            {
                child = iter.next();
                if (getExportElement(child) != null)
                	exportItems.add(child);

                if (child instanceof ContainerNodeInterface)
                    loadContainerItems((ContainerNodeInterface) child, exportItems);
            }
        }
    }

    /**
     * Helper method that retrieves the dependent objects for all
     * of the objects that are in the <code>_exportedNodes</code>
     * collection.
     */
    private void populateDependentObjects() throws ServiceException, RemoteException
    {
        if (_exportedNodes == null || _exportedNodes.isEmpty())
            return;

        Log log = _operation.getLogger();
        log.info(RB.getStringResource("ExportFolderModel.RetrieveDependencies.txt"));

        // objects already in the model are treated as processed
        Map<String, PublicObjectNodeInterface> objectCache = new HashMap<String, PublicObjectNodeInterface>(_nodeCache);

        Iterator<PublicObjectNodeInterface> iter = _exportedNodes.iterator();
        while (iter.hasNext())
        {
            retrieveObjectDependencies(iter.next(), objectCache);
        }
    }

    /**
     * Helper method that works recursively to find dependencies for all
     * of the objects contained within the given node.
     *
     * @param node
     * @param objectCache
     * @throws ServiceException
     * @throws RemoteException
     */
    private void retrieveObjectDependencies(PublicObjectNodeInterface node,
        Map<String, PublicObjectNodeInterface> objectCache)
        throws ServiceException, RemoteException
    {
        TypeDescriptorInterface type = node.getTypeDescriptor();
        if (type == null)
            return;

        // retrieve the dependencies for the top-level node;
        // dependency calculations are skipped on folders.
        if (!"Folder".equalsIgnoreCase(type.getTypeName()))
            retrieveDependencies(node, objectCache);

        // Folders skip their own dependency lookup but are still walked, so every object inside
        // them gets its dependencies resolved.
        if (node instanceof ContainerNodeInterface)
        {   // recurse and retrieve dependencies for the contained objects
            List<PublicObjectNodeInterface> children = ((ContainerNodeInterface) node).getChildren();
            // The children are copied to an array first. Nodes that resolving dependencies inserts
            // into the tree are therefore not visited in this pass.
            PublicObjectNodeInterface[] childArray = children.toArray(new PublicObjectNodeInterface[children.size()]);

            int length = childArray.length;
            PublicObjectNodeInterface child;
            for (int index = 0; index < length; index++)
            {
                child = childArray[index];
                retrieveObjectDependencies(child, objectCache);
            }
        }
    }

    /**
     * Helper method that retrieves dependencies for the given
     * {@link PublicObjectNodeInterface}.  This method queries the
     * object for related objects and creates entries for each
     * object that is not otherwise in the export tree.  Folder
     * ancestry is established for each related object.
     *
     * @param node
     * @param objectCache
     */
    private void retrieveDependencies(PublicObjectNodeInterface node,
        Map<String, PublicObjectNodeInterface> objectCache)
        throws ServiceException, RemoteException
    {
		ExportElementInterface element = getExportElement(node);
		if (element == null)
		{
		    return;
		}

		ExportItemInterface exportItem = element.getExportItem();
		if (exportItem instanceof RelatedObjectsInterface)
		{
            try
            {
                Log log = _operation.getLogger();
				if (log.isDebugEnabled()) {
					log.debug("Retrieving dependencies for \"" + exportItem.toString() + "\"");
				}
				List<?> relatedItems = ((RelatedObjectsInterface) exportItem).getRelatedObjects(RelatedObjectsInterface.TYPE_CONSUMES);
                if ((relatedItems != null) && (relatedItems.size() > 0))
                {
                    Iterator<?> iter = relatedItems.iterator();
                    Object item;
                    SimpleLogicalObjectInterface logicalObject;
                    TypeInterface type;
                    String id, publicType;
                    PublicObjectNodeInterface dependentNode;

                    while (iter.hasNext())
                    {
                        item = iter.next();
                        if (item instanceof SimpleLogicalObjectInterface)
                        {
                            logicalObject = (SimpleLogicalObjectInterface) item;

                            id = logicalObject.getID();
                            // objectCache starts with everything already in the model. Objects
                            // inside exported folders are never recreated as dependents, and each
                            // dependent is resolved at most once per populate.
                            if (objectCache.containsKey(id))
                                continue; // already processed dependencies for this object

                            type = logicalObject.getTypeInterface();
                            if (type == null)
                                continue; // no type

                            // skip any types that are not supported by the operation
                            publicType = type.getPublicType();
                            // Unsupported types are dropped without being cached, so the same id
                            // is checked again each time it is related.
                            if (_operation.isTypeSupported(publicType))
                            {
                            	dependentNode = createDependentObject(id, publicType);
                            	if (dependentNode != null)
                            	{
                            		// The id is cached before recursing, not after. Two objects
                            		// that relate to each other therefore stop at the containsKey
                            		// check instead of recursing forever.
                            		objectCache.put(id, dependentNode);

                            		// an object might return related objects that are themselves
                            		// related to other objects.  Recurse until no new related objects are
                            		// found
                            		retrieveDependencies(dependentNode, objectCache);
                            	}
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {   // warn that the dependencies could not be retrieved
                Log log = _operation.getLogger();

                // The type descriptor cannot be null here, because getExportElement returned
                // non-null only for objects that have one.
                String type = node.getTypeDescriptor().getType();
                String msg = Message.format(RB.getResources(), "ExportFolderModel.DependencyFailure.fmt.txt",
                                type, node.getDisplayPath());
                log.warn(msg);
				if (log.isDebugEnabled()) {
					log.debug("Error retrieving dependencies", e);
				}
            }
        }

    }

    /**
     * Creates the dependent object for the given ID and public type.
     *
     * @param id
     * @param publicType
     * @return PublicObjectNodeInterface
     */
    public PublicObjectNodeInterface createDependentObject(String id, String publicType) throws ServiceException, RemoteException
    {
		TypeDescriptorInterface type = _server.getTypeDescriptor(publicType);
		String key = SASFoldersUtil.getISEntityKey(id, type);

		// A reference that cannot be fetched from the server yields null, and the caller simply
		// skips it.
		BrowseMetadataInterface browse = _server.browseFetch(key, FETCH_OBJECT_FILTER);
		if (browse == null)
			return null; // reference not found in the IS server

		// create the PublicObjectNodeInterface from the browse object
		PublicObjectNodeInterface node = createNode(browse);
		createExportElement(node);

		// Whether an object is external is decided from its server folder path before the node is
		// placed in the tree. External objects are flagged on their export element and collected
		// for getExternalDependentObjects().
		if (SASFoldersUtil.isContainedByFolder(node))
		{
			List<BrowseMetadataInterface> parentPath = getParentFolderPath(browse);
			List<String> folderPath = new ArrayList<String>(5);
			Iterator<BrowseMetadataInterface> iter = parentPath.iterator();
			while (iter.hasNext())
			{
				folderPath.add(iter.next().getName());
			}

			boolean external = isExternalDependency(folderPath);
            if (external)
            {
                ExportElementInterface exportElement = getExportElement(node);
                if (exportElement != null)
                	exportElement.setExternalDependency(true);

                _externalDependencies.add(node);
            }

			// Internal dependents also get their folder ancestry built, so every dependent has a
			// parent in the tree.
			createDependencyParentStructure(node, parentPath);
		}
		else if (VirtualFolderManager.isContainedByVirtualFolder(publicType))
		{	// in the case of virtual folders, calculate the default path based on the
			// object type and build the folder structure from it.
			OMIRepositoryInterface repos = SASFoldersUtil.getRepositoryForObject(id, _server);
			String defaultFolderLocation = VirtualFolderManager.getDefaultPath(publicType, repos);
			if ((defaultFolderLocation != null) && (defaultFolderLocation.length() > 0))
			{
				List<String> folderPath = SASFoldersUtil.parseFolderPath(defaultFolderLocation);
				boolean external = isExternalDependency(folderPath);
	            if (external)
	            {
					ExportElementInterface exportElement = getExportElement(node);
					if (exportElement != null)
						exportElement.setExternalDependency(true);

					_externalDependencies.add(node);
	            }

				createVirtualParentStructure(node, folderPath);
			}
		}

		return node;
    }

    /**
      * Helper method that creates a List of parent path objects,
      * starting with the root folder.
      *
      * @param browse <code>BrowseMetadataInterface</code>
      * @return List
      */
     private List<BrowseMetadataInterface> getParentFolderPath(BrowseMetadataInterface browse)
     {
         List<BrowseMetadataInterface> path = new ArrayList<BrowseMetadataInterface>(5);
         List<?> parents = browse.getParents();

         BrowseMetadataInterface parentBrowse;
         // The loop follows only the first parent at each level. For an object in /A/B it collects
         // [B, A], and the reverse below turns that into [A, B], with the root-most folder first.
         while ((parents != null) && !parents.isEmpty())
         {   // each list is the set of parents; we take the first item
             // in the list
             parentBrowse = (BrowseMetadataInterface) parents.get(0);
     		 path.add(parentBrowse);
             parents = parentBrowse.getParents();
         }

         // reverse the list to get /root versus root/
         Collections.reverse(path);
         return path;
     }

	/**
    * Helper method that determines if the given folder path
    * represents a set of folders that are *not* within
    * a currently exporting folder.<code> folderPath</code> is expected
    * to be a fully qualified folder path.
    *
    * @param folderPath <code>List</code> of folder names
    * @return boolean -- <i>true</i> if the path represents
    *           an external dependency from the currently exported
    *           folders
    */
   private boolean isExternalDependency(List<String> folderPath)
   	throws ServiceException, RemoteException
   {
	   // If nothing has been exported, the loop never runs and every path counts as external. An
	   // exported root folder makes every path internal.
	   String[] childPath = folderPath.toArray(new String[folderPath.size()]);

       Iterator<PublicObjectNodeInterface> iter = _exportedNodes.iterator();
       PublicObjectNodeInterface exportedNode;

       while (iter.hasNext())
       {
       	exportedNode = iter.next();

        // check for the root node, and simply return if it is present
        if (exportedNode instanceof RootFolderNode)
        	return false;

        // Only folder nodes can contain a dependency. A path counts as internal when isChildOf
        // places it under an exported folder's path.
        if (exportedNode instanceof FolderNodeInterface)
        {
            String[] parentPath = SASFoldersUtil.getObjectPath(exportedNode, true);
            if (SASFoldersUtil.isChildOf(childPath, parentPath))
            	return false;
        }
       }

       return true;
   }

   /**
    * Helper method that builds the set of required folders to give a valid
    * folder context for the given node.  The parent path represents the
    * list of parent folders of the item being added to the model.  This
    * method determines which folders are already in place, and adds new
    * folders to the tree as necessary.
    *
    * @param node <code>PublicObjectNodeInterface</code>
    * @param parentPath <code>List</code>
    * @throws ServiceException
    */
   private void createDependencyParentStructure(PublicObjectNodeInterface node,
       List<BrowseMetadataInterface> parentPath) throws ServiceException, RemoteException
   {
       // A node that already has a container keeps its place, and no folders are added for it.
       if (node.getContainer() != null)
       	return; // already in the tree

       ContainerNodeInterface parent = getRootFolder();
       PublicObjectNodeInterface childNode;
       ContainerNodeInterface cn;
       int position;

       if (parentPath != null)
       {
           Iterator<BrowseMetadataInterface> iter = parentPath.iterator();

           // examine each of the folders in the parent path
           BrowseMetadataInterface browse;
           while (iter.hasNext())
           {
               browse = iter.next();
               // Folders are matched by name and by the type "Folder". Existing nodes are reused,
               // so dependents in the same folder share one branch.
               childNode = SASFoldersUtil.findChildNode(parent, browse.getName(), "Folder");
               if (childNode == null)
               {   // no such child exists; create a child node and traverse
                   childNode = createNode(browse);
                   // New folders are marked populated, so they hold only the dependent nodes
                   // inserted here. getChildPosition decides where each one goes among its
                   // siblings.
                   if (childNode instanceof ContainerNodeInterface)
                   {
                       cn = (ContainerNodeInterface) childNode;
                       cn.setPopulated(true);

                       // set the child's position in the parent
                       position = getChildPosition(parent, cn);
                       parent.insertChild(childNode, position);
                   }
               }

               // A result that is not a container is neither inserted nor used as a parent. The
               // remaining path entries continue under the last container found.
               if (childNode instanceof ContainerNodeInterface)
               {   // valid parent node
                   parent = (ContainerNodeInterface) childNode;
               }
           }
       }

       // add the node to its new parent.  Get the insert position from the parent.
       position = getChildPosition(parent, node);
       parent.insertChild(node, position);
   }

   /**
    * Helper method -- this method handles the containment structure for
    * a virtual folder object.  The <code>folderPath</code> is the folder
    * path that represents the *default* location of an object of the given
    * type.  If any parent folders are missing, this method will add them.
    * If a required folder does not exist on the server, a ServiceException
    * is thrown.
    *
    * @param node
    * @param folderPath
    * @throws ServiceException
    */
   private void createVirtualParentStructure(PublicObjectNodeInterface node,
       List<String> folderPath) throws ServiceException, RemoteException
   {
       if (node.getContainer() != null)
       	return; // already in the tree

   	String parentPath = "/";
       ContainerNodeInterface parentNode = getRootFolder();
       PublicObjectNodeInterface childNode;
       ContainerNodeInterface cn;
       FolderInterface folder;
       PathUrl childPathUrl;
       int position;

       if (folderPath != null)
       {
           Iterator<String> iter = folderPath.iterator();

	       String folderName;
           while (iter.hasNext())
           {
               folderName = iter.next();
               childNode = SASFoldersUtil.findChildNode(parentNode, folderName, "Folder");
               if (childNode == null)
               {   // no such child exists; create a child node and traverse
               	// parentPath grows one level per folder. For folderPath [A, B], the lookups are
               	// "/A" and then "/A/B".
               	String path = parentPath + folderName;
               	childPathUrl = PathUrl.newPathUrlFromAbsolutePath(_server, path);
               	childPathUrl.setType("Folder");

               	// A default folder missing from the server throws here. When this is reached from
               	// dependency retrieval, that catch turns it into a warning.
               	folder = (FolderInterface) _server.getObjectByPath(childPathUrl);
                   if (folder == null)
                   {   // bad path
                       String msg = Message.format(RB.getResources(), "ExportFolderModel.MissingFolder.fmt.txt",
                                       				childPathUrl.getDisplayPath());
                       throw new ServiceException(msg);
                   }

                   if (folder instanceof VirtualFolderInterface)
                       childNode = createVirtualFolder((VirtualFolderInterface) folder);
                   else
                       childNode = createNode(folder);

                   if (childNode instanceof ContainerNodeInterface)
                   {
                       cn = (ContainerNodeInterface) childNode;
                       cn.setPopulated(true);

                       // set the child's position in the parent
                       position = getChildPosition(parentNode, cn);
                       parentNode.insertChild(childNode, position);
                   }
               }

               // Unlike the non-virtual case, a path entry that is not a container is an error
               // here. The path grows by the node's own name, which can differ from folderName
               // only in how the server reports it.
               if (childNode instanceof ContainerNodeInterface)
               {   // valid parent node
               	parentPath += childNode.getName() + "/";
                   parentNode = (ContainerNodeInterface) childNode;
               }
               else
               	throw new ServiceException("Invalid container: " + childNode.getName());
           }
       }

       // add the node to its new parent.  Get the insert position from the parent.
       position = getChildPosition(parentNode, node);
       parentNode.insertChild(node, position);
   }

   /**
    * Compares a given node against the list of exported objects
    * and/or defined filters, and returns <code>true</code> if the
    * node should be included in the export tree
    *
    * @see com.ralnoro.services.information.sasfolders.NodeFilterInterface#accept(com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface, com.ralnoro.services.information.sasfolders.ContainerNodeInterface)
    */
    public boolean accept(PublicObjectNodeInterface node, ContainerNodeInterface parentNode)
        throws ServiceException, RemoteException
    {
        // Nodes whose parent is not being exported are always accepted, so browsing outside the
        // export is unaffected.
        if (isNodeBeingExported(parentNode))
        {
			if ((node == null) || (node.getTypeDescriptor() == null))
				return false;

        	// virtual folder nodes are always accepted; their
        	// contained items are checked individually.
        	if (node instanceof VirtualFolderNodeInterface)
        			return true;

        	String publicType = node.getTypeDescriptor().getTypeName();

            // An unsupported type is hidden when unknown objects are displayed. Otherwise the
            // throw aborts population of the whole parent.
            if (!_operation.isTypeSupported(publicType))
            {
                if (!getConfiguration().isDisplayingUnknownObjects())
                {   // advise the user that they can't copy unknown objects and fail
                    String msg = Message.format(RB.getResources(), "ExportFolderModel.CannotCopyUnknown.fmt.txt",
                            parentNode.getDisplayPath());
                    throw new ServiceException(msg);
                }
                return false;
            }

            // Outside of change management, a non-zero promotion type
            // disallows objects whose name would duplicate another object
            // in the same parent.
	        if (!_operation.isUsedForChangeManagement() && (_operation.getPromotionType() != PromotionInterface.TYPE_EXPORT))
            { 	// if the object cannot be added to this node because the
            	// name would be a duplicate, add the node to
            	// the list of duplicate objects for use by the wizard.
                if (!SASFoldersUtil.isUnique(parentNode, node.getName(), publicType))
                {
                    // Duplicates are only recorded and rejected when not used for change
                    // management and the promotion type is non-zero. The rejected node is kept so
                    // getDuplicateObjects() can report it.
                    addDuplicateObject(node);
                    return false;
                }
    		}
        }

        return true;
    }

    /**
     * Returns <code>true</code> if the given parent node is one of the
     * exported nodes or lies below an exported container.
     *
     * @param parentNode <code>ContainerNodeInterface</code>
     * @return boolean
     */
    private boolean isNodeBeingExported(ContainerNodeInterface parentNode) throws ServiceException, RemoteException
    {
        // Before initialize() has run, every parent counts as exported, so the filters apply
        // everywhere.
        if (_exportedNodes == null)
            return true;

        // direct match against an exported node
        Iterator<PublicObjectNodeInterface> iter = _exportedNodes.iterator();
        PublicObjectNodeInterface node;
        PublicObjectContainerInterface[] containers;

       while (iter.hasNext())
       {
            node = iter.next();
            // Nodes are compared by identity, not equals(), so only the exact node instances held
            // by the model match.
            if (node == parentNode)
                return true;
       }

        // check the contents of each of the parent containers
        iter = _exportedNodes.iterator();
        int index;

        while (iter.hasNext())
        {
            node = iter.next();
            if (node instanceof ContainerNodeInterface)
            {
                // A parent lies below an exported container when that container appears, again by
                // identity, in the parent's container path.
                containers = SASFoldersUtil.getContainerPath(parentNode);
                for (index = 0; index < containers.length; index++)
                {
                    if (containers[index] == node)
                        return true;
                }
            }
        }

        return false;
   }

   /**
    * Creates a <code>VirtualFolderNodeInterface</code> object for the given
    * <code>VirtualFolderInterface</code>
    *
    * @param folder
    * @return VirtualFolderNodeInterface -- a virtual folder node for the given
    *           argument
    */
   private VirtualFolderNodeInterface createVirtualFolder(VirtualFolderInterface folder)
       throws ServiceException, RemoteException
   {
       // The new virtual folder node is marked populated so it does not load its server contents.
       // Only the nodes inserted by the model appear under it.
       VirtualFolderNodeInterface vf = new VirtualFolderNode(folder);
       vf.setFolderModel(this);
       vf.setPopulated(true);

       return vf;
   }

   /**
    * Helper method -- verify that the given {@link PublicObjectInterface}
    * exists in the metadata server.  If not present, an error is thrown
    * indicating missing objects from the repository.
    *
    * @param publicObject
    * @throws ServiceException
    * @throws RemoteException
    */
   private void validateObjectExists(PublicObjectInterface publicObject)
       throws ServiceException, RemoteException
   {
       // An object without an identifier, or a virtual folder, is not checked on the server.
       String id = publicObject.getIdentifier();

       // virtual folders are not standard objects; skip the query for them
       if ((id == null) || isVirtualFolder(publicObject))
           return;

       MetadataServerInterface server = (MetadataServerInterface) _operation.getServer();
       StringBuilder sb = new StringBuilder(50);
       // The search matches one object whose Id equals the identifier exactly. For example, id X
       // produces <XMLSelect search="*[@Id='X']"/>. The identifier is inserted as-is, with no
       // quoting.
       sb.append("<XMLSelect search=\"*[@Id='");
       sb.append(id);
       sb.append("']\"/>");

       Filter filter = new Filter();
       // The repository is built from the fixed prefix and the first eight characters of the
       // identifier. For example, id "A5ABCDEF.B1000001" gives "A0000001.A5ABCDEF". An identifier
       // shorter than eight characters throws StringIndexOutOfBoundsException here.
       filter.setOMRRepository("A0000001." + id.substring(0, 8));
       filter.setExplicitSearchString("omi", sb.toString());
       filter.setType(publicObject.getTypeDescriptor().getMetadataType());

       // A zero count means the object is gone from the server, and the whole populate call
       // aborts. Promotion type TYPE_EXPORT selects the export wording of the message, and any
       // other value selects the copy wording.
       int count = server.getCountNoSecurity(filter, null);
       if (count == 0)
       {
           if (_operation.getPromotionType() == PromotionInterface.TYPE_EXPORT)
           	throw new ServiceException(RB.getStringResource("ExportFolderModel.MissingObjects.Export.txt"));
			else
			throw new ServiceException(RB.getStringResource("ExportFolderModel.MissingObjects.Copy.txt"));
       }
   }

   /**
    * Class used to sort various public type objects.
    * The following table indicates the order that the objects are sorted:
    *
    * 		1.  Folders, ordered by path depth, then name
    * 		2.  Remaining public objects ordered by public type name
    */
   class ObjectTypeSorter implements Comparator<PublicObjectInterface>
   {
   	public int compare(PublicObjectInterface publicObject1, PublicObjectInterface publicObject2)
   	{
   		try
   		{
			String type1 = publicObject1.getTypeDescriptor().getTypeName();
			String type2 = publicObject2.getTypeDescriptor().getTypeName();

			if ("Folder".equalsIgnoreCase(type1)
					&& "Folder".equalsIgnoreCase(type2))
			{   // special case:  folders should be sorted by path depth, then
                // name.  This guarantees that top level folders are added
                // to the model before subfolders.  Items that do not have
                // an assigned path are sorted to the front of the list.
                PathUrl url1 = publicObject1.getPathUrl();
                PathUrl url2 = publicObject2.getPathUrl();

                // A folder without a path URL sorts ahead of the other folder.
                if (url1 == null)
                {
                    return -1;
                }
                if (url2 == null)
                {
                    return 1;
                }

                String path1 = url1.getPath();
                String path2 = url2.getPath();

                if ((path1 == null) && (path2 == null))
                {   // sort on URLs
                    if ((url1.getName() == null) && (url2.getName() == null))
                    {
                        return publicObject1.getName().compareToIgnoreCase(publicObject2.getName());
                    }
                    else if ((url1.getName() == null) && (url2.getName() != null))
                    {
                        return -1;
                    }
                    else
                    {
                        return 1;
                    }
                }
                else if ((path1 == null) && (path2 != null))
                {
                    return -1;
                }
                else if ((path1 != null) && (path2 == null))
                {
                    return 1;
                }

				// The number of '/' characters serves as the depth. "/A" has 1 and "/A/B" has 2,
				// so "/A" sorts first.
				int count1 = Strings.count(path1, 0, -1, '/');
				int count2 = Strings.count(path2, 0, -1, '/');

				if (count1 < count2)
					return -1;
				else if (count1 > count2)
					return 1;

				// both folders are at the same level.  Sort on the names themselves.
				return publicObject1.getName().compareToIgnoreCase(publicObject2.getName());
			}
			else if ("Folder".equalsIgnoreCase(type1))
			{
				// Folders sort ahead of every other type.
				return -1;
			}
			else if ("Folder".equalsIgnoreCase(type2))
			{
				return 1;
			}
			else if ((type1 != null) && (type2 != null))
			{
				// Other objects are ordered by type name, ignoring case. A null type name on
				// either side makes the pair compare equal.
				return type1.compareToIgnoreCase(type2);
			}

			return 0;
   		}
   		catch (Exception e)
   		{
   			// Any exception, for example a missing type descriptor, makes the pair compare equal
   			// so the sort still finishes.
   			return 0; // no sort, sort fails gracefully
   		}
   	}
   }
}
