package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is the base component of the Workspace window.  It provides the
 * base support for popup menuing, as well as a mechanism for associating
 * an active node.
 */
public class WsTree
	extends JTree
{
	private static final long serialVersionUID = 1L;

	/**
	 * The Class object is cached in wsTreeClass on first use; loadClass turns a missing class into
	 * NoClassDefFoundError, so a failure here stops class initialization.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(WsTree.wsTreeClass == null ? (WsTree.wsTreeClass = loadClass("com.ralnoro.workspace.WsTree")) : WsTree.wsTreeClass);


	/*
	 * Place the associated UI in the UIManager with key WsTreeUI
	 */
	private static final String      s_sUIClassID = "WsTreeUI";

	protected boolean m_bActive;				// is the window active
	protected boolean m_bPopupMenuEnabled;		// is popup menuing enabled?
	protected boolean m_bDefaultActionEnabled;	// is the default action enabled?

	protected WsPopupMenuRequestListener m_lsnrPopupMenuRequest;	// listener to display popup menu


	private boolean m_bIconsVisible;		// are icons visible?
	private boolean m_bExpandControlsVisible;	// are the folder twiddlies visible?
	private boolean m_bExpandActionEnabled;		// is the expand action enabled?
	private boolean m_bDraggingEnabled;			// is node dragging enabled?
	private boolean m_bDrawLines;				// is node connecting line drawn?
	protected WsTreeNode m_nodeActive;			// the active node


	protected WsAbstractAction m_actDelete;		// the delete action
	protected WsAbstractAction m_actRename;		// the rename action
	protected AbstractAction m_actDefault;		// the default action
	private AbstractAction m_actUserDefault;	// the client set default action
	protected AbstractAction m_actShowPopupMenu;	// display the popup menu


	public WsTree()
	{
		super();

		initialize();
	}

	public WsTree(DefaultTreeModel model)
	{
		super(model);

		initialize();
	}



	/**
	 * Sets the associated UI in the UIManager for the correct look/feel.
	 */
	public String getUIClassID()
	{
		// The default UI class name is registered only when no WsTreeUI entry exists, so an entry
		// already put in the UIManager is kept. Only static fields are used, so this works even
		// when called from the JTree constructor before this class's fields are set.
		if (UIManager.get(s_sUIClassID) == null)
			UIManager.put(s_sUIClassID, (wsTreeUIClass == null ? (WsTree.wsTreeUIClass = loadClass("com.ralnoro.workspace.WsTreeUI")) : WsTree.wsTreeUIClass).getName());

		return s_sUIClassID;
	}


	/**
	 * Various initialization functions.  This method is semi-private and
	 * will be called by all constructors.
	 */
	protected void initialize()
	{
		// Actions must exist before the maps below and before setEditable, which calls
		// updateActions and dereferences m_actDelete and m_actRename. Both methods run from the
		// superclass constructor, so subclass overrides see their own fields still unset.
		createActions();
		createListeners();

		// Each action object is its own key, so the input map bindings below find the same
		// instance in the action map.
		getActionMap().put(m_actDelete, m_actDelete);
		getActionMap().put(m_actRename, m_actRename);
		getActionMap().put(m_actDefault, m_actDefault);
		getActionMap().put(m_actShowPopupMenu, m_actShowPopupMenu);

		getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), m_actDelete);
		getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), m_actRename);
		getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), m_actDefault);
		// Shift+F10 opens the popup menu from the keyboard.
		getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_MASK), m_actShowPopupMenu);

		// This also runs updateActions against whatever is selected at this point.
		setEditable(true);
		setShowsRootHandles(true);
		setPopupMenuEnabled(true);
		setDefaultActionEnabled(true);
		setIconsVisible(true);
		setExpandControlsVisible(true);
		setExpandActionEnabled(true);
		setDrawLines(true);

		getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		// The model root must be non-null, because a TreePath cannot hold a null component.
		setSelectionPath(new TreePath(getModel().getRoot()));
	}


	/**
	 * Turns editing on or off for the current tree and updates the
	 * delete and rename actions accordingly.
	 */
	public void setEditable(boolean bEditable)
	{
		super.setEditable(bEditable);

		updateActions();
	}

	/**
	 * Sets the active node.
	 */
	public void setActiveNode(WsTreeNode node)
	{
		// The old node is told it is inactive before the new one is set, so at most one node shows
		// active UI. The new node receives the window's activity, not a plain true.
		if (m_nodeActive != null)
			m_nodeActive.updateWorkspaceUIComponents(false);

		m_nodeActive = node;

		if (m_nodeActive != null)
		{
			m_nodeActive.updateWorkspaceUIComponents(m_bActive);
		}
	}

	/**
	 * Returns the active node or null if there isn't one.
	 */
	public WsTreeNode getActiveNode()
	{
		return m_nodeActive;
	}


	/**
	 * Enabled or disable popup menuing.
	 */
	public void setPopupMenuEnabled(boolean bEnabled)
	{
		m_bPopupMenuEnabled = bEnabled;
	}

	/**
	 * Determines if popup menuing is enabled.
	 */
	public boolean isPopupMenuEnabled()
	{
		return m_bPopupMenuEnabled;
	}


	/**
	 * Sets a "user" default action which will be called for a selected
	 * leaf node instead of the node's own default action.
	 */
	public void setUserDefaultAction(AbstractAction act)
	{
		m_actUserDefault = act;
	}

	/**
	 * Gets the user default action.
	 */
	public AbstractAction getUserDefaultAction()
	{
		return m_actUserDefault;
	}


	/**
	 * Controls whether icons should be visible in the tree.
	 */
	public void setIconsVisible(boolean bVisible)
	{
		m_bIconsVisible = bVisible;
		// The layout is invalidated as well as repainted, because hiding icons changes row sizes.
		invalidate();
		repaint();
	}

	/**
	 * Determines whether icons are visible in the tree.
	 */
	public boolean areIconsVisible()
	{
		return m_bIconsVisible;
	}


	/**
	 * Sets if the tree should have '+/-' icons shown to enable
	 * users to traverse the tree hierachy.
	 */
	public void setExpandControlsVisible(boolean bTrue)
	{
		m_bExpandControlsVisible = bTrue;
		invalidate();
		repaint();
	}

	/**
	 * Determines whether '+/-' icons are currently shown.
	 */
	public boolean areExpandControlsVisible()
	{
		return m_bExpandControlsVisible;
	}


	/**
	 * When enabled the default action will expand the tree path
	 * of the selected node or collapse it.
	 */
	public void setExpandActionEnabled(boolean bEnabled)
	{
		m_bExpandActionEnabled = bEnabled;
	}

	/**
	 * Determines if the expand action is enabled.
	 */
	public boolean isExpandActionEnabled()
	{
		return m_bExpandActionEnabled;
	}


	/**
	 * Sets the listener for popup menu requests.
	 */
	public void setPopupMenuRequestListener(WsPopupMenuRequestListener lsnr)
	{
		m_lsnrPopupMenuRequest = lsnr;
	}

	/**
	 * Returns the listener for popup menu requests.
	 */
	public WsPopupMenuRequestListener getPopupMenuRequestListener()
	{
		return m_lsnrPopupMenuRequest;
	}


	/**
	 * Enables default actions.
	 */
	public void setDefaultActionEnabled(boolean bEnabled)
	{
		m_bDefaultActionEnabled = bEnabled;
	}

	/**
	 * Determines if default actions are enabled.
	 */
	public boolean isDefaultActionEnabled()
	{
		return m_bDefaultActionEnabled;
	}


	/**
	 * Enables node dragging.
	 */
	public void setDraggingEnabled(boolean bEnabled)
	{
		m_bDraggingEnabled = bEnabled;
	}

	/**
	 * Determines if node dragging is enabled.
	 */
	public boolean isDraggingEnabled()
	{
		return m_bDraggingEnabled;
	}


	/**
	 * Controls whether tree association lines should be drawn.
	 */
	public void setDrawLines(boolean bEnabled)
	{
		m_bDrawLines = bEnabled;
	}

	/**
	 * Determines whether tree association lines should be drawn.
	 */
	public boolean isDrawLines()
	{
		return m_bDrawLines;
	}


	/**
	 * Expands the tree path from the root.
	 */
	public void expand()
	{
		expand((TreeNode)getModel().getRoot());
	}

	/**
	 * Expands the tree path from the given node.
	 */
	public void expand(TreeNode tn)
	{
		// Leaves are skipped, so only nodes with children are expanded.
		if (tn.isLeaf())
			return;

		// The model must be a DefaultTreeModel; any other model throws ClassCastException.
		// Recursion goes as deep as the tree.
		DefaultTreeModel mdlTree = (DefaultTreeModel)getModel();
		TreePath         p = new TreePath(mdlTree.getPathToRoot(tn));

		expandPath(p);

		for (int i = 0; i < tn.getChildCount(); i++)
			expand(tn.getChildAt(i));
	}


	/**
	 * Set the selected node in the tree.
	 */
	public void setSelectedNode(WsTreeNode node)
	{
		// Null clears the selection.
		if (node == null)
			clearSelection();
		else
			setSelectionPath(new TreePath(node.getPath()));
	}

	/**
	 * Returns the selected node in the tree.
	 */
	public WsTreeNode getSelectedNode()
	{
		TreePath p = getSelectionPath();

		if (p != null)
			return (WsTreeNode)p.getLastPathComponent();

		return null;
	}


	/**
	 * Set the selected nodes in the tree.
	 */
	public void setSelectedNodes(WsTreeNode[] nodes)
	{
		// A null array or element throws NullPointerException; an empty array leaves nothing
		// selected.
		TreePath[] pathTree = new TreePath[nodes.length];

		for (int i = 0; i < pathTree.length; i++)
			pathTree[i] = new TreePath(nodes[i].getPath());

		setSelectionPaths(pathTree);
	}

	/**
	 * Returns all selected nodes in the tree or a zero length array.
	 */
	public WsTreeNode[] getSelectedNodes()
	{
		TreePath[] treePath = getSelectionPaths();

		// JTree returns null rather than an empty array when nothing is selected.
		if (treePath == null)
			return new WsTreeNode[0];

		WsTreeNode[] nodeTree = new WsTreeNode[treePath.length];

		for (int i = 0; i < treePath.length; i++)
			nodeTree[i] = (WsTreeNode)treePath[i].getLastPathComponent();

		return nodeTree;
	}


	/**
	 * This method will display the popup menu using the given event.
	 */
	public void showPopupMenu(MouseEvent e)
	{
		if (m_bPopupMenuEnabled && m_lsnrPopupMenuRequest != null)
			m_lsnrPopupMenuRequest.popupMenuRequested(e);
	}


	/**
	 * A class can choose to override this method to provide there own
	 * menu items rather than the defaults.  However, the default rename
	 * and delete items can be obtained by calling this method at the end
	 * of the overridden method.
	 */
	protected void addPopupMenuItems(JPopupMenu menu)
	{
		if (!isEditable())
			return;

		// The separator goes in only when the active node has already added items, so the menu
		// never starts with one.
		if (menu.getComponentCount() != 0)
			menu.addSeparator();

		menu.add(m_actRename);
		menu.add(m_actDelete);
	}


	/**
	 * This method will set up any default listeners that are required by
	 * the default support functionality.  An implementing class might wish
	 * to override this method to provide its own listeners or to add to
	 * the ones provided.
	 */
	protected void createListeners()
	{
		setPopupMenuRequestListener(createDefaultPopupMenuRequestListener());
	}

	/**
	 * Constructs the default popup menu listener.
	 */
	protected WsPopupMenuRequestListener createDefaultPopupMenuRequestListener()
	{
		return new cDefaultPopupMenuRequestListener();
	}


	/**
	 * Updates all the default actions according to the
	 * contents of the current selection.
	 */
	public void updateActions()
	{
		// Delete needs every selected node deletable, so an empty selection counts as deletable.
		// Rename needs exactly one node. For example, with three nodes selected and one of them
		// not deletable, both actions are disabled.
		boolean      bDeleteable = true, bRenameable = false;
		WsTreeNode[] aNode = getSelectedNodes();

		for (int i = 0; i < aNode.length; i++)
		{
			if (!aNode[i].isDeleteable())
			{
				bDeleteable = false;
				break;
			}
		}

		if (aNode.length == 1)
			bRenameable = aNode[0].isRenameable();

		// Both actions also require the tree to be editable.
		m_actDelete.setEnabled(isEditable() && bDeleteable);
		m_actRename.setEnabled(isEditable() && bRenameable);
	}


	/**
	 * This method creates the default action objects for all of the default
	 * support actions for the tree.  The base class if for reference to the
	 * constructors in case you choose to replace or add actions.
	 */
	protected void createActions()
	{
		m_actDelete = createDeleteAction();
		m_actRename = createRenameAction();
		m_actDefault = createDefaultAction();
		m_actShowPopupMenu = createShowPopupMenuAction();
	}


	/**
	 * The class overrides this method in order to manage the UI components
	 * involved with the delete and rename items based on its current activity.
	 */
	public void updateWorkspaceUIComponents(boolean bActive)
	{
		// Window activity is stored so that setActiveNode can pass it on to a node activated
		// later.
		m_bActive = bActive;

		if (m_nodeActive != null)
			m_nodeActive.updateWorkspaceUIComponents(m_bActive);

		m_actDelete.setActive(m_bActive);
		m_actRename.setActive(m_bActive);
	}


	/**
	 * This class implements the default listener which simply displays
	 * a popup menu for the active node.
	 */
	protected class cDefaultPopupMenuRequestListener
		implements WsPopupMenuRequestListener
	{
		public void popupMenuRequested(MouseEvent e)
		{
			// Node items come first and tree items second. An empty menu is never shown. The event
			// source must be a Component.
			JPopupMenu menu = new JPopupMenu();

			/*
			 * Add any popup items defined by the active node.
			 */
			WsTreeNode node = getActiveNode();

			if (node != null)
				node.addPopupMenuItems(menu);

			/*
			 * Add any popup items defined by the tree.
			 */
			addPopupMenuItems(menu);

			if (menu.getComponentCount() == 0)
				return;

			menu.show((Component)e.getSource(), e.getX(), e.getY());
		}
	}


	/**
	 * This class implements the action that is called to display a popup
	 * menu in response to a keystroke.  It calculates the position based
	 * on the lead selection path and then forwards the request to display
	 * the popup menu with a MouseEvent.
	 */
	protected class cShowPopupMenuAction
		extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cShowPopupMenuAction()
		{
			super();
		}

		public void actionPerformed(ActionEvent e)
		{
			Rectangle rBounds = getPathBounds(getLeadSelectionPath());
			if (rBounds == null)
				return;
			Point     pt = rBounds.getLocation();
			// This synthetic press is a popup trigger with one click, no modifiers and time 0,
			// placed at the top-left corner of the lead row's bounds.
			MouseEvent event = new MouseEvent((Component)e.getSource(), MouseEvent.MOUSE_PRESSED, 0, 0, pt.x, pt.y, 1, true);

			showPopupMenu(event);
		}
	}

	/**
	 * Constructs the show popup menu action.
	 */
	protected AbstractAction createShowPopupMenuAction()
	{
		return new cShowPopupMenuAction();
	}


	/**
	 * This class implements the rename action for the tree.
	 */
	protected class cRenameAction
		extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cRenameAction()
		{
			// The label is looked up under this key in the tree's bundle.
			super(bundle, "Tree.PopupMenu.Rename");

			setMenuSupportId("rename");
		}


		public void actionPerformed(ActionEvent e)
		{
		}
	}

	/**
	 * Constructs the rename action.
	 */
	protected WsAbstractAction createRenameAction()
	{
		return new cRenameAction();
	}


	/**
	 * This class implements the delete action for the tree.
	 */
	protected class cDeleteAction
		extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cDeleteAction()
		{
			super(bundle, "Tree.PopupMenu.Delete", true);

			setMenuSupportId("delete");
		}


		public void actionPerformed(ActionEvent e)
		{
		}
	}


	/**
	 * This method constructs an instance of the delete
	 * action so that derived class can create a different action.
	 */
	protected WsAbstractAction createDeleteAction()
	{
		return new cDeleteAction();
	}


	/**
	 * Constructs the default action for the tree.
	 */
	protected AbstractAction createDefaultAction()
	{
		return new cDefaultAction();
	}


	/**
     * This class implements the default action for the tree.
	 */
	protected class cDefaultAction
		extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e)
		{
			WsTreeNode[] nodeTree = getSelectedNodes();

			// Nothing happens unless exactly one node is selected.
			if (nodeTree.length != 1)
				return;

			// Expansion is toggled before any default action runs; on a leaf this has no visible
			// effect.
			if (isExpandActionEnabled())
			{
				TreePath tp = getSelectionPath();
				if (isExpanded(tp))
					collapsePath(getSelectionPath());
				else
					expandPath(getSelectionPath());
			}

			if (nodeTree[0].isLeaf())
			{
				// A user default action replaces the node's own action even when it is disabled;
				// in that case nothing runs. isDefaultActionEnabled governs only the node's own
				// action.
				if (m_actUserDefault != null)
				{
					if (m_actUserDefault.isEnabled())
						m_actUserDefault.actionPerformed(e);
				}
				else if (isDefaultActionEnabled())
					nodeTree[0].doDefaultAction();
			}
		}
	}



	/**
	 * These caches are filled lazily and without locking. A concurrent first use may load twice,
	 * but Class.forName returns the same Class object both times.
	 */
	static Class wsTreeClass;
	static Class wsTreeUIClass;



	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
