package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

/**
 * Describes a table held by the server, by the name of its data set.
 */
public class DataSetTableDescriptor implements TableDescriptor {

    private static final long serialVersionUID = 16448L;

    private final String _dataSetName;

    public DataSetTableDescriptor(String dataSetName) {
        _dataSetName = dataSetName;
    }

    public String getName() {
        return _dataSetName;
    }
}
