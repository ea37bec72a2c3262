package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.util.List;

/**
 * Exports a table that exists only on the client: its rows (DefaultRow) travel with the options.
 */
public class ExportAdhocTableOptions extends ExportTableOptions {

    private static final long serialVersionUID = 16448L;

    private List _rows;

    public void setRows(List rows) {
        _rows = rows;
    }

    public List getRows() {
        return _rows;
    }
}
