package com.ralnoro.models;

/**
 * What caches that read missing items from a secondary cache have in common: the item count,
 * the maximum size, the look ahead that widens each read, and the threshold above which a
 * request is read from the secondary cache as a whole.
 */
public abstract class CacheBase {

   /**
    * Where missing items are read from; may be null.
    */
   protected StaticCacheInterface secondaryCache;

   /**
    * The number of items cached.
    */
   protected int count;

   protected int maxSize;

   protected int lookAheadSize;

   /**
    * 1 when threshold is a number of keys, otherwise a percentage of the requested keys.
    */
   protected int thresholdType = 0;

   protected int threshold = 25;

   private boolean lookAhead = true;

   /**
    * @param secondaryCache where missing items are read from; may be null
    * @param maxSize the maximum number of items
    * @param lookAheadSize how many keys each read reaches past the request
    * @param initialMaxSize the maximum number of items the cache is created for
    * @param initialLookAheadSize the look ahead the cache is created for
    */
   protected CacheBase(StaticCacheInterface secondaryCache, int maxSize, int lookAheadSize, int initialMaxSize,
         int initialLookAheadSize) {
      this.secondaryCache = secondaryCache;
      this.maxSize = Math.max(maxSize, initialMaxSize);
      this.lookAheadSize = Math.max(lookAheadSize, initialLookAheadSize);
   }

   public int count() {
      return count;
   }

   protected boolean isFull() {
      return count >= maxSize;
   }

   protected boolean lookAheadEnabled() {
      return lookAhead && lookAheadSize > 0;
   }

   /**
    * Switches look ahead off.
    *
    * @return true when it was on
    */
   protected boolean disableLookAhead() {
      boolean was = lookAhead;
      lookAhead = false;
      return was;
   }

   protected void enableLookAhead() {
      lookAhead = true;
   }

   protected Object[] nullObjectArray() {
      return new Object[0];
   }

   /**
    * Changes the configuration; a negative size or look ahead leaves that value as it is.
    *
    * @param createLookAheadCache 0 to switch look ahead off, anything else to switch it on
    */
   public void configureCache(int newMaxSize, int newLookAheadSize, int thresholdType, int threshold,
         int createLookAheadCache) throws CacheException {
      if (newMaxSize >= 0)
         maxSize = newMaxSize;
      if (newLookAheadSize >= 0)
         lookAheadSize = newLookAheadSize;
      this.thresholdType = thresholdType;
      this.threshold = threshold;
      lookAhead = createLookAheadCache != 0;
   }
}
