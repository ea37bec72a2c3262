package com.ralnoro.workspace.models.tree;

import javax.swing.Icon;
import javax.swing.tree.MutableTreeNode;

/**
 * A node of the workspace's trees (folders, inventory, check-outs): its name and icon, whether it
 * is populated or expanded, and what can be dragged onto it.
 */
public interface ITreeNode extends MutableTreeNode, Cloneable
{
    String getName();

    Icon getIcon();

    boolean isFolder();

    boolean isEditable();

    void setEditable(boolean bEditable);

    boolean isSorted();

    void setSorted(boolean bSorted);

    /** True once the node's children have been read. */
    boolean isPopulated();

    void setPopulated(boolean bPopulated);

    boolean isExpanded();

    void setExpanded(boolean bExpanded);

    /** Reads the node's children from its model, once. */
    void expand();

    void setTreeModel(ITreeModel model);

    boolean isValidDragSource();

    boolean isValidDropTarget();

    boolean isValidDropTarget(Object[] objects);

    DropTargetResult getIsValidDropTargetResult(Object[] objects);

    void drop(Object[] objects);

    void dispose();

    Object clone();
}
