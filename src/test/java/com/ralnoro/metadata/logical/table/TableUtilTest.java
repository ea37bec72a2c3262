/*
 * Checks that TableUtil.setPublicTypeAndVersion, given a physical table with one column, reports
 * success and stamps both objects. The table and the column each get their own public type, but
 * both get the same encoded Table.CURRENT_VERSION.
 */
package com.ralnoro.metadata.logical.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.PhysicalTable;

import org.junit.jupiter.api.Test;

import testutil.MetadataStandIn;

/** The public type and usage version that a table and its columns get on import. */
class TableUtilTest
{
    @Test
    void aTableAndItsColumnsGetTheCurrentUsageVersion() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        PhysicalTable table = md.create("ORDERS", "PhysicalTable");
        Column amount = md.create("AMOUNT", "Column");
        // The column must be attached to the table for the call to reach it.
        table.getColumns().add(amount);

        assertTrue(TableUtil.setPublicTypeAndVersion(table));

        assertEquals("Table", table.getPublicType());
        assertEquals(Table.CURRENT_VERSION.encode(), table.getUsageVersion());
        assertEquals("Column", amount.getPublicType());
        assertEquals(Table.CURRENT_VERSION.encode(), amount.getUsageVersion());
    }
}
