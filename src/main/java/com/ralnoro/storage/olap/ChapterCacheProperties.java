package com.ralnoro.storage.olap;

/**
 * Cache settings of the chapters axis; by default the whole axis is read and kept.
 */
public class ChapterCacheProperties extends CacheProperties
{
    public ChapterCacheProperties()
    {
        super(PerformanceTuning.MAX_VALUE, 1, PerformanceTuning.MAX_VALUE);
    }
}
