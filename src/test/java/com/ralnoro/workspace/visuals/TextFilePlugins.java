/*
 * Holds two plug-ins, an exporter and an importer, that share one base. The base fills in the
 * plug-in interface with fixed or empty answers, several of them built from getName. When a wizard
 * calls initializeWizard, each plug-in adds its page under getInitialTabName and records its name
 * in a shared static list. The tests poll that list to learn that the chosen plug-in received the
 * wizard.
 */
package com.ralnoro.workspace.visuals;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.Icon;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.plugins.MetadataExporterInterface;
import com.ralnoro.workspace.plugins.MetadataImporterInterface;
import com.ralnoro.workspace.plugins.MultipleNodeInterface;

/**
 * Export and import plug-ins of a text format, for the tests: each adds one page to the wizard
 * that shows it. They are named in a plug-in jar's META-INF/services, which the workspace's loader
 * reads from -pluginsDir.
 */
final class TextFilePlugins
{
    /**
     * The private constructor means the class only holds the nested plug-ins and is never made.
     */
    private TextFilePlugins()
    {
    }

    abstract static class Base implements MultipleNodeInterface
    {
        /**
         * Shared by both plug-ins and never cleared, so a name, once added, stays for the rest of
         * the run.
         */
        static final ArrayList<String> initialized = new ArrayList<String>();

        public String getDescription()
        {
            return "Text file";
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

        /**
         * One-entry lists: the plug-in offers a single node, with getName as its name, no icon,
         * and getDescription as its tool tip.
         */
        public ArrayList getNames()
        {
            return new ArrayList<String>(Arrays.asList(new String[] { getName() }));
        }

        public ArrayList getIcons()
        {
            return new ArrayList<Icon>(Arrays.asList(new Icon[] { null }));
        }

        public ArrayList getToolTips()
        {
            return new ArrayList<String>(Arrays.asList(new String[] { getDescription() }));
        }

        /**
         * Category and initial tab name are both built from getName: for the exporter they are
         * Text.Text File Export and Text File ExportPage.
         */
        public String getCategory()
        {
            return "Text." + getName();
        }

        public String getInitialTabName()
        {
            return getName() + "Page";
        }

        public void setCMRHandle(IOMI omi)
        {
        }

        public void setUseRepositoryPanel(boolean bUse)
        {
        }

        public String getFinishString()
        {
            return null;
        }
    }

    public static class Exporter extends Base implements MetadataExporterInterface
    {
        public String getName()
        {
            return "Text File Export";
        }

        public String getInformation(String sName)
        {
            return sName;
        }

        /**
         * The page is added before the name is recorded, so a recorded name means the page is
         * already in the exporter.
         */
        public void initializeWizard(MetadataExporter exporter, WATransitionWizardModel model)
        {
            exporter.addTab("Text file", getInitialTabName(), new WAPropertyTab());
            initialized.add(getName());
        }

        public void exportMetadata()
        {
        }
    }

    public static class Importer extends Base implements MetadataImporterInterface
    {
        public String getName()
        {
            return "Text File Import";
        }

        public String getInformation(String sTitle)
        {
            return sTitle;
        }

        public void initializeWizard(MetadataImporter importer, WATransitionWizardModel model)
        {
            // As in the exporter, the tab is added first and the name recorded after it.
            importer.addTab("Text file", getInitialTabName(), new WAPropertyTab());
            initialized.add(getName());
        }

        public void setWriteGroup(Tree group)
        {
        }

        public String getWriteXML()
        {
            return null;
        }
    }
}
