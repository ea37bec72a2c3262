package com.ralnoro.storage.olap;

/**
 * Cache settings of the pages axis; by default the whole axis is read and kept.
 */
public class PageCacheProperties extends CacheProperties
{
    public PageCacheProperties()
    {
        super(PerformanceTuning.MAX_VALUE, 1, PerformanceTuning.MAX_VALUE);
    }
}
