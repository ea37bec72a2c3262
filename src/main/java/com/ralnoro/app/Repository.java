package com.ralnoro.app;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The plug-ins (jars) a program runs with: a plug-in is named by its jar's file name without
 * ".jar". The default repository holds the jars of the class path.
 */
public class Repository
{
    private static Repository s_default;

    private final List m_lJars;

    public Repository(List jars)
    {
        m_lJars = jars;
    }

    /** The repository of the jars of the class path. */
    public static synchronized Repository getDefaultRepository()
    {
        if (s_default == null)
        {
            List jars = new ArrayList();
            String[] entries = System.getProperty("java.class.path", "").split(File.pathSeparator);
            for (int i = 0; i < entries.length; i++)
                if (entries[i].toLowerCase().endsWith(".jar") && new File(entries[i]).isFile())
                    jars.add(new File(entries[i]));
            s_default = new Repository(jars);
        }
        return s_default;
    }

    /** The plug-ins of the pick list that the repository holds, in the pick list's order. */
    public Plugin[] find(PickList pickList)
    {
        List found = new ArrayList();
        List names = pickList.getNames();
        for (int n = 0; n < names.size(); n++)
        {
            for (int j = 0; j < m_lJars.size(); j++)
            {
                File jar = (File)m_lJars.get(j);
                String sName = jar.getName().substring(0, jar.getName().length() - 4);
                if (sName.equals(names.get(n)))
                {
                    found.add(new Plugin(sName, jar));
                    break;
                }
            }
        }
        return (Plugin[])found.toArray(new Plugin[found.size()]);
    }
}
