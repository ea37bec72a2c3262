package com.ralnoro.metadata.logical.storedprocessreport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.Dialogs.all;

import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.workspace.models.impl.SimpleObjectImpl;

import java.io.StringReader;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Stored Process tab of a stored process report (as the Workspace shows it for a report of the
 * metadata server stand-in): it shows the report's stored process with the prompt values the report
 * keeps, merged into the stored process's prompts by prompt id, writes the values edited back, and
 * lets only stored processes that produce packages be chosen.
 */
class StoredProcessTabPanelTest
{
    @TempDir
    Path content;

    @Test
    void theTabMergesTheKeptPromptValuesAndWritesTheEditedOnes() throws Exception
    {
        try (StandIns standIns = new StandIns(content))
        {
            ClassifierMap sales = standIns.storedProcess("Sales Figures", true);
            ClassifierMap streamOnly = standIns.storedProcess("Live Figures", false);
            // the stored process's prompts: year (default 2023) and region
            PromptGroup parameters = new PromptGroup();
            TextDefinition year = new TextDefinition("year");
            year.setPromptID("PromptID_year");
            year.setDefaultValue("2023");
            parameters.addPromptDefinition(year);
            TextDefinition region = new TextDefinition("region");
            region.setPromptID("PromptID_region");
            parameters.addPromptDefinition(region);
            PromptsPersistUtil.setPromptGroupOnOMRObject(parameters, sales, null, standIns.factory);
            // the report keeps the value 2024 for the year prompt
            PromptValues kept = new PromptValues(parameters);
            kept.setPromptValue(year, "2024");
            Transformation report = standIns.report("Sales");
            report.getTransformationSources().add(sales);
            UtilMetadata.addPropertyToObject(report, "PromptValues", null, null).setDefaultValue(XmlUtil.promptModelToPrettyString(kept));
            standIns.save();

            Transformation edited = (Transformation) UtilMetadata.locateExistingObject(standIns.factory.createObjectStore(), "Transformation", report.getFQID());
            StoredProcessTabPanel tab = new StoredProcessTabPanel(edited, 1, null);
            tab.smartPopulateStore();
            tab.moveDataToView();
            assertTrue(all(tab, JTextField.class).get(0).getText().endsWith("Sales Figures"), all(tab, JTextField.class).get(0).getText());
            List<JTextField> fields = all(all(tab, PromptPropertiesPanel.class).get(0), JTextField.class);
            assertEquals(2, fields.size());
            assertEquals("2024", fields.get(0).getText());
            assertEquals("", fields.get(1).getText());
            assertTrue(tab.dataValidate());

            // the values edited are what the report keeps
            fields.get(1).setText("North");
            tab.moveDataToStore();
            String xml = UtilMetadata.getProperty(edited, "PromptValues", null).getDefaultValue();
            PromptValuesInterface written = (PromptValuesInterface) PromptUtil.newObjectFromXML(new StringReader(xml), null, new PromptsReadingContext());
            assertEquals("2024", written.getPromptValue(written.getPromptDefinition("year", true)));
            assertEquals("North", written.getPromptValue(written.getPromptDefinition("region", true)));
            assertEquals(sales.getFQID(), ((CMetadata) edited.getTransformationSources().get(0)).getFQID());

            // only stored processes that produce packages can be chosen
            StoredProcessTabPanel.SimpleObjectsFilter filter = tab.new SimpleObjectsFilter();
            assertTrue(filter.accept(new SimpleObjectImpl("Sales Figures", sales.getFQID(), "ClassifierMap", "StoredProcess")));
            assertFalse(filter.accept(new SimpleObjectImpl("Live Figures", streamOnly.getFQID(), "ClassifierMap", "StoredProcess")));
            tab.saveSettingsAndCleanUp();
        }
    }
}
