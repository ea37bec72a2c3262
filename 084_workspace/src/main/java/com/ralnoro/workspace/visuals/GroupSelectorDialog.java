/*
 * A modal dialog that shows the workspace browse tree and returns the Tree the user picks.
 * Constructors that take nodes record them in m_arSelNodes. validateData then rejects picking one
 * of those nodes, or a tree whose ancestors include one of the recorded Trees. Callers set the
 * store, repository and preselected tree, then call show, which builds and preselects the tree.
 * After that, getSelectedTree creates the chosen Tree in the given store.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceTree;
import com.ralnoro.workspace.WsDataTreeNode;
import com.ralnoro.workspace.WsTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

/**
 * A dialog that displays metadata trees and allows the user to select one
 */
public class GroupSelectorDialog extends WAStandardDialog {
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(GroupSelectorDialog.class);

	/**
	 * Content panel that owns the tree and all selection state; the dialog methods delegate to it.
	 */
	protected cTreePanel m_pnlTree;
	/**
	 * Store in which getSelectedTree creates its result; it is cast to MdObjectStore there, so it
	 * must be set before that call.
	 */
	protected MdStore m_store;
	/**
	 * Stays null with the no-argument constructor, and validateData then skips its conflict
	 * checks.
	 */
	protected ArrayList m_arSelNodes;
	
	public GroupSelectorDialog()
	{
		super(Workspace.getWorkspace(), bundle.getString("GroupSelectorDialog.Title.txt"), true);
		setHelpProduct("wdb");
		setHelpTopic("select_group_win");
		m_pnlTree = new cTreePanel();
		setMainPanel(m_pnlTree);
	}
	
	public GroupSelectorDialog(CMetadata dupNode)
	{
		this();
		m_arSelNodes = new ArrayList();
		m_arSelNodes.add(dupNode);
	}
	
	/**
	 * Copies the array in order; an empty array gives an empty list, which still enables the
	 * checks but finds no conflicts.
	 */
	public GroupSelectorDialog(Root arSelNodes[])
	{
		this();
		m_arSelNodes = new ArrayList(arSelNodes.length);
		for(int i=0; i<arSelNodes.length; i++) {
			m_arSelNodes.add(arSelNodes[i]);
		}
	}
	
	/**
	 * Keeps each node's metadata rather than the node, so validateData can compare FQIDs.
	 */
	public GroupSelectorDialog(WsTreeNode arSelNodes[])
	{
		this();
		m_arSelNodes = new ArrayList(arSelNodes.length);
		for(int i=0; i<arSelNodes.length; i++) {
			m_arSelNodes.add(arSelNodes[i].getMetadata());
		}
	}
	
	public void setSelectedTree(Tree tree)
	{
		m_pnlTree.setSelectedTree(tree);
	}
	
	public Tree getSelectedTree()
	{
		return m_pnlTree.getSelectedTree();
	}

	/**
	 * Sets the store in which the selected tree is created.
	 * @param mds Source MdStore
	 */
	public void setStore(MdStore mds)
	{
		m_store = mds;
	}
	
	public void setRepository(String sIdRepos)
	{
		m_pnlTree.setRepository(sIdRepos);
	}
	
	/**
	 * The tree is built here rather than in the constructor, so setRepository and setSelectedTree
	 * must be called before show to take effect.
	 */
	public void show()
	{
		m_pnlTree.initializeTree();
		super.show();
	}
	
	protected class cTreePanel extends WAPanel
	{
		private static final long serialVersionUID = 1L;
		private WorkspaceTree m_treeBrowse;
		private JScrollPane m_scrBrowse;
		/**
		 * Tree to preselect when initializeTree runs; user selections do not update it.
		 */
		private Tree m_oTree;
		
		public cTreePanel()
		{
			initialize();
			layoutWidgets();
		}
		
		protected void setSelectedTree(Tree oTree)
		{
			m_oTree = oTree;
		}
		
		/**
		 * Scans the workspace's selected repositories and keeps the first whose FQID characters 9
		 * to 16 (substring(9,17), eight characters) equal nameRepos. A RemoteException on one
		 * entry is handled and the scan continues. With no match, the tree's repository list is
		 * left unchanged.
		 */
		protected void setRepository(String nameRepos)
		{
			Vector vRepos = new Vector(1);
			List listRepositories = Workspace.getWorkspace().getSelectedRepositories();
			
			for (int i = 0; i < listRepositories.size(); i++)
			{
				CMetadata crepos = (CMetadata)listRepositories.get(i);
				
				try
				{
					String nameCurRepos = crepos.getFQID().substring(9, 17);
					if (nameRepos.equals(nameCurRepos))
					{
						vRepos.add(crepos);
						break;
					}
				}
				catch (RemoteException re)
				{
					Workspace.handleRemoteException(re);
				}
			}
			
			// The break limits vRepos to at most one entry, so this is the match-found test.
			if (vRepos.size() == 1)
			{
				m_treeBrowse.setVectorOfRepositories(vRepos);
			}
		}
		
		/**
		 * Rebuilds the tree on each show and preselects m_oTree if set; errors are reported but do
		 * not stop the dialog. setDataChanged(false) comes last, so selection events fired while
		 * preselecting do not leave the panel marked as changed.
		 */
		protected void initializeTree()
		{
			m_treeBrowse.initialize();
			m_treeBrowse.setListenForChanges(false);
			
			if (m_oTree != null)
			{
				try
				{
					m_treeBrowse.setSelectedData(m_oTree);
				}
				catch (MdException ex)
				{
					MessageUtil.displayMetadataExceptionMessage(ex, "Reading");
				}
				catch (RemoteException re)
				{
					Workspace.handleRemoteException(re);
				}
			}
			setDataChanged(false);
		}
		
		/**
		 * Every selection change marks the panel's data as changed through the listener added
		 * here.
		 */
		protected void initialize()
		{
			m_treeBrowse = Workspace.getWorkspace().getBrowseTree();
			
			m_treeBrowse.setEditable(false);
			m_treeBrowse.setPopupMenusEnabled(false);
			m_treeBrowse.setAddingMemberNodes(false);
			m_treeBrowse.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			m_scrBrowse = new JScrollPane(m_treeBrowse);
			m_scrBrowse.setPreferredSize(new Dimension(300, 300));
			
			m_treeBrowse.addTreeSelectionListener(new TreeSelectionListener() 
			{
				public void valueChanged(TreeSelectionEvent e)
				{
					setDataChanged(true);
				}
			});
		}
		
		protected void layoutWidgets()
		{
			setLayout(new BorderLayout());
			add(m_scrBrowse, BorderLayout.CENTER);
		}
		
		/**
		 * Nothing is exchanged; the result is read through getSelectedTree instead.
		 */
		public boolean doDataExchange(boolean bFrom)
		{
			return true;
		}
		
		/**
		 * Fails with a message when nothing is selected, when the node is not a Tree, or when it
		 * conflicts with m_arSelNodes. Later conflict checks overwrite earlier messages, so the
		 * last one found is shown.
		 */
		public boolean validateData()
		{
			String strInvalidGroup = null;
			
			WsTreeNode oNode = m_treeBrowse.getSelectedNode();
			if (oNode == null)
				strInvalidGroup = bundle.getString("GroupSelectorDialog.NoGroupError.txt");
			else if (oNode instanceof WsDataTreeNode)
			{
				CMetadata oData = ((WsDataTreeNode)oNode).getMetadata();
				try
				{
					if (oData.getCMetadataType().equals("Tree"))
					{
						Tree oTree = null;
						if (m_arSelNodes != null)
						{
							// Create an object store to throw away
							MdObjectStore oStore = Workspace.getMdFactory().createObjectStore();
							// The Tree is built only for comparison, in a throwaway store that
							// finally disposes of even if a remote call throws.
							try
							{
								// Now create a distinct Tree based on the selected one in the browser
								oTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(oStore, null,
										 oData.getName(), oData.getCMetadataType(), oData.getId());
								
								for (int i = 0; i<m_arSelNodes.size(); i++)
								{
									Root oRoot = (Root)m_arSelNodes.get(i);
									// Picking one of the recorded nodes itself is rejected.
									if (oRoot.getFQID().equals(oTree.getFQID()))
										strInvalidGroup = bundle.getString("GroupSelectorDialog.SameNodeError.txt");
									// Only recorded Trees are checked for containment: if the
									// chosen tree B lies under recorded tree A,
									// getAncestorTrees(B) contains A's FQID and B is rejected.
									if (oRoot.getCMetadataType().equals("Tree"))
									{
										List list = m_treeBrowse.getAncestorTrees(oTree);
										for (int j=0; j<list.size(); j++)
											if ( ((Tree)list.get(j)).getFQID().equals(oRoot.getFQID()))
												strInvalidGroup = bundle.getString("GroupSelectorDialog.ChildGroupError.txt");
									}
								}
							}
							finally
							{
								oStore.dispose();	// done with no matter what
							}
						}
					}
					else
						strInvalidGroup = bundle.getString("GroupSelectorDialog.InvalidGroupError.txt");
				}
				catch (RemoteException re)
				{
					Workspace.handleRemoteException(re);
				}
			}
			else
				strInvalidGroup = bundle.getString("GroupSelectorDialog.InvalidGroupError.txt");
				
			if (strInvalidGroup != null)
			{
				MessageUtil.displayMessage(strInvalidGroup, bundle.getString("GroupSelectorDialog.Title.txt"), MessageUtil.ERROR_MESSAGE);
				return false;
			}
			else
				return true;				
		}
		
		/**
		 * Creates the result in m_store from the selected node's metadata; a RemoteException is
		 * handled and null is returned. A node must be selected, which validateData ensures.
		 */
		public Tree getSelectedTree()
		{
			CMetadata oData = m_treeBrowse.getSelectedNode().getMetadata();
			MdFactory oFactory = Workspace.getWorkspace().getMdObjectFactory();
			Tree oTree = null;
			try
			{
				oTree = (Tree)oFactory.createComplexMetadataObject((MdObjectStore)m_store, oData);
			}
			catch (RemoteException re)
			{
				Workspace.handleRemoteException(re);
			}
			return oTree;
		}
		
	}
}
