package com.ralnoro.metadata.tools.cst.visuals;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.tools.cst.UserInput;
import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The management console on the metadata server stand-in: the CST plug-in's Tools menu entry opens
 * the column standardization wizard, whose search for the columns named ADDRESS in a library finds
 * its two tables' columns of different lengths and shows them for comparison.
 */
class ConsoleCSTWizardTest
{
    @Test
    void theToolsMenuWizardComparesTheColumnsFound(@TempDir Path home) throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        SASLibrary library = md.create("SALES", "SASLibrary");
        library.setLibref("sales");
        md.folder(null, "Data").getMembers().add(library);
        int length = 40;
        for (String name : new String[] { "CUSTOMERS", "SUPPLIERS" })
        {
            PhysicalTable table = md.create(name, "PhysicalTable");
            table.setSASTableName(name);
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
        Dialogs.edt(() -> {
            DualListSelector libraries = Dialogs.all(wizard, DualListSelector.class).get(0);
            ((DefaultListModel) libraries.getTargetModel()).addElement(libraries.getModel().getElementAt(0));
            Dialogs.all(wizard, JComboBox.class).get(0).setSelectedItem(UserInput.FILTER_EQUALSTO);
            Dialogs.all(wizard, JTextField.class).get(0).setText("ADDRESS");
        });
        Dialogs.click(wizard, "Select all");
        Dialogs.click(wizard, "Next");

        List<String> cells = new ArrayList<String>();
        Dialogs.edt(() -> {
            for (JTable table : Dialogs.all(wizard, JTable.class))
                for (int row = 0; row < table.getRowCount(); row++)
                    for (int col = 0; col < table.getColumnCount(); col++)
                        cells.add(String.valueOf(table.getValueAt(row, col)));
        });
        assertTrue(cells.contains("CUSTOMERS") && cells.contains("SUPPLIERS") && cells.contains("40") && cells.contains("60"), cells.toString());
        Dialogs.click(wizard, "Cancel");
    }
}
