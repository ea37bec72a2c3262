package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The row order of a WsTable once a row is hidden: sorting and appending keep it hidden. */
class WsDefaultTableRowModelTest
{
    /** A table of one string column over the rows c, b, a, with model row 0 (c) hidden. */
    private static WsTable tableWithRowZeroHidden()
    {
        WsAbstractTableModel model = new WsAbstractTableModel() {
            private static final long serialVersionUID = 1L;
            {
                m_aColumns = new WsAbstractTableColumn[] { new WsStringTableColumn(0) };
                m_lData.add(Arrays.asList(new Object[] { "c" }));
                m_lData.add(Arrays.asList(new Object[] { "b" }));
                m_lData.add(Arrays.asList(new Object[] { "a" }));
            }
        };
        WsTable table = new WsTable(model);
        table.hideRows(new int[] { 0 });
        return table;
    }

    @Test
    void sortingLeavesTheHiddenRowHidden()
    {
        WsTable table = tableWithRowZeroHidden();
        table.sort(new int[] { 0 }, new int[] { WsTable.ASCENDING });
        assertArrayEquals(new int[] { 2, 1 }, ((WsDefaultTableRowModel) table.getRowModel()).getRowMappings());
    }

    @Test
    void appendingARowAfterHidingOneShowsItLast()
    {
        WsTable table = tableWithRowZeroHidden();
        ((WsAbstractTableModel) table.getModel()).insertRow(2, Arrays.asList(new Object[] { "d" }));
        assertArrayEquals(new int[] { 1, 2, 3 }, ((WsDefaultTableRowModel) table.getRowModel()).getRowMappings());
    }
}
