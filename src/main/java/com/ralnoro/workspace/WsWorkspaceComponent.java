package com.ralnoro.workspace;

/**
 * A component of the workspace window (a tree, the messages, a property tab) that drives the
 * workspace's menus while it is the active one.
 */
public interface WsWorkspaceComponent
{
    /** Activates the component's actions in the workspace menus, or deactivates them. */
    void updateWorkspaceUIComponents(boolean bActive);
}
