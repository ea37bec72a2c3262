package com.ralnoro.swing.visuals.tableview;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
        data.getDataVector().subList(1, 3).clear();
        data.fireTableRowsDeleted(1, 2);
        assertEquals("ade", shown(table));
    }

    private static String shown(TableView table) {
        StringBuilder s = new StringBuilder();
        for (int row = 0; row < table.getRowCount(); row++) {
            s.append(table.getModel().getValueAt(table.convertRowIndexToModel(row), 0));
        }
        return s.toString();
    }
}
