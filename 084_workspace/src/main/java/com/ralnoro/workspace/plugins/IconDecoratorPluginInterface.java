package com.ralnoro.workspace.plugins;

import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.models.SimpleObject;

import javax.swing.Icon;

/**
 * Implementations return null when obj gets no decoration, so callers must check for null before
 * composing icons.
 */
public interface IconDecoratorPluginInterface extends PluginInterface
{
    /**
     * Get the icon you want to decorate obj with.
     * Decorated icons are composed of a background base icon, and
     * decoration icons. For example a Column may be over a green background
     * base icon and/or a red X decorator icon.
     * @return Returns the decorator Icon object if one is found
     * for this SimpleObject, returns null otherwise
     */
    public Icon getIconDecoration(SimpleObject soObj);
}
