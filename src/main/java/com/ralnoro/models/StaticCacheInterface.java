package com.ralnoro.models;

/**
 * A store of objects by long key that a cache reads from when an entry is missing.
 */
public interface StaticCacheInterface
{
    Object getFromCache(long key) throws CacheException;

    Object[] getFromCache(long[] keys, boolean isSorted) throws CacheException;

    /** The objects for the keys firstKey through lastKey. */
    Object[] getFromCache(long firstKey, long lastKey, boolean isSorted) throws CacheException;

    /**
     * The keys to read for a request of firstKey through lastKey, widened by up to lookAheadSize
     * keys read ahead.
     */
    long[] computeCacheKeyRange(long firstKey, long lastKey, int lookAheadSize) throws CacheException;

    long[] getCacheKeys() throws CacheException;

    boolean cacheContainsKey(long key) throws CacheException;

    int getCacheKeyUse();

    void configureCache(int cacheSize, int aheadAmount, int agingScheme, int capacity, int refreshMode)
        throws CacheException;

    void useBufferHints(BufferHints hints);

    int count();

    StaticCacheInterface getSecondaryCache();
}
