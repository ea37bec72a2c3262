package com.ralnoro.workspace.plugins;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.visuals.MetadataImporter;

/**
 * A plug-in of the metadata importer (MetadataImporter): it reads metadata of a format and gives
 * it as the XML that the metadata server adds. Its pages join the importer's wizard.
 */
public interface MetadataImporterInterface extends PluginInterface
{
    /** Where the importer's tree shows the plug-in ("Group.Name"). */
    String getCategory();

    /** The description of the format, for the entry of the tree with the title. */
    String getInformation(String sTitle);

    /** The name of the plug-in's first wizard page. */
    String getInitialTabName();

    /** Adds the plug-in's pages and their transitions to the wizard. */
    void initializeWizard(MetadataImporter importer, WATransitionWizardModel model);

    void setCMRHandle(IOMI omi);

    /** False if the plug-in's pages need not ask for the repository. */
    void setUseRepositoryPanel(boolean bUse);

    /** The folder that the imported objects go in. */
    void setWriteGroup(Tree group);

    /** The XML of the metadata to add, or null if there is none. */
    String getWriteXML();

    /** The plug-in's part of the summary page. */
    String getFinishString();
}
