package com.ralnoro.workspace.models;

/**
 * The parents and children of simple objects.
 */
public interface ISimpleObjectHierarchyModel
{
    boolean areChildrenAllowed(SimpleObject parent);

    SimpleBrowseObject[] getChildrenOf(SimpleObject parent);

    SimpleBrowseObject[] getParentsOf(SimpleObject child);
}
