package com.ralnoro.plugins;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Finds and creates the plug-ins of a program. A plug-in implements an interface and is named, one
 * class a line, in a resource META-INF/services/&lt;interface name&gt; (as java.util.ServiceLoader
 * reads them), either on the program's class path or in a jar of the plug-ins folder. A plug-in
 * class is created with the parameters given by setParamTypes and setParams (none by default),
 * then its initPlugin is called if it is a PluginInterface.
 */
public class PluginLoader
{
    private static final String SERVICES = "META-INF/services/";

    private final ClassLoader m_loader;
    private Class[] m_aParamTypes;
    private Object[] m_aParams;
    /** The shared plug-ins of each interface, created on first request. */
    private final Map m_mapPlugins = new HashMap();

    /**
     * A loader of the plug-ins on the class path and in the jars of the folder.
     *
     * @param sPluginsDir the plug-ins folder, or null
     */
    public PluginLoader(String sPluginsDir)
    {
        this(sPluginsDir, PluginLoader.class.getClassLoader());
    }

    public PluginLoader(String sPluginsDir, ClassLoader parent)
    {
        m_loader = new URLClassLoader(findJars(sPluginsDir), parent);
    }

    private static URL[] findJars(String sPluginsDir)
    {
        ArrayList urls = new ArrayList();
        File[] files = sPluginsDir == null ? null : new File(sPluginsDir).listFiles();
        if (files != null)
        {
            java.util.Arrays.sort(files);
            for (int i = 0; i < files.length; i++)
            {
                if (files[i].isFile() && files[i].getName().toLowerCase().endsWith(".jar"))
                {
                    try
                    {
                        urls.add(files[i].toURI().toURL());
                    }
                    catch (MalformedURLException e)
                    {
                        // a file name cannot make a bad URL
                    }
                }
            }
        }
        return (URL[])urls.toArray(new URL[urls.size()]);
    }

    /** The parameter types of the plug-ins' constructor; null for the no-argument one. */
    public void setParamTypes(Class[] aParamTypes)
    {
        m_aParamTypes = aParamTypes;
    }

    /** The arguments passed to the plug-ins' constructor. */
    public void setParams(Object[] aParams)
    {
        m_aParams = aParams;
    }

    /** The names of the plug-in classes of the interface, in class path order. */
    public ArrayList getPluginNames(String sInterfaceName)
    {
        Set names = new LinkedHashSet();
        try
        {
            Enumeration resources = m_loader.getResources(SERVICES + sInterfaceName);
            while (resources.hasMoreElements())
            {
                URL url = (URL)resources.nextElement();
                BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(),
                    StandardCharsets.UTF_8));
                try
                {
                    String line;
                    while ((line = in.readLine()) != null)
                    {
                        int comment = line.indexOf('#');
                        if (comment >= 0)
                            line = line.substring(0, comment);
                        line = line.trim();
                        if (line.length() > 0)
                            names.add(line);
                    }
                }
                finally
                {
                    in.close();
                }
            }
        }
        catch (IOException e)
        {
            // an unreadable list names no plug-ins
        }
        return new ArrayList(names);
    }

    /**
     * Creates the plug-ins of the interface: one PluginDetails each, with the plug-in, or with
     * what failed when it could not be created.
     */
    public ArrayList getPluginsDetailed(String sInterfaceName)
    {
        ArrayList details = new ArrayList();
        ArrayList names = getPluginNames(sInterfaceName);
        for (int i = 0; i < names.size(); i++)
            details.add(createPlugin((String)names.get(i), sInterfaceName));
        return details;
    }

    private PluginDetails createPlugin(String sName, String sInterfaceName)
    {
        try
        {
            Class cls = Class.forName(sName, true, m_loader);
            Class iface = Class.forName(sInterfaceName, false, m_loader);
            if (!iface.isAssignableFrom(cls))
                return new PluginDetails(sName, null, new ClassCastException(sName + " is no " + sInterfaceName));
            Class[] types = m_aParamTypes != null ? m_aParamTypes : new Class[0];
            Object[] params = m_aParams != null && m_aParamTypes != null ? m_aParams : new Object[0];
            Object plugin = cls.getConstructor(types).newInstance(params);
            if (plugin instanceof PluginInterface)
                ((PluginInterface)plugin).initPlugin();
            return new PluginDetails(sName, plugin, null);
        }
        catch (InvocationTargetException e)
        {
            return new PluginDetails(sName, null, e.getCause());
        }
        catch (Exception e)
        {
            return new PluginDetails(sName, null, e);
        }
        catch (LinkageError e)
        {
            return new PluginDetails(sName, null, e);
        }
    }

    /** The plug-ins of the details that were created. */
    public ArrayList getValidPlugins(ArrayList details)
    {
        ArrayList plugins = new ArrayList();
        for (int i = 0; i < details.size(); i++)
        {
            PluginDetails pd = (PluginDetails)details.get(i);
            if (pd.getException() == null)
                plugins.add(pd.getPlugin());
        }
        return plugins;
    }

    /** The details of the plug-ins that could not be created. */
    public ArrayList getInvalidPlugins(ArrayList details)
    {
        ArrayList invalid = new ArrayList();
        for (int i = 0; i < details.size(); i++)
        {
            PluginDetails pd = (PluginDetails)details.get(i);
            if (pd.getException() != null)
                invalid.add(pd);
        }
        return invalid;
    }

    /**
     * The plug-ins of the interface: new ones with bNewInstances, else the ones created at the
     * interface's first request.
     */
    public ArrayList getPlugins(String sInterfaceName, boolean bNewInstances)
    {
        if (bNewInstances)
            return getValidPlugins(getPluginsDetailed(sInterfaceName));
        synchronized (m_mapPlugins)
        {
            ArrayList plugins = (ArrayList)m_mapPlugins.get(sInterfaceName);
            if (plugins == null)
            {
                plugins = getValidPlugins(getPluginsDetailed(sInterfaceName));
                m_mapPlugins.put(sInterfaceName, plugins);
            }
            return new ArrayList(plugins);
        }
    }

    /** The shared plug-ins of the interface. */
    public ArrayList getPlugins(String sInterfaceName)
    {
        return getPlugins(sInterfaceName, false);
    }

    public ArrayList getPlugins(Class iface)
    {
        return getPlugins(iface.getName());
    }

    /**
     * A plug-in class and the plug-in created from it, or why it could not be.
     */
    public static class PluginDetails
    {
        private final String m_sName;
        private final Object m_plugin;
        private final Throwable m_exception;

        public PluginDetails(String sName, Object plugin, Throwable exception)
        {
            m_sName = sName;
            m_plugin = plugin;
            m_exception = exception;
        }

        /** The plug-in class name. */
        public String getPluginName()
        {
            return m_sName;
        }

        public Object getPlugin()
        {
            return m_plugin;
        }

        /** What failed, or null. */
        public Throwable getException()
        {
            return m_exception;
        }
    }
}
