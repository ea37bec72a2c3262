package com.ralnoro.services.information;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

/**
 * This class is used to wrap metadata entries and provide a cache to ensure metadata is stays in sync.
 */
public class RepositoryCache extends TimerTask {
	public RepositoryCache(RepositoryInterface repos) {
		this._repos = repos;
		this._cache = new HashMap();
	}

	public void clear() {
		this._cache.clear();
		this._repos = null;
	}
	public synchronized void put(MetadataInterface entity) {
		try {
			// If the id cannot be read remotely, nothing is cached.
			String reposId = entity.getReposId();
			// Ids are upper-cased on every put, get and remove, so lookups ignore case. A second
			// put for the same id replaces the entry and restarts its lifetime.
			reposId = reposId.toUpperCase();
			CacheEntry ce = new CacheEntry(entity);
			this._cache.put(reposId, ce);
		} catch (RemoteException rex) {
			return;
		}
	}

	public MetadataInterface get(String reposId) {
		// make sure it's upper case
		reposId = reposId.toUpperCase();
		CacheEntry ce;
		synchronized (this) {
			ce = (CacheEntry) this._cache.get(reposId);
		}
		if (ce == null) {
			return null;
		}
		// if we are still alive then just return the entity
		MetadataInterface mi = ce.getEntity();
		// An expired entry whose entity is still reachable is refreshed and given a new lifetime.
		// If the refresh throws, null is returned and the entry remains.
		if (ce.isAlive() == false) {
			try {
				if (mi != null) {
					//reset/"touch" it.
					mi.refresh();
					ce.extendLife();
				}
			} catch (Exception ex) {
				//if this is called and it doesn't exist return null.
				return null;
			}
		}
		// just return what we have. If it doesn't exist it could
		// be an problem. However this is provided by the caller.
		return mi;
	}

	public synchronized void remove(String reposId) {
		// make sure it's upper case
		reposId = reposId.toUpperCase();
		CacheEntry ce = (CacheEntry) this._cache.get(reposId);
		if (ce == null) {
			return;
		}
		this._cache.remove(reposId);
		return;
	}

	/**
	 * Used to refresh the cache state.
	 */
	public void run() {
		//See if any entries need to be removed.
		this.cleanup();
	}


	public synchronized void cleanup() {
		// Iterates over a copy of the values so entries can be removed from the map mid-loop.
		Collection col = new ArrayList(this._cache.values());
		Iterator it = col.iterator();
		while (it.hasNext()) {
			CacheEntry ce = (CacheEntry) it.next();
			MetadataInterface mi = ce.getEntity();
			//if the entity has been cleaned up
			// then get rid of it..
			if ((ce.isAlive() == false) || (mi == null)) {
				// The key is rebuilt from the id stored in the entry, upper-cased the same way put
				// did it.
				String reposId = ce.getReposId();
				reposId = reposId.toUpperCase();
				this._cache.remove(reposId);
			}
		}
	}

	/**
	 * Returns a List of all the items in the cache;
	 * @return
	 */
	public List getCacheItems() {
		List result = new ArrayList();
		Collection col = new ArrayList(this._cache.values());
		Iterator it = col.iterator();
		while (it.hasNext()) {
			CacheEntry ce = (CacheEntry) it.next();
			MetadataInterface mi = ce.getEntity();
			// Collected entities are skipped, so the list may be shorter than the map.
			if (mi == null) continue;
			result.add(mi);
		}
		return result;
	}
	
	/**
	 * A cache entry holding a weak reference to a metadata entity.
	 */
	class CacheEntry {
		/**
		 * sets up this cache entity
		 * @param entity
		 */
		public CacheEntry(MetadataInterface entity) {
			// The reference is weak, so the cache alone does not keep an entity alive.
			this._entity = new WeakReference(entity);
			try {
				this._reposId = entity.getReposId();
			} catch (RemoteException rex) {
				this._reposId = null;
			}
		}
		public boolean isAlive() {
			// With a cached time of 1,000,000 ms and the default 300,000 ms lifetime, the entry
			// counts as alive until the clock passes 1,300,000.
			if (((this._cachedTime + this._timeToLive) < System
					.currentTimeMillis())) {
				return false;
			}
			return true;
		}
		
		public MetadataInterface getEntity() {
			if (this._entity == null) return null;
			return (MetadataInterface)this._entity.get();
		}
		
		
		/**
		 * Time it takes to keep items in cache.
		 * default is 5 * 60 * 1000 (five minutes in milliseconds).
		 * @return
		 */
		public long getTimeToLive() {
			return this._timeToLive;
		}
		public void extendLife() {
			this._cachedTime = System.currentTimeMillis();
		}
		/**
		 * can be set - value in Milliseconds.
		 */
		public void setTimeToLive(long timeToLive) {
			this._timeToLive=timeToLive;
		}
		public  String getReposId() {
			return _reposId;
		}
		
		
		private long _cachedTime =System.currentTimeMillis();
		private long _timeToLive=5 * 60 * 1000;
		private String _reposId;
		private WeakReference _entity;
	}

	private HashMap _cache;
	private RepositoryInterface _repos;
}
