package com.ralnoro.workspace.plugins;

import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.WsTreeNode;

import javax.swing.JMenuItem;

/**
 * A plug-in that adds items to the popup menu of the workspace tree.
 */
public interface WorkspaceTreeContextMenuPluginInterface extends PluginInterface
{
    /** The items for the selected nodes, or null. */
    JMenuItem[] getMenuItems(WsTreeNode[] nodes);
}
