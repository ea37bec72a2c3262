package com.ralnoro.workspace.plugins;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.WsDataTreeNode;

/**
 * A plug-in that makes the tree nodes of the metadata objects of a type.
 */
public interface TreeNodeInterface extends PluginInterface
{
    /** The metadata type of the nodes it makes. */
    String getCMetadataType();

    WsDataTreeNode getDataTreeNode(CMetadata metadata);
}
