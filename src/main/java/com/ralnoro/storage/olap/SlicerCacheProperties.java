package com.ralnoro.storage.olap;

/**
 * Cache settings of the slicer axis; by default the whole axis is read and kept.
 */
public class SlicerCacheProperties extends CacheProperties
{
    public SlicerCacheProperties()
    {
        super(PerformanceTuning.MAX_VALUE, 1, PerformanceTuning.MAX_VALUE);
    }
}
