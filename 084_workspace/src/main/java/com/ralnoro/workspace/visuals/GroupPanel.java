/*
 * A wizard page that lets the user pick a parent folder from the shared workspace browse tree,
 * which is limited to the repository returned by getFoundationRepository. The constructor
 * configures that tree and lays it out. When the page is entered going forward,
 * doDataExchange(false) calls moveDataToView, which preselects the wizard's "GROUP" tree, else the
 * tree id saved in the app defaults, else the repository node. validateData turns the chosen node
 * into the page's result, which getSelectedGroup returns. doDataExchange(true) saves the chosen
 * node's FQID for the next visit.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceTree;
import com.ralnoro.workspace.WorkspaceTreeModel;
import com.ralnoro.workspace.WsDataTreeNode;
import com.ralnoro.workspace.WsTreeNode;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class GroupPanel extends WAPanel {
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(GroupPanel.class);
	/**
	 * Shared browse tree taken from the workspace, reconfigured by initializeGroupTree for
	 * read-only, single selection.
	 */
	protected WorkspaceTree m_treeBrowse;
	/**
	 * The only repository shown in the tree; moveDataToView selects its node when no group is
	 * known.
	 */
	private CMetadata m_repository;
	/**
	 * Result of the page: a Tree set by validateData or seeded by moveDataToView, or null when no
	 * Tree was chosen, including the accepted Environment case.
	 */
	private Tree m_groupTree;
	/**
	 * When true, doDataExchange(false) leaves the view untouched, so the current selection
	 * survives returning to this page.
	 */
	private boolean m_onBack;

	/**
	 * initialize must run before layoutComponents, because layout wraps and labels m_treeBrowse.
	 */
	public GroupPanel() {
		initialize();
		layoutComponents();		
	}
	protected void initialize() {
		initializeGroupTree();
	}
	/**
	 * Accepts a Tree node, or an Environment node when the wizard holds "NEWFOLDERWIZARD" data.
	 * Any other selection shows the no-folder error, returns focus to the tree, clears m_groupTree
	 * and fails. A RemoteException is handled and also fails.
	 */
	public boolean validateData() {
		try {
			WAWizardDialog dlg = (WAWizardDialog)getTopLevelAncestor();

			MdObjectStore attachStore = (MdObjectStore)dlg.getWizardData("OBJECTSTORE");
			// Only the presence of this wizard entry matters, not its value.
			boolean isNewFolderPanelPresent = dlg.getWizardData("NEWFOLDERWIZARD") != null;
			
			WsTreeNode selectedNode = m_treeBrowse.getSelectedNode();
			if (selectedNode instanceof WsDataTreeNode) {
				CMetadata nodeData = ((WsDataTreeNode)selectedNode).getMetadata();
				if (nodeData.getCMetadataType().equals("Tree") == true) {
					// Builds a Tree in the wizard's "OBJECTSTORE" from the node's name, type and
					// id, instead of handing out the browse tree's own metadata object.
					m_groupTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(
							attachStore, null, nodeData.getName(), 
							nodeData.getCMetadataType(), nodeData.getId());
				} else if (nodeData.getCMetadataType().equals("Environment") == true &&
						isNewFolderPanelPresent) {
					// An Environment is valid here but yields no Tree, so getSelectedGroup returns
					// null.
					m_groupTree = null;
				} else {
					MessageUtil.displayMessage(bundle.getString("GroupPanel.Error.NoFolderSelected.txt"), MessageUtil.ERROR_MESSAGE);
					m_treeBrowse.requestFocus();
					m_groupTree = null;
					return false;
				}
			} else {
				MessageUtil.displayMessage(bundle.getString("GroupPanel.Error.NoFolderSelected.txt"), MessageUtil.ERROR_MESSAGE);
				m_treeBrowse.requestFocus();
				m_groupTree = null;
				return false;
			}
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
			return false;
		} 
		
		return true;
	}
	/**
	 * Always returns true; toStore saves the selection, otherwise the view is reloaded unless
	 * m_onBack is set.
	 */
	public boolean doDataExchange(boolean toStore) 
		throws MdException, RemoteException 
	{
		if (toStore) {
			moveDataToStore();
		} else if (m_onBack == false){
			populateStore();
			moveDataToView();
		}			

		return true;
	}
	public void populateStore()
		throws MdException 
	{
	}
	/**
	 * Order of preference: the wizard's "GROUP" entry, then the id stored under
	 * LastSelectedTreeIDGroupPanel, then the repository root node.
	 */
	public void moveDataToView()
		throws MdException, RemoteException 
	{
		WorkspaceTreeModel model = (WorkspaceTreeModel)m_treeBrowse.getModel();
		
		WAWizardDialog dlg = (WAWizardDialog)getTopLevelAncestor();
		m_groupTree = (Tree)dlg.getWizardData("GROUP");
		
		if (m_groupTree == null) {
			// Use the values left in the App Defaults for this user.
			String lastSelectedTreeId = Workspace.getWorkspace().getAppDefaultsFile()
					.getPropertyString("LastSelectedTreeIDGroupPanel");
			// An empty stored id means nothing was saved by moveDataToStore, so no lookup is
			// attempted.
			if (lastSelectedTreeId.length() != 0) {
				MdObjectStore attachStore = (MdObjectStore)dlg.getWizardData("OBJECTSTORE");
				m_groupTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(
						attachStore, "", "Tree", lastSelectedTreeId);
			}
		}
		
		if (m_groupTree != null) {
			try {
				// setSelectedData throws MdException when the tree is not found; the exception is
				// swallowed and the current selection is kept.
				m_treeBrowse.setSelectedData(m_groupTree);
			} catch (MdException ex) {
				// If the last selected node can't be found, leave the selection as it is.
			}
		} else {
			// find root repository node on workspace tree and select it
			ArrayList list = model.findNodes(m_repository);
			// Only the first node matching the repository is expanded and selected; with no match
			// nothing is selected.
			if (list.size() > 0) {
				WsTreeNode treeNode = (WsTreeNode)list.get(0);
				
				TreePath newPath = new TreePath(treeNode.getPath());
				m_treeBrowse.expandPath(newPath);
				m_treeBrowse.setSelectionPath(newPath);
			}
		}
	}
	/**
	 * Saves the FQID of any selected node that has metadata, not only Trees; moveDataToView reads
	 * it back on a later visit.
	 */
	public void moveDataToStore()
		throws MdException, RemoteException 
	{
		WsTreeNode treeNode = m_treeBrowse.getSelectedNode();
		if (treeNode != null) {
			CMetadata metadata = treeNode.getMetadata();
			if (metadata != null) {
				String id = metadata.getFQID();			
				Workspace.getWorkspace().getAppDefaultsFile().setPropertyString("LastSelectedTreeIDGroupPanel", id);			
			}
		}
	}
	/**
	 * Called by the wizard; true makes the next doDataExchange(false) skip reloading.
	 */
	public void setOnBack(boolean onBack) {
		this.m_onBack = onBack;
	}
	public Tree getSelectedGroup() { return m_groupTree; }
	
	/**
	 * Restricts the tree to one repository before initialize(), then disables editing, popups and
	 * member nodes, forces single selection and stops listening for changes. Errors are reported
	 * rather than rethrown, so construction still finishes.
	 */
	private void initializeGroupTree()
	{
		try {
			m_treeBrowse = Workspace.getWorkspace().getBrowseTree();
			
			m_repository = Workspace.getMdFactory().getOMIUtil().getFoundationRepository();
			Vector vector = new Vector(1);
			vector.add(m_repository);
			m_treeBrowse.setVectorOfRepositories(vector);
			m_treeBrowse.initialize();
			m_treeBrowse.setEditable(false);
			m_treeBrowse.setPopupMenusEnabled(false);
			m_treeBrowse.setAddingMemberNodes(false);
			m_treeBrowse.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			m_treeBrowse.setListenForChanges(false);		
		}
		catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
		catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}
	}
	
	/**
	 * Row 0 holds the label with no weight; row 1 holds the scroll pane, which takes all extra
	 * space through weights 1,1 and fill BOTH, with a 5-pixel gap above it.
	 */
	protected void layoutComponents() {		
		JLabel label = WsUIUtilities.createLabelForComponent(m_treeBrowse, bundle.getString("GroupPanel.GroupParent.txt"));
		JScrollPane scroll = new JScrollPane(m_treeBrowse);
		scroll.setPreferredSize(new Dimension(200, 150));

		GridBagConstraints gbc = null;
		setLayout(new GridBagLayout());

		gbc = new GridBagConstraints( 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0,0,0,0), 0, 0);
		add( label, gbc );
		gbc = new GridBagConstraints( 0, 1, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5,0,0,0), 0, 0);
		add(scroll, gbc);
	}
}
