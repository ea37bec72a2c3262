package com.ralnoro.workspace.plugins;

import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;

/**
 * The archive plug-in: archives selected objects through a version control plug-in and shows
 * the history and compare dialogs of their archives.
 */
public interface ArchiveCorePluginInterface extends PluginInterface
{
    void showArchiveDialog(JFrame parent, List<PathUrl> objects);

    void showCompareDialog(JFrame parent, PathUrl currentObject, ArchiveInfo archive);

    void showHistoryDialog(JFrame parent, PathUrl object);

    Properties loadConfigurationData();

    void saveConfigurationData(Properties props);
}
