package com.ralnoro.workspace.plugins;

import com.ralnoro.plugins.PluginInterface;

import java.util.List;

import javax.swing.JMenuItem;

/**
 * A plug-in that adds entries to the application's Tools menu.
 */
public interface ToolsMenuPluginInterface extends PluginInterface
{
    /** The Swing actions of its entries. */
    List getToolsMenuActions();

    /** The menu items of its entries. */
    JMenuItem[] getToolsMenuItems();
}
