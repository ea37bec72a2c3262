/*
 * Checks that EFIDataModel.setColumns hands a list of columns to the model's external table and
 * keeps that same list for getColumns. A workspace with an application settings file is made ready
 * on the event thread first. An anonymous subclass then ties the model to a fresh
 * ExternalTableImpl, so the test can read the table afterwards.
 */
package com.ralnoro.workspace.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.impl.ColumnImpl;
import com.ralnoro.metadata.remote.impl.ExternalTableImpl;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.GraphicsEnvironment;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/** setColumns gives the columns to the external table and keeps the list. */
class EFIDataModelTest
{
    @Test
    void setColumnsStoresTheColumnsOnTheExternalTable() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the workspace needs a display (xvfb-run)");
        // the model reads its delimiters from the application settings at construction
        SwingUtilities.invokeAndWait(() -> {
            // A workspace left by an earlier test is reused through the static getWorkspace, and a
            // settings file is set only when none exists, so an existing one is left as it is.
            Workspace workspace = Workspace.getWorkspace() != null ? Workspace.getWorkspace() : new Workspace();
            if (workspace.getAppDefaultsFile() == null)
                workspace.setAppDefaultsFile(new WorkspaceFile());
        });
        ExternalTableImpl table = new ExternalTableImpl();
        // getExternalTable is overridden to return the local table, so the assertions below can
        // read what setColumns passed on.
        EFIDataModel model = new EFIDataModel() {
            public ExternalTable getExternalTable()
            {
                return table;
            }
        };
        ColumnImpl column = new ColumnImpl();
        column.setFQID("A5X.B1000001");
        List columns = List.of(column);
        model.setColumns(columns);
        assertEquals(1, table.getColumns(false).size());
        // assertSame, not assertEquals: the model must keep the very list it was given.
        assertSame(columns, model.getColumns());
    }
}
