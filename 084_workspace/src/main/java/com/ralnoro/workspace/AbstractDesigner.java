package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.plugins.MultipleNodeInterface;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/** The AbstractDesigner class is a base class for designer wizard
 *  dialogs that present their plugins in a tree.
 */

public abstract class AbstractDesigner extends WAWizardDialog
{

	// All user-visible strings are contained in this resource bundle.
	//
	private static WAdminResource bundle = WAdminResource.getBundle(AbstractDesigner.class);
	protected WATransitionWizardModel m_wizardModel;
	protected cAbstractDesignerTreeModel m_treeModel;
	protected cAbstractDesignerTree m_tree;

	//********************************* Public entry points
	//

	/** Modal dialog constructor using the given metadata object store.
	 *
	 * @param parent Frame
	 *  @param strTitle Dialog title
	 */
	public AbstractDesigner(Frame parent, String strTitle, MdObjectStore mdStore)
	{
		super(parent, strTitle, true, mdStore);
	}

	/**
	 * Dialog constructor.
	 */
	public AbstractDesigner(Frame parent, String strTitle)
	{
		super(parent, strTitle, true);
	}

	/**
	 * Top-level entry: iterNum starts at 0. Only multiple node plugins use it, as the index of
	 * their icon and tool tip.
	 */
	public void buildTree(cAbstractDesignerTreeModel treeModel, String sPluginName, cAbstractDesignerTreeNode parentNode, PluginInterface piPlugin, boolean bIsFlat, boolean multipleNode) {
		buildTree(treeModel, sPluginName, parentNode, piPlugin, bIsFlat, multipleNode, 0);
	}
	
	/**
	 * This procedure takes a period delimited string (sPluginName) and plugin (piPlugin)
	 * and adds it to the appropriate location in the tree model.
	 * 
	 * @param treeModel
	 * @param sPluginName
	 * @param parentNode
	 * @param piPlugin
	 * @param bIsFlat
	 */
	public void buildTree(cAbstractDesignerTreeModel treeModel, String sPluginName, cAbstractDesignerTreeNode parentNode, PluginInterface piPlugin, boolean bIsFlat, boolean multipleNode, int iterNum) {

		String strToken;
		cAbstractDesignerTreeNode foundNode = null;
		ArrayList matchedNodes;
		// Splits off the first period-delimited token. For "Data.Import.Tables", strToken is
		// "Data" and the recursion below continues with "Import.Tables". A name without a period
		// is the last token and ends the recursion here.
		int iRetVal = sPluginName.indexOf('.');
		if (iRetVal > -1) {
			strToken = sPluginName.substring(0, iRetVal);
		} else {
			strToken = sPluginName;
		}

		// Add leaf node
		if (iRetVal == -1) {
			// A multiple node plugin gets one leaf named by the whole last token, with its icon
			// and tool tip taken at index iterNum. No folder is made for that token.
			if (multipleNode) {
				// Multiple node plugins
				foundNode = new cAbstractDesignerPluginNode(sPluginName, piPlugin, iterNum);
			}
			else {
				// Return always the plugin name for leaf nodes
				String sLeafName = strToken;				
				if (multipleNode == false) {
					// For an ordinary plugin the last token is itself a folder, reused or created,
					// and the leaf inside it is named by piPlugin.getName(). So "Data.Import"
					// gives Data > Import > plugin name. An empty last token, as in a name ending
					// with a period, puts the leaf straight under parentNode.
					if (strToken.length() > 0) {
						matchedNodes = treeModel.findNodes(parentNode, strToken);
						if (matchedNodes.size() == 0) {
							foundNode = new cAbstractDesignerFolderNode(strToken, parentNode.getToolTip());
							treeModel.addChild(foundNode, parentNode);
							parentNode = foundNode;
						} else {
							parentNode = (cAbstractDesignerFolderNode) matchedNodes.get(0);
						}
					}
					sLeafName = piPlugin.getName();
				}
				foundNode = new cAbstractDesignerPluginNode(sLeafName, piPlugin);
			}
			treeModel.addChild(foundNode, parentNode);
			return;
		}

		// If we want a flat tree, have to skip the rest of this code, and not
		// create any non-leaf nodes.
		if (bIsFlat == true) {
			// With bIsFlat set, a dotted name adds nothing at all, not even its leaf. Only names
			// without a period reach the tree.
			return;
		}

		// Otherwise, find the node in question; if we can't find it, create
		// it; then recurse to continue processing.
		matchedNodes = treeModel.findNodes(parentNode, strToken);
		if (matchedNodes.size() == 0) {
			String sToolTip = null;
			try {
				// try to get the tool tip from plugin if they implement it otherwise just use parent node's tool tip.
				Method mthdGetToolTip;
				// Any failure falls back to the parent's tool tip, including a missing method or a
				// result that is not a String. A getToolTip() that returns null gives the folder a
				// null tool tip.
				mthdGetToolTip = piPlugin.getClass().getMethod("getToolTip", null);
				sToolTip = (String) mthdGetToolTip.invoke(piPlugin, null);
				foundNode = new cAbstractDesignerFolderNode(strToken, sToolTip);
			} catch (Exception e) {
				foundNode = new cAbstractDesignerFolderNode(strToken, parentNode.getToolTip());
			}
			treeModel.addChild(foundNode, parentNode);
		} else {
			foundNode = (cAbstractDesignerFolderNode) matchedNodes.get(0);
		}
		// Recurse on the text after the first period, beneath the found or new folder. iterNum
		// passes through unchanged.
		buildTree(treeModel, sPluginName.substring(iRetVal + 1), foundNode, piPlugin, bIsFlat, multipleNode, iterNum);
	}
	
	public String getDefaultGroupID(CMetadata cmd, String sPathName)
	{
		return null;
	}

	public static Tree getDefaultGroup(MdObjectStore mos, CMetadata cmd, String sPathName)
	{
		return null;
	}

	//-----------------------------------------------------------------
	// Inner Class cAbstractDesignerTreeModel
	//
	// This class defines the model for the AbstractDesigner tree used to
	// select plugins.
	//----------------------------------------------------------------

	public class cAbstractDesignerTreeModel extends DefaultTreeModel
	{
		private static final long serialVersionUID = 1L;
		cAbstractDesignerTreeNode m_nodeRoot;

		/** AbstractDesignerTreeModel constructor.
         */
		public cAbstractDesignerTreeModel(cAbstractDesignerTreeNode rootNode)
		{
			// asksAllowsChildren is passed as true, but isLeaf below is overridden and asks the
			// node directly.
			super(rootNode, true);
			m_nodeRoot = rootNode;
		}

		/** Adds the specified child to the specified parent in the tree, doing
		 *  a case-independent alphabetical insertion based on node name. */

		public void addChild(cAbstractDesignerTreeNode node, cAbstractDesignerTreeNode parentNode)
		{
			String nodeName = node.getName();

			int count = parentNode.getChildCount();
			int i;
			// Inserts before the first child whose name sorts after nodeName, ignoring case, so a
			// node whose name equals an existing one goes after it. For children "apple" and
			// "Cherry", adding "Banana" lands at index 1. insertNodeInto also notifies the tree of
			// the insertion.
			for (i = 0; i < count; ++i)
			{
				cAbstractDesignerTreeNode childNode = (cAbstractDesignerTreeNode) parentNode.getChildAt(i);
				String childName = childNode.getName();
				if (childName.compareToIgnoreCase(nodeName) > 0)
					break;
			}
			insertNodeInto(node, parentNode, i);
		}

		/** Returns a list holding the first direct child folder of the specified
		 *  parent whose name matches the specified name. */

		public ArrayList findNodes(cAbstractDesignerTreeNode parentNode, String name)
		{
			ArrayList nodes = new ArrayList();
			for (int i = 0; i < parentNode.getChildCount(); ++i) {
				Object child = parentNode.getChildAt(i);
				if (child instanceof cAbstractDesignerFolderNode && name.equals(((cAbstractDesignerFolderNode) child).getName())) {
					nodes.add(child);
					break;
				}
			}
			return nodes;
		}

		/** Return the root node of the tree.
         */
		public cAbstractDesignerTreeNode getNodeRoot()
		{
			return this.m_nodeRoot;
		}

		/** Return whether the specified node is a leaf node.
         */
		public boolean isLeaf(Object node)
		{
			// Plugin nodes are always leaves. A folder with no children shows as a leaf too.
			return ((cAbstractDesignerTreeNode) node).isLeaf();
		}

	}

    //-----------------------------------------------------------------
	// Inner Class cAbstractDesignerTreeNode
	//
	// This class defines a tree node within the AbstractDesigner tree. 
	//----------------------------------------------------------------
	public class cAbstractDesignerTreeNode extends DefaultMutableTreeNode
	{
		private static final long serialVersionUID = 1L;

		protected boolean m_bIsEditable = false;
		protected boolean m_bIsExpanded = false;
		protected boolean m_bHasExpanded = false;

		protected String m_sName;
		protected Icon   m_icon;
		protected String m_toolTip;

		/** The AbstractDesignerTreeNode constructor.
         */
		public cAbstractDesignerTreeNode(String sName, String sToolTip)
		{
			// The superclass keeps sName as its user object. m_sName is what toString returns, and
			// what getName returns unless overridden.
			super(sName);

			m_sName = sName;
			this.m_toolTip = sToolTip;
			// Default icon; each subclass sets its own after this constructor runs.
			m_icon = bundle.getImageIcon("Common.ClosedTree.image");
		}

		/** Return the name of the node.
         */
		public String getName()
		{
			return m_sName;
		}

		/** Return the icon for the node.
         */
		public Icon getIcon()
		{
			return m_icon;
		}

		/** Return the tool tip for the node.
		 */

		public String getToolTip()
		{
			return this.m_toolTip;
		}

		/** Set the tool tip for the node.
		 */

		public void setToolTip(String sToolTip)
		{
			this.m_toolTip = sToolTip;
		}

        /** Return value indicating whether the node has ever had
         *  its children added as child nodes.
         */

        public boolean hasExpanded()
        {
            return this.m_bHasExpanded;
        }
        
        /** Sets whether the node has ever had its children added
         *  as child nodes.
         */
     
        public void setHasExpanded(boolean bHasExpanded)
        {
            this.m_bHasExpanded = bHasExpanded;
        }
        
		/** Return value indicating whether the node is expanded in the
         *  tree.
         */

		public boolean isExpanded()
		{
			return m_bIsExpanded;
		}

		/** Sets whether the node is expanded in the tree.
         */
		public void setIsExpanded(boolean bIsExpanded)
		{
			m_bIsExpanded = bIsExpanded;
		}

		/** Returns whether this node is an editable node.
         */
		public boolean isEditable()
		{
			return m_bIsEditable;
		}

		/** Sets whether this node is an editable node.
         */
		public void setIsEditable(boolean bIsEditable)
		{
			m_bIsEditable = bIsEditable;
		}

		/** Prints the name of this node; no children are added here.
         */
		public void addChildren()
		{
			System.out.println("AddChildren: " + m_sName);
		}

		/** Return the string representation of this node.
        */
		public String toString()
		{
			return m_sName;
		}

		/** Method to create a child of this type.
         */
		public cAbstractDesignerTreeNode createChild(String sName)
		{
			// The child is a plain tree node carrying this node's tool tip, not a folder or plugin
			// node.
			cAbstractDesignerTreeNode treeNode = new cAbstractDesignerTreeNode(sName, this.m_toolTip);
			return treeNode;
		}

	}

	//-----------------------------------------------------------------
	// Inner Class cAbstractDesignerPluginNode
	//
	// This class defines the plugin node within the AbstractDesigner tree. 
	//----------------------------------------------------------------
	public class cAbstractDesignerPluginNode extends cAbstractDesignerTreeNode
	{
		private static final long serialVersionUID = 1L;

		PluginInterface m_plugin;
		protected boolean allowsChildren = false;
		protected java.lang.String m_nodeName;
		protected java.lang.String m_description;
		protected java.lang.String m_sToolTip;

		/** The AbstractDesignerPluginNode constructor.
         */
		public cAbstractDesignerPluginNode(String sName, PluginInterface plugin)
		{
			// The base tool tip and m_sToolTip both start as the plugin description. getToolTip
			// below returns m_sToolTip.
			super(sName, plugin.getDescription()); //set tooltip to plugin description for non-multi node plugins

			m_icon = plugin.getIcon();

			m_sToolTip = plugin.getDescription();
			this.m_description = plugin.getDescription();

			m_bIsEditable = false;

			this.m_plugin = plugin;
			this.m_nodeName = sName;
		}

		// Constructor for multiple node plugins; icon and tool tip are taken at the given index.
		public cAbstractDesignerPluginNode(String sName, PluginInterface plugin, int i)
		{
			super(sName, "");
			this.m_description = bundle.getString("DBMSImporter.description.txt");
			// This sets only the base tool tip. getToolTip returns m_sToolTip from the plugin's
			// list, so that is what the tree shows.
			setToolTip(this.m_description);

			// The plugin must implement MultipleNodeInterface, and i must be a valid index into
			// both getIcons() and getToolTips().
			m_icon = (ImageIcon) ((MultipleNodeInterface) plugin).getIcons().get(i);
			
			m_sToolTip = (String) ((MultipleNodeInterface) plugin).getToolTips().get(i);

			m_bIsEditable = false;

			this.m_plugin = plugin;
			this.m_nodeName = sName;
		}

		/** Returns whether this node is a leaf node.
         */
		public boolean isLeaf()
		{
			return true;
		}

		/** Return the icon for the node.
		 */
		public Icon getIcon()
		{
			return m_icon;
		}

		/** Return the name of the node.
         */
		public String getName()
		{
			// Sorting in addChild uses the plugin's name. The tree label
			// comes from toString, which is the sName given to the constructor.
			return m_plugin.getName();
		}

		/** Return the node name of the node.
		 */
		public String getNodeName()
		{
			return m_nodeName;
		}

		/** Return the description of the node.
         */
		public String getDescription()
		{
			return m_description;
		}

		/** Return the tool tip for the node.
		 */
		public String getToolTip()
		{
			return m_sToolTip;
		}

		/** Return the plugin contained in this node.
         */
		public PluginInterface getPlugin()
		{
			return m_plugin;
		}

	}

	//-----------------------------------------------------------------
	// Inner Class cAbstractDesignerFolderNode
	//
	// This class defines the folder node within the  AbstractDesigner tree. 
	//----------------------------------------------------------------
	public class cAbstractDesignerFolderNode extends cAbstractDesignerTreeNode
	{
		private static final long serialVersionUID = 1L;

		/** The AbstractDesignerFolderNode constructor.
		 *  @param nodeName Name of the folder.
		 *  @param toolTip Tool tip of the folder.
		 */
		public cAbstractDesignerFolderNode(String nodeName, String toolTip)
		{
			super(nodeName, toolTip);

			m_icon = bundle.getImageIcon("Common.ClosedTree.image");
		}

	}

	//-----------------------------------------------------------------
	// Inner Class cAbstractDesignerRootNode
	//
	// This class defines the root node within the  AbstractDesigner tree. 
	//----------------------------------------------------------------

	public class cAbstractDesignerRootNode extends cAbstractDesignerTreeNode
	{
		private static final long serialVersionUID = 1L;

		/** The AbstractDesignerRootNode constructor.
		 */
		public cAbstractDesignerRootNode(String nodeName, String toolTip)
		{
			super(nodeName, toolTip);

			m_icon = bundle.getImageIcon("Common.ClosedTree.image");
		}

	}

	//-----------------------------------------------------------------
	// Inner class cAbstractDesignerTree
	//
	// This class defines the AbstractDesigner tree handling
	//-----------------------------------------------------------------
	public class cAbstractDesignerTree extends JTree
	{
		private static final long serialVersionUID = 1L;

		/** AbstractDesignerTree constructor.
         */
		public cAbstractDesignerTree(cAbstractDesignerTreeModel treeModel)
		{
			super();
			setModel(treeModel);
			setCellRenderer(new cTreeCellRenderer());

			// Only one node can be selected at a time.
			this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			this.setShowsRootHandles(true);
			this.setEditable(false);
			// JTree shows no per-cell tool tips until it is registered with the ToolTipManager.
			ToolTipManager.sharedInstance().registerComponent(this);

			setModel(treeModel);

		}

		//-----------------------------------------------------------------
		// Inner SubClass/TreeCellRenderer
		//----------------------------------------------------------------
		public class cTreeCellRenderer extends DefaultTreeCellRenderer {

			private static final long serialVersionUID = 1L;

			// Default the tree icons.
			public cTreeCellRenderer()
			{
				setOpenIcon(bundle.getImageIcon("Common.OpenedTree.image"));
				setClosedIcon(bundle.getImageIcon("Common.ClosedTree.image"));
				setLeafIcon(bundle.getImageIcon("Common.DefaultLeaf.image"));
			}

			/** Configure the renderer for the given tree node. */
			public Component getTreeCellRendererComponent(JTree tree_, Object value_, boolean bSelected, boolean bExpanded, boolean bLeaf, int nRow, boolean bHasFocus)
			{
				super.getTreeCellRendererComponent(tree_, value_, bSelected, bExpanded, bLeaf, nRow, bHasFocus);
				// Other node types keep the default text, icon and tool tip.
				if (!(value_ instanceof cAbstractDesignerTreeNode))
					return this;

				cAbstractDesignerTreeNode treeNode = (cAbstractDesignerTreeNode) value_;

				Icon icon = treeNode.getIcon();
				// A null icon keeps the open, closed or leaf icon the superclass chose.
				if (icon != null)
					setIcon(icon);

				String strToolTip = treeNode.getToolTip();
				if (strToolTip != null)
					setToolTipText(strToolTip);

				return this;
			}
		}
	}

}
