package com.ralnoro.olapadmin.workspace.visuals;

import com.ralnoro.workspace.WorkspaceOMAView;

/**
 * The property view of a JobCube object in the Workspace: the tabs of the Workspace's object view
 * (general, and authorization when advanced tabs are shown) for the object set with setMetadata.
 */
public class JobCubeView extends WorkspaceOMAView
{
}
