package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

/**
 * Exports a table held by the server, with the filter and the sort order the client shows it in.
 */
public class ExportPagedTableOptions extends ExportTableOptions {

    private static final long serialVersionUID = 16448L;

    private TableFilter _tableFilter;
    private ColumnSortOrder _sortOrder;

    public void setTableFilter(TableFilter tableFilter) {
        _tableFilter = tableFilter;
    }

    public TableFilter getTableFilter() {
        return _tableFilter;
    }

    public void setSortOrder(ColumnSortOrder sortOrder) {
        _sortOrder = sortOrder;
    }

    public ColumnSortOrder getSortOrder() {
        return _sortOrder;
    }
}
