package com.ralnoro.iquery.metadata.business;

/**
 * How a data item is used in a query.
 */
public class DataItemActionType
{
    /** The item's values are shown one by one. */
    public static final int USAGE_DETAIL = 0;
    /** The item's values are aggregated. */
    public static final int USAGE_AGGREGATE = 1;
    /** The item's values group the others into categories. */
    public static final int USAGE_CATEGORY = 2;
}
