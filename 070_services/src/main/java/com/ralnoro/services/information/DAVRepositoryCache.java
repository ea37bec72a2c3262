package com.ralnoro.services.information;

import com.ralnoro.services.information.metadata.DavPerson;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonalRepository;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;

import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This is a cache for a single, unique repository.
 * 
 */
public class DAVRepositoryCache extends RepositoryCache
{

	private static final String loggingContext = "com.ralnoro.services.information.DAVRepositoryCache";

	/**
	 * Keys are repository ids with the last '/' and everything after it removed, then upper-cased.
	 * Values are CacheEntry objects.
	 */
	private HashMap _cache;

	private RepositoryInterface _repos;

	private long hits;

	private long hitmiss;

	private long misses;

	private long nearmisses;

	private long puts;

	private String _reposURL;

	/*
	 * The logging service interface.
	 */
	private LoggingServiceInterface _logService;

	public DAVRepositoryCache( RepositoryInterface repos )
	{
		super( repos );
		_repos = repos;
		_cache = new HashMap();

		hits = 0;
		misses = 0;
		nearmisses = 0;
		puts = 0;
		hitmiss = 0;

		_logService = InformationService.logService;
	}

	/**
	 * Adds a metadata interface to the cache.
	 */
	public synchronized void put( MetadataInterface entity )
	{
		LoggerInterface logger = getLogger( loggingContext );
		try
		{

			String reposId = null;
			reposId = stripType( entity.getReposId() );
			// For example, "abc/Type" becomes the key "ABC".
			reposId = reposId.toUpperCase();

			CacheEntry ce = new CacheEntry( entity );

			// Set some defaults here:
			// personal repos and users are going to have
			// a much longer cache life.
			if ( entity instanceof DavPerson || entity instanceof PersonalRepository )
			{
				// 24 * 60 * 60 * 1000 = 86,400,000 ms. Other entities keep the default of 300,000
				// ms (5 minutes).
				ce.setTimeToLive( 24 * 60 * 60 * 1000 ); // 1day
			}

			_cache.put( reposId, ce );
			if ( logger != null && logger.isDebugEnabled() )
			{
				logger.debug( "CACHE PUT: " + _reposURL + " " + reposId );
			}

			puts++;
		}
		catch (RemoteException rex)
		{
			// If the id cannot be read, nothing is cached and the put is not counted.
			return;
		}
		finally
		{
			if ( logger != null )
			{
				logger.destroy();
			}
		}

	}

	/**
	 * Get an entity from our cache using its repository ID as a key.
	 */
	public synchronized MetadataInterface get( String reposId )
	{
		// There are four outcomes: a miss (no entry), a near miss (expired entry, refreshed), a
		// hit, and a hitmiss (alive entry whose entity was collected, which returns null).
		LoggerInterface logger = getLogger( loggingContext );
		MetadataInterface mi = null;
		try
		{

			// Upper-casing before stripping gives the same key as put, because '/' is unaffected
			// by case.
			reposId = stripType( reposId.toUpperCase() );

			CacheEntry ce = (CacheEntry) _cache.get( reposId );

			if ( ce == null )
			{
				misses++;
				if ( logger != null && logger.isDebugEnabled() )
				{
					logger.debug( "CACHE MISS: " + _reposURL + " " + reposId );
				}
				return null;
			}

			mi = ce.getEntity();

			if ( !ce.isAlive() )
			{
				nearmisses++;
				if ( logger != null && logger.isDebugEnabled() )
				{
					logger.debug( "CACHE NEARMISS: " + _reposURL + " " + reposId );
				}
				// mi may already be null here. Any exception from the refresh turns the lookup
				// into a null result; on success the time to live restarts.
				try
				{
					// this will either or not have an entitiy at this point
					// we will assume we have the entity.
					_repos.refreshEntity( mi );
					ce.extendLife();
				}
				catch (Exception ex)
				{
					return null;
				}
			}
			else if ( mi != null )
			{
				if ( logger != null && logger.isDebugEnabled() )
				{
					logger.debug( "CACHE HIT: " + _reposURL + " " + reposId );
				}
				hits++;
			}
			else
			{
				if ( logger != null && logger.isDebugEnabled() )
				{
					logger.debug( "CACHE HITMISS: " + _reposURL + " " + reposId );
				}
				hitmiss++;
			}

		}
		finally
		{
			if ( logger != null )
			{
				logger.destroy();
			}
		}

		return mi;
	}

	/**
	 * Remove an entity from our cache using its repository ID as a key.
	 */
	public synchronized void remove( String reposId )
	{
		LoggerInterface logger = getLogger( loggingContext );
		try
		{
			reposId = stripType( reposId.toUpperCase() );
			if ( logger != null && logger.isDebugEnabled() )
			{
				logger.debug( "CACHE REMOVE: " + _reposURL + " " + reposId );
			}
			CacheEntry ce = (CacheEntry) _cache.get( reposId );
			if ( ce == null )
				return;
			_cache.remove( reposId );
		}
		finally
		{
			if ( logger != null )
			{
				logger.destroy();
			}
		}
	}

	/**
	 * Runs one cleanup pass over the cache.
	 */
	public void run()
	{
		cleanup();
	}

	/**
	 * Cleans up the cache by removing dead objects from the hash map
	 */
	public synchronized void cleanup()
	{

		LoggerInterface logger = getLogger( loggingContext );
		try
		{
			// The loop iterates over a copy of the values, so removing from _cache inside it does
			// not disturb the iterator.
			Iterator it = (new ArrayList( _cache.values() )).iterator();
			while ( it.hasNext() )
			{
				CacheEntry ce = (CacheEntry) it.next();
				MetadataInterface mi = ce.getEntity();
				// An entry survives only while it is within its time to live and its entity is
				// still referenced.
				if ( ce.isAlive() && mi != null )
					continue;
				String reposId;
				reposId = stripType( ce.getReposId() );
				reposId = reposId.toUpperCase();
				if ( logger != null && logger.isDebugEnabled() )
				{
					logger.debug( "CACHE CLEANUP: " + _reposURL + " " + reposId );
				}
				_cache.remove( reposId );
			}
		}
		finally
		{
			if ( logger != null )
			{
				logger.destroy();
			}
		}

	}

	/**
	 * Returns the list of objects in the cache.
	 */
	public List getCacheItems()
	{
		List result = new ArrayList();
		// Collected entities are left out. The result is a new list each call.
		Iterator it = (new ArrayList( _cache.values() )).iterator();
		while ( it.hasNext() )
		{
			CacheEntry ce = (CacheEntry) it.next();
			MetadataInterface mi = ce.getEntity();
			if ( mi != null )
				result.add( mi );
		}
		return result;
	}

	/**
	 * The entity is held weakly, so the cache never keeps it alive by itself.
	 */
	class CacheEntry
	{ // inner class

		private long _cachedTime; // time of caching

		private long _timeToLive = 5 * 60 * 1000; // life span of cached object

		private WeakReference _entity; // the object is stored as a
										// WeakReference

		private String _reposId; // repository id of the cached entity

		public CacheEntry( MetadataInterface entity )
		{
			_cachedTime = System.currentTimeMillis();
			_entity = new WeakReference( entity );
			try
			{
				_reposId = entity.getReposId();
			}
			catch (RemoteException rex)
			{
				_reposId = null;
			}
		}

		public boolean isAlive()
		{
			// An entry cached at 1,000 ms with a time to live of 300,000 ms is alive through
			// 301,000 ms and dead after that.
			if ( (_cachedTime + _timeToLive) < System.currentTimeMillis() )
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		public MetadataInterface getEntity()
		{ // if a weak read fails return null
			if ( _entity == null )
				return null;
			return (MetadataInterface) _entity.get(); // WeakReference.get()
		}

		public long getTimeToLive()
		{
			return _timeToLive;
		}

		public void extendLife()
		{
			_cachedTime = System.currentTimeMillis();
		}

		public void setTimeToLive( long timeToLive )
		{
			_timeToLive = timeToLive;
		}

		public String getReposId()
		{
			return _reposId;
		}

	}

	public String stripType( String reposId )
	{
		// strip everything from the last '/' on
		int typeIndex = reposId.lastIndexOf( '/' );
		// "a/b/c" becomes "a/b". An id without '/' is returned unchanged, and a null id throws
		// NullPointerException.
		if ( typeIndex > -1 )
		{
			return reposId.substring( 0, typeIndex );
		}
		return reposId;

	}

	public void printStats()
	{
		LoggerInterface logger = getLogger( loggingContext );
		try
		{
			if ( logger != null && logger.isDebugEnabled() )
			{
				logger.debug( "Cache Statistics for Repository " + _reposURL );
				logger.debug( "  PUTS:        " + puts );
				logger.debug( "  HITS:        " + hits );
				logger.debug( "  HITMISSES:   " + hitmiss );
				logger.debug( "  MISSES:      " + misses );
				logger.debug( "  NEAR MISSES: " + nearmisses );
			}
		}
		finally
		{
			if ( logger != null )
			{
				logger.destroy();
			}
		}

	}

	/**
	 * _reposURL stays null until this is called. It is used only in log messages.
	 */
	public void setURL()
	{
		try
		{
			_reposURL = _repos.getUrl();
		}
		catch (java.rmi.RemoteException re)
		{
			_reposURL = "????????";
		}

	}

	/**
	 * This returns null when there is no logging service or the lookup fails remotely. Every
	 * caller checks for null and destroys the logger in finally.
	 */
	private LoggerInterface getLogger( String loggingContext )
	{
		LoggerInterface logger = null;
		if ( _logService != null )
		{
			try
			{
				logger = _logService.getLogger( loggingContext );
			}
			catch (java.rmi.RemoteException re)
			{
				System.out.println( "DAVRepository - RemoteException when getting Logger." );
			}
		}
		return logger;
	}

}
