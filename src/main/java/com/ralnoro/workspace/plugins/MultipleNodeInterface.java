package com.ralnoro.workspace.plugins;

import com.ralnoro.plugins.PluginInterface;

import java.util.ArrayList;

/**
 * A plug-in that shows as several nodes of a designer's tree: a name ("Group.Name"), an icon and a
 * tool tip each, at the same index.
 */
public interface MultipleNodeInterface extends PluginInterface
{
    ArrayList getNames();

    /** ImageIcons. */
    ArrayList getIcons();

    /** Strings. */
    ArrayList getToolTips();
}
