package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.model.ExportElementInterface;
import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.services.information.search.SortOrder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Builds ExportTreeNodes from the export folder model on demand and caches every node it creates
 * by object identifier.
 */
public class ExportTreeModel extends DefaultTreeModel implements ExportTreeModelInterface {

	// The export model for the tree.
	protected ExportFolderModelInterface _model;

	// Tree nodes created by this model, keyed by object identifier.
	protected Map<String,ExportTreeNodeInterface> _nodeCache;

	// External dependencies that were not part of the seed objects.
	protected List<ExportTreeNodeInterface> _externalDependenciesList;

	public ExportTreeModel(ExportFolderModelInterface model) throws ServiceException, RemoteException {
		// The root is null until one is set. With asksAllowsChildren set to true, leaf status
		// comes from getAllowsChildren, so containers show as expandable before they are loaded.
		super(null, true);
		_model = model;
		_nodeCache = new HashMap<String,ExportTreeNodeInterface>();
	}

	/**
	 * Find the export model for the export tree.
	 */
	public ExportFolderModelInterface getExportModel() { return _model; }

	/**
	 * Return nodes that were external dependencies of the seed objects.
	 */
	public List<ExportTreeNodeInterface> getExternalDependencies() 
	{ return _externalDependenciesList; }

	/**
	 * Adds a child node to the parent.
	 * 
	 * The child node will be added to the parent based on the SortOrder specified
	 * by the export model.
	 * 
	 * @param parent the parent node.
	 * @param child the child of the parent.
	 */
	public void addChild(ExportTreeNodeInterface parent, ExportTreeNodeInterface child)
		throws ServiceException, RemoteException
	{
		// insertNodeInto fires the insertion event, and the searched position keeps siblings in
		// the model's sort order.
		int pos = getChildPosition(parent, child);
		insertNodeInto(child, parent, pos);
	}

	/**
	 * Add immediate children (non-recursively) for a tree node.
	 */
	public void addChildren(ExportTreeNodeInterface parent)
		throws ServiceException, RemoteException
	{
		addChildren(parent, false);
	}

	/**
	 * Add all children for a tree node. 
	 * 
	 * @param parent the parent node.
	 * @param isRecursive true if the children should be added recursively.
	 */
	public void addChildren(ExportTreeNodeInterface parent, boolean isRecursive)
		throws ServiceException, RemoteException
	{
		PublicObjectNodeInterface parentNode = parent.getPublicObjectNode();
		boolean loadChildren = false;

		// Recursive loading descends only into folders. Non-recursive loading accepts any
		// container, so a non-folder container is loaded only in that mode.
		if (isRecursive)
			loadChildren = parentNode instanceof FolderNodeInterface;
		else
			loadChildren = parentNode instanceof ContainerNodeInterface;

		if (loadChildren)
		{
			ContainerNodeInterface container = (ContainerNodeInterface)parentNode;
			List<PublicObjectNodeInterface> children = container.getChildren();
			for (PublicObjectNodeInterface childNode : children) 
			{
				ExportTreeNodeInterface visualChildNode = createNode(childNode);
				addChild(parent, visualChildNode);
				if (isRecursive == true && 
						childNode instanceof FolderNodeInterface)
				{
					addChildren(visualChildNode, isRecursive);
				}
			}
		}
	}

	/**
	 * Create a visual tree node for a public object node.
	 * 
	 * @param node public object node.
	 * @return a new export tree node.
	 */
	public ExportTreeNodeInterface createNode(PublicObjectNodeInterface node) 
		throws ServiceException, RemoteException
	{
		ExportTreeNodeInterface visualNode = new ExportTreeNode(node);
		visualNode.setTreeModel(this);
		// Cache this node
		_nodeCache.put(node.getIdentifier(), visualNode);
		return visualNode;
	}

	/**
	 * Create a visual tree node for a public object id.
	 * 
	 * @param id the identifier of the SAS object.
	 * @param publicType the public object type.
	 * @return a new export tree node.
	 */
	public ExportTreeNodeInterface createNode(String id, String publicType)
		throws ServiceException, RemoteException
	{
		ExportTreeNodeInterface visualNode = null;
		PublicObjectNodeInterface poNode = _model.getObject(id, publicType);
		// When the model does not know the id and type, the result is null and nothing is cached.
		if (poNode != null)
		{
			visualNode = createNode(poNode);
		}
		return visualNode;
	}

	/**
	 * Create a collection of dependency nodes.
	 */
	public void createDependencyNodes(Collection<PublicObjectNodeInterface> nodes) 
		throws ServiceException, RemoteException 
	{
		if (nodes != null && nodes.size() > 0)
		{
			for (PublicObjectNodeInterface node : nodes)
			{
				createDependencyNode(node);
			}
		}
	}

	/**
	 * Create a dependency node for this export item and add it to the tree. 
	 * 
	 * @param node the public object node. This node should reside
	 * in the export model.  
	 */
	public ExportTreeNodeInterface createDependencyNode(PublicObjectNodeInterface node) 
		throws ServiceException, RemoteException 
	{
		ExportTreeNodeInterface visualNode = createNode(node);
		if (visualNode != null) 
		{
			ExportElementInterface exportElement = _model.getExportElement(node);
			// Handle external dependencies here.
			if (exportElement.isExternalDependency())
			{
				createExternalDependencyFolderStructure(visualNode);
				// The list is created lazily, so getExternalDependencies returns null until the
				// first external dependency arrives.
				if (_externalDependenciesList == null)
					_externalDependenciesList = new ArrayList<ExportTreeNodeInterface>();
				_externalDependenciesList.add(visualNode);
			}
			// Internal dependencies are placed beneath their parent folders.
			else 
			{
				createInternalDependencyFolderStructure(visualNode);
			}
		}
		return visualNode;
	}

	/**
	 * Create the dependency node by it's id, then add it to the tree.
	 * This method will create the node with all of its dependencies.
	 * 
	 * @param id the identifier of the SAS object.
	 * @param publicType the public object type.
	 * @return a new export tree node.
	 */
	public ExportTreeNodeInterface createDependencyNode(String id, String publicType)
		throws ServiceException, RemoteException
	{
		ExportTreeNodeInterface visualNode = null;
		PublicObjectNodeInterface poNode = _model.createDependentObject(id, publicType);
		if (poNode != null)
		{
			visualNode = createDependencyNode(poNode);
		}
		return visualNode;
	}

	/**
	 * Create a folder structure for an internal dependency object. 
	 * 
	 * @param node the importing dependency node.
	 */
	private void createInternalDependencyFolderStructure(ExportTreeNodeInterface node) 
		throws ServiceException, RemoteException 
	{
		PublicObjectNodeInterface poNode = node.getPublicObjectNode();
		if (poNode != null) 
		{
			// We should have added the parent folders and the parent objects previously
			// so we should be able to create the parent folder structure
			ExportTreeNodeInterface parent = createInternalDependencyParentNode(node);
			// If no parent path can be resolved, the node stays cached but is not attached to the
			// tree.
			if (parent != null) 
			{
				addChild(parent, node);
			}
		}		
	}
	
	/**
	 * Create the parent structure for a node.
	 * 
	 * @param node the dependency node.
	 * @return the parent node. 
	 */
	private ExportTreeNodeInterface createInternalDependencyParentNode(ExportTreeNodeInterface node)
		throws ServiceException, RemoteException
	{
		ExportTreeNodeInterface parent = null;
		PublicObjectContainerInterface[] containers = SASFoldersUtil.getContainerPath(node.getPublicObjectNode());
		if (containers != null && containers.length != 0)
		{
			// When the export was initiatiated from the root, there may be a root container
			// in the container path that needs to be ignored.
			boolean exportingFromRoot = false;
			// The root branch below is taken only when no cached ancestor exists in the container
			// path.
			Object rootFolder = getRoot();
			if (rootFolder instanceof FolderNode) {
				exportingFromRoot = ((FolderNode)rootFolder).isRoot();
			}

			// Search downwards from the top of the path for an already created container node;
			// the remaining containers form the path relative to it.
			PublicObjectContainerInterface[] relativePath = null;
			int length = containers.length;
			for (int index = 0; index < length; index++)
			{
				PublicObjectContainerInterface container = containers[index];
				// If we are starting beneath the root and this is a root node, skip it
				if (index == 0 && isRootFolder(container))
					continue;
				ExportTreeNodeInterface containerNode = getExportNode(container.getIdentifier());
				if (containerNode != null)
				{
					parent = containerNode;
					// Example: for the path [Root, A, B, C] with B cached at index 2, startPos is
					// 3 and relativePath is [C]. If the last container is the cached one,
					// relativePath is empty and the node goes directly under it.
					int startPos = index+1;
					int adjustedLength = length-startPos;
					relativePath = new PublicObjectContainerInterface[adjustedLength];
					System.arraycopy(containers, startPos, relativePath, 0, adjustedLength);
					break;
				}
			}

			// Found a common ancestor, now we can create the containers relative to it
			// when we find a node, it will be an ancestor of a dependency object and needs to be created
			if (parent != null && relativePath != null)
			{
				for (int index = 0; index < relativePath.length; index++)
				{
					PublicObjectContainerInterface container = relativePath[index];
					ExportTreeNodeInterface child = getChildNode(parent, container);
					// An existing child with the same name is reused. Otherwise a new node is
					// created, looking the container up in the model when it is not itself a
					// public object node.
					if (child == null)
					{
						if (container instanceof PublicObjectNodeInterface)
							child = createNode((PublicObjectNodeInterface)container);
						else
							child = createNode(container.getIdentifier(),
									container.getTypeDescriptor().getTypeName());
						// No container node could be created, so the dependency cannot be placed.
						if (child == null)
							return null;
						addChild(parent, child);
					}
					// Now the child will become the parent
					parent = child;
				}
			}
			// Exporting from the root 
			else if (exportingFromRoot) 
			{
				TreeNodeInterface tempParent = (FolderNode)rootFolder;

				// Walk from the top, skipping root containers	
				int containerCount = containers.length;
				for (int index = 0; index < containerCount; index++)
				{
					PublicObjectContainerInterface container = containers[index];
					// If we are starting beneath the root and this is a root node, skip it
					if (index == 0 && isRootFolder(container))
						continue;
										
					ExportTreeNodeInterface childContainerNode = getChildNode(tempParent, container);
					// Ensure that the container node exists
					if (childContainerNode == null)
					{
						childContainerNode = this.createNode(
								container.getIdentifier(),
								container.getTypeDescriptor().getTypeName());
						
						// No container node could be created for this item, so we cannot add it as a parent
						if (childContainerNode == null) {
							// Returning null leaves the dependency unattached. Containers already
							// added in this walk remain in the tree.
							return null;
						}
					}
					// Now add the child to the temporary parent.
					if (childContainerNode.getParent() == null) 
					{
						// The FolderNode root is not an ExportTreeNodeInterface, so nodes directly
						// under it are appended at the end instead of being sorted.
						if (tempParent instanceof ExportTreeNodeInterface)
							this.addChild((ExportTreeNodeInterface)tempParent, childContainerNode);
						else 
						{
							int position = tempParent.getChildCount();
							this.insertNodeInto(childContainerNode, tempParent, position);
						}
					}
					tempParent = childContainerNode;
				}
				// The parent will be the last container in the path.
				if (tempParent instanceof ExportTreeNodeInterface)
					parent = (ExportTreeNodeInterface)tempParent;
			}
		}
		return parent;
	}
	
	private boolean isRootFolder(PublicObjectContainerInterface container) 
		throws ServiceException, RemoteException
	{
		// The constant comes first, so a null type name gives false instead of throwing. The
		// comparison ignores case.
		if("RootFolder".equalsIgnoreCase(container.getTypeDescriptor().getTypeName())) //$NON-NLS-1$
			return true;
		else
			return false;
	}

	/**
	 * Create a folder structure for an external dependency object.
	 * 
	 * <p>The object will be placed at the bottom of the tree so that 
	 * other folders can be populated.
	 * 
	 * @param node the importing dependency node.
	 */
	private void createExternalDependencyFolderStructure(ExportTreeNodeInterface node) 
		throws ServiceException, RemoteException 
	{
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode)getRoot(); 
		PublicObjectNodeInterface poNode = node.getPublicObjectNode();
		if (poNode != null) 
		{
			// Appending at the end keeps external dependencies below the folders. This requires
			// that a root has been set.
			int index = parent.getChildCount();
			insertNodeInto(node, parent, index);
		}
	}

	/**
	 * Finds a child by folder.
	 * 
	 * @param parentNode the parent to search.
	 * @param childContainer the container representing the relative path.
	 * @return the child node that represents the relative folder.
	 */
	private ExportTreeNodeInterface getChildNode(TreeNodeInterface parentNode, PublicObjectContainerInterface childContainer) throws RemoteException
	{
		if (childContainer == null)
			return null;

		Enumeration<?> enumer = parentNode.children();
		while (enumer.hasMoreElements()) {
			Object obj = enumer.nextElement();
			if (obj instanceof ExportTreeNodeInterface)
			{
				ExportTreeNodeInterface child = (ExportTreeNodeInterface)obj;
				// Matches by name, not by identifier. When siblings share a name, the first one
				// found wins.
				if (childContainer.getName().equals(child.getName())) {
					return child;
				}
			}
		}
		return null;		
	}

	/**
	 * Find the sort position of the child using a binary search.
	 */
	private int getChildPosition(ExportTreeNodeInterface parent, ExportTreeNodeInterface child) 
		throws ServiceException, RemoteException
	{
		PublicObjectNodeInterface childNode = child.getPublicObjectNode();
		// Nodes without a public object node always go to position 0.
		if (childNode == null) {
			return 0;
		}
		int cur = 0;
		int first = 0;
		// last is exclusive, so the search covers [first, last), and appending at childCount is
		// possible.
		int last = parent.getChildCount();
		Comparator<PublicObjectInterface> sortingComparator = SortOrder.getComparator(_model.getSortOrder());

		while (first < last) {
			cur = (last+first)/2;
			ExportTreeNodeInterface visualNode = (ExportTreeNodeInterface)parent.getChildAt(cur);
			PublicObjectNodeInterface node = visualNode.getPublicObjectNode();
			if (node == null) {
				first = cur + 1;
				continue;
			}
			int result = sortingComparator.compare(node, childNode);

			// Equal entries move the search to the right, so a new child lands after siblings that
			// compare equal. Example: inserting B among A, B, B, C gives position 3.
			if (result > 0)
				last = cur;
			else 
				first = cur + 1;
		}
		return first;
	}


	/**
	 * Returns true if the identifier exists in the export model.
	 */
	public boolean containsExportNode(String id) {
		// Reflects only nodes created through this model, not everything in the export model.
		return _nodeCache.containsKey(id);
	}

	/**
	 * Retrieves the ExportTreeNode for the Identifier.
	 * 
	 * @param id the identifier.
	 * @return the export tree node or null.
	 */
	public ExportTreeNodeInterface getExportNode(String id) {
		return _nodeCache.get(id);
	}
}
