package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/** sync with a new number of rows: a sorted table over the model shows the new rows. */
class WATableModelTest
{
    @Test
    void syncWithMoreRowsShowsThemInTheTable()
    {
        WATableModel model = new WATableModel() {
            private static final long serialVersionUID = 1L;
            {
                columnNames.add("Name");
            }
        };
        JTable table = new JTable(model);
        table.setAutoCreateRowSorter(true);
        model.sync(new Object[] { new ArrayList(Arrays.asList("a")), new ArrayList(Arrays.asList("b")) });
        assertEquals(2, table.getRowCount());
        assertEquals("b", table.getValueAt(1, 0));
    }
}
