package com.ralnoro.storage.olap;

/**
 * Cache settings of the sections axis; by default the whole axis is read and kept.
 */
public class SectionCacheProperties extends CacheProperties
{
    public SectionCacheProperties()
    {
        super(PerformanceTuning.MAX_VALUE, 1, PerformanceTuning.MAX_VALUE);
    }
}
