package com.ralnoro.iquery.generation2;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.metadata.remote.LogicalServer;

/**
 * The data source of a business model: the logical server its data is read from.
 */
public class MetadataDataSource
{
    /**
     * Finds the data source of the model. The logical server of a model is known only to the
     * intelligent query engine, which this installation does not have, so this always fails.
     */
    public void initializeDataForModel(DataSelection model) throws MetadataException
    {
        throw new MetadataException("No intelligent query engine to find the data source of " + model.getID());
    }

    public LogicalServer getLogicalServer()
    {
        return _logicalServer;
    }

    private LogicalServer _logicalServer;
}
