package com.ralnoro.plugins;

import javax.swing.Icon;

/**
 * A plug-in that a PluginLoader finds and creates.
 */
public interface PluginInterface
{
    String getName();

    String getDescription();

    Icon getIcon();

    /** Called once the plug-in is created. */
    void initPlugin();

    /** Called when the plug-in is no longer used. */
    void dispose();
}
