/*
 * Supplies the wording of the file-path substitution page. The title, description, border label
 * and default selection all come from the bundle that FilePathSubstitutionType loads, and the help
 * topic suffix is a fixed string. The operation, type and substitution list pass unchanged to
 * AbstractSubstitutionPanel.
 */
package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SubstitutionTypeInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractSubstitutionPanel;

import java.util.List;

/**
 * The import wizard's page for the file paths of the package (FilePathSubstitutionType):
 * each source path with the path of the target machine that replaces it.
 */
public class FilePathSubstitutionPanel extends AbstractSubstitutionPanel
{
    private static final long serialVersionUID = 1L;

    public FilePathSubstitutionPanel(ImportOperationInterface operation, SubstitutionTypeInterface type,
        List substitutions)
    {
        super(operation, type, substitutions);
    }

    public String getHelpTopicSuffix()
    {
        return "file_paths";
    }

    public String getPanelDescription()
    {
        // The keys use the FilePathSubstitutionPanel. prefix and are read from
        // FilePathSubstitutionType.RESOURCES rather than RB. If a key is missing,
        // ResourceBundle.getString throws MissingResourceException, so renaming a key here needs
        // the same change in the bundle.
        return FilePathSubstitutionType.RESOURCES.getString("FilePathSubstitutionPanel.Desc.txt");
    }

    public String getPanelTitle()
    {
        return FilePathSubstitutionType.RESOURCES.getString("FilePathSubstitutionPanel.Title.txt");
    }

    public String getPanelBorderLabel()
    {
        return FilePathSubstitutionType.RESOURCES.getString("FilePathSubstitutionPanel.BorderTitle.txt");
    }

    public String getDefaultSelectionValue()
    {
        return FilePathSubstitutionType.RESOURCES.getString("FilePathSubstitutionPanel.DefaultSelection.txt");
    }
}
