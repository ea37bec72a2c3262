/*
 * Stand-in for the management console's base class of plug-ins, which no part holds: keeps the
 * plug-in's name and description.
 */
package com.ralnoro.console.plugins;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.plugins.PluginInterface;

/** A plug-in of the management console. */
public abstract class AbstractPlugin implements PluginInterface
{
    private String m_name;
    private String m_description;

    /** @param console the console, or null when the plug-in loader makes it */
    protected AbstractPlugin(ConsoleInterface console)
    {
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }

    public String getDescription()
    {
        return m_description;
    }
}
