/*
 * Runs the column standardization wizard from start to finish inside a management console started
 * against a MetadataStandIn server, then reads the changed columns back over a new connection. The
 * test builds one library with two tables whose ADDRESS columns differ in length, opens the wizard
 * from the console menu and clicks through its pages. The Dialogs helpers find components by type
 * or label and run work on the event dispatch thread. Column ids read from the comparison table
 * after standardizing are what the last step uses to check each stored length.
 */
package com.ralnoro.metadata.tools.cst.visuals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.tools.cst.UserInput;
import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.swing.visuals.dualselector.BaseDualSelector;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The management console on the metadata server stand-in: the CST plug-in's Tools menu entry opens
 * the column standardization wizard; driven through its own buttons, it moves a library to the
 * chosen ones, finds its two tables' ADDRESS columns of different lengths, standardizes them to
 * one length, and its summary and final pages give the counts and the report; the server holds
 * the new length.
 */
class ConsoleCSTWizardTest
{
    @Test
    void theWizardStandardizesTheColumnsFound(@TempDir Path home) throws Exception
    {
        // The test opens real windows, so it is skipped, not failed, where no display is
        // available.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        SASLibrary library = md.create("SALES", "SASLibrary");
        library.setLibref("sales");
        md.folder(null, "Data").getMembers().add(library);
        // The length grows by 20 per table, so CUSTOMERS gets 40 and SUPPLIERS 60, which gives the
        // wizard two lengths to make equal.
        int length = 40;
        for (String name : new String[] { "CUSTOMERS", "SUPPLIERS" })
        {
            PhysicalTable table = md.create(name, "PhysicalTable");
            table.setSASTableName(name);
            table.setPublicType("Table");
            library.getTables().add(table);
            Column column = md.create("ADDRESS", "Column");
            column.setSASColumnName("ADDRESS");
            column.setSASColumnType("C");
            column.setSASColumnLength(length);
            length += 20;
            table.getColumns().add(column);
        }
        ManagementConsole console = md.startConsole(home);

        CSTWizard wizard = Dialogs.open(() -> Dialogs.button(console.getJMenuBar(), "Column Standardization...").doClick(), CSTWizard.class);
        DualListSelector libraries = Dialogs.all(wizard, DualListSelector.class).get(0);
        String moveTip = com.ralnoro.swing.visuals.dualselector.RB.getStringResource(BaseDualSelector.RB_KEY, "alternatingSingleButton.txt");
        // Selecting, moving and typing all run in one block on the event dispatch thread. The move
        // button is found by its tooltip, which comes from the dual selector's resource bundle.
        Dialogs.edt(() -> {
            ((JList) libraries.getSourceComponent()).setSelectedIndex(0);
            for (JButton button : Dialogs.all(libraries, JButton.class))
                if (moveTip.equals(button.getToolTipText()))
                    button.doClick();
            Dialogs.all(wizard, JComboBox.class).get(0).setSelectedItem(UserInput.FILTER_EQUALSTO);
            Dialogs.all(wizard, JTextField.class).get(0).setText("ADDRESS");
        });
        assertEquals(1, libraries.getTargetModel().getSize());
        Dialogs.click(wizard, "Length");
        Dialogs.click(wizard, "Next");

        // The one-row table whose first column is Length takes the common length. 60 equals the
        // longer of the two columns.
        Dialogs.edt(() -> {
            for (JTable table : Dialogs.all(wizard, JTable.class))
                if (table.getRowCount() == 1 && "Length".equals(table.getColumnName(0)))
                    table.setValueAt("60", 0, 0);
        });
        // The label comes from the wizard's resource bundle with its mnemonic marker removed, so
        // it matches the text shown on the button.
        Dialogs.click(wizard, Util.getLabelWithoutMnemonic(RB.getStringResource("ComparisonTab.action.standardize.txt")));
        List<Object> lengths = new ArrayList<Object>();
        List<String> ids = new ArrayList<String>();
        // Only tables with exactly two rows are read, one row for each ADDRESS column. Their
        // Length cells must both read 60, and their Column ID cells supply the ids checked at the
        // end.
        Dialogs.edt(() -> {
            for (JTable table : Dialogs.all(wizard, JTable.class))
                for (int col = 0; col < table.getColumnCount(); col++)
                    for (int row = 0; row < table.getRowCount() && table.getRowCount() == 2; row++)
                        if ("Length".equals(table.getColumnName(col)))
                            lengths.add(table.getValueAt(row, col));
                        else if ("Column ID".equals(table.getColumnName(col)))
                            ids.add(String.valueOf(table.getValueAt(row, col)));
        });
        assertEquals(List.of("60", "60"), lengths);

        Dialogs.click(wizard, "Next");
        String summary = summaries(wizard);
        assertTrue(summary.contains("Columns standardized: 2") && summary.contains(home.toString()), summary);
        // Next is clicked later on the event dispatch thread because the modal confirmation it
        // opens blocks until answered. The loop then polls every 50 ms, up to 200 times (10
        // seconds), for another showing window that holds a JOptionPane.
        SwingUtilities.invokeLater(() -> Dialogs.button(wizard, "Next").doClick());
        Window confirm = null;
        for (int i = 0; i < 200 && confirm == null; i++)
        {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w != wizard && w.isShowing() && !Dialogs.all((Container) w, JOptionPane.class).isEmpty())
                    confirm = w;
        }
        Dialogs.click(confirm, "Yes");
        Dialogs.closed(confirm);
        String report = summaries(wizard);
        // Only one update is expected because SUPPLIERS already had length 60, and only CUSTOMERS
        // changes from 40.
        assertTrue(report.contains("Columns updated: 1") && report.contains(home.toString()), report);
        Dialogs.click(wizard, "Finish");

        // A separate factory and connection read each column by its collected id, so the check
        // sees what the server stored.
        MdFactory reader = new MdFactoryImpl();
        reader.getConnection().makeOMRConnection("localhost", md.port, "tester", "secret");
        for (String id : ids)
            assertEquals(60, ((Column) reader.getOMIUtil().getMetadataAllDepths(reader.createObjectStore(), "Column", id, null, null, "<Templates/>", 268)).getSASColumnLength());
        reader.dispose();
    }

    /** The texts of the wizard's summary pages. */
    private static String summaries(CSTWizard wizard) throws Exception
    {
        // Every JEditorPane's full document text is joined with newlines on the event dispatch
        // thread. Callers test the result with contains, so pane order does not matter.
        StringBuilder texts = new StringBuilder();
        Dialogs.edt(() -> {
            for (JEditorPane pane : Dialogs.all(wizard, JEditorPane.class))
                texts.append(pane.getDocument().getText(0, pane.getDocument().getLength())).append('\n');
        });
        return texts.toString();
    }
}
