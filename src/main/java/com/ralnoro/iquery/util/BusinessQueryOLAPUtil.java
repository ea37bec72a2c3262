package com.ralnoro.iquery.util;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;

/**
 * Finds the OLAP names behind the data items of a business model.
 */
public class BusinessQueryOLAPUtil
{
    /**
     * The unique name of the dimension the data item reads. Resolving a data item's expression
     * to its physical dimension needs the intelligent query engine, which this installation does
     * not have (see CombinedDataSelectionFactory), so this always fails.
     */
    public static String getDimensionName(BusinessModel businessModel, DataItem dataItem) throws MetadataException
    {
        throw noEngine(businessModel, dataItem);
    }

    /** The unique name of the hierarchy the data item reads; fails as getDimensionName does. */
    public static String getHierarchyName(BusinessModel businessModel, DataItem dataItem) throws MetadataException
    {
        throw noEngine(businessModel, dataItem);
    }

    private static MetadataException noEngine(BusinessModel businessModel, DataItem dataItem)
    {
        return new MetadataException("No intelligent query engine to resolve data item " + dataItem.getLabel()
            + " of " + businessModel.getLabel());
    }
}
