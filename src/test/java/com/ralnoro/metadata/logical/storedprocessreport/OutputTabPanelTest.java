package com.ralnoro.metadata.logical.storedprocessreport;

import static com.ralnoro.metadata.logical.storedprocessreport.StandIns.button;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.Dialogs.all;

import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.publicobjects.storedprocessreport.RRSupport;
import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportInterface;
import com.ralnoro.scheduler.model.MonthlyRecurrence;
import com.ralnoro.scheduler.model.TimeEventInfo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;

/**
 * The Outputs tab of a stored process report (as the Workspace shows it for a report of the
 * metadata server stand-in): it shows the expiration policy that the report keeps and writes the
 * one chosen back in the form it reads, and lists the report's outputs from the report repository
 * that holds its folder, each expiring at the first time of the policy after it was made; a
 * confirmed delete takes an output away. The report's smart object moves its outputs along when
 * it is renamed.
 */
class OutputTabPanelTest
{
    @TempDir
    Path content;

    private static void output(Path report, String name, Instant created, String creator) throws Exception
    {
        Path dir = Files.createDirectories(report.resolve(name));
        Files.writeString(dir.resolve(RRSupport.OUTPUT_PROPERTIES), "created=" + created.toEpochMilli() + "\ncreator=" + creator + "\n");
        Files.writeString(dir.resolve("index.html"), "<html/>");
    }

    @Test
    void theTabKeepsTheExpirationPolicyAndListsTheOutputsWithTheirExpiration() throws Exception
    {
        try (StandIns standIns = new StandIns(content))
        {
            Transformation report = standIns.report("Sales");
            // weekly, on Sundays and Wednesdays at 6:30 UTC; three outputs kept
            UtilMetadata.addPropertyToObject(report, "ExpirationPolicy", null, null).setDefaultValue(
                "<TimeEvent hours=\"6\" minutes=\"30\" timezone=\"UTC\"><WeeklyRecurrence daysToRun=\"68\"/></TimeEvent>");
            UtilMetadata.addPropertyToObject(report, "MaxGenerations", null, null).setDefaultValue("3");
            // the report's folder in the repository: two outputs, and one that cannot be read
            Path folder = Files.createDirectories(content.resolve("Shared Data/Reports/Sales(Transformation)"));
            output(folder, "2", Instant.parse("2024-01-07T07:00:00Z"), "PublicUser");
            output(folder, "1", Instant.parse("2024-01-01T00:00:00Z"), "tester");
            Files.createDirectories(folder.resolve("broken"));
            standIns.save();
            String reportId = report.getFQID();

            // the tab of the report as the Workspace opens it
            Transformation edited = (Transformation) UtilMetadata.locateExistingObject(standIns.factory.createObjectStore(), "Transformation", reportId);
            OutputTabPanel tab = new OutputTabPanel(edited, 1, null);
            tab.smartPopulateStore();
            tab.moveDataToView();
            assertEquals(3, all(tab, JSpinner.class).get(0).getValue());
            assertTrue(button(tab, "OTP.Lbl.Wkly.txt").isSelected());
            assertTrue(button(tab, "OTP.Lbl.Sun.txt").isSelected());
            assertTrue(button(tab, "OTP.Lbl.Wed.txt").isSelected());
            assertFalse(button(tab, "OTP.Lbl.Mon.txt").isSelected());

            // the outputs, by generation, the one that cannot be read last
            JTable table = all(tab, JTable.class).get(0);
            assertEquals(3, table.getRowCount());
            assertEquals(1L, table.getValueAt(0, 0));
            assertEquals(2L, table.getValueAt(1, 0));
            // made on a Monday: expires on the Wednesday; made on a Sunday after 6:30: on the next Wednesday
            assertEquals(UtilMisc.SAS_DATE_FORMAT.format(Date.from(Instant.parse("2024-01-03T06:30:00Z"))), table.getValueAt(0, 2));
            assertEquals(UtilMisc.SAS_DATE_FORMAT.format(Date.from(Instant.parse("2024-01-10T06:30:00Z"))), table.getValueAt(1, 2));
            assertEquals(RB.getStringResource("OTP.PubUser.txt"), table.getValueAt(1, 3));
            assertTrue(((String) table.getValueAt(2, 0)).contains("broken"));

            // the last day of each month, at 23:00
            button(tab, "OTP.Lbl.Mnthly.txt").doClick();
            all(tab, JComboBox.class).get(0).setSelectedIndex(31);
            all(tab, JSpinner.class).get(1).setValue(23);
            all(tab, JSpinner.class).get(2).setValue(0);
            assertTrue(tab.dataValidate());
            tab.moveDataToStore();
            TimeEventInfo event = new TimeEventInfo();
            event.initFromXML(UtilMetadata.getProperty(edited, "ExpirationPolicy", null).getDefaultValue());
            MonthlyRecurrence monthly = (MonthlyRecurrence) event.getRecurrence();
            assertEquals(0, monthly.getDayOfMonth());
            assertEquals(MonthlyRecurrence.ANY_DAY, monthly.getDayOfWeek());
            assertEquals(Date.from(Instant.parse("2024-02-29T23:00:00Z")), event.getNextTime(Date.from(Instant.parse("2024-02-01T00:00:00Z"))));
            // a tab opened on what was written shows it again
            OutputTabPanel again = new OutputTabPanel(edited, 1, null);
            again.smartPopulateStore();
            again.moveDataToView();
            assertTrue(button(again, "OTP.Lbl.Mnthly.txt").isSelected());
            assertEquals(31, all(again, JComboBox.class).get(0).getSelectedIndex());

            // none: no expiration at all
            button(again, "OTP.Lbl.None.txt").doClick();
            assertTrue(again.dataValidate());
            again.moveDataToStore();
            assertEquals("", UtilMetadata.getProperty(edited, "ExpirationPolicy", null).getDefaultValue());
            ((MdObjectStore) edited.getObjectStore()).updatedMetadataAll();

            StoredProcessReportInterface smart = (StoredProcessReportInterface) UtilPlatformServices.getSmartObject(reportId, "Transformation");
            smart.refresh();
            assertNull(smart.getAllOutput().get(0).getExpirationDate(), "the outputs of a report without a policy do not expire");

            // a delete on the tab, confirmed, takes the output's folder away
            Dialogs.edt(() -> table.setRowSelectionInterval(1, 1));
            JDialog confirm = Dialogs.open(() -> button(tab, "COM.Btn.Del0.txt").doClick(), JDialog.class);
            Dialogs.click(confirm, UIManager.getString("OptionPane.yesButtonText"));
            Dialogs.closed(confirm);
            assertFalse(Files.exists(folder.resolve("2")));
            assertEquals(2, table.getRowCount());

            // a rename takes the outputs along
            smart.rename("Sales 2024");
            assertTrue(Files.exists(content.resolve("Shared Data/Reports/Sales 2024(Transformation)/1/index.html")));
            assertEquals(2, smart.getAllOutput().size());
        }
    }
}
