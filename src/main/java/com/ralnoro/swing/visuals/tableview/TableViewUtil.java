package com.ralnoro.swing.visuals.tableview;

import javax.swing.table.TableModel;

/**
 * Helpers for the table views and their models.
 */
public final class TableViewUtil {

    private TableViewUtil() {
    }

    /** The name of a column of the model, as sorting refers to it. */
    public static String getColumnName(TableModel model, int column) {
        return model.getColumnName(column);
    }
}
