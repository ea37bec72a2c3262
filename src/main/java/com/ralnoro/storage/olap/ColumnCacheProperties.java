package com.ralnoro.storage.olap;

/**
 * Cache settings of the columns axis; by default the whole axis is read and kept.
 */
public class ColumnCacheProperties extends CacheProperties
{
    public ColumnCacheProperties()
    {
        super(PerformanceTuning.MAX_VALUE, 1, PerformanceTuning.MAX_VALUE);
    }
}
