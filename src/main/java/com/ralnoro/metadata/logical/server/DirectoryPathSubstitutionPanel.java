/*
 * Supplies the wording of the directory path page (description, title, border label, default
 * selection and help topic), reading the strings from the bundle that
 * DirectoryPathSubstitutionType loads, while AbstractSubstitutionPanel provides the page's
 * behaviour.
 */
package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SubstitutionTypeInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractSubstitutionPanel;

import java.util.List;

/**
 * The import wizard's page for the directory paths of the package (DirectoryPathSubstitutionType):
 * each source path with the path of the target machine that replaces it.
 */
public class DirectoryPathSubstitutionPanel extends AbstractSubstitutionPanel
{
    private static final long serialVersionUID = 1L;

    /**
     * Every argument goes unchanged to AbstractSubstitutionPanel, and this class keeps no state of
     * its own.
     */
    public DirectoryPathSubstitutionPanel(ImportOperationInterface operation, SubstitutionTypeInterface type,
        List substitutions)
    {
        super(operation, type, substitutions);
    }

    public String getHelpTopicSuffix()
    {
        return "directory_paths";
    }

    public String getPanelDescription()
    {
        // These strings come from DirectoryPathSubstitutionType.RESOURCES rather than through RB,
        // and ResourceBundle.getString throws MissingResourceException when a key is absent.
        return DirectoryPathSubstitutionType.RESOURCES.getString("DirectoryPathSubstitutionPanel.Desc.txt");
    }

    public String getPanelTitle()
    {
        return DirectoryPathSubstitutionType.RESOURCES.getString("DirectoryPathSubstitutionPanel.Title.txt");
    }

    public String getPanelBorderLabel()
    {
        return DirectoryPathSubstitutionType.RESOURCES.getString("DirectoryPathSubstitutionPanel.BorderTitle.txt");
    }

    public String getDefaultSelectionValue()
    {
        return DirectoryPathSubstitutionType.RESOURCES.getString("DirectoryPathSubstitutionPanel.DefaultSelection.txt");
    }
}
