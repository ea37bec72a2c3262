package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.CheckBoxTreeCellRendererWrapper;
import com.ralnoro.text.Message;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * The ExportTree is a JTree representation of the objects that
 * are being exported.  It is a checkbox tree so the user can 
 * select the objects that they are interested in exporting.
 */
public class ExportTree extends AbstractPromotionTree {

	/**
	 * Create the tree for exporting objects.
	 */
	public ExportTree() {
		super();

		// The wrapper still draws the checkboxes, while TreeNodeRenderer supplies the text and
		// icon.
		setCellRenderer(new CheckBoxTreeCellRendererWrapper(new TreeNodeRenderer()));
		addTreeExpansionListener(new ContainerExpansionListener(this));
	}

	/**
	 * Expand the root of the tree.
	 */
	public void expandRoot() {
		// This only notifies the expansion listeners, so the root's children get loaded. It does
		// not change the tree's expanded state.
		if (treeModel != null && treeModel.getRoot() != null)
			fireTreeExpanded(new TreePath(treeModel.getRoot()));
	}

	/**
	 * Use a tree node renderer that is specific to the 
	 * representation of a metadata export tree.
	 */
	class TreeNodeRenderer extends DefaultTreeCellRenderer {

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
		{
			// Call the base class method to configure the icon and text.
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

			// Now change the icon, based on the type of object.
			Icon icon = null;
			if (value instanceof ExportTreeNodeInterface)
			{
				ExportTreeNodeInterface node = (ExportTreeNodeInterface)value;
				// Is it a folder?
				if (node.isFolder() == true) {
					if (node.isRoot() == true)
						icon = Images.getPackageIcon();
					else if (node.isVirtualFolder() == true)
						icon = Images.getVirtualFolderIcon();
					else
						icon = Images.getFolderIcon();
				}
				// Is it a SAS object? 
				else if (node.getPublicObjectNode() != null) 
				{
					// Replaces the default text with the display name. If the lookup fails, the
					// text set by the base class stays.
					try {setText(node.getObjectName());} catch (Exception ignore) {}
					PublicObjectNodeInterface metaNode = node.getPublicObjectNode();
					try 
					{
						// Get the type descriptor for the object.
						TypeDescriptorInterface type = metaNode.getTypeDescriptor();
						if (type != null) 
						{
							icon = type.getIcon();
						}
						else
						{
							icon = Images.getUnknownObjectIcon();
						}
					}
					catch (Exception iconException) 
					{
						icon = Images.getUnknownObjectIcon();
					}	
				}
			}
			else if (value instanceof FolderNode)
			{
				FolderNode node = (FolderNode)value;
				if (node.isRoot() == true)
					icon = Images.getPackageIcon();
				else
					icon = Images.getFolderIcon();
			}
			// Any node that matched no branch still gets an icon.
			if (icon == null)
				icon = Images.getUnknownObjectIcon();

			if (icon != null)
				setIcon(icon);
			return this;
		}

	} // End TreeNodeRenderer

	/**
	 * Listens for container expansion events.
	 */
	class ContainerExpansionListener implements TreeExpansionListener {

		private CheckBoxTree _tree;

		/**
		 * @param tree the tree whose expansions are handled.
		 */
		public ContainerExpansionListener(CheckBoxTree tree) {
			super();
			_tree = tree;
		}

		/**
		 * Populates an expanded container and checks its new children
		 * when the container itself is checked.
		 * 
		 * @param event the expansion event.
		 */
		public void treeExpanded(TreeExpansionEvent event) {
			Object obj = event.getPath().getLastPathComponent();
			if (obj instanceof ExportTreeNodeInterface)
			{
				ExportTreeNodeInterface node = (ExportTreeNodeInterface)obj;
				// We only want to check the children of the container if it
				// has not yet been populated with children.
				if (node.isFolder() == false)
				{
					try {
						VisualsUtil.displayWaitCursor(_tree);
						// Must be read before expand(), because expand() sets the flag and it
						// would then always be true.
						boolean populated = node.isPopulated();
						node.expand();
						// A container node was found, now check all of its children
						if (populated == false)
						{
							TreePath path = event.getPath();
							// Only a checked container passes its check to freshly loaded
							// children. Re-expanding an already loaded container leaves the user's
							// choices alone.
							if (VisualsUtil.isNodeSelected(_tree, path) == true)
							{
								checkChildren(path, true, false);
							}
						}
					} catch(Exception e) {
						// A failed expansion is only logged as a warning. Building the message can
						// fail too, and that failure is swallowed so the listener never throws.
						try {
							PublicObjectNodeInterface poNode = node.getPublicObjectNode();
							String msg = Message.format(
									RB.getResources(),
									"ExportTree.ExpandContainer.fmt.txt", //$NON-NLS-1$
									poNode.getTypeDescriptor().getType(),
									poNode.getAbsolutePath(),
									e.getMessage());
							Log log = Log.getInstance(ExportTree.class.getName());
							log.warn(msg);
						} catch (Exception inner) {}
					} finally {
						// Restores the cursor whether or not the expansion succeeded.
						VisualsUtil.displayDefaultCursor(_tree);
					}
				}
			}
		}

		/**
		 * Collapsing requires no action.
		 * 
		 * @param event the collapse event.
		 */
		public void treeCollapsed(TreeExpansionEvent event) {
		}
	}
}
