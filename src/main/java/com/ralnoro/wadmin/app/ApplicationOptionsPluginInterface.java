package com.ralnoro.wadmin.app;

import com.ralnoro.workspace.WAPropertyTab;

/**
 * A plug-in that has a page of settings in the application's options: the archive plug-in shows
 * its version control plug-in's page to configure the connection.
 */
public interface ApplicationOptionsPluginInterface
{
    /** The page of the plug-in's settings, or null when it has none. */
    WAPropertyTab getApplicationOptionTab();
}
