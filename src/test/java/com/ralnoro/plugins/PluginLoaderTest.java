/*
 * Writes a jar into a temporary folder whose service file names CountingPlugin and a class that
 * does not exist, then points PluginLoader at that folder. getPluginsDetailed with
 * getInvalidPlugins reports the name that cannot be loaded. getPlugins returns only the loadable
 * plug-in, started once, and returns the same instance on a second call. An interface with no
 * service file gives an empty list.
 */
package com.ralnoro.plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.swing.Icon;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in loader finds the plug-ins named in the META-INF/services of the jars of its folder,
 * starts them once, and keeps apart the names whose class cannot be made.
 */
class PluginLoaderTest
{
    /** A plug-in that counts its starts. */
    public static class CountingPlugin implements PluginInterface
    {
        /**
         * Counts initPlugin calls; it is read after the first getPlugins call to show that the
         * loader started the plug-in exactly once.
         */
        int starts;

        public String getName()
        {
            return "Counting";
        }

        public String getDescription()
        {
            return "counts its starts";
        }

        public Icon getIcon()
        {
            return null;
        }

        public void initPlugin()
        {
            starts++;
        }

        public void dispose()
        {
        }
    }

    @Test
    void findsThePluginsOfTheJarsOfItsFolder(@TempDir Path dir) throws Exception
    {
        // The service entry is named after the interface and lists one class name per line. The
        // jar holds no classes, so CountingPlugin must load from the test class path while the
        // other name cannot load at all.
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(dir.resolve("counting.jar").toFile())))
        {
            jar.putNextEntry(new ZipEntry("META-INF/services/" + PluginInterface.class.getName()));
            jar.write((CountingPlugin.class.getName() + "\ncom.example.NoSuchPlugin\n").getBytes(StandardCharsets.UTF_8));
        }
        PluginLoader loader = new PluginLoader(dir.toString());

        ArrayList details = loader.getPluginsDetailed(PluginInterface.class.getName());
        ArrayList invalid = loader.getInvalidPlugins(details);
        assertEquals(1, invalid.size());
        assertEquals("com.example.NoSuchPlugin", ((PluginLoader.PluginDetails) invalid.get(0)).getPluginName());

        ArrayList plugins = loader.getPlugins(PluginInterface.class.getName());
        assertEquals(1, plugins.size());
        CountingPlugin plugin = (CountingPlugin) plugins.get(0);
        assertEquals(1, plugin.starts);
        assertSame(plugin, loader.getPlugins(PluginInterface.class.getName()).get(0), "the plug-in is made once");
        assertTrue(loader.getPlugins("com.example.NoSuchInterface").isEmpty());
    }
}
