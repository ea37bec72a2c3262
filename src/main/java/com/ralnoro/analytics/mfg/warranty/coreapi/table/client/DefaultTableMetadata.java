/*
 * Describes a table. The descriptor, the column list and the paging are fixed at construction. The
 * column order and visibility can be changed at any time through its setter, and null means all
 * columns in their own order.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.util.List;

public class DefaultTableMetadata implements TableMetadata {

    private static final long serialVersionUID = 16448L;

    private final TableDescriptor _descriptor;
    private final List _columnMetadata;
    private final DefaultPagination _pagination;
    /**
     * Starts null until set. It holds column indexes, so {3, 1} shows column 3 and then column 1
     * and hides the rest.
     */
    private int[] _columnOrderAndVisibility;

    public DefaultTableMetadata(TableDescriptor descriptor, List columnMetadata, DefaultPagination pagination) {
        _descriptor = descriptor;
        _columnMetadata = columnMetadata;
        _pagination = pagination;
    }

    public TableDescriptor getDescriptor() {
        return _descriptor;
    }

    public List getColumnMetadata() {
        return _columnMetadata;
    }

    public DefaultPagination getPagination() {
        return _pagination;
    }

    /**
     * Stores the array itself, so a caller that later changes that array changes this metadata
     * too.
     */
    public void setColumnOrderAndVisibility(int[] orderAndVisibility) {
        _columnOrderAndVisibility = orderAndVisibility;
    }

    public int[] getColumnOrderAndVisibility() {
        return _columnOrderAndVisibility;
    }
}
