package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.workspace.tree.WsTreeModel;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is the base WorkspaceTree node that allows access to a TreeNodes
 * rename and delete support, it also facilitates easy construction of
 * popup menus and the gettiing of an Icon.
 */
public class WsTreeNode
	extends DefaultMutableTreeNode
{
	private static final long serialVersionUID = 1L;

	/**
	 * The Class object is cached in wsTreeNodeClass, as in WsTree.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(WsTreeNode.wsTreeNodeClass == null ? (WsTreeNode.wsTreeNodeClass = loadClass("com.ralnoro.workspace.WsTreeNode")) : WsTreeNode.wsTreeNodeClass);


	protected boolean m_bDropTarget = false;
	protected boolean m_bDragSource = true;
	private Object    m_oDrag;

	protected boolean                 m_bRenameable = false;			// is this node renameable?
	protected boolean                 m_bDeleteable = false;			// is this node deleteable?
	protected boolean                 m_bIsExpanded = false;			// is this node expanded?
	protected boolean                 m_bHasExpanded = false;			// have the children been expanded yet?
	protected String                  m_sName;							// the node name
	/**
	 * m_Model is only set when the tree model is a WorkspaceTreeModel or null, so it can still
	 * refer to an earlier model while m_mdlTree points at another.
	 */
	protected WorkspaceTreeModel m_Model;						// so the node can be updated
	private WsTreeModel  m_mdlTree;						// tree hosting this node
	protected boolean                 m_bSorted = true;					// are the children sorted - default yes
	protected javax.swing.Icon                  m_icon;							// the icon for the node



	public WsTreeNode(String sName)
	{
		this(sName, null);
	}


	public WsTreeNode(String sName, Icon icon)
	{
		super(sName);
		m_icon   = icon;
		m_sName  = sName;
	}


	/**
	 * Sets the workspace model for this node.
	 */
	public void setModel(WorkspaceTreeModel model)
	{
		m_Model   = model;
		// This assignment requires WorkspaceTreeModel to be a WsTreeModel.
		m_mdlTree = model;
	}

	/**
	 * Gets the workspace model for this node.
	 */
	public WorkspaceTreeModel getModel()
	{
		return m_Model;
	}

	public void setTreeModel(WsTreeModel mdlTree)
	{
		m_mdlTree = mdlTree;

		if (mdlTree == null || mdlTree instanceof WorkspaceTreeModel)
			m_Model = (WorkspaceTreeModel)mdlTree;
	}


	public WsTreeModel getTreeModel()
	{
		return m_mdlTree;
	}

	public String getName()
	{
		return m_sName;
	}

	public void updateName(String newName)
	{
		// rename, updateName and setName all route into setName, so overriding setName covers all
		// three.
		this.setName(newName);
	}

	/**
	 * This method is a synonym for updateName.
	 */
	public void rename(String newName)
	{
		updateName(newName);
	}

	/**
	 * This method is called to determine if a name is a valid one.  If
	 * not, a message box is displayed and false is returned.
	 */
	public boolean isValidName(String sName)
	{
		// A name made only of whitespace is rejected after the user is shown a message. A null
		// name throws NullPointerException.
		if (sName.trim().length() == 0)
		{
			MessageUtil.displayMessage(bundle.getString("WsTreeNode.Error.NoName.txt"), MessageUtil.ERROR_MESSAGE);
			return false;
		}

		return true;
	}

	/**
	 * Sets the node name and notifies the tree model, resorting the node
	 * when its parent is sorted.
	 */
	public void setName(String sName)
	{
		// An unchanged name returns without notifying the model.
		if (this.m_sName.equals(sName))
			return;

		// Only m_sName changes; the user object keeps the constructor's name, while toString
		// returns m_sName.
		this.m_sName = sName;

		if (this.m_mdlTree == null)
			return;

		// The parent must be a WsTreeNode. Under a sorted parent the node is moved to keep its
		// position by name; otherwise only a redraw is requested.
		WsTreeNode nodeParent = (WsTreeNode)this.getParent();

		if (nodeParent != null && nodeParent.isSorted())
			this.m_mdlTree.resortChild(this);
		else
			this.m_mdlTree.nodeChanged(this);
	}


	public void addPopupMenuItems(JPopupMenu menu)
	{
	}


	public Icon getIcon(boolean bBusy)
	{
		// The busy flag is ignored by default.
		return this.getIcon();
	}

	public Icon getIcon()
	{
		return m_icon;
	}

	public void setIcon(Icon icon)
	{
		m_icon = icon;

		if (this.m_mdlTree != null)
			this.m_mdlTree.nodeChanged(this);
	}

	/**
	 * Returns a string value to display as the tooltip.  If one should not be
	 * shown then zero length or null should be returned.
	 */
	public String getToolTip()
	{
		return null;
	}


	public CMetadata getMetadata()
	{
		return null;
	}

	public void updateMetadata(CMetadata meta)
	{
	}

	public String getFQID()
	{
		return null;
	}


	public void setDragObject(Object oDrag)
	{
		m_oDrag = oDrag;
	}

	public Object getDragObject()
	{
		return m_oDrag;
	}


	public boolean hasExpanded()
	{
		return m_bHasExpanded;
	}

	public void setHasExpanded(boolean bHasExpanded)
	{
		m_bHasExpanded = bHasExpanded;
	}

	/**
	 * Adds the children the first time the node is expanded.
	 */
	public void expand()
	{
		// hasExpanded is set after addChildren, so if addChildren throws, the next expand tries
		// again.
		if (!hasExpanded())
		{
			addChildren();
			setHasExpanded(true);
		}
	}


	public boolean isExpanded()
	{
		return m_bIsExpanded;
	}

	public void setIsExpanded(boolean bExpanded)
	{
		m_bIsExpanded = bExpanded;
	}


	public boolean isEditable()
	{
		// Editable means both renameable and deletable.
		return m_bDeleteable && m_bRenameable;
	}

	public void setIsEditable(boolean flag)
	{
		m_bRenameable = m_bDeleteable = flag;
	}


	public boolean isDeleteable()
	{
		return m_bDeleteable;
	}

	public boolean isReallyDeleteable()
	{
		// By default all the delete checks report the same flag.
		return m_bDeleteable;
	}

	public boolean isReallyDestroyable()
	{
		return m_bDeleteable;
	}

	public boolean isReallyCMDeleteable()
	{
		return m_bDeleteable;
	}

	public void setDeleteable(boolean bDeleteable)
	{
		m_bDeleteable = bDeleteable;
	}


	public boolean isRenameable()
	{
		return m_bRenameable;
	}

	public void setRenameable(boolean bRenameable)
	{
		m_bRenameable = bRenameable;
	}


	public boolean isDropTarget()
	{
		return m_bDropTarget;
	}

	public boolean isDropTarget(DropTargetDragEvent dtde)
	{
		return m_bDropTarget;
	}

	public boolean isDropTarget(DropTargetDropEvent dtde)
	{
		return m_bDropTarget;
	}

	public void setDropTarget(boolean bDropTarget)
	{
		m_bDropTarget = bDropTarget;
	}

	public void drop(DropTargetDropEvent e)
	{
		Workspace.getDefaultLogger().debug("dropped on " + m_sName);
	}


	public boolean isDragSource()
	{
		return m_bDragSource;
	}

	public void setDragSource(boolean bDragSource)
	{
		m_bDragSource = bDragSource;
	}


	public void setSorted(boolean bSorted)
	{
		m_bSorted = bSorted;
	}

	public boolean isSorted()
	{
		return m_bSorted;
	}


	public void addChildren()
	{
		System.out.println("AddChildren: " + m_sName);
	}


	/**
	 * Removes all the children of this child.
	 */
	public void removeChildren()
	{
		// The node must be attached to a tree model, as must the node in addChild and removeChild.
		m_mdlTree.removeAllChildren(this);
	}


	/**
	 * Compares nodes by name.
	 */
	public boolean equals(WsTreeNode node)
	{
		// This overloads equals and does not override Object.equals, so collections still compare
		// nodes by identity. Two nodes with the same name are equal here.
		return m_sName.equals(node.m_sName);
	}


	/**
	 * The class overrides this method in order to manage the UI components
	 * involved with the delete and rename items based on its current activity.
	 */
	public void updateWorkspaceUIComponents(boolean bActive)
	{
	}


	public JPopupMenu getPopupMenu(WAdminResource bundlePopup)
	{
		JPopupMenu menu = new JPopupMenu();

		return menu;
	}


	public void doDefaultAction()
	{
	}


	public void delete()
	{
	}


	public String toString()
	{
		return m_sName;
	}


	/**
	 * Returns a boolean value indicating whether or not this node is
	 * considered a valid ancestor for the specified metadata object.  The
	 * default implementation will always return false.
	 */
	public boolean isValidAncestorFor(CMetadata meta)
	{
		return false;
	}

	/**
	 * Returns a boolean value indicating whether or not this node is
	 * considered a valid parent for the specified metadata object.  The
	 * default implementation will always return false.
	 */
	public boolean isValidParentFor(CMetadata meta)
	{
		return false;
	}

	/**
	 * Adds a child node to this node and the tree.  This method should be
	 * used to create folder objects.
	 */
	public void addChild(WsTreeNode node)
	{
		m_mdlTree.addChild(node, this);
	}

	/**
	 * Creates a child node from the specified metadata object.
	 * This implementation will return an instance of WsDataTreeNode.
	 */
	public WsTreeNode createChild(CMetadata meta)
	{
		return new WsDataTreeNode(meta);
	}

	/**
	 * Creates a node as a child of this node with the specified name.
	 * This implementation will return an instance of WsTreeNode.
	 */
	public WsTreeNode createChild(String sName)
	{
		return new WsTreeNode(sName);
	}

	/**
	 * Removes a child node from this node and the tree.  This method
	 * should be used when temporarily removing a node from the tree.
	 */
	public void removeChild(WsTreeNode node)
	{
		m_mdlTree.removeChild(node);
	}

	/**
	 * Performs a copy of this WorkspaceTreeNode, but does not clone the users
	 * object.
	 */
	public Object clone()
	{
		// DefaultMutableTreeNode.clone gives a copy with no parent and no children.
		WsTreeNode node = (WsTreeNode)super.clone();
		if (children != null)
			node.children = (Vector)children.clone();
		return node;

	}



	static Class wsTreeNodeClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
