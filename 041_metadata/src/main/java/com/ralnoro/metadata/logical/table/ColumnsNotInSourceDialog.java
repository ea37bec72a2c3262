/*
 * Shows a dialog listing, for each table, the columns passed in, built from a map whose keys are
 * DataTable objects and whose values are Lists of Column objects. TheTreeModel turns the map into
 * a tree under a hidden root, with one node per table and one child per column, each an ATreeNode
 * carrying its own icon. TheTreeCellRenderer then draws every ATreeNode with its stored name and
 * icon. MainPanel builds the model, expands every table node so all columns show at once, and
 * places the tree in a scroll pane under a label.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsColumnMetadataUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

@SASScope
public class ColumnsNotInSourceDialog extends WAStandardDialog {
	public ColumnsNotInSourceDialog(Dialog dlgParent, Map mapTablesToColumns) {
		super(dlgParent, RB.getStringResource("ColumnsNotInSourceDialog.Title.txt"), true);
		initialize(mapTablesToColumns);
	}

	public ColumnsNotInSourceDialog(Frame frmParent, Map mapTablesToColumns) {
		super(frmParent, RB.getStringResource("ColumnsNotInSourceDialog.Title.txt"), true);
		initialize(mapTablesToColumns);
	}

	/**
	 * Shared by both constructors, so both parent kinds get the same panel, hidden help and cancel
	 * buttons and a resizable window.
	 */
	private void initialize(Map mapTablesToColumns) {
		setMainPanel(new MainPanel(mapTablesToColumns));
		setHelpButtonVisible(false);
		setCancelButtonVisible(false);
		setResizable(true);
	}

	@SASScope
	private static class MainPanel extends WAPanel{
		public MainPanel(Map mapTablesToColumns) {
			JLabel lblColumns = 
			    new JLabel(RB.getStringResource("ColumnsNotInSourceDialog.Label.txt"));
			TheTreeModel mdlColumns = new TheTreeModel(mapTablesToColumns); 
			JTree treeColumns = new JTree(mdlColumns);
			treeColumns.setRootVisible(false);
			treeColumns.setShowsRootHandles(true);
			treeColumns.setCellRenderer(new TheTreeCellRenderer());
			// Only the root's direct children, the table nodes, are expanded; their column
			// children are leaves and need no expanding.
			TreeNode node = (TreeNode)mdlColumns.getRoot();
			for (int iChild=0; iChild < node.getChildCount(); iChild++) {
				DefaultMutableTreeNode nodeChild = (DefaultMutableTreeNode)node.getChildAt(iChild);
				treeColumns.expandPath(new TreePath(nodeChild.getPath()));
			}
			JScrollPane scrColumns = new JScrollPane(treeColumns);
			scrColumns.setPreferredSize(new Dimension(200,400));
			setLayout(new BorderLayout(0,5));
			add(lblColumns, BorderLayout.NORTH);
			add(scrColumns, BorderLayout.CENTER);
		}
	}

	@SASScope
	private static class TheTreeModel extends DefaultTreeModel {
		public TheTreeModel(Map mapTablesToColumns) {
			// The root is a placeholder with no icon; it never shows because MainPanel calls
			// setRootVisible(false).
			super(new ATreeNode("Root", null));
			ATreeNode nodeRoot = (ATreeNode)getRoot();
			try {
				// add the tables to the tree model...
				Set setKeys = mapTablesToColumns.keySet();
				// Every key must be a DataTable or the array copy throws ArrayStoreException;
				// tables appear in the map's key iteration order.
				DataTable[] aTables = (DataTable[])setKeys.toArray(new DataTable[setKeys.size()]);
				for (int iTable=0; iTable < aTables.length; iTable++) {
					Icon iconTable = WsAbstractIconFactory.getInstance().getIconForPublicType(aTables[iTable].getPublicType());
					ATreeNode nodeTable = new ATreeNode(aTables[iTable].getName(), iconTable);
					// Using the current child count as the index appends the node at the end,
					// keeping the map's order among siblings.
					insertNodeInto(nodeTable, nodeRoot, nodeRoot.getChildCount());

					// add the columns for this table to the tree...
					List lColumns = (List)mapTablesToColumns.get(aTables[iTable]);
					for (int iColumn=0; iColumn < lColumns.size(); iColumn++) {
						Column column = (Column)lColumns.get(iColumn);
						Icon iconColumn = WsColumnMetadataUtil.getColumnTypeIcon(column);
						ATreeNode nodeColumn = new ATreeNode(column.getName(), iconColumn);
						insertNodeInto(nodeColumn, nodeTable, nodeTable.getChildCount());
					}
				}				
					
			} catch (RemoteException ex) {
				// A RemoteException stops the build here: tables and columns already inserted stay
				// in the tree and the rest are left out.
				Workspace.handleRemoteException(ex);
			}
		}
	}

	@SASScope
	private static class ATreeNode extends DefaultMutableTreeNode {
		private Icon m_icon;
		public ATreeNode(String sName, Icon icon) {
			super(sName);
			m_icon = icon;
		}

		public Icon getIcon() {
			return m_icon;
		}

		/**
		 * The name is the user object given to the constructor, so it is always a String.
		 */
		public String getName() {
			return (String)getUserObject();
		}
	}

	@SASScope
	private static class TheTreeCellRenderer extends DefaultTreeCellRenderer {
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean bSelected, boolean bExpanded, boolean bLeaf, int iRow, boolean bFocus) {
			// The cast holds because DefaultTreeCellRenderer returns itself as the component.
			TheTreeCellRenderer rdr = (TheTreeCellRenderer)super.getTreeCellRendererComponent(tree, value, bSelected, bExpanded, bLeaf, iRow, bFocus);
			// Nodes that are not ATreeNode keep the default text and icon; an ATreeNode with a
			// null icon is drawn with no icon.
			if (value instanceof ATreeNode) {
				ATreeNode node = (ATreeNode)value;
				rdr.setText(node.getName());
				rdr.setIcon(node.getIcon());
			}
			return rdr;
		}
	}
}
