package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Default tree cell renderer for Workspace trees. Uses the workspace folder and leaf icons, or the icon supplied by
 * the node.
 */
public class WsDefaultTreeCellRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	/**
	 * Public constructor.
	 */
	public WsDefaultTreeCellRenderer() {
		// Every node falls back to the workspace folder and leaf icons unless it supplies its own.
		setOpenIcon(WorkspaceTree.getOpenedFolderIcon());
		setClosedIcon(WorkspaceTree.getClosedFolderIcon());
		setLeafIcon(WorkspaceTree.getDefaultLeafIcon());
	}

	/**
	 * Returns the tree cell renderer component.
	 * 
	 * @param tree
	 *            The JTree object.
	 * @param aValue
	 *            The value (cell entry) to be rendered.
	 * @param aSelected
	 *            Whether the cell is currently selected.
	 * @param aExpanded
	 *            Whether the node is expanded.
	 * @param aLeaf
	 *            Whether the node is a leaf.
	 * @param aRow
	 *            The row.
	 * @param aHasFocus
	 *            Whether the tree has focus.
	 */
	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object aValue, boolean aSelected, boolean aExpanded, boolean aLeaf, int aRow,
			boolean aHasFocus) {
		// The superclass call sets the text, the colours and the default icon first, so the
		// setIcon calls below override that icon.
		super.getTreeCellRendererComponent(tree, aValue, aSelected, aExpanded, aLeaf, aRow, aHasFocus);

		WsTree wsTree = null;
		if (tree instanceof WsTree)
			wsTree = (WsTree) tree;
		// A plain JTree always shows icons; only a WsTree can turn them off.
		if (wsTree != null && !wsTree.areIconsVisible()) {
			// Hide icon
			setIcon(null);
		} else {
			// Ensure the appropriate icons get used

			if (aValue instanceof WsTreeNode) {
				WsTreeNode node = (WsTreeNode) aValue;
				Icon icon = node.getIcon(aExpanded);
				// When the node returns null, the folder or leaf icon chosen by the superclass
				// stays.
				if (icon != null) {
					setIcon(icon);

				}
			}
		}
		return this;
	}
}
