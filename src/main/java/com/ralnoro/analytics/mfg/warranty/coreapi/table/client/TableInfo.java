package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.io.Serializable;

/**
 * A table's current metadata together with the type of server that holds it.
 */
public class TableInfo implements Serializable {

    private static final long serialVersionUID = 16448L;

    private final TableMetadata _tableMetadata;
    private final int _serverType;

    public TableInfo(TableMetadata tableMetadata, int serverType) {
        _tableMetadata = tableMetadata;
        _serverType = serverType;
    }

    public TableMetadata getTableMetadata() {
        return _tableMetadata;
    }

    public int getServerType() {
        return _serverType;
    }
}
