package com.ralnoro.models;

/**
 * Watches a SparseCache: decides which of its items may be removed and hears of removals.
 */
public interface CacheMonitorInterface {

   /**
    * Tells whether the cache may remove an item.
    */
   boolean isCacheItemRemovable(Object item, long key, SparseCache cache);

   /**
    * Called after the cache removed an item.
    */
   void noteCacheItemRemoved(Object item, long key, SparseCache cache);

   /**
    * Called when the cache is full and holds no removable item.
    *
    * @param count the number of items in the cache
    * @return true when the monitor has made room, so the cache may try to store again
    */
   boolean noteCacheFull(int count, SparseCache cache);
}
