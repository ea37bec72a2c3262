package com.ralnoro.workspace.models.tree;

import com.ralnoro.workspace.models.SimpleObject;

import java.util.List;

/**
 * A tree model of transformations.
 */
public interface ITransformationsTreeModel extends ITreeModel
{
    /** The nodes of the objects' transformations. */
    List findTransformationNodes(SimpleObject[] objects);

    void refreshTransformations();
}
