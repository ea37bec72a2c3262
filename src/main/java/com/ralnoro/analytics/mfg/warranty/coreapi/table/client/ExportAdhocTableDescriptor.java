package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

/**
 * Describes a table that exists only on the client: its rows travel with the export options.
 */
public class ExportAdhocTableDescriptor implements TableDescriptor {

    private static final long serialVersionUID = 16448L;

    public String getName() {
        return "Export";
    }
}
