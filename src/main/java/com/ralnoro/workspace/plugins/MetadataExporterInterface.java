package com.ralnoro.workspace.plugins;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.visuals.MetadataExporter;

/**
 * A plug-in of the metadata exporter (MetadataExporter): it writes metadata in a format. Its pages
 * join the exporter's wizard.
 */
public interface MetadataExporterInterface extends PluginInterface
{
    /** Where the exporter's tree shows the plug-in ("Group.Name"). */
    String getCategory();

    /** The description of the format, for the entry of the tree with the name. */
    String getInformation(String sName);

    /** The name of the plug-in's first wizard page. */
    String getInitialTabName();

    /** Adds the plug-in's pages and their transitions to the wizard. */
    void initializeWizard(MetadataExporter exporter, WATransitionWizardModel model);

    void setCMRHandle(IOMI omi);

    /** False if the plug-in's pages need not ask for the repository. */
    void setUseRepositoryPanel(boolean bUse);

    /** Writes the metadata chosen in the wizard. */
    void exportMetadata() throws Exception;

    /** The plug-in's part of the summary page. */
    String getFinishString();
}
