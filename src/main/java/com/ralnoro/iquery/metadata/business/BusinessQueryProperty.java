package com.ralnoro.iquery.metadata.business;

/**
 * A boolean property of a business query, which BusinessQuery.getQueryProperty reads.
 */
public final class BusinessQueryProperty
{
    /** The query returns each distinct row of values once. */
    public static final BusinessQueryProperty RETURN_DISTINCT_VALUES = new BusinessQueryProperty("ReturnDistinctValues");

    private final String _name;

    private BusinessQueryProperty(String name)
    {
        _name = name;
    }

    public String toString()
    {
        return _name;
    }
}
