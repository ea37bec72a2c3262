package com.ralnoro.workspace.models.tree;

import com.ralnoro.workspace.models.SimpleBrowseObject;

/**
 * Makes the tree node of a browsed object.
 */
public interface ITreeNodeFactory
{
    ITreeNode createNode(SimpleBrowseObject object);
}
