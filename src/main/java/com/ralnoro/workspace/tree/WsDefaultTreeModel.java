/*
 * Keeps a Swing tree of WsTreeNodes in which sorted parents hold their children in
 * case-insensitive name order. addChild hands each new child this model and inserts it at the
 * index findIndex picks. resortChild moves a renamed child by removing it and adding it again
 * along the same path. An edited node's text goes to the node's rename, and find walks the tree
 * breadth first by fully qualified id.
 */
package com.ralnoro.workspace.tree;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsTreeNode;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A tree model of WsTreeNodes. The children of a sorted node are kept in name order (case
 * insensitive).
 */
public class WsDefaultTreeModel extends DefaultTreeModel implements WsTreeModel
{
    private static final long serialVersionUID = 1L;

    public WsDefaultTreeModel(TreeNode root)
    {
        super(root);
    }

    public void addChild(WsTreeNode child, WsTreeNode parent)
    {
        // Set before the insert so that the node can reach this model for its later changes.
        child.setTreeModel(this);
        insertNodeInto(child, parent, findIndex(child, parent));
    }

    private int findIndex(WsTreeNode child, WsTreeNode parent)
    {
        int count = parent.getChildCount();
        // An unsorted parent gets the child appended after its last child.
        if (!parent.isSorted())
            return count;
        String name = String.valueOf(child.getName());
        for (int i = 0; i < count; i++)
        {
            TreeNode sibling = parent.getChildAt(i);
            String siblingName = sibling instanceof WsTreeNode ? ((WsTreeNode)sibling).getName() : sibling.toString();
            // The first sibling whose name sorts after the child's gives the index, so equal names
            // go after the existing ones; for example, "beta" among "alpha" and "Gamma" gets index
            // 1. The child is skipped if it is still among the siblings, and a null name compares
            // as "null".
            if (sibling != child && name.compareToIgnoreCase(String.valueOf(siblingName)) < 0)
                return i;
        }
        return count;
    }

    /** An edited name is handed to the node's rename (a node of metadata writes it to the server). */
    public void valueForPathChanged(TreePath path, Object newValue)
    {
        Object node = path.getLastPathComponent();
        if (node instanceof WsTreeNode)
            ((WsTreeNode)node).rename(String.valueOf(newValue));
        else
            super.valueForPathChanged(path, newValue);
    }

    public void removeChild(WsTreeNode child)
    {
        // DefaultTreeModel throws for a node without a parent, so a detached node is left as it
        // is.
        if (child.getParent() != null)
            removeNodeFromParent(child);
    }

    public void removeAllChildren(WsTreeNode parent)
    {
        // Removing from the last index down keeps the lower indices valid while children are
        // removed.
        for (int i = parent.getChildCount() - 1; i >= 0; i--)
            removeNodeFromParent((WsTreeNode)parent.getChildAt(i));
    }

    public void resortChild(WsTreeNode child)
    {
        WsTreeNode parent = (WsTreeNode)child.getParent();
        // A node without a parent, such as the root, has no place to move to.
        if (parent == null)
            return;
        removeNodeFromParent(child);
        addChild(child, parent);
    }

    /**
     * The first node (breadth first from the root) of the metadata object, or null.
     */
    public WsTreeNode find(CMetadata md)
    {
        try
        {
            String fqid = md.getFQID();
            for (Enumeration e = ((WsTreeNode)getRoot()).breadthFirstEnumeration(); e.hasMoreElements();)
            {
                WsTreeNode node = (WsTreeNode)e.nextElement();
                // Breadth-first order makes the match nearest the root win when an object appears
                // under several parents.
                if (fqid.equals(node.getFQID()))
                    return node;
            }
        }
        catch (RemoteException e)
        {
            // A remote failure is handed to the workspace, and the search then returns null, as
            // when nothing matches.
            Workspace.handleRemoteException(e);
        }
        return null;
    }
}
