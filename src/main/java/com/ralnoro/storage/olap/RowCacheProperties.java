package com.ralnoro.storage.olap;

/**
 * Cache settings of the rows axis; by default the whole axis is read and kept.
 */
public class RowCacheProperties extends CacheProperties
{
    public RowCacheProperties()
    {
        super(PerformanceTuning.MAX_VALUE, 1, PerformanceTuning.MAX_VALUE);
    }
}
