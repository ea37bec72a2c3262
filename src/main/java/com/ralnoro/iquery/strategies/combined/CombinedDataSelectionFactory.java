package com.ralnoro.iquery.strategies.combined;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.HashMap;

import org.w3c.dom.Element;

/**
 * Reads the data selections of reports.
 */
public class CombinedDataSelectionFactory
{
    /**
     * Reads a data selection that has no embedded data. Its information map would have to be read
     * from the metadata server and queried by the intelligent query engine, which this
     * installation does not have, so this always fails.
     */
    public static DataSelection readDataSelection(Element dataSelection, HashMap reuseBusinessModels,
        IntelligentQueryMetadataServiceInterface metadataService, SessionContextInterface session) throws MetadataException
    {
        throw new MetadataException("No intelligent query engine to read the information map of data selection "
            + dataSelection.getAttribute("name"));
    }
}
