package com.ralnoro.workspace.tree;

import com.ralnoro.workspace.WsTreeNode;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * The model of a tree of WsTreeNodes: the nodes add, remove and sort their children through it.
 */
public interface WsTreeModel extends TreeModel
{
    /** Adds the child to the parent, in name order if the parent is sorted. */
    void addChild(WsTreeNode child, WsTreeNode parent);

    void removeChild(WsTreeNode child);

    void removeAllChildren(WsTreeNode parent);

    /** Moves the child to its place in its sorted parent (after its name changed). */
    void resortChild(WsTreeNode child);

    void nodeChanged(TreeNode node);
}
