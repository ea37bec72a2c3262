package com.ralnoro.metadata.archive;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.tree.AbstractTreeModel;
import com.ralnoro.workspace.models.tree.IDataTreeNode;
import com.ralnoro.workspace.models.tree.ITreeNode;

import java.util.List;

/**
 * Class to model the selection tree for widgets based on this archive model.
 */
public class ArchiveTreeModel extends AbstractTreeModel {

/**
 * Constructor
 * @param userContext
 * @param root
 */
    public ArchiveTreeModel (UserContextInterface userContext, ITreeNode root) {
        // The root node is handed straight to AbstractTreeModel; this class keeps no state of its
        // own.
        super(userContext,root);
    }

    /** {@inheritDoc}
     */
    public boolean isValidParent(ITreeNode parentNode, ITreeNode childNode) {
       // No node is ever reported as a valid parent for another, whatever the pair.
       return false;
    }

    /** {@inheritDoc}
     */
    public List findParentNodes(SimpleBrowseObject object) {
        return null;
    }
    
    /**
     * Adds a new child to the model as defined in the typical contract for <code>AbstractTreeModel</code>
     * @param newNode the newly created node
     */
    public void addChild(IDataTreeNode newNode) {
        // The node's current parent is used, so the node must already be attached to its parent
        // before this call.
        addChild(newNode, (ITreeNode) newNode.getParent());
    }
    
    /**
     * Add all children for this parent to the model.
     * @param parentNode
     */
    public void addChildren(ITreeNode parentNode) {
      // Only direct children are added, in child order; deeper descendants are not walked.
      for (int i = 0; i < parentNode.getChildCount(); i++){
            addChild((ITreeNode) parentNode.getChildAt(i), parentNode);
        }
    }
}
