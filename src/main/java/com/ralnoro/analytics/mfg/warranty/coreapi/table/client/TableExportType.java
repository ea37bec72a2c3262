/*
 * Lists the formats a table can be exported to as fixed instances of an enumerated type. CSV, with
 * ordinal 0 and a resource key as its text, is the only one.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.EnumeratedType;

/**
 * The document format a table is exported to.
 */
public final class TableExportType extends EnumeratedType {

    private static final long serialVersionUID = 16448L;

    public static final TableExportType CSV = new TableExportType(0, "TableExportType.CSV.txt");

    /**
     * Private, so no formats can exist beyond the constants declared in this class.
     */
    private TableExportType(int ord, String strRep) {
        super(ord, strRep);
    }
}
