package com.ralnoro.models;

import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.text.Message;

import java.util.NoSuchElementException;

/**
 * Provides a randomly-accessible cache.
 * 
 */
public class SparseCache extends CacheBase {
	
	/** The key for I18N resource bundle lookups. */
	public static final String RB_KEY = "SparseCache.";
	
	///////////////
	// Instance data
	///////////////
	
	/**
	 * Maintain a fifo queue to know what to eject next.
	 */
	protected LongQueue idQueue;
	
	/**
	 * Fast access of old values.
	 */
	protected LongKeyDictionary dictionary;
	
	/**
	 * Used to notify clients of events.  May be <code>null</code>.
	 */
	protected CacheMonitorInterface monitor;
	
	/**
	 * Internal flag to skip queries to any monitor.
	 */
	private transient boolean suppressMonitorQuery;

	////////////////
	// To switch debugging on and off
	////////////////
	private static final boolean debug = false;

	///////////////
	// Constructors
	///////////////
	
	/**
	 * Invokes {@link #SparseCache(StaticCacheInterface, CacheMonitorInterface)} 
	 * with a null secondary cache and a null cache monitor.
	 */
	public SparseCache() {
		this(null, null);
	}
	
	/**
	 * Invokes {@link #SparseCache(StaticCacheInterface, CacheMonitorInterface)} 
	 * with null cache monitor.
	 * 
	 * @param secondaryCache the static cache to use as backing store when 
	 * accessing uncached items.  May be <code>null</code>.
	 */
	public SparseCache(StaticCacheInterface secondaryCache) {
		this(secondaryCache, null);
	}
	
	/**
	 * Invokes {@link #SparseCache(StaticCacheInterface, CacheMonitorInterface, int, int, int, int)} 
	 * with the default <code>maximumSize</code> and <code>lookAheadSize</code>.
	 * 
	 * @param secondaryCache the static cache to use as backing store when 
	 * accessing uncached items.  May be <code>null</code>.
	 * @param cmi notified of SparseCache events.  May be <code>null</code>.
	 */
	public SparseCache(StaticCacheInterface secondaryCache, CacheMonitorInterface cmi) {
		this(secondaryCache, cmi, 128, 16, 0, 25);
	}
	
	/**
	 * This invokes {@link #SparseCache(StaticCacheInterface, CacheMonitorInterface, int, int, int, int)} 
	 * with default values for the threshold parameters.  The same 
	 * <code>maximumSize</code> and <code>lookAheadSize</code>
	 * should always be passed to <code>configureCache</code> to ensure consistency 
	 * with this cache.
	 * 
	 * @param secondaryCache the static cache to use as backing store when 
	 * accessing uncached items.  May be <code>null</code>.
	 * @param monitor notified of SparseCache events.  May be <code>null</code>.
	 * @param maximumSize to be passed as the <code>maximumSize</code> parameter 
	 * to <code>configureCache</code>.
	 * @param lookAheadSize to be passed as the <code>lookAheadSize</code> 
	 * parameter to <code>configureCache</code>.
	 * 
	 * @see #configureCache
	 */
	public SparseCache(StaticCacheInterface secondaryCache, CacheMonitorInterface monitor, int maximumSize, int lookAheadSize) {
		this(secondaryCache, null, maximumSize, lookAheadSize, 0, 25);
		this.monitor = monitor;
	}
	
	/**
	 * Uses the provided values for the cache configuration
	 * and takes explicit parameters to ensure those values are consistent with
	 * those supplied to <code>configureCache</code>.
	 * 
	 * @param secondaryCache the static cache to use as backing store when 
	 * accessing uncached items.  May be <code>null</code>.
	 * @param monitor notified of SparseCache events.  May be <code>null</code>.
	 * @param maximumSize the maximum number of objects cached.
	 * @param lookAheadSize to be passed as the <code>lookAheadSize</code> 
	 * parameter to <code>configureCache</code>.
	 * @param thresholdType not used by this constructor.
	 * @param threshold not used by this constructor.
	 * 
	 * @see #configureCache
	 */
	public SparseCache(StaticCacheInterface secondaryCache, CacheMonitorInterface monitor, int maximumSize, int lookAheadSize, int thresholdType, int threshold) {
		super(secondaryCache, maximumSize, lookAheadSize, maximumSize, lookAheadSize);
		this.monitor = monitor;
		dictionary = new LongKeyDictionary(maximumSize, 0.75f);
		idQueue = new LongQueue(maximumSize);
	}
	
	
	///////////////
	// Instance methods
	///////////////
	
	public void setMonitor(CacheMonitorInterface monitor) { 
		// Only one monitor can be attached at a time; to replace one, set it to null first.
		// Setting null is always allowed.
		if ((this.monitor != null) && (monitor != null))
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "oneMonitor.ex.txt"));
		this.monitor = monitor; 
	}
	
	public CacheMonitorInterface getMonitor() { return monitor; }
	
	protected final boolean inCache(long key) { return dictionary.containsKey(key); }
	
	/**
	 * Obtains the value for the specified <CODE>key</CODE> from cache.<br>
	 * If no value was cached for the specified <CODE>key</CODE>, then this method 
	 * invokes
	 * {@link #getFromSecondaryCache secondaryCache.getFromCache} to obtain it.  
	 * Value caching is configured according to the look ahead parameter.
	 * @see #cacheContainsKey
	 * @see #getFromSecondaryCache
	 */
	public synchronized Object getFromCache(long key) throws CacheException {
		if (inCache(key)) {
			return dictionary.get(key);
		}
		return getFromSecondaryCache(key);
	}
	
	/**
	 * Obtains the value for the specified<CODE>key</CODE> from secondary cache 
	 * and (re-)caches it; optionally but by default look ahead caching is utilized.
	 * @see #disableLookAhead
	 */
	protected synchronized Object getFromSecondaryCache(long key) throws CacheException {
		// Look ahead is switched off while this fetch runs and is switched back on in the finally
		// block, but only if this call switched it off.
		if (lookAheadEnabled()) {
			boolean restoreLookAhead = false;
			try {
				restoreLookAhead = disableLookAhead();
				// The computed range holds the requested key plus up to lookAheadSize neighbours,
				// so one secondary call fills several slots.
				final long[] keys = computeCacheKeyRange(key, key, lookAheadSize);
				Object[] objs = secondaryCache.getFromCache(keys, false);
				storeInCache(keys, objs);
				// The key and value arrays may differ in length, so only pairs present in both are
				// searched.
				int min = Math.min(keys.length,objs.length);
				for (int i=0; i<min; i++) {
					if (keys[i]==key) { return objs[i]; }
				}
				// The secondary cache returned a range that does not contain the requested key.
				throw new CacheException(	
					Message.format(RB.getStringResource("keyNotInCache.ex.txt"),
					new Long(key)));			
			} finally {
				// Make sure to always restore the look ahead.  
				if (restoreLookAhead) enableLookAhead();
			}
		}
		Object obj = secondaryCache.getFromCache(key);
		storeInCache(key,obj);
		return obj;
	}

	public synchronized Object[] getFromCache(long[] keys, boolean isSorted)
		throws CacheException {
		// Quick check for short request..
		final int keyLen = keys.length;
		// An empty request never reaches the secondary cache.
		if (keyLen == 0) { return nullObjectArray(); }
		
		// Find out if secondary cache will have to be called at least once.
		int numInCache = 0;
		for (int i=0; i<keyLen; i++) {
			if (inCache(keys[i])) { numInCache++; }
		}
		int fromSecCache = keyLen-numInCache;

		// Fetch and cache everything at once when too many keys are missing.
		boolean invalidateThisCache = (thresholdType==1) ?
      (fromSecCache>threshold) : 
      (((100*fromSecCache)/keyLen)>threshold);
     
		if (invalidateThisCache) {
			Object[] objects = secondaryCache.getFromCache(keys, isSorted);
			storeInCache(keys, objects);
			return(objects);
		}
    
		// Resolve any requested keys currently in cache.
		Object[] objects = new Object[keys.length];
		
		// Cached values are read before anything is stored, so evictions made later by
		// storeInCache do not affect this result.
		for (int i=0, iLen=keys.length; i<iLen; i++) {
			long key = keys[i];		
			if (inCache(key)) {
					objects[i] = dictionary.get(key);
			}
		}
		
		if (numInCache == keys.length) { return objects; }
	
		long[] newKeys = new long[fromSecCache];
		int[] idxKeys = new int[fromSecCache];
		Object[] newObjects = new Object[fromSecCache];
		
		// Determine which keys are not in cache and get them all at once from the secondaryCache.
		for (int i=0, idx=0, iLen=keys.length; i<iLen; i++) {
			long key = keys[i];		

			if (!inCache(key)) {
				// The idx bound keeps writes inside the arrays sized by fromSecCache.
				if (idx < fromSecCache) {
					newKeys[idx] = key;
					idxKeys[idx] = i;
					idx++;
				}
			}
		}
		// Get objects for keys not currently in this cache.
		newObjects = secondaryCache.getFromCache(newKeys, isSorted);
		storeInCache(newKeys, newObjects);
 
		// Set the objects returned from secondaryCache.getFromCache() to the appropriate positions in objects.
		for (int i=0, iLen=Math.min(fromSecCache,newObjects.length); i<iLen; i++) {
			// idxKeys maps each fetched value back to its position in the caller's array.
			objects[idxKeys[i]] = newObjects[i];
		}
		return objects;
	}
	
	public synchronized Object[] getFromCache(long firstKey, long lastKey, boolean isSorted)
		throws CacheException
	{
		// Quick check for short request..
		if ((firstKey==lastKey) && inCache(firstKey)) {
			// A single key that is already cached skips the range computation.
			return new Object[]{ dictionary.get(firstKey) };
		}
		
		// Sorted requests get no look ahead.
		long[] keys = computeCacheKeyRange(
			firstKey, lastKey, ( isSorted ? 0 : lookAheadSize));
		
		Object result = null;		
		
		// Use the computed range directly if it matches the request; otherwise
		// extract the requested part of it, or recompute without look ahead.
		try {
			Object[] objects;
			if ((keys[0]==firstKey) && (keys[keys.length-1]==lastKey)) {
				objects = getFromCache(keys, isSorted);
			} else {
				// end is searched from start, so when both are found, end >= start.
				int start = find(firstKey, keys, 0);
				int end = find(lastKey, keys, start);
				if ((start != -1) && (end != -1)) {
					objects = new Object[ end-start+1 ];
					System.arraycopy(getFromCache(keys,isSorted), start, objects, 0, (end-start+1));
				} else {
					// The request is not contained in the look-ahead range, so the exact range is
					// fetched instead.
					objects = getFromCache( computeCacheKeyRange(firstKey, lastKey, 0), isSorted );
				}
			}
			return objects;			
		} catch (Exception e) {
			// Any failure, including a CacheException, is rethrown with only its message.
			throw new CacheException(e.getMessage());
		}
	}
	
	private int find(long key, long[] keys, int start) {
		// A negative start is treated as 0. Returns -1 when the key is absent.
		for (int i=Math.max(start,0), iLen=keys.length; i<iLen; i++) {
			if (keys[i]==key) return i;
		}
		return -1;		
	}
	

	/**
	 * Invokes {@link #computeCacheKeyRange computeCacheKeyRange}
	 * on the enclosed StaticCacheInterface class.  
	 */
	public synchronized long[] computeCacheKeyRange(long firstKey, long lastKey, int lookAheadSize)
		throws CacheException
	{
		return secondaryCache.computeCacheKeyRange(firstKey, lastKey, lookAheadSize);
	}
	
	/**
	 * Returns the keys for all the images currently in cache.
	 */
	public synchronized long[] getCacheKeys() throws CacheException {
		return dictionary.getKeys();
	}
	
	public synchronized Object[] getCacheValues() {
		return dictionary.getValues();
	}
	
	public synchronized boolean cacheContainsKey(long key) throws CacheException { 
		return inCache(key);
	}

	/**
	 * Overridden to remove all items from cache; when a monitor is set, each
	 * item is removed individually so that the monitor is notified.
	 */
	public synchronized void invalidateCache()  {
		// With a monitor, keys are removed one at a time from a copy of the queue, so the monitor
		// is notified of each item. invalidateCache(long) rewrites idQueue, which is why a copy is
		// used.
		if ((monitor != null) && (!idQueue.isEmpty())) {
			LongQueue iq = idQueue;
			try { iq = (LongQueue) idQueue.clone(); } catch (Exception e) {};
			while (!iq.isEmpty()) {
				try {
					invalidateCache(iq.dequeue());
				} catch (CacheException caceException) {}
			}
		}
		
		// The count, queue and dictionary are cleared together, so they stay consistent.
		count = 0;
		idQueue.removeAll();
		dictionary.removeAll();
	}
	
	/**
	 * Overridden to remove the item of the specified <code>key</code> from
	 * cache, if it is cached.
	 */
	public synchronized void invalidateCache(long key) throws CacheException {
		if (cacheContainsKey(key)) {
			removeFromIdQueue(key);
			invalidateCacheQuickly(key);
		}
	}
	
	protected void removeFromIdQueue(long key) {
		// Rotates the queue exactly count times. Non-matching keys are requeued in their original
		// order, and every occurrence of key is dropped. This assumes count equals the queue
		// length.
		for (int curLen=count; curLen>0; curLen--) {
			long dkey = idQueue.dequeue();
			if (dkey!=key) idQueue.queue(dkey);
		}
	}
	
	/**
	 * Internal methods that simply tries to remove the item of the given key
	 * from the cache; errors in retrieval or removal will be silently ignored.
	 * monitor.noteCacheItemRemoved will be called after the item was removed,
	 * but it is possible for this call to modify the count to a negative value.
	 */
	protected synchronized void invalidateCacheQuickly(long key) {
		try {
			if (monitor != null) {
				// The value is read before removal so that the monitor receives it.
				Object value = dictionary.get(key);
					
				dictionary.removeAt(key);
				count--;
				monitor.noteCacheItemRemoved(value, key, this);
			} else {
				dictionary.removeAt(key);
				count--;
			}
		} catch (NoSuchElementException elementException){
			// Failsafe.. so the method can continue.
			// Don't bother to adjust the count, there won't be any change.
		}
	}
	
	public synchronized void storeInCache(long key, Object image) throws CacheException {
		// Replacing an existing key leaves count and its queue position unchanged.
		if (cacheContainsKey(key)) {
			Object oldImage = null;
			if (monitor != null) {
				oldImage = dictionary.get(key);
				// Storing the same object again is a no-op and does not notify the monitor.
				if (oldImage == image) return;
				dictionary.removeAt(key);
				monitor.noteCacheItemRemoved(oldImage, key, this);
			}
			dictionary.set(key, image);
		} else {
			// Without a monitor, the oldest item is evicted straight away.
			if ((monitor==null)&&(isFull())) {
				removeOneUnconditionally(idQueue.dequeue());
			} else {			
				while (isFull()) {
					int numFindAction = findRemovable(true);
					// The findRemovable() call will have pushed items to the back
					// of the idQueue, so it's safe to attempt to store the item.
					boolean canAttemptStorage = false;
					if (numFindAction==0) {
						// No item was found, attempt to notify the monitor of this
						// situation to enable external control over this process
						canAttemptStorage = ((monitor != null) && (monitor.noteCacheFull(count, this)));					
					}
					
					// Either way, the item at the front of the queue is removed, even if it is not
					// removable. The loop repeats until a slot is free.
					if (isFull()) {
						if (!canAttemptStorage&&(numFindAction!=0)) {
							findRemovable(true);
						}
						// If more items need to be removed here, ensure storage
						// by bypassing removability constraints.
						removeOneUnconditionally(idQueue.dequeue());
					}
				}
			}

			// New keys go to the back of the queue, which makes them the last to be evicted.
			dictionary.set(key, image);
			count++;
			idQueue.queue(key);
		}
	}
	
	/**
	 * This is a convenience method that wraps a call to 
	 * {@link #invalidateCacheQuickly} with the monitor query suppression
	 * flag set.
	 */ 
	private void removeOneUnconditionally(long key) {
		// The previous flag value is restored, so a nested call keeps the outer state.
		boolean oldValue = suppressMonitorQuery;
		try {
			suppressMonitorQuery = true;
			invalidateCacheQuickly(key);
		} finally {
			suppressMonitorQuery = oldValue;
		}
	}
	
	/**
	 * Looks for cache items that the monitor determines to be removable; if
	 * there is no monitor then every item is removable. Nothing is removed.
	 * The items at the front of the queue are moved to its back until a
	 * removable item is at the front. Optionally all removable items can
	 * be counted by cycling through the whole queue once.
	 * @param stopOnFirst <tt>true</tt> to return after the first removable
	 *                    item is found; <tt>false</tt> to count all
	 *                    removable items.
	 * @return the number of items that can be removed.
	 */
	private int findRemovable(boolean stopOnFirst) {
		int numFound = 0;
		// Popped items will be pushed to back of queue,
		// limit runs to cycle the entire queue once.
		for (int i=0,iLen=count(); i<iLen; i++) {
			// When stopOnFirst finds a match, the loop breaks before the rotation, which leaves
			// that removable item at the front.
			long en = idQueue.peek();
			Object impl = dictionary.get(en);
			if ((monitor==null) ||
				(monitor.isCacheItemRemovable(impl, en, this))) {
				if (stopOnFirst) {
					numFound = 1;
					break;
				} else {
					numFound++;					
				}
			}
			// Each non-removable item is moved to the back. With stopOnFirst false, one full
			// rotation returns the queue to its original order.
			idQueue.queue(idQueue.dequeue());
		}
		return numFound;
	}	
	
	protected synchronized void storeInCache(long[] position, Object[] images
		) throws CacheException {
		
		// With no images, nothing is stored.
		if (images.length == 0) { return; }
		
		final int reqImages = position.length;
		
		// At most maxSize items are stored. Items beyond that could not all stay cached anyway.
		final int maxImages = Math.min(maxSize, Math.min(position.length, images.length));
		
		// Room is made for the whole batch first, so the stores below do not evict one another.
		ensureCapacity(maxImages, position);
		
		for (int i=0; i<maxImages; i++) {
			storeInCache(position[i], images[i]);
		}
	}
	
	/**
	 * Ensures at least <code>needed</code> spaces available; cached items among
	 * <code>nextKeys</code> are removed first, then the oldest items in the cache.
	 * Items are only removed through the first step if the monitor, if any,
	 * considers them removable.
	 * 
	 * @throws CacheException if attempt to eject cache item fails.
	 */
	protected void ensureCapacity(int needed, long[] nextKeys) throws CacheException {
		if (roomFor(needed)) { return; }
		if (monitor==null) {
			// Keys that are about to be stored again are dropped first, scanning from the end of
			// nextKeys.
			for (int i=nextKeys.length-1; (i>=0)&&(!roomFor(needed)); i--) {
				long key = nextKeys[i];
				if (cacheContainsKey(key)) {
					removeFromIdQueue(key);
					invalidateCacheQuickly(key);
				}
			}
		} else {
			for (int i=nextKeys.length-1; (i>=0)&&(!roomFor(needed)); i--) {
				long key = nextKeys[i];
				if (cacheContainsKey(key)) {
					if (monitor.isCacheItemRemovable(dictionary.get(key), key, this)) {
						removeFromIdQueue(key);
						invalidateCacheQuickly(key);
					}
				}
			}
		}
		
		if (roomFor(needed)) { return; }
		
		/* 
		 * Else space could not be made on request.
		 * Remove the oldest items instead.
		 */
		int numToRemove = count()+needed-maxSize;
		if (monitor!=null) {
			while (numToRemove>0) {
				numToRemove--;
				// If no item is removable, that pass removes nothing. This means fewer than
				// numToRemove items may be removed.
				int numFindAction = findRemovable(true);

				if (numFindAction!=0) { 
					removeOneUnconditionally(idQueue.dequeue());
				}
			}
		} else {
			while (numToRemove>0) {
				numToRemove--;
				removeOneUnconditionally(idQueue.dequeue());
			}
		}
	}
	
	private String status(int needed) throws CacheException {
		return 
			"ensure "+needed+", "+
			"contains "+count()+"/"+
			maxSize+", "+
			(maxSize-count)+" free, "+
			"need "+(((maxSize-count)<needed) ? (needed-(maxSize-count)) : 0 )+" more, "+
			"next key in cache: "+
				(idQueue.isEmpty() ? "empty" : 
				(""+idQueue.peek()+"... in cache? "+cacheContainsKey(idQueue.peek())+" monitored? "+(monitor!=null)));
	}
	
	private boolean roomFor(int needed) {
		// For example, count 120 plus needed 8 gives 128, which is at most 128, so there is room.
		return (count()+needed <= maxSize);
	}
	
	/**
	 * Configures the cache. If the maximum size shrinks below the number of
	 * cached items, the oldest removable items are removed; with a monitor,
	 * the new maximum size is raised to keep items that are not removable.
	 * 
	 * @exception com.ralnoro.models.CacheException
	 */
	public synchronized void configureCache(int newMaxSize, int newLookAheadSize, 
		int thresholdType, int threshold, int createLookAheadCache) throws CacheException {
		
		// Pre-process the max size per the monitor and current size first
		int removeThisNumber = 0;
		// A negative newMaxSize, or one equal to the current maxSize, leaves the size unchanged.
		if ((newMaxSize>-1) && (newMaxSize!=maxSize)) {
			if (newMaxSize>=count()) {
				removeThisNumber = 0;
			} else {
				if (monitor!=null) {
					// A monitor can raise the new maximum so that non-removable items fit. For
					// example, count 100 with 30 removable and a requested size of 50 gives 70, so
					// 30 items are removed.
					newMaxSize = Math.max( count()-findRemovable(false), newMaxSize );
				}
				removeThisNumber = count()-newMaxSize;
			}
		
			if ((removeThisNumber>0)||(newMaxSize!=maxSize)) {
				// Copy the queue, remove oldest N items from the front and replace.
				LongQueue iq = new LongQueue(newMaxSize);
				LongQueue idq0 = idQueue;
				try { idq0 = (LongQueue) idQueue.clone(); } catch (Exception e) {};
				while (!idq0.isEmpty()) {
					boolean remove = removeThisNumber>0;
					if (remove&&(monitor!=null)) {
						long en = idq0.peek();
						remove = monitor.isCacheItemRemovable(dictionary.get(en), en, this);
					}
					if (remove) {
						removeOneUnconditionally(idq0.dequeue());
						removeThisNumber--;
					} else {
						iq.queue(idq0.dequeue());
					}
				}
				idQueue = iq;
			}
		}
		
		// The base class is configured even when the size is not changed.
		super.configureCache(
			newMaxSize, newLookAheadSize, thresholdType, threshold, createLookAheadCache);
	}
}
