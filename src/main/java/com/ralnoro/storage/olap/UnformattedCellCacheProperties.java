package com.ralnoro.storage.olap;

/**
 * Cache settings of the unformatted cell values: ten pages of 100 cells.
 */
public class UnformattedCellCacheProperties extends CacheProperties
{
    public UnformattedCellCacheProperties()
    {
        super(1000, 10, 100);
    }
}
