package com.ralnoro.workspace.plugins;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.plugins.PluginInterface;

import java.util.ArrayList;

/**
 * A plug-in that adds tabs to the property views of metadata objects.
 */
public interface PluginViewInterface extends PluginInterface
{
    /** WAPropertyTabs for the object, or null. */
    ArrayList getPropertyTabs(CMetadata metadata);
}
