package com.ralnoro.models;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Caches up to a capacity of objects with consecutive keys, read in blocks from a secondary
 * cache. A block is the range the secondary cache computes for a request, which reaches up to
 * the look ahead size past it. When the capacity is passed, the entries farthest from the last
 * request are dropped; the requested entries are always kept.
 */
public class SequentialCache
{
    private StaticCacheInterface secondaryCache;
    private int capacity;
    private int lookAheadSize;
    private boolean lookAheadEnabled = true;
    private TreeMap entries = new TreeMap();

    public SequentialCache(StaticCacheInterface secondaryCache, int maxSize, int lookAheadSize)
    {
        this.secondaryCache = secondaryCache;
        this.capacity = maxSize;
        this.lookAheadSize = lookAheadSize;
    }

    /**
     * The keys start through the larger of end and start + lookAhead - 1.
     */
    public static long[] computeSequentialKeyRange(long start, long end, int lookAhead)
    {
        long last = Math.max(end, start + lookAhead - 1);
        long[] keys = new long[(int) Math.max(0, last - start + 1)];
        for (int i = 0; i < keys.length; i++)
            keys[i] = start + i;
        return keys;
    }

    public StaticCacheInterface getSecondaryCache()
    {
        return secondaryCache;
    }

    public int getCacheCapacity()
    {
        return capacity;
    }

    /** Switches look ahead off; returns whether it was on. */
    public synchronized boolean disableLookAhead()
    {
        boolean wasEnabled = lookAheadEnabled;
        lookAheadEnabled = false;
        return wasEnabled;
    }

    public synchronized int count()
    {
        return entries.size();
    }

    public synchronized boolean cacheContainsKey(long key)
    {
        return entries.containsKey(Long.valueOf(key));
    }

    /** The cached keys in ascending order. */
    public synchronized long[] getCacheKeys()
    {
        long[] keys = new long[entries.size()];
        int i = 0;
        for (Iterator it = entries.keySet().iterator(); it.hasNext();)
            keys[i++] = ((Long) it.next()).longValue();
        return keys;
    }

    /**
     * The objects for firstKey through lastKey, in key order. Keys that neither the cache nor the
     * secondary cache holds are left out. A sorted request reads no look ahead.
     */
    public synchronized Object[] getFromCache(long firstKey, long lastKey, boolean isSorted) throws CacheException
    {
        if (!containsRange(firstKey, lastKey))
        {
            long[] keys = secondaryCache.computeCacheKeyRange(firstKey, lastKey,
                                                             (lookAheadEnabled && !isSorted) ? lookAheadSize : 0);
            if (keys.length > 0)
            {
                Object[] objects = secondaryCache.getFromCache(keys, isSorted);
                for (int i = 0; i < objects.length && i < keys.length; i++)
                    entries.put(Long.valueOf(keys[i]), objects[i]);
            }
            trim(firstKey, lastKey);
        }
        Map range = entries.subMap(Long.valueOf(firstKey), Long.valueOf(lastKey + 1));
        return range.values().toArray();
    }

    private boolean containsRange(long firstKey, long lastKey)
    {
        return entries.subMap(Long.valueOf(firstKey), Long.valueOf(lastKey + 1)).size() == lastKey - firstKey + 1;
    }

    private void trim(long firstKey, long lastKey)
    {
        while (capacity > 0 && entries.size() > capacity)
        {
            long low = ((Long) entries.firstKey()).longValue();
            long high = ((Long) entries.lastKey()).longValue();
            if (low < firstKey && firstKey - low >= high - lastKey)
                entries.remove(Long.valueOf(low));
            else if (high > lastKey)
                entries.remove(Long.valueOf(high));
            else
                break;
        }
    }
}
