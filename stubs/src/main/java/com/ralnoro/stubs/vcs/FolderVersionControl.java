/*
 * Stand-in for the version control system that the archive plug-in keeps its packages in (a
 * version control plug-in and its server, which no part holds and no registry serves): each
 * archive is a numbered version of a package file in a local folder (the property "directory",
 * by default "archives" in the user's home), with its description, user, date and objects.
 */
package com.ralnoro.stubs.vcs;

import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.workspace.plugins.ArchiveInfo;
import com.ralnoro.workspace.plugins.VersionControlPluginInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.swing.Icon;

/** Archives kept as files: DIRECTORY/NAME/VERSION.spk and VERSION.properties. */
public class FolderVersionControl implements VersionControlPluginInterface
{
    private Properties m_config = new Properties();

    public FolderVersionControl()
    {
        m_config.setProperty("directory", new File(System.getProperty("user.home"), "archives").getPath());
    }

    private File dir(ArchiveInfo info)
    {
        return new File(m_config.getProperty("directory"), info.name);
    }

    public boolean commit(ArchiveInfo info, String spkPath)
    {
        File dir = dir(info);
        dir.mkdirs();
        String[] versions = dir.list((d, n) -> n.endsWith(".spk"));
        info.version = Integer.toString(versions.length + 1);
        info.userID = System.getProperty("user.name");
        return copy(new File(spkPath), new File(dir, info.version + ".spk")) && write(info);
    }

    public boolean edit(ArchiveInfo oldArchive, ArchiveInfo newArchive)
    {
        newArchive.name = oldArchive.name;
        newArchive.version = oldArchive.version;
        return write(newArchive);
    }

    public boolean retrieve(ArchiveInfo info, String spkPath)
    {
        return copy(new File(dir(info), info.version + ".spk"), new File(spkPath));
    }

    public boolean remove(ArchiveInfo info)
    {
        return new File(dir(info), info.version + ".spk").delete() && new File(dir(info), info.version + ".properties").delete();
    }

    public List<ArchiveInfo> getArchives()
    {
        List<ArchiveInfo> archives = new ArrayList<ArchiveInfo>();
        File[] names = new File(m_config.getProperty("directory")).listFiles(File::isDirectory);
        for (int i = 0; names != null && i < names.length; i++)
        {
            String[] files = names[i].list((d, n) -> n.endsWith(".properties"));
            for (int j = 0; j < files.length; j++)
                archives.add(read(names[i].getName(), files[j].substring(0, files[j].length() - ".properties".length())));
        }
        return archives;
    }

    public ArchiveInfo getPreviousArchive(ArchiveInfo info)
    {
        int version = Integer.parseInt(info.version) - 1;
        return version > 0 && new File(dir(info), version + ".properties").exists() ? read(info.name, Integer.toString(version)) : null;
    }

    public Properties getConfigurationProperties()
    {
        return (Properties)m_config.clone();
    }

    public void setConfigurationProperties(Properties props)
    {
        for (String key : props.stringPropertyNames())
            if (props.getProperty(key) != null && props.getProperty(key).length() > 0)
                m_config.setProperty(key, props.getProperty(key));
    }

    public boolean isConfigurationCorrect()
    {
        File dir = new File(m_config.getProperty("directory"));
        return dir.isDirectory() || dir.mkdirs();
    }

    public boolean isTypePasswordInCmdWin()
    {
        return false;
    }

    public String getName()
    {
        return "Folder";
    }

    public String getDescription()
    {
        return "Archives in a local folder";
    }

    public Icon getIcon()
    {
        return null;
    }

    public void initPlugin()
    {
    }

    public void dispose()
    {
    }

    private boolean write(ArchiveInfo info)
    {
        Properties p = new Properties();
        p.setProperty("description", info.description == null ? "" : info.description);
        p.setProperty("user", info.userID == null ? "" : info.userID);
        p.setProperty("date", Long.toString(info.date == null ? System.currentTimeMillis() : info.date.getTime()));
        StringBuilder objects = new StringBuilder();
        for (int i = 0; info.containedObjects != null && i < info.containedObjects.size(); i++)
            objects.append(info.containedObjects.get(i)).append('\n');
        p.setProperty("objects", objects.toString());
        try (OutputStream out = new FileOutputStream(new File(dir(info), info.version + ".properties")))
        {
            p.store(out, null);
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    private ArchiveInfo read(String name, String version)
    {
        ArchiveInfo info = new ArchiveInfo();
        info.name = name;
        info.version = version;
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(new File(dir(info), version + ".properties")))
        {
            p.load(in);
        }
        catch (IOException e)
        {
            return info;
        }
        info.description = p.getProperty("description");
        info.userID = p.getProperty("user");
        info.date = new Date(Long.parseLong(p.getProperty("date")));
        info.containedObjects = new ArrayList<PathUrl>();
        for (String url : p.getProperty("objects").split("\n"))
            if (url.length() > 0)
                info.containedObjects.add(new PathUrl(url));
        return info;
    }

    private static boolean copy(File from, File to)
    {
        try
        {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
