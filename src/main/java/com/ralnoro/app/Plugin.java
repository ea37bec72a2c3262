package com.ralnoro.app;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * A plug-in of a repository: a jar (bundle) and its manifest.
 */
public class Plugin
{
    private final String m_sName;
    private final File m_file;

    public Plugin(String sName, File file)
    {
        m_sName = sName;
        m_file = file;
    }

    public String getName()
    {
        return m_sName;
    }

    /** The manifest of the plug-in's jar (an empty one if the jar has none). */
    public Manifest getBundleManifest() throws RepositoryException
    {
        try
        {
            JarFile jar = new JarFile(m_file);
            try
            {
                Manifest manifest = jar.getManifest();
                return manifest != null ? manifest : new Manifest();
            }
            finally
            {
                jar.close();
            }
        }
        catch (IOException e)
        {
            throw new RepositoryException(m_file.getPath(), e);
        }
    }
}
