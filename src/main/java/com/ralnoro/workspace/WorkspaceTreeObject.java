package com.ralnoro.workspace;

import java.awt.Component;

/**
 * The tree that an application shows at the left of the workspace window, in place of the default
 * tree (Workspace.setTreeObject).
 */
public interface WorkspaceTreeObject extends WsWorkspaceComponent
{
    /** The component placed in the window. */
    Component getTreeComponent();

    /** Builds the tree once the workspace is connected. */
    void initialize();

    boolean hasFocus();

    /** Rereads the selected part of the tree. */
    void refresh();

    /** Rereads the whole tree. */
    void refreshAll();

    /** Empties the tree when the workspace disconnects. */
    void removeAll();

    /** Saves the tree's state (its expanded nodes) when the workspace closes. */
    void saveState();
}
