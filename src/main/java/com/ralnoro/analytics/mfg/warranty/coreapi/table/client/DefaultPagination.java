package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.io.Serializable;

/**
 * How a table is paged: rows per page and the rows the table holds in all.
 */
public class DefaultPagination implements Serializable {

    private static final long serialVersionUID = 16448L;

    private final int _pageSize;
    private final int _totalRows;

    public DefaultPagination(int pageSize, int totalRows) {
        _pageSize = pageSize;
        _totalRows = totalRows;
    }

    public int getPageSize() {
        return _pageSize;
    }

    public int getTotalRows() {
        return _totalRows;
    }
}
