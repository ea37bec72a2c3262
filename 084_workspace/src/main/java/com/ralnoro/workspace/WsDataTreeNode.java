package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The tree node base class for all data nodes. 
 * 
 */
public class WsDataTreeNode extends WsTreeNode {
	private static final long serialVersionUID = 1L;

	/** Access to string resources */
	private static WAdminResource bundle = WAdminResource.getBundle(WsDataTreeNode.workspaceDataTreeNodeClass == null ? (workspaceDataTreeNodeClass = classForName("com.ralnoro.workspace.WsDataTreeNode")) : WsDataTreeNode.workspaceDataTreeNodeClass);

	/** The metadata XML string used to get this node's sub-types */
	protected String m_sTemplate;

	/** The class name prefix for this node's properties view */
	protected String m_sViewPrefix;

	/** The class name postfix for this node's properties view */
	protected String m_sViewPostfix;

	/** create this once so that any updateWorkspaceUIComponents has an effect */
	protected WsAbstractAction m_actProperties;


	/** 
	 * The metadata object represented by this tree node.
	 */
	protected CMetadata m_oMetadata;

	/** The type of the metadata object represented by this tree node */
	private String m_sType;

	/** The FQID of the metadata object represented by this tree node */
	private String m_sFQID;

	/** The class name for the OMA view for this type */
	private Class m_clsPropertiewView;


	/**
	 * Constructor
	 */

	public WsDataTreeNode(CMetadata oMetadata) {
		super("");

		// If the remote calls fail, the type and FQID stay null. getFQID() then returns null, and
		// such a node matches no other node by FQID.
		try {
			m_sName = oMetadata.getName();
			m_sType = oMetadata.getCMetadataType();
			m_sFQID = oMetadata.getFQID();
		}
		catch (RemoteException e) {
			e.printStackTrace();
		}

		m_oMetadata = oMetadata;
		m_sTemplate = null;

		setRenameable(true);
		setDeleteable(true);
		setDragObject(oMetadata);
		setIcon(WAdminResource.getTypeIcon(oMetadata, false));

		String sClassName = getClass().getName();

		// The package of the runtime class, trailing dot included. Example:
		// "com.ralnoro.workspace.WsDataTreeNode" gives "com.ralnoro.workspace.".
		m_sViewPrefix = sClassName.substring(0, sClassName.lastIndexOf('.') + 1);
		m_sViewPostfix	 = "View";

		// Called from the constructor, so an override in a subclass runs before that subclass's
		// own field initializers. The single instance is what both getPopupMenu and
		// updateWorkspaceUIComponents use.
		m_actProperties = createPropertiesAction();
	}


	/**
	 * Sets this node's metadata creation template. This template is an XMI
	 * string with empty (dummy) metadata objects. The name of each one of these 
	 * dummy objects specifies a metadata association role; the objects sub-object
	 * is the container for the dummy objects.
	 */

	public void setTemplate(String sTemplate) {
		m_sTemplate = sTemplate;
		// Children are allowed only while a template exists, because the template is what
		// getAssociations queries.
		setAllowsChildren(m_sTemplate != null);
	}


	/**
	 * Gets this node's metadata creation template.
	 */

	public String getTemplate() {
		return m_sTemplate;
	}


	/**
	 * Sets this node's properties view class.
	 */

	public void setPropertiesViewClass(Class clsView) {
		m_clsPropertiewView = clsView;
	}


	/**
	 * Gets this node's properties view class.
	 */

	public Class getPropertiesViewClass() {
		return m_clsPropertiewView;
	}


	/**
	 * Gets the tool tip of the object represented by this tree node.
	 */

	public String getToolTip() {
		try {
			return m_oMetadata.getCMetadataType() + ", FQID:" + m_oMetadata.getFQID();
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		return null;
	}


	/**
	 * Writes the given name to the metadata object represented by this tree node.
	 */

	public void updateName(String sNewName) {
		try {
			// Skips the server write when the name is unchanged.
			if (m_oMetadata.getName().equals(sNewName))
				return;

			MdFactory oFactory = Workspace.getWorkspace().getMdObjectFactory();
			MdObjectStore oOMAWritable = oFactory.createObjectStore();

			try {
				// The rename is written through a separate writable copy fetched by id in its own
				// object store, not through m_oMetadata.
				Root oMetadata = (Root) oFactory.createComplexMetadataObject(oOMAWritable, m_oMetadata.getName(), m_oMetadata.getCMetadataType(), m_oMetadata.getId());
				oMetadata.setName(sNewName);
				WsMetadataUtil.updateModifiedByFor(oMetadata);
				oMetadata.updateMetadataAll();
			}
			catch (MdException e) {
				MessageUtil.displayMetadataExceptionMessage(e, "Writing");
			}
			finally {
				// Runs after an MdException and before a RemoteException propagates to the outer
				// handler.
				oOMAWritable.dispose();	
				oFactory.dumpDetailHashMap();
			}
		}
		catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
	}

	/**
	 * Renames the object represented by this tree node to the given name.
	 */

	public void rename(String sNewName) {
		updateName(sNewName);
	}


	/**
	 * Gets the metadata object managed by this tree node.
	 */
	public CMetadata getMetadata() {
		return m_oMetadata;
	}


	/**
	 * Deletes the metadata object that this node links to.
	 */

	public void delete() {
		try {
			CMetadata oMeta = getMetadata();
			WAdminResource res = new WAdminResource(mdFactoryClass == null ? (mdFactoryClass = classForName("com.ralnoro.metadata.remote.MdFactory")) : mdFactoryClass);
			// If a remove template string exists for this type, it goes to deleteMetadataObjects.
			// Otherwise only the single object is deleted.
			String s = res.getRawString("RemoveTemplate." + oMeta.getCMetadataType() + ".notrans.txt");
			if (s == null)
				Workspace.getMdFactory().deleteMetadataObject(oMeta);
			else
				Workspace.getMdFactory().deleteMetadataObjects(oMeta, s);
		}
		catch (MdException mdx) {
			MessageUtil.displayMetadataExceptionMessage(mdx, "Deleting");
		}
		catch (RemoteException rex) {
			Workspace.handleRemoteException(rex);
		}
	}


	/**
	 * Sets the change state of the underlying metadata object.
	 */

	private void setChangeState(String sState) throws RemoteException {
		Root oMetadata = (Root) m_oMetadata;

		// Returns early on no change, so nodeChanged fires only for a real state change.
		if (sState == null ? oMetadata.getChangeState() == null : sState.equals(oMetadata.getChangeState()))
			return;

		oMetadata.setChangeState(sState);

		// The model is null while the node is not attached to a tree.
		if (getTreeModel() != null)
			getTreeModel().nodeChanged(this);
	}


	/**
	 * Sets the locked state of the underlying metadata object.
	 */

	private void setLockedBy(String sLockedBy) throws RemoteException {
		Root oMetadata = (Root) m_oMetadata;

		if (oMetadata.getLockedBy().equals(sLockedBy))
			return;

		oMetadata.setLockedBy(sLockedBy);

		if (getTreeModel() != null)
			getTreeModel().nodeChanged(this);
	}


	/**
	 * Updates the object represented by this tree node with the given object.
	 */

	public void updateMetadata(CMetadata oMetadata) {
		try {
			// Update name in case we have an alias
			String sName = oMetadata.getName();
			m_oMetadata.setName(sName);
			setName(sName);

			setChangeState(((Root) oMetadata).getChangeState());
			setLockedBy(((Root) oMetadata).getLockedBy());

			// If we never could have associated children then we don't need to go any further.
			if (m_sTemplate == null || (!hasExpanded() && children != null))
				return; 

			// A flat list of pairs: an even index holds the role name, and the next index holds an
			// ArrayList of CMetadata. Hence the step of 2.
			ArrayList alAssoc = getAssociations();
			int cpAssoc = alAssoc.size();

			// Make sure all ID-names are still accounted for.
			for (int ixI = 0; ixI < cpAssoc; ixI += 2) {
				String sAssociation = (String) alAssoc.get(ixI);

				// Linear search because the number of association should be few.
				int cpAssocNodes = getChildCount();
			
				for (int ixJ = 0; ixJ < cpAssocNodes; ixJ++) {
					WsTreeNode nodeAssocation = (WsTreeNode) getChildAt(ixJ);
			
					if (!nodeAssocation.getName().equals(sAssociation))
						continue;

					// Now update this association's child set.
					updateAssociatedObjects(nodeAssocation, (ArrayList) alAssoc.get(ixI+1));
					// Only the first child node with the role's name is updated. Roles that have
					// no matching child node are ignored.
					break;
				}
			}
		}
		catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
	}


	/**
	 * Updates the associated object children under the given association node.
	 */

	protected void updateAssociatedObjects(WsTreeNode nodeAssociation, ArrayList alObjectSet) throws RemoteException {
		// Children are matched to objects by FQID. Matched nodes are kept as they are. Unmatched
		// nodes are removed, and objects with no node are added.
		int cpObjectSet = alObjectSet.size();

		// If the new list is empty then we only have to delete these tree nodes.
		if (cpObjectSet == 0) {
			// With no objects left, the association node also stops allowing children.
			getTreeModel().removeAllChildren(nodeAssociation);
			nodeAssociation.setAllowsChildren(false);
			return;
		}

		nodeAssociation.setAllowsChildren(true);

		// Go through all child nodes and await fate -- setup objects to be (tree) deleted or to be retained
		ArrayList alChildren2Delete = new ArrayList();
		// true means the object at that index has no existing node and must be inserted. An
		// existing child clears the flag only for the first object with its FQID.
		boolean[] arrfNewChild = new boolean[cpObjectSet];

		for (int ixI = 0; ixI < cpObjectSet; ixI++)
			arrfNewChild[ixI] = true;

		int cpChildren = nodeAssociation.getChildCount();
		
		for (int ixI = 0; ixI < cpChildren; ixI++) {
			WsTreeNode nodeChild = (WsTreeNode) nodeAssociation.getChildAt(ixI);
			String sFQID = nodeChild.getFQID();
			
			// Linear search.
			int ixJ = 0;
			
			for (; ixJ < cpObjectSet; ixJ++)
				if (sFQID != null && sFQID.equals(((CMetadata) alObjectSet.get(ixJ)).getFQID()))
					break;

			// If we got a match then we want to retain it, otherwise we must delete it.
			if (ixJ < cpObjectSet)
				arrfNewChild[ixJ] = false;
			else
				alChildren2Delete.add(nodeChild);
		}

		// First delete any children nodes that no longer have objects to map to.
		cpChildren = alChildren2Delete.size();
		
		for (int ixI = 0; ixI < cpChildren; ixI++)
			getTreeModel().removeChild((WsTreeNode) alChildren2Delete.get(ixI));

		// Now tree-update all nodes that have been marked flagged for tree insertions.
		for (int ixI = 0; ixI < cpObjectSet; ixI++) {
			if (!arrfNewChild[ixI])
				continue;

			// Insert the new child metadata object into the tree model.
			WsDataTreeNode nodeChild = createAssociatedObjectNode((CMetadata) alObjectSet.get(ixI));
			getTreeModel().addChild(nodeChild, nodeAssociation);
		}
	}


	/**
	 * Get the FQID.
	 */

	public String getFQID() {
		return m_sFQID;
	}


	/**
	 * Get the type.
	 */

	public String getType() {
		return m_sType;
	}


	/**
	 * Compares the given tree nodes for equality.
	 */

	public boolean equals(WsTreeNode node) {
		// This overloads rather than overrides Object.equals, so collections that call
		// equals(Object) never reach it.
		return node == this || (m_sFQID != null && m_sFQID.equals(node.getFQID()));
	}


	/**
	 * Update all GUI components pertaining to this tree node.
	 */

	public void updateWorkspaceUIComponents(boolean bAdminMode) {
		m_actProperties.setActive(bAdminMode);
	}


	/**
	 * Returns the pop-up menu to display.
	 */

	public JPopupMenu getPopupMenu(WAdminResource oBundle) {
		JPopupMenu menu = super.getPopupMenu(oBundle);

		menu.add(m_actProperties);

		return menu;
	}


	/**
	 * Adds any plugin menu items into the given menu.
	 */

	public void addPluginMenuItems(JPopupMenu menu) {
		PluginLoader pluginLoader = Workspace.getWorkspace().getPluginLoader();
		if (pluginLoader == null)
			return;

		// At most one separator is added, before the first plugin item. If no plugin returns
		// items, none is added.
		boolean bSeparatorFlag = true;	// Used to initially put in a separator

		ArrayList plugins = pluginLoader.getPlugins("com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface",true);
		int numberOfPlugins = plugins.size();
		for (int pluginCount = 0; pluginCount < numberOfPlugins; pluginCount++) {
			ArrayList items = ((MetadataVisualsPluginInterface)plugins.get(pluginCount)).getMenuItems(m_oMetadata);
			if (items == null) 
				continue;

			int numberOfItems = items.size();
			for (int numberItemCount = 0; numberItemCount < numberOfItems; numberItemCount++) {
				if (bSeparatorFlag) {
					menu.addSeparator();
					bSeparatorFlag = false;
				}

				JMenuItem item = (JMenuItem)items.get(numberItemCount);

				// Just in case an image was not given... we don't want the menu item text indented
				if (item.getIcon() == null)
					item.setIcon(bundle.getImageIcon("Common.EmptyIcon.image"));

				menu.add(item);
			}
		}
	}


	/**
	 * Executes the default action for the object represented by this tree node.
	 */

	public void doDefaultAction() {
		onProperties();
	}


	/**
	 * Show this node's properties view.
	 */
	public WsOMAView onProperties() {
		// An explicitly set view class takes precedence over the prefix/postfix lookup.
		if (m_clsPropertiewView != null)
			return WsViewFactory.showView(m_oMetadata, m_clsPropertiewView);

		try {
			MdFactory oFactory = Workspace.getWorkspace().getMdObjectFactory();
			MdObjectStore oOMAWritable = oFactory.createObjectStore();
				
			return WsViewFactory.showPropertyView(
					oFactory.createComplexMetadataObject(oOMAWritable, null, m_oMetadata.getName(), m_oMetadata.getCMetadataType(), m_oMetadata.getId(), null),
					m_sViewPrefix,
					m_sViewPostfix,
					getClass().getClassLoader());
		}
		catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}

		return null;
	}


	/**
	 * Creates any non-existing children of this tree node.
	 */
	public void addChildren() {
		// If there is no template as to what types of objects can be
		// associated with this notion then there is nothing to do.
		if (m_sTemplate == null)
			return;

		// Every role gets an association node, even one with no objects.
		ArrayList alAssoc = getAssociations();
		int cpAssoc = alAssoc.size();

		for (int ixI = 0; ixI < cpAssoc; ixI += 2) {
			WsTreeNode nodeAssociation = createAssociationNode((String) alAssoc.get(ixI));
			getTreeModel().addChild(nodeAssociation, this);

			// Add objects to associating node.
			ArrayList alObjects = (ArrayList) alAssoc.get(ixI + 1);
			int cpObjects = alObjects.size();

			// Empty roles are marked as not allowing children.
			if (cpObjects == 0)
				nodeAssociation.setAllowsChildren(false);
			
			for (int ixJ = 0; ixJ < cpObjects; ixJ++) {
				WsDataTreeNode nodeChild = createAssociatedObjectNode((CMetadata) alObjects.get(ixJ));
				getTreeModel().addChild(nodeChild, nodeAssociation);
			}
		}
	}


	/**
	 * Creates a tree node for data objects contained in the association role.
	 */

	protected WsTreeNode createAssociationNode(String sName) {
		return new WsTreeNode(sName);
	}


	/**
	 * Creates a tree node to represent the given metadata object.
	 */

	protected WsDataTreeNode createAssociatedObjectNode(CMetadata oMetadata) {
		return new WsDataTreeNode(oMetadata);
	}


	/**
	 * Identifies all of the associated metadata objects for this tree node.
	 */

	protected ArrayList getAssociations() {
		String sFQID = null;

		try {
			sFQID = m_oMetadata.getFQID();

			String sType = m_oMetadata.getCMetadataType();

			// Create construction string for GetMetadata method.
			String sFrame = "<" + sType + " ID=\"" + sFQID + "\">" + m_sTemplate + "</" + sType + ">";

			// Get root object of metadata template from server.
			Node nodeRoot = Workspace.getMdFactory().getOMIUtil().getMetadata(sFrame, 0).getFirstChild();
			NodeList arrAssociations = nodeRoot.getChildNodes();

			// Create and initialize our resulting auxiliary data objects
			int cpAssociations = arrAssociations.getLength();
			// Each association contributes two entries: its name and its object list.
			ArrayList alAssociations = new ArrayList(cpAssociations * 2);

			// For each direct subobject of the root object create the role name
			// and another list with all data nested elements
			for (int ixI = 0; ixI < cpAssociations; ixI++) {				
				Node nodeAssociation = arrAssociations.item(ixI);
				alAssociations.add(nodeAssociation.getNodeName());

				// Create list of all association indirect subobjects.
				NodeList alOMIDataLinks = nodeAssociation.getChildNodes();
				int cpOMIDataLinks = alOMIDataLinks.getLength();
				ArrayList alDataLinks = new ArrayList(cpOMIDataLinks);

				alAssociations.add(alDataLinks);

				// For each data link node, get its type, name and OMIID --
				// construct an individual metadata object of the given type with
				// the OMIID, and add it to the current list.
				for (int ixJ = 0; ixJ < cpOMIDataLinks; ixJ++) {
					Node nodeOMIDataLink = alOMIDataLinks.item(ixJ);
					String sRole = nodeOMIDataLink.getNodeName();
					NamedNodeMap arrNamesValues = nodeOMIDataLink.getAttributes();
					// Every child here must carry Id and Name attributes. DOM getNamedItem returns
					// null when one is missing, and non-element nodes return null from
					// getAttributes.
					String sOMIID = arrNamesValues.getNamedItem("Id").getNodeValue();
					String sDataLinkName = arrNamesValues.getNamedItem("Name").getNodeValue();
					alDataLinks.add(Workspace.getMdFactory().createSimpleMetadataObject(sDataLinkName, sRole, sOMIID));
				}
			}

			// Return association-object set.
			return alAssociations;
		}
		catch (MdException mex) {
			MessageUtil.displayMetadataExceptionMessage(mex, "Reading");
			// On failure callers get an empty list, so their loops add or update nothing.
			return new ArrayList(0);
		}
		catch (RemoteException rex) {
			Workspace.handleRemoteException(rex);
			return new ArrayList(0);
		}
	}


	/**
	 * Creates the properties action.
	 * This method is called by the constructor.
	 */

	protected WsAbstractAction createPropertiesAction() {
		// Called from the constructor, before any subclass fields are set.
		return new cPropertiesAction();
	}


	//////////////////////////////////////////////////////////////////////////

	/**
	 * Inner class that implements the properties action 
	 */

	protected class cPropertiesAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public cPropertiesAction() {
			super(bundle, "Tree.PopupMenu.Properties", true);
			setMenuSupportId("properties");
		}

		public void actionPerformed(ActionEvent event) {
			onProperties();
		}
	}

	static Class classForName(String className) {
	    // A missing class becomes a NoClassDefFoundError with the original cause, so the static
	    // initializer fails with an Error.
	    try { return Class.forName(className); }
	    catch (ClassNotFoundException ex) { throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex); }
	}

	static Class workspaceDataTreeNodeClass;
	static Class mdFactoryClass;
}
