package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/*******************************************************************************
 * A class representing the "Folders" SAS Folder hierarchy.
 */
public class FoldersTreeModel extends AbstractTreeModel
{
	private static final WAdminResource bundle = WAdminResource.getBundle(FoldersTreeModel.class);
	
	/**
	 * Filter used when browsing the {@link cFoldersRootTreeNode} that
	 * represents the "Folders" Folder hierarchy.
	 */
	protected final static Filter m_browseRootFilter;
	/**
	 * Requests the SoftwareTrees association, which addChildren reads when filling the root.
	 */
	static
	{
		m_browseRootFilter = new Filter();
		m_browseRootFilter.setOMRTemplate("<Templates><Root Name=\"\" PublicType=\"\" ChangeState=\"\" LockedBy=\"\"><SoftwareTrees /></Root></Templates>");
		m_browseRootFilter.setOMRFlags(-2147483628);
	}

	/**
	 * Filter used when browsing the folders below the root of the "Folders"
	 * Folder hierarchy.
	 */
	protected final static Filter m_browseFolderFilter;
	/**
	 * Requests Members and SubTrees, which addChildren reads as a folder's members and subfolders.
	 */
	static
	{
		m_browseFolderFilter = new Filter();
		m_browseFolderFilter.setOMRTemplate("<Templates><Root Name=\"\" PublicType=\"\" ChangeState=\"\" LockedBy=\"\"><Members /><SubTrees /></Root></Templates>");
		m_browseFolderFilter.setOMRFlags(-2147483628);
	}

	private ISimpleObjectHierarchyModel m_hierarchyModel;

	/**
	 * Creates a new instance of the Folders Tree with its root node.
	 */
	public FoldersTreeModel(UserContextInterface userContext)
	{
		// A root is set only when getFoldersRoot succeeds. Its user object is replaced by the
		// label "Folders".
		super(userContext, null);

		// Create the root node for this model
		SimpleBrowseObject obj = getFoldersRoot();
		if (obj != null)
		{
			cFoldersRootTreeNode root = new cFoldersRootTreeNode(obj);
			root.setUserObject("Folders");
			root.setTreeModel(this);
			setRoot(root);
		}
	}

	public void setAdditionalHierarchyModel(ISimpleObjectHierarchyModel model)
	{
		m_hierarchyModel = model;
	}

	/**
	 * Returns true if the first node is a parent of the second node.
	 */
	public boolean isValidParent(ITreeNode node, ITreeNode childNode)
	{
		// A node with a null ID is never a parent. Otherwise the child's parents are the metadata
		// parents or the root rule, plus the hierarchy model's parents.
		if ((node instanceof IDataTreeNode) && (childNode instanceof IDataTreeNode))
		{
			String nodeId = ((IDataTreeNode)node).getID();
			if (nodeId == null)
				return false;

			// Compare against the parent IDs of the child node's data
			List parents = getParentIDs((SimpleBrowseObject)((IDataTreeNode)childNode).getData());
			Iterator iter = parents.iterator();
			while (iter.hasNext())
			{
				if (nodeId.equals((String)iter.next()))
					return true;
			}
		}

		return false;
	}

	/**
	 * Populates a node's children. The root gets the user's folder and the
	 * software trees, a folder gets its subfolders and members; children from
	 * the hierarchy model are added in both cases.
	 */
	public void addChildren(ITreeNode node)
	{
		// Browse results are collected first, so a failed browse still lets the hierarchy model
		// children be added below.
		List browseResults = new ArrayList();

		try
		{
			if (node == getRoot())
			{
				// Add the user's folder to the Folders
				try
				{
					// Failing to build "My Folder" is logged at debug level only and does not stop
					// the software trees from loading.
					addChild(new UserFolderTreeNode(UserFolderType.MYFOLDER, getUserContext(), getNodeFactory()), node);
				}
				catch (Exception e)
				{
					Workspace.getDefaultLogger().debug("Unable to create \"My Folder\" for user.  Reason:" + e.getMessage());
				}

				if (node instanceof cFoldersRootTreeNode)
				{
					SimpleBrowseObject browseObject = ((cFoldersRootTreeNode)node).getSimpleBrowseObject();

					browseResults.addAll((List)m_server.browseFolder(browseObject.getISEntityKey(), m_browseRootFilter).get("SoftwareTrees"));
				}
			}
			else if (node.isFolder() && (node instanceof SimpleBrowseObjectTreeNode))
			{
				SimpleBrowseObject browseObject = ((SimpleBrowseObjectTreeNode)node).getSimpleBrowseObject();

				BrowseMetadataInterface results = m_server.browseFolder(browseObject.getISEntityKey(), m_browseFolderFilter);
				browseResults.addAll(results.getSubfolders());
				browseResults.addAll(results.getMembers());
			}
		}
		catch (ServiceException se)
		{
			MessageUtil.displayMessage(se.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}

		if (!browseResults.isEmpty())
		{
			Iterator iter = browseResults.iterator();
			while (iter.hasNext())
			{
				BrowseMetadataInterface metadata = (BrowseMetadataInterface)iter.next();
				SimpleBrowseObject simpleBrowseObject = new SimpleBrowseObjectImpl(metadata);

				if (isValidObject(simpleBrowseObject))
				{
					ITreeNode childNode = createNode(simpleBrowseObject);
					addChild(childNode, node);
				}
			}
		}
		
		// add any child objects
		if ((node instanceof IDataTreeNode) && m_hierarchyModel != null)
		{
			SimpleObject obj = (SimpleObject)((IDataTreeNode)node).getData();
			SimpleBrowseObject children[] = m_hierarchyModel.getChildrenOf(obj);
			for (int i = 0; i < children.length; i++)
			{
				if (isValidObject(children[i]))
				{
					ITreeNode childNode = createNode(children[i]);
					addChild(childNode, node);
				}
			}
		}

	}

	/**
	 * Looks-up the populated parent nodes of the given node's data, and
	 * adds the newChildNode to each of them.
	 */
	public void addChild(IDataTreeNode newChildNode)
	{
		// Parents not yet populated are skipped.
		List nodes = findParentNodes((SimpleBrowseObject)newChildNode.getData());
		Iterator iter = nodes.iterator();

		while (iter.hasNext())
		{
			ITreeNode node = (ITreeNode)iter.next();
			if (node.isPopulated())
			{
				addChild(newChildNode, node);
			}
		}
	}

	/**
	 * Creates a node and, if it does not allow children yet, lets the
	 * hierarchy model decide whether it does.
	 */
	public ITreeNode createNode(Object obj)
	{
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)super.createNode(obj);
		// Can only turn children on. A node the superclass already lets have children keeps that
		// setting.
		if (!node.getAllowsChildren() && (obj instanceof SimpleObject) && (m_hierarchyModel != null))
		{
			node.setAllowsChildren(m_hierarchyModel.areChildrenAllowed((SimpleObject)obj));
		}

		return (ITreeNode)node;
	}

	/**
	 * Finds the parent TreeNodes of the child object
	 */
	public List findParentNodes(SimpleBrowseObject childObject)
	{
		List results = new ArrayList();
		List parentIDs = getParentIDs(childObject);
		
		Iterator iter = parentIDs.iterator();
		while (iter.hasNext())
			results.addAll(findNodes((String)iter.next()));

		return results;
	}

	/**
	 * Returns a list of parent IDs for the given object.
	 */
	private List getParentIDs(SimpleBrowseObject childObject)
	{
		// Order: metadata parents, or the root when the root rule applies, then hierarchy model
		// parents. Duplicates are kept.
		List parentIDs = new ArrayList();
		BrowseMetadataInterface childMetadata = childObject.getBrowseObject();
		List parents = childMetadata.getParents();

		// A top level folder has the root folder as parent if the root is one of its software components
		if (parents.isEmpty() && childMetadata.isAFolder())
		{
			List components = (List)childMetadata.get("SoftwareComponents");
			if (components != null)
			{
				// Used only for a folder with no metadata parents. The root counts as its parent
				// when the root's ID equals the Id of one of its SoftwareComponents.
				String rootFolderId = ((cFoldersRootTreeNode)getRoot()).getID();
				Iterator folderIter = components.iterator();
				while (folderIter.hasNext())
				{
					if (rootFolderId.equals(((BrowseMetadataInterface)folderIter.next()).get("Id")))
					{
						parentIDs.add(rootFolderId);
						break;
					}
				}
			}
		}
		else
		{
			// Add the metadata parents to the list
			Iterator iter = parents.iterator();
			while (iter.hasNext())
			{
				parentIDs.add(((BrowseMetadataInterface)iter.next()).get("Id"));
			}
		}

		// Add the parents from the hierarchy model
		if (m_hierarchyModel != null)
		{
			SimpleBrowseObject[] parentIds = m_hierarchyModel.getParentsOf(childObject);
			for (int i = 0; i < parentIds.length; i++)
			{
				parentIDs.add(parentIds[i].getID());
			}
		}

		return parentIDs;
	}

	/**
	 * Makes sure the parent nodes of the child object are in the tree and
	 * expands them.
	 */
	public void addParentNodes(SimpleObject childObject)
	{
		// Re-fetches the object with its parent tree and software components, which getParentIDs
		// needs. An object not found ends the walk silently.
		SimpleBrowseObject node = getSimpleBrowseObject(childObject.getID(), childObject.getMetadataType());
		if (node == null)
			return;

		List parentNodes = findParentNodes(node);
		if ( parentNodes.isEmpty() )
		{
			// The node doesn't have a parent node yet, so add one.
			// To do that, we get the parents list
			BrowseMetadataInterface childMetadata = node.getBrowseObject();
			List parents = childMetadata.getParents();

			// Get the additional parent objects from the hierarchy model
			if (m_hierarchyModel != null)
			{
				SimpleBrowseObject[] parentIds = m_hierarchyModel.getParentsOf(childObject);
				for (int i = 0; i < parentIds.length; i++)
				{
					parents.add(parentIds[i].getBrowseObject());
				}
			}

			// Create a simple browse object implementation for each, and
			// recursively add parent nodes
			Iterator iter = parents.iterator();
			while (iter.hasNext())
			{
				BrowseMetadataInterface parentMetadata = (BrowseMetadataInterface)iter.next();
				SimpleBrowseObject parentObject = new SimpleBrowseObjectImpl(parentMetadata);

				// Recursion climbs until an ancestor already has a node in the tree.
				addParentNodes(parentObject);
			}

			// Searches again, since the recursive calls may have added the parent nodes.
			parentNodes = findParentNodes(node);
		}

		// Now that all parent nodes have been added, expand them
		Iterator parentIter = parentNodes.iterator();
		while (parentIter.hasNext())
		{
			ITreeNode folderTreeNode = (ITreeNode)parentIter.next();
			folderTreeNode.expand();
		}
	}

	/**
	 * Uses its own template instead of the browse filter's, so ParentTree, SoftwareComponents and
	 * Trees come back with the object. The search spans the whole server.
	 */
	protected SimpleBrowseObject getSimpleBrowseObject(String id, String type)
	{
		try
		{
			Filter filter = new Filter("Id", 0, id);
			filter.setType(type);

			// request the parent tree, software components and trees
			// along with the object
			filter.setOMRTemplate("<Templates><Root Name=\"\" PublicType=\"\" ChangeState=\"\" LockedBy=\"\"><ParentTree/><SoftwareComponents/><Trees/></Root></Templates>");
			filter.setOMRFlags(m_browseFilter.getOMRFlags()
				| 0x80
				| 0x100
				| 0x2000);
				
			List objs = m_server.browseSearch(filter);
			if (objs.isEmpty() )
				return null;

			return new SimpleBrowseObjectImpl((BrowseMetadataInterface)objs.get(0));
		}
		catch (ServiceException exc)
		{
			MessageUtil.displayMessage(exc.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
		}
		catch (RemoteException exc)
		{
			Workspace.handleRemoteException(exc);
		}

		return null;
	}

	/**
	 * Browses the server's root folder.
	 */
	private SimpleBrowseObject getFoldersRoot()
	{
		try
		{
			// Get the Root Folder from the server
			FolderInterface rootFolder = m_server.getRootFolder();
			BrowseMetadataInterface results = m_server.browseFolder(rootFolder.getEntityKey(), m_browseFilter);
			return new SimpleBrowseObjectImpl(results);
		}
		catch (ServiceException se)
		{
			// We failed to retrieve the Root Folder Object, check if the BIP Service component exists
			Filter filter = new Filter();
			filter.setType("SoftwareComponent");
			FilterComponent filterComp = new FilterComponent("ClassIdentifier", 0, "E5F27790-2149-11D6-8828-AA0004006D06");
			filterComp.addComponent(new FilterComponent("Name", 0, "BIP Service"));
			filterComp.setAggregation(0);
			filter.setFilterComponent(filterComp);
			try
			{
				if (((MetadataServerInterface)m_server).getCountNoSecurity(filter, null) > 0)
				{
					MessageUtil.displayMessage(bundle.getString("FoldersTreeModel.RootFolderError.txt"), MessageUtil.ERROR_MESSAGE);
				}
				else
				{
					MessageUtil.displayMessage(se.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
				}
			}
			catch (ServiceException innerException)
			{
				// If the count itself fails, the original failure's message is shown.
				MessageUtil.displayMessage(se.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
			}
			catch (RemoteException re)
			{
				Workspace.handleRemoteException(re);
			}

		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}

		return null;
	}

	/**
	 * The fixed root: always a folder, allows children, not editable, has no icon, and refuses
	 * rename and delete.
	 */
	private class cFoldersRootTreeNode extends SimpleBrowseObjectTreeNode
	{
		public cFoldersRootTreeNode(SimpleBrowseObject simpleBrowseObject)
		{
			super(simpleBrowseObject);

			setAllowsChildren(true);
			setEditable(false);
		}

		public Icon getIcon()
		{
			return null;
		}

		public boolean isValidName(String newName)
		{
			throw new UnsupportedOperationException("This node cannot be renamed.");
		}

		public void rename(String newName)
		{
			throw new UnsupportedOperationException("This node cannot be renamed.");
		}

		public void delete()
		{
			throw new UnsupportedOperationException("This node cannot be deleted.");
		}

		public boolean isFolder()
		{
			return true;
		}

		public void update()
		{
			// Re-browses the root. On failure this becomes null.
			m_simpleBrowseObject = getFoldersRoot();
		}
	}
}
