/*
 * Pastes a tab-separated row from a private clipboard into a table whose columns have been
 * reordered, and checks that each value is converted to the class of the model column it lands in.
 */
package com.ralnoro.swing.adapters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** Pasting tab separated text into a JTable through the clipboard adapter. */
class JTableClipboardAdapterTest {

    @Test
    void pasteAfterMovingAColumnConvertsToTheClassOfTheColumnPastedInto() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] { { "Ann", Integer.valueOf(1) } },
                new Object[] { "Name", "Count" }) {
            // Column classes follow the model index: text in column 0, whole numbers in column 1.
            public Class getColumnClass(int column) {
                return column == 0 ? String.class : Integer.class;
            }
        };
        JTable table = new JTable(model);
        // The view now shows Count first, so view column 0 is model column 1.
        table.moveColumn(1, 0);
        table.setCellSelectionEnabled(true);
        table.changeSelection(0, 0, false, false);
        JTableClipboardAdapter adapter = new JTableClipboardAdapter(table);
        // A private clipboard keeps the test off the system clipboard.
        JTableClipboardAdapter.clipboard = new Clipboard("test");
        // Pasting at view cell (0, 0), "7" goes to view column 0, which is model column 1, and
        // "Bob" goes to view column 1, which is model column 0.
        StringSelection text = new StringSelection("7\tBob");
        JTableClipboardAdapter.clipboard.setContents(text, text);

        adapter.pasteSelectedCells();

        // Stored as an Integer because the model column that received it declares Integer.
        assertEquals(Integer.valueOf(7), model.getValueAt(0, 1));
        assertEquals("Bob", model.getValueAt(0, 0));
    }
}
