package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.PerformanceTuning;

import java.util.HashMap;
import java.util.Map;

/**
 * What the axes of one OLAP server result share: the tuning settings, the name of the cube that
 * was queried, and the ancestors already read, keyed by member unique name and ancestor distance.
 */
public class DataCache
{
    private PerformanceTuning performanceTuning;
    private String cubeNameHint;
    private Map ancestorInfo = new HashMap();

    public DataCache(PerformanceTuning performanceTuning)
    {
        this.performanceTuning = performanceTuning;
    }

    public PerformanceTuning getPerformanceTuning()
    {
        return performanceTuning;
    }

    public synchronized void setAncestorInfo(String member, int distance, Map info)
    {
        ancestorInfo.put(member + '\n' + distance, info);
    }

    /** The stored properties of the ancestor, or null when it has not been read. */
    public synchronized Map getAncestorInfo(String member, int distance)
    {
        return (Map) ancestorInfo.get(member + '\n' + distance);
    }

    public String getCubeNameHint()
    {
        return cubeNameHint;
    }

    public void setCubeNameHint(String cubeNameHint)
    {
        this.cubeNameHint = cubeNameHint;
    }
}
