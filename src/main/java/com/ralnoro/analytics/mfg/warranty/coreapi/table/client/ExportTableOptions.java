package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import java.io.Serializable;

/**
 * What the server needs to export a table: the document format and the table's metadata.
 */
public abstract class ExportTableOptions implements Serializable {

    private static final long serialVersionUID = 16448L;

    private TableExportType _exportType;
    private TableMetadata _tableMeta;

    public void setExportType(TableExportType exportType) {
        _exportType = exportType;
    }

    public TableExportType getExportType() {
        return _exportType;
    }

    public void setTableMeta(TableMetadata tableMeta) {
        _tableMeta = tableMeta;
    }

    public TableMetadata getTableMeta() {
        return _tableMeta;
    }
}
