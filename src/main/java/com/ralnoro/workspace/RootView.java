package com.ralnoro.workspace;

/**
 * The property view of a metadata object in the Workspace's tree that no view of its own metadata type
 * covers (WsViewFactory falls back on the Root view): the tabs of the Workspace's object view (general,
 * and authorization when advanced tabs are shown) for the object set with setMetadata.
 */
public class RootView extends WorkspaceOMAView
{
}
