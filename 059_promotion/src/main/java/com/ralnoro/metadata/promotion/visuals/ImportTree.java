/*
 * Provides the check-box tree in which the items to import or paste are chosen. The constructor
 * wraps an inner renderer in `CheckBoxTreeCellRendererWrapper`. That renderer lets
 * `DefaultTreeCellRenderer` set the base text and colours, then chooses an icon. The choice
 * depends on the node kind and, when the node's public object carries an `ImportElementInterface`
 * processor, on whether that element is new and valid. Nodes that match no rule, or whose lookup
 * throws, get the unknown-object icon.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.model.ImportElementInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.swing.visuals.CheckBoxTreeCellRendererWrapper;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * A tree used for selection of the items to be imported during import and paste special operations.
 * 
 */
public class ImportTree extends AbstractPromotionTree {

	public ImportTree() {
		super();
		setCellRenderer(new CheckBoxTreeCellRendererWrapper(new TreeNodeRenderer()));
	}

	/*
	 * A class that obtains the appropriate node icon.
	 */
	class TreeNodeRenderer extends DefaultTreeCellRenderer {
		public Component getTreeCellRendererComponent(JTree tree,
				Object value, boolean sel, boolean expanded, boolean leaf,
				int row, boolean hasFocus) {

			// Runs first so the default text, colours and icon are set; the `setText` and
			// `setIcon` calls below then override them.
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
					row, hasFocus);

			Icon icon = null;
			if (value instanceof ImportTreeNodeInterface) {
				ImportTreeNodeInterface node = (ImportTreeNodeInterface)value;
				if (node.getPublicObjectNode() != null) {
					try {
						PublicObjectNodeInterface poNode = node.getPublicObjectNode();
						// The processor is looked up by interface name; a null result sends the
						// node to the root or package-child branch.
						ImportElementInterface importElement = (ImportElementInterface)poNode.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
						if (importElement != null) {
							// For folders an invalid element outranks a new one, and an existing
							// valid folder keeps the plain folder icon.
							if (node.isFolder()) {
								Icon folderIcon = Images.getFolderIcon();
								if (importElement.isNewObject()) {
									if (!importElement.isValid()) {
										icon = Images.getInvalidObjectIcon(folderIcon);
									} else {
										icon = Images.getNewObjectIcon(folderIcon);
									}
								} else { // object already exists
									if (!importElement.isValid()) {
										icon = Images.getInvalidObjectIcon(folderIcon);
									} else {
										icon = folderIcon;
									}
								}
							} else {
								try {
									// Replaces the text with the element's display name; if that
									// throws, the text set by the superclass call stays.
									setText(importElement.getDisplayName());
								} catch (Exception e) {
									// ignore; the node keeps its default text
								}
								TypeDescriptorInterface type = poNode.getTypeDescriptor();
								if (type != null) {
									Icon objectIcon = type.getIcon();
									// For objects the order is invalid, then new, then overwrite,
									// so an invalid new object shows the invalid badge; without a
									// type descriptor no icon is chosen here.
									if (!importElement.isValid()) {
										icon = Images.getInvalidObjectIcon(objectIcon);
									} else if (importElement.isNewObject()) {
										icon = Images.getNewObjectIcon(objectIcon);
									} else {
										icon = Images.getOverwriteObjectIcon(objectIcon);
									}
								}
							}
						} else { // root or package child node
							if (node.isVirtualFolder()) {
								icon = Images.getVirtualFolderIcon();
							} else {
								TypeDescriptorInterface type = poNode.getTypeDescriptor();
								if (type == null) { // default to folder when no type is known
									icon = Images.getFolderIcon();
								} else {
									icon = type.getIcon();
								}
							}
						}
					} catch (Exception e) {
						// Any failure during lookup falls back to the unknown-object icon rather
						// than breaking the painting of the row.
						icon = Images.getUnknownObjectIcon();
					}
				}
			} else if (value instanceof FolderNode) {
				FolderNode node = (FolderNode)value;
				if (node.isRoot()) {
					icon = Images.getRootFolderIcon();
				} else {
					icon = Images.getFolderIcon();
				}
			}
			// Covers nodes of other classes, nodes without a public object and objects without a
			// type descriptor, replacing the default leaf or folder icon.
			if (icon == null) {
				icon = Images.getUnknownObjectIcon();
			}
			if (icon != null) {
				setIcon(icon);
			}

			return this;
		}
	}



}
