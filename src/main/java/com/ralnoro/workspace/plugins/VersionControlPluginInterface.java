package com.ralnoro.workspace.plugins;

import com.ralnoro.plugins.PluginInterface;

import java.util.List;
import java.util.Properties;

/**
 * A version control plug-in: keeps the archive packages (.spk files) that the archive
 * dialogs commit, list, retrieve, edit and remove. The plug-in loader hands in the plug-in.
 */
public interface VersionControlPluginInterface extends PluginInterface
{
    /** Commits the package file spkPath as the archive described by info. */
    boolean commit(ArchiveInfo info, String spkPath);

    /** Replaces the description of oldArchive by that of newArchive. */
    boolean edit(ArchiveInfo oldArchive, ArchiveInfo newArchive);

    /** Writes the package of the archive to the file spkPath. */
    boolean retrieve(ArchiveInfo info, String spkPath);

    boolean remove(ArchiveInfo info);

    List<ArchiveInfo> getArchives();

    /** The archive committed before the given one, or null. */
    ArchiveInfo getPreviousArchive(ArchiveInfo info);

    Properties getConfigurationProperties();

    void setConfigurationProperties(Properties props);

    boolean isConfigurationCorrect();

    /** True when the plug-in's tool asks for the password in a command window. */
    boolean isTypePasswordInCmdWin();
}
