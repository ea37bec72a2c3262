/*
 * Checks that an ExceptionalColumns made by getInstanceToStore from a fresh UserInput returns,
 * from getExcludedColumns, each column given to add and to addAll, in the order they were added.
 */
package com.ralnoro.metadata.tools.cst;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The columns that a store instance of the excluded columns is given are kept for it to write.
 */
class ExceptionalColumnsTest
{
    @Test
    void addedColumnsAreKept()
    {
        // Each column is built from an attribute map keyed by the ControllerFactory attribute
        // names, and carries only an id and a SAS column name.
        ColumnInstance address = ColumnInstance.createColumnInstance(Map.of(ControllerFactory.AttributeNames.ColumnId.toString(), "A5.C1",
                ControllerFactory.AttributeNames.SASColumnName.toString(), "ADDRESS"));
        ColumnInstance city = ColumnInstance.createColumnInstance(Map.of(ControllerFactory.AttributeNames.ColumnId.toString(), "A5.C2",
                ControllerFactory.AttributeNames.SASColumnName.toString(), "CITY"));
        ExceptionalColumns columns = ExceptionalColumns.getInstanceToStore(new UserInput());
        columns.add(address);
        columns.addAll(List.of(city));
        assertEquals(List.of(address, city), columns.getExcludedColumns());
    }
}
