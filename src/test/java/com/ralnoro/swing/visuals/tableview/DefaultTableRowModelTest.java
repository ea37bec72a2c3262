/*
 * Builds a TableView over a DefaultTableModel and changes the rows through the model's data
 * vector, so that exactly one multi-row insert or delete event reaches the view. It then reads the
 * view's rows back through convertRowIndexToModel to check that the row mapping shifted the later
 * rows. The last test checks that inserting a row above a selected cell does not select another
 * cell.
 */
package com.ralnoro.swing.visuals.tableview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** The table view's row mapping follows inserts and deletes of several rows at once. */
class DefaultTableRowModelTest {

    @Test
    void insertingSeveralRowsShiftsTheLaterRows() {
        DefaultTableModel data = new DefaultTableModel(new Object[][] { { "a" }, { "d" } }, new Object[] { "x" });
        TableView table = new TableView(data);
        // Rows go straight into the data vector so that the only notice the view gets is the
        // single event for rows 1 to 2.
        data.getDataVector().add(1, new Vector(List.of("b")));
        data.getDataVector().add(2, new Vector(List.of("c")));
        data.fireTableRowsInserted(1, 2);
        assertEquals("abcd", shown(table));
    }

    @Test
    void deletingSeveralRowsShiftsTheLaterRows() {
        DefaultTableModel data = new DefaultTableModel(new Object[][] { { "a" }, { "b" }, { "c" }, { "d" }, { "e" } },
                new Object[] { "x" });
        TableView table = new TableView(data);
        // Removes b and c at model rows 1 and 2, matching the inclusive range of the delete event
        // that follows.
        data.getDataVector().subList(1, 3).clear();
        data.fireTableRowsDeleted(1, 2);
        assertEquals("ade", shown(table));
    }

    @Test
    void insertingARowSelectsNoOtherCell() {
        DefaultTableModel data = new DefaultTableModel(new Object[][] { { "a", "b" }, { "c", "d" } }, new Object[] { "x", "y" });
        TableView table = new TableView(data);
        table.setCellSelectionEnabled(true);
        table.setRowSelectionAllowed(false);
        table.setColumnSelectionAllowed(false);
        // Selects only cell (1,1), holding "d". Inserting at row 0 moves it to row 2, and cell
        // (2,0) beside it must stay unselected.
        table.changeSelection(1, 1, false, false);
        data.insertRow(0, new Object[] { "e", "f" });
        assertFalse(table.isCellSelected(2, 0));
    }

    /**
     * Joins column 0 of each view row, mapped to its model row. Inserting b and c between a and d
     * gives "abcd".
     */
    private static String shown(TableView table) {
        StringBuilder s = new StringBuilder();
        for (int row = 0; row < table.getRowCount(); row++) {
            s.append(table.getModel().getValueAt(table.convertRowIndexToModel(row), 0));
        }
        return s.toString();
    }
}
