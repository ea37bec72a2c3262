package com.ralnoro.workspace.plugins;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.plugins.PluginInterface;

import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * A plug-in that adds to how metadata objects are shown: their icon, their menu items and tabs of
 * their property frame. Each method returns null for objects that the plug-in leaves alone.
 */
public interface MetadataVisualsPluginInterface extends PluginInterface
{
    ImageIcon getIcon(CMetadata metadata);

    /** JMenuItems for the object's menu. */
    ArrayList getMenuItems(CMetadata metadata);

    /** WAPropertyTabs for the object's property frame. */
    ArrayList getPropertyTabs(CMetadata metadata);
}
