package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;
import com.ralnoro.workspace.models.impl.SimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.tree.inventory.CalculatedMeasureElement;
import com.ralnoro.workspace.models.tree.inventory.CubeElement;
import com.ralnoro.workspace.models.tree.inventory.DimensionElement;
import com.ralnoro.workspace.models.tree.inventory.HierarchyElement;
import com.ralnoro.workspace.models.tree.inventory.LevelElement;
import com.ralnoro.workspace.models.tree.inventory.LibraryElement;
import com.ralnoro.workspace.models.tree.inventory.MeasureElement;
import com.ralnoro.workspace.models.tree.inventory.OLAPSchemaElement;
import com.ralnoro.workspace.models.tree.inventory.TableElement;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * An inventory tree model that lets users browse through tables and other
 * resources in the metadata repository like the standard inventory folder.
 */
public class InventoryTreeModel extends AbstractTreeModel {
	/**
	 * Maps each accepted public type name to its category node under the root. It is rebuilt by
	 * addInventoryCategories and read by findParentNodes to find a node's category parent.
	 */
	private Map m_categoryMap = new HashMap();

	/**
	 * Field initializers run after the superclass constructor but before any subclass fields are
	 * set. A subclass override of this factory must not rely on its own fields.
	 */
	private IPublicTypeFilter m_categoryFilter = createDefaultCategoryFilter();
	/**
	 * The superclass constructor has already run at this point, so the default hierarchy model
	 * gets whatever m_server that constructor left.
	 */
	private ISimpleObjectHierarchyModel m_hierarchyModel = createDefaultHierarchyModel();

	/**
	 * @param userContext the user context.
	 */
	public InventoryTreeModel(UserContextInterface userContext) {
		super(userContext, null);

		InventoryRootNode root = new InventoryRootNode();
		root.setTreeModel(this);
		setRoot(root);
	}

	protected IPublicTypeFilter createDefaultCategoryFilter() {
		return new DefaultCategoryFilter();
	}

	/**
	 * Specify what types of objects will appear in the tree. Only those objects
	 * represented by a {@link TypeDescriptorInterface} type
	 * that is accepted by this filter will appear.
	 * 
	 * @param filter the new filter.
	 */
	public void setCategoryFilter(IPublicTypeFilter filter) {
		// Must not be null, because addInventoryCategories calls accept without a check. The
		// filter only applies the next time the categories are loaded.
		m_categoryFilter = filter;
	}

	protected ISimpleObjectHierarchyModel createDefaultHierarchyModel() {
		return new DefaultInventoryHierarchyModel(m_server);
	}

	/**
	 * Specify the model to determine hierarchical relationships in the
	 * inventory folder.
	 * 
	 * @param hierarchyModel the hierarchy model.
	 */
	public void setHierarchyModel(ISimpleObjectHierarchyModel hierarchyModel) {
		// Null is allowed because every use is guarded. With no model, data nodes allow no
		// children, and the only parents found are category nodes.
		m_hierarchyModel = hierarchyModel;
	}

	public boolean isValidParent(ITreeNode parent, ITreeNode child) {
		//Category nodes are only children of the root.
		if (child instanceof CategoryTreeNode) {
			return parent.equals(getRoot());
		}
		if (child instanceof IDataTreeNode && parent instanceof CategoryTreeNode) {
			//Not the root but child of a category.
			try {
				//all children with the same public type as the category must be the
				//child of that category
				TypeDescriptorInterface tdi = (TypeDescriptorInterface) ((CategoryTreeNode) parent)
						.getCategoryObject();
				SimpleObject childData = (SimpleObject) ((IDataTreeNode) child)
						.getData();
				if (tdi.getTypeName().equals(childData.getPublicType())) {
					return true;
				}
			}
			catch (ServiceException e) {
				// After a failure the message is shown and the hierarchy check below still runs,
				// so the answer can still be true.
				MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
			}
			catch (RemoteException e) {
				Workspace.handleRemoteException(e);
			}
		}
		if (m_hierarchyModel != null && child instanceof IDataTreeNode
				&& parent instanceof IDataTreeNode) {
			//else do we have some other kind of detectable parent?
			SimpleObject parentData = (SimpleObject) ((IDataTreeNode) parent)
					.getData();
			SimpleObject childData = (SimpleObject) ((IDataTreeNode) child)
					.getData();
			SimpleBrowseObject[] possibleParents = m_hierarchyModel
					.getParentsOf(childData);
			for (int i = 0; i < possibleParents.length; i++) {
				// Parents are matched by ID, so a parent returned by the hierarchy model matches a
				// tree node even when it is a different object.
				if (possibleParents[i].getID().equals(parentData.getID())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * If the parent is the root of the tree then we import the categories as
	 * children. If the parent is a category node then we import all the objects
	 * of the matching type. For all other nodes, the hierarchy model is
	 * checked. If there is a hierarchical relationship then import the objects
	 * into the tree. The hierarchical relationship is determined by the
	 * children of the parent using the hierarchy model.
	 * 
	 * @see #setHierarchyModel(ISimpleObjectHierarchyModel)
	 * @param parent the tree node that contains children.
	 */
	public void addChildren(ITreeNode parent) {
		if (parent.equals(getRoot())) {
			addInventoryCategories();
		}
		else if (parent instanceof CategoryTreeNode) {
			TypeDescriptorInterface tdi = (TypeDescriptorInterface) ((CategoryTreeNode) parent)
					.getCategoryObject();
			try {
				// Only objects of the category's public type and metadata type are fetched. The
				// template and base flags come from m_browseFilter.
				Filter filter = new Filter("PublicType",
						0, tdi.getTypeName());
				filter.setType(tdi.getMetadataType());
				filter.setOMRTemplate(m_browseFilter.getOMRTemplate());
				int flags = m_browseFilter.getOMRFlags();
				// OR keeps any flag bits already set by m_browseFilter and adds these ones.
				flags |= 0x80 | 0x100 | 0x2000;
				filter.setOMRFlags(flags);
				List browseList = m_server.browseSearch(filter);
				for (Iterator iterator = browseList.iterator(); iterator
						.hasNext();) {
					BrowseMetadataInterface browseObject = (BrowseMetadataInterface) iterator
							.next();
					SimpleBrowseObjectImpl sbo = new SimpleBrowseObjectImpl(
							browseObject);
					//only objects accepted by the model are shown
					if (isValidObject(sbo)) {
						ITreeNode node = createNode(sbo);
						addChild(node, parent);
					}
				}
			}
			catch (ServiceException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
			}
			catch (RemoteException e) {
				Workspace.handleRemoteException(e);
			}
		}
		else if (parent instanceof IDataTreeNode && m_hierarchyModel != null) {
			SimpleObject parentData = (SimpleObject) ((IDataTreeNode) parent).getData();
			SimpleBrowseObject[] children = m_hierarchyModel.getChildrenOf(parentData);
			for (int i = 0; i < children.length; i++) {
				// Uses the same isValidObject check as category children, so a hidden type stays
				// hidden at every level.
				if (isValidObject(children[i])) {
					ITreeNode node = createNode(children[i]);
					addChild(node, parent);
				}
			}
		}
	}

	/**
	 * Add the node as child of the *first* parent node we know of.
	 * If no parent node is found the node is not added.  This strategy
	 * allows arbitrary stuff to be loaded asynchronously into the tree but
	 * has the down side that you do *not* get it in the predictable location
	 * in the tree.  This all works better if the tree is already
	 * partially expanded.
	 * 
	 * @param node the node to add.
	 */
	public void addChild(IDataTreeNode node) {
		// findParentNodes puts the category node first when one exists, so that node wins over any
		// hierarchy parent. If the list is empty, the node is silently dropped.
		List parentCandidates = findParentNodes((SimpleBrowseObject) node.getData());
		if (parentCandidates.size() > 0) {
			ITreeNode parentNode = (ITreeNode) parentCandidates.get(0);
			addChild(node, parentNode);
		}
	}

	public ITreeNode createNode(Object item) {
		// The superclass must return a DefaultMutableTreeNode, or this cast fails.
		// Non-SimpleObject items, or a null hierarchy model, give a leaf.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) super.createNode(item);
		
		// by default, don't allow children
		boolean allowsChildren = false;
		if (item instanceof SimpleObject && m_hierarchyModel != null) {
			allowsChildren = m_hierarchyModel.areChildrenAllowed((SimpleObject) item);
		}
		node.setAllowsChildren(allowsChildren);
		
		return (ITreeNode) node;
	}

	/**
	 * Answer a list of all the nodes in the tree that represent parents of the buddy.
	 * 
	 * @param buddy the object whose parent nodes are searched.
	 * @return a List of ITreeNodes
	 */
	public List findParentNodes(SimpleBrowseObject buddy) {
		// The order is the category node first, then the tree matches for each possible parent in
		// the order the hierarchy model gives. If parents share an ID, the same node can appear
		// twice.
		List parentNodes = new ArrayList();
		//Add the category parent node
		ITreeNode categoryNode = (ITreeNode) m_categoryMap.get(buddy
				.getPublicType());
		if (categoryNode != null) {
			parentNodes.add(categoryNode);
		}
		
		if (m_hierarchyModel != null) {
			//Add the parent nodes as determined by the hierarchical model
			SimpleBrowseObject[] possibleParents = m_hierarchyModel
					.getParentsOf(buddy);
			for (int i = 0; i < possibleParents.length; i++) {
				//If there is a match in the tree then add to the list of known
				//parents.
				//the user is out of luck in choosing which parent if more than one matches.
				List matchNodes = findNodes(possibleParents[i].getID());
				parentNodes.addAll(matchNodes);
			}
		}
		return parentNodes;
	}

	protected void addInventoryCategories() {
		//next step find the categories:
		m_categoryMap.clear();
		try {
			// m_server must be a MetadataServerInterface. A ClassCastException here is not caught.
			MetadataServerInterface metadataServer = (MetadataServerInterface) m_server;
			Map categoryMap = metadataServer.getTypeDictionaryMap();
			if (categoryMap == null) {
				return;
			}
			for (Iterator iterator = categoryMap.values().iterator(); iterator
					.hasNext();) {
				TypeDescriptorInterface categoryElement = (TypeDescriptorInterface) iterator
						.next();
				String typeName = categoryElement.getTypeName();
				if (m_categoryFilter.accept(typeName)) {
					CategoryTreeNode categoryNode = new CategoryTreeNode(
							categoryElement.getLabel());
					categoryNode.setCategoryObject(categoryElement);
					// The node is added to the tree before it is registered. If two descriptors
					// share a type name, the map keeps the last one.
					addChild(categoryNode, (ITreeNode) getRoot());
					m_categoryMap.put(typeName, categoryNode);
				}
			}
		}
		catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		catch (ServiceException e2) {
			MessageUtil.displayMessage(e2.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
		}
	}

	protected void updateModifiedObjects(Map map) {
		super.updateModifiedObjects(map);
		// The superclass handles the modified objects, then objects created in the same map are
		// added to the tree.
		addCreatedObjects(map);
	}
	
	/**
	 * Invisible root node, always a folder and with no icon. Its children are the category nodes.
	 */
	private class InventoryRootNode extends AbstractTreeNode {
		public InventoryRootNode() {
			super("InventoryRoot");
		}

		public Icon getIcon() {
			return null;
		}

		public boolean isFolder() {
			return true;
		}
	}

	/**
	 * Default category filer. By default we accept all public types defined by
	 * the server.
	 */
	private class DefaultCategoryFilter implements IPublicTypeFilter {
		public boolean accept(String publicType) {
			return true;
		}
	}

	/**
	 * Default inventory hierarchy model.
	 */
	private class DefaultInventoryHierarchyModel extends										SimpleObjectHierarchyModel {
		/**
		 * Registers the public types whose parent and child links this default model knows. Types
		 * that are not listed get no hierarchy children.
		 */
		public DefaultInventoryHierarchyModel(ServerInterface server) {
			super(server);
			addElement(new LibraryElement(), "Library");
			addElement(new TableElement(false), "Table");
			addElement(new OLAPSchemaElement(), "OLAPSchema");
			addElement(new CubeElement(), "Cube");
			addElement(new DimensionElement(), "Dimension");
			addElement(new MeasureElement(), "Measure");
			addElement(new LevelElement(), "Level");
			addElement(new HierarchyElement(), "Hierarchy");
			addElement(new CalculatedMeasureElement(), "CalculatedMeasure");
		}
	}
}
