/*
 * Gives the client a handle on a table held by the server. The constructor sets the remote table
 * as the proxy's delegate and keeps the metadata and server type fixed. The filter and sort order
 * are the mutable view state that callers change as the table is shown.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.Proxy;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;

/**
 * Client side of a server table: its metadata, the type of server that holds it and the filter
 * and sort order it is shown with.
 */
public class TableProxy extends Proxy {

    private final TableMetadata _tableMetadata;
    private final int _serverType;
    /**
     * Null until setFilter is called; the same holds for the sort order below.
     */
    private TableFilter _filter;
    private ColumnSortOrder _columnSortOrder;

    public TableProxy(SessionInfo sessInfo, RemoteTableInterface table, TableMetadata tm, int serverType)
            throws WarrantyException {
        // The session has to go to the base proxy before the delegate can be set, because the base
        // constructor runs first.
        super(sessInfo);
        setRemoteDelegate(table);
        _tableMetadata = tm;
        _serverType = serverType;
    }

    public TableMetadata getTableMetadata() {
        return _tableMetadata;
    }

    public void setFilter(TableFilter filter) {
        _filter = filter;
    }

    public TableFilter getFilter() {
        return _filter;
    }

    public void setColumnSortOrder(ColumnSortOrder columnSortOrder) {
        _columnSortOrder = columnSortOrder;
    }

    public ColumnSortOrder getColumnSortOrder() {
        return _columnSortOrder;
    }

    /**
     * This proxy holds nothing of its own to release, so the close hook does nothing.
     */
    @Override
    protected void doClose() {
    }
}
