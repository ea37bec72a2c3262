package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.DetailsProcessor;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SortOrder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The folders of a metadata server and the public objects in them, as a tree of nodes from the
 * server's root folder, read as it is walked: a container's children are read the first time
 * they are asked for, kept in the order of the model's sort keys (containers first), and limited
 * by the model's node filters and settings (system folders and objects of unknown types shown or
 * not). Objects are also found by id or path; the details that the settings ask for are read with
 * each object (its DetailsProcessorInterface).
 */
public class SASFoldersModel extends AbstractFolderModel implements SASFoldersModelInterface {

    /** The filter that a single object is fetched with. */
    protected static final FilterInterface FETCH_OBJECT_FILTER = new Filter();

    /** The search filters that limit what the model shows. */
    protected List<SearchFilter> _filterList = new ArrayList<SearchFilter>();

    /** Sorts the children of a container by the model's sort keys. */
    protected Comparator<PublicObjectInterface> _sortingComparator;

    private SortOrder[] _sortOrder;

    private NodeFilterInterface[] _nodeFilters = new NodeFilterInterface[0];

    public SASFoldersModel(ServerInterface server) throws ServiceException, RemoteException {
        super(server);
        setSortOrder(SortOrder.getDefaultOrder());
    }

    public List<SearchFilter> getSearchFilters() {
        return _filterList;
    }

    public void setSearchFilters(List<SearchFilter> filters) {
        _filterList = filters == null ? new ArrayList<SearchFilter>() : new ArrayList<SearchFilter>(filters);
    }

    public void addSearchFilter(SearchFilter filter) {
        _filterList.add(filter);
    }

    public SortOrder[] getSortOrder() {
        return _sortOrder;
    }

    public void setSortOrder(SortOrder[] sortOrder) {
        _sortOrder = sortOrder;
        _sortingComparator = SortOrder.getComparator(sortOrder);
    }

    /** The filters that each node must pass to go into a container. */
    public void setNodeFilters(NodeFilterInterface[] filters) {
        _nodeFilters = filters == null ? new NodeFilterInterface[0] : filters;
    }

    public NodeFilterInterface[] getNodeFilters() {
        return _nodeFilters;
    }

    /**
     * Reads the children of the container: the subfolders and items of a folder, the children of
     * another container object. A populated container is left as it is.
     */
    public void populateContainer(ContainerNodeInterface container) throws ServiceException, RemoteException {
        if (container.isPopulated()) {
            return;
        }
        container.setPopulated(true);
        PublicObjectInterface object = container instanceof AbstractPublicObjectNode
            ? ((AbstractPublicObjectNode) container).getPublicObject() : null;
        List<PublicObjectNodeInterface> nodes = new ArrayList<PublicObjectNodeInterface>();
        if (object instanceof FolderInterface) {
            FolderInterface folder = (FolderInterface) object;
            for (Object subfolder : folder.getSubfolders()) {
                if (folder instanceof RootFolderInterface && _config.isSearchingProjectReposOnly()
                    && !isProjectRepository(((FolderInterface) subfolder).getRepository())) {
                    continue;
                }
                nodes.add(createNode((FolderInterface) subfolder));
            }
            if (!(folder instanceof RootFolderInterface)) {
                for (Object item : folder.getItems()) {
                    nodes.add(getObjectNode((MetadataInterface) item));
                }
            }
        } else if (object instanceof PublicObjectContainerInterface) {
            for (Object child : ((PublicObjectContainerInterface) object).getChildren()) {
                if (child instanceof MetadataInterface) {
                    nodes.add(getObjectNode((MetadataInterface) child));
                }
            }
        }
        for (PublicObjectNodeInterface node : nodes) {
            if (isShown(node, container)) {
                container.insertChild(node, getChildPosition(container, node));
            }
        }
    }

    private static boolean isProjectRepository(Object repository) throws ServiceException, RemoteException {
        return repository instanceof com.ralnoro.services.information.OMIRepositoryInterface
            && "PROJECT".equalsIgnoreCase(((com.ralnoro.services.information.OMIRepositoryInterface) repository).getRepositoryType());
    }

    /** Whether the settings and the node filters let the node into the container. */
    private boolean isShown(PublicObjectNodeInterface node, ContainerNodeInterface container) throws ServiceException, RemoteException {
        if (node.getTypeDescriptor() == null && !_config.isDisplayingUnknownObjects()) {
            return false;
        }
        if (node instanceof FolderNodeInterface && "System".equals(((FolderNodeInterface) node).getFolderType())
            && !_config.isDisplayingSystemFolders()) {
            return false;
        }
        for (NodeFilterInterface filter : _nodeFilters) {
            if (!filter.accept(node, container)) {
                return false;
            }
        }
        return true;
    }

    /** Reads the folder's children, and with recursive those of the containers below it too. */
    public void populateFolder(FolderNodeInterface folder, boolean recursive) throws ServiceException, RemoteException {
        populateContainer(folder);
        if (recursive) {
            populateChildren(folder);
        }
    }

    /** A virtual folder holds the nodes that are put in it; with recursive its containers are read. */
    public void populateFolder(VirtualFolderNodeInterface folder, boolean recursive) throws ServiceException, RemoteException {
        folder.setPopulated(true);
        if (recursive) {
            populateChildren(folder);
        }
    }

    private void populateChildren(ContainerNodeInterface container) throws ServiceException, RemoteException {
        for (Object child : container.getChildren()) {
            if (child instanceof VirtualFolderNodeInterface) {
                populateFolder((VirtualFolderNodeInterface) child, true);
            } else if (child instanceof FolderNodeInterface) {
                populateFolder((FolderNodeInterface) child, true);
            } else if (child instanceof ContainerNodeInterface) {
                populateContainer((ContainerNodeInterface) child);
                populateChildren((ContainerNodeInterface) child);
            }
        }
    }

    /** Reads the whole tree of folders from the root folder. */
    public void populateFolders() throws ServiceException, RemoteException {
        populateFolder(getRootFolder(), true);
    }

    public int getChildCount(FolderNodeInterface folder) throws ServiceException, RemoteException {
        populateContainer(folder);
        return folder.getChildCount();
    }

    /**
     * Where the node goes among the container's children so that they stay sorted: containers
     * before other objects, each in the order of the model's sort keys.
     */
    public int getChildPosition(ContainerNodeInterface container, PublicObjectNodeInterface node) throws ServiceException, RemoteException {
        List children = container.getChildren();
        int position = 0;
        for (; position < children.size(); position++) {
            PublicObjectNodeInterface child = (PublicObjectNodeInterface) children.get(position);
            boolean childIsContainer = child instanceof ContainerNodeInterface;
            boolean nodeIsContainer = node instanceof ContainerNodeInterface;
            if (nodeIsContainer != childIsContainer) {
                if (nodeIsContainer) {
                    break;
                }
                continue;
            }
            if (_sortingComparator.compare(node, child) < 0) {
                break;
            }
        }
        return position;
    }

    /** Whether the objects of the type hold other objects (folders). */
    protected boolean isContainerType(TypeDescriptorInterface type, String objectID) throws ServiceException, RemoteException {
        if (type == null || objectID == null) {
            return false;
        }
        String name = type.getTypeName();
        return "Folder".equalsIgnoreCase(name) || "RootFolder".equals(name) || "FavoritesFolder".equals(name);
    }

    /** The node of a folder: the root folder's node, a user's home folder node, or a folder node. */
    public PublicObjectNodeInterface createNode(FolderInterface folder) throws ServiceException, RemoteException {
        if (folder instanceof RootFolderInterface) {
            return getRootFolder();
        }
        PathUrl url = folder.getPathUrl();
        FolderNode node = url != null && UsersFolderNode.isUsersFolderPath(url.getDisplayPath())
            ? new UsersFolderNode(folder) : new FolderNode(folder);
        prepare(node, folder);
        return node;
    }

    /** The node of an object found by a browse. */
    public PublicObjectNodeInterface createNode(BrowseMetadataInterface browse) throws ServiceException, RemoteException {
        MetadataInterface object = _server.fetch(browse.getISEntityKey(), _config.isBypassingCache());
        return object == null ? null : getObjectNode(object);
    }

    /** The node of an object of the server. */
    public PublicObjectNodeInterface getObjectNode(MetadataInterface object) throws ServiceException, RemoteException {
        if (object instanceof FolderInterface) {
            return createNode((FolderInterface) object);
        }
        AbstractPublicObjectNode node = isContainerType(object.getTypeDescriptor(), object.getIdentifier())
            ? new ContainerNode(object) : new MemberNode(object);
        prepare(node, object);
        return node;
    }

    /** The node of the object of the id and public type, or null when the server has none. */
    public PublicObjectNodeInterface getObjectNode(String id, TypeDescriptorInterface type) throws ServiceException, RemoteException {
        MetadataInterface object = _server.fetch(SASFoldersUtil.getISEntityKey(id, type), _config.isBypassingCache());
        return object == null ? null : getObjectNode(object);
    }

    private void prepare(AbstractPublicObjectNode node, MetadataInterface object) throws ServiceException, RemoteException {
        node.setFolderModel(this);
        node.addProcessorInterface(DetailsProcessorInterface.class.getName(),
            new DetailsProcessor(object, _config.getObjectDetails(), _config.isIncludingEmptyValues()));
    }

    public PublicObjectNodeInterface getObject(PublicObjectInterface publicObject) throws ServiceException, RemoteException {
        if (publicObject instanceof PublicObjectNodeInterface) {
            return (PublicObjectNodeInterface) publicObject;
        }
        if (publicObject instanceof MetadataInterface) {
            return getObjectNode((MetadataInterface) publicObject);
        }
        TypeDescriptorInterface type = publicObject.getTypeDescriptor();
        return getObject(publicObject.getIdentifier(), type == null ? null : type.getTypeName());
    }

    /** The node of the object of the id and public type; null for a type that the server does not know. */
    public PublicObjectNodeInterface getObject(String id, String publicType) throws ServiceException, RemoteException {
        if ("RootFolder".equals(publicType)) {
            FolderNodeInterface root = getRootFolder();
            if (root.getIdentifier().equalsIgnoreCase(id)) {
                return root;
            }
        }
        TypeDescriptorInterface type = publicType == null ? null : _server.getTypeDescriptor(publicType);
        return type == null ? null : getObjectNode(id, type);
    }

    public PublicObjectNodeInterface getObjectByPath(PathUrl path) throws ServiceException, RemoteException {
        MetadataInterface object = _server.getObjectByPath(path);
        return object == null ? null : getObjectNode(object);
    }

    /** The object at the absolute path, the path ending in its public type in parentheses: "/A/B(Report)". */
    public PublicObjectNodeInterface getObjectByPath(String path) throws ServiceException, RemoteException {
        return getObjectByPath(PathUrl.newPathUrlFromAbsolutePath(_server, path));
    }
}
