package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.MetadataException;

/**
 * Makes data selections of business models.
 */
public class DataSelectionFactory
{
    /**
     * A new data selection of the business model. Selecting from an information map needs the
     * intelligent query engine, which this installation does not have (see
     * CombinedDataSelectionFactory), so this always fails.
     */
    public static DataSelection newDataSelection(BusinessModel businessModel) throws MetadataException
    {
        throw new MetadataException("No intelligent query engine to make a data selection of " + businessModel.getLabel());
    }
}
