package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleBrowseObject;

import java.util.Comparator;
import java.util.EventListener;
import java.util.List;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * The model of a workspace tree: it reads the children of its nodes for a user, and follows the
 * changes of the metadata.
 */
public interface ITreeModel extends TreeModel
{
    /**
     * Told when the icons of nodes are to be decorated.
     */
    public interface IconDecoratorListener extends EventListener
    {
        void decorateIcons(ITreeNode[] nodes);
    }

    UserContextInterface getUserContext();

    /** Reads and adds the children of the node. */
    void addChildren(ITreeNode node);

    void removeAllChildren(ITreeNode parent);

    /** Adds the node of an object under each node that is its parent. */
    void addChild(IDataTreeNode newChild);

    /** The nodes that the object goes under. */
    List findParentNodes(SimpleBrowseObject child);

    boolean isValidParent(ITreeNode parent, ITreeNode child);

    /** The nodes of the object with the id. */
    List findNodes(String id);

    void nodeChanged(TreeNode node);

    boolean isUpdateInProgress();

    void setNodeFilter(ISimpleObjectFilter nodeFilter);

    void setNodeComparator(Comparator comparator);

    void addIconDecoratorListener(IconDecoratorListener listener);

    void removeIconDecoratorListener(IconDecoratorListener listener);

    void dispose();
}
