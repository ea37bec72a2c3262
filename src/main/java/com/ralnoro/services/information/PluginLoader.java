package com.ralnoro.services.information;

/**
 * Loads the classes of the plug-ins of a group (such as "sas.services.information.types", the
 * types of the information service) through the class loader that the information service
 * loads its types with (Factory.loadClass): the context class loader, else the services' own.
 */
public class PluginLoader
{
    private PluginLoader()
    {
    }

    /** The loader of the group's plug-ins. */
    public static PluginLoader getInstance(String group)
    {
        return new PluginLoader();
    }

    /** Loads the class of the named plug-in of the group. */
    public Class loadClass(String plugin, String className) throws ClassNotFoundException
    {
        return Factory.getInstance().loadClass(className);
    }
}
