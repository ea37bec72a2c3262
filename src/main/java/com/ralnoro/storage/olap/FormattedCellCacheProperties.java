package com.ralnoro.storage.olap;

/**
 * Cache settings of the formatted cell values: ten pages of 100 cells.
 */
public class FormattedCellCacheProperties extends CacheProperties
{
    public FormattedCellCacheProperties()
    {
        super(1000, 10, 100);
    }
}
