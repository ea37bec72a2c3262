package com.ralnoro.svcs.aop.cache;

import com.ralnoro.framework.commons.TenantIdentifier;
import com.ralnoro.framework.commons.holders.TenantHolder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;

/**
 * Cache interceptor.  Uses JDK's LRU LinkedHashMap for implementation.
 * 
 *
 */
public class CacheInterceptor implements MethodInterceptor {

	private static final Logger LOGGER = Logger.getLogger(CacheInterceptor.class);

	private Map cache;
	private String cacheName;

	private boolean cacheNullValues;

	/**
	 * Default cap. setMaxCacheSize ignores sizes of 50 or less, so this value stays unless a
	 * larger one is set.
	 */
	private int maxCacheSize = 500;

	/**
	 * Set the name of the cache.
	 * 
	 */
	public void setCacheName(String name) {
		cacheName = name;
	}

	/**
	 * Set if null values should be cached as well.
	 * 
	 */
	public void setCacheNullValues(boolean value) {
		this.cacheNullValues = value;
	}

	/**
	 * Set the size of the cache before elements are discarded from it.
	 * 
	 */
	public void setMaxCacheSize(int size) {
		// Only sizes above 50 are accepted
		if (size > 50) {
			maxCacheSize = size;
		}
	}

	/**
	 * The map is built on first use, so a size set later does not change its initial capacity.
	 * removeEldestEntry reads maxCacheSize on every put, so a later size still moves the cap.
	 */
	Map getCache() {
		if (null == cache) {
			// Uses an LRU Map to limit the number of cached entries.
			cache = Collections.synchronizedMap(new LinkedHashMap(
					maxCacheSize, .75f, true) {
				// With access order on, a get moves an entry to the end. With the default cap of
				// 500, the 501st distinct put drops the least recently used entry.
				protected boolean removeEldestEntry(Map.Entry eldest) {
					return size() > maxCacheSize;
				}
			});
		}

		return cache;
	}

	/**
	 * Check the cache and return the data.
	 * 
	 */
	public Object invoke(MethodInvocation invocation) throws Throwable {
		// Determine the target
		String targetName = invocation.getThis().getClass().getName();

		// Make up the method name
		String methodName = invocation.getMethod().getName();

		// Grab the arguments
		Object[] arguments = invocation.getArguments();

		boolean debug = LOGGER.isDebugEnabled();
		if (debug) {
			LOGGER.debug("Looking for method result in cache...");
		}

		// Go and try and get the cache key
		String cacheKey = getCacheKey(targetName, methodName, arguments);

		// See if we have the element in the cache
		if (!validElement(cacheKey)) {
			// Nope - go to the method
			Object element = invocation.proceed();

			// See if we have a valid result (nullValues may not be cached)
			if ((null != element) || cacheNullValues) {
				if (debug) {
					LOGGER.debug("Caching result...");
				}

				// Save the element
				saveElement(cacheKey, element);
			}

			// The result is returned whether or not it was cached.
			return element;
		}
		if (debug) {
			LOGGER.debug("Returning cached value...");
		}

		// Just return the cached data
		return retrieveElement(cacheKey);
	}

	/**
	 * See if the element is valid
	 * 
	 */
	public boolean validElement(String key) {
		// Uses containsKey rather than a null check from get, so a stored null counts as a hit
		// when cacheNullValues is set.
		return getCache().containsKey(key);
	}

	/**
	 * Save the element
	 * 
	 */
	public void saveElement(String key, Object element) {
		getCache().put(key, element);
	}

	/**
	 * Retrieve the element
	 * 
	 */
	public Object retrieveElement(String key) {
		return getCache().get(key);
	}

	/**
	 * Make up a key based on the target, target method, and all the arguments
	 * 
	 */
	protected String getCacheKey(String targetName, String methodName,
			Object[] arguments) {
		// Estimate the key size
		int length = targetName.length() + methodName.length();

		// Walk the arguments
		if (null != arguments) {
			for (Object argument : arguments) {
				// Only sizes the builder. A null argument counts as "null", the same text append
				// writes later.
				length += String.valueOf(argument).length();
			}
		}
		// The tenant prefix keeps tenants apart. For example,
		// "tenant[ID=7][Moniker=t1]com.x.Svc.find.42".
		String tenantID = getTenantIDMoniker(TenantHolder.get());
		
		// Go and create the baseline key with the estimated size
		StringBuilder sb = new StringBuilder(length+tenantID.length());
		sb.append(tenantID);
		sb.append(targetName).append('.').append(methodName);

		// Add the arguments if we have them
		if ((null != arguments) && (0 != arguments.length)) {
			for (int i = 0; i < arguments.length; i++) {
				sb.append('.').append(arguments[i]);
			}
		}

		// Grab the key
		return sb.toString();
	}

	/**
	 * Handle a cache clear message
	 * 
	 */
	public void handleMessage(CacheClearMessage ccm) {
		// Only a message whose name equals this cacheName clears it.
		if (ccm.getName().equals(cacheName)) {
			getCache().clear();
		}
	}
	
	private String getTenantIDMoniker(TenantIdentifier tenantIdentifier) {
		StringBuilder sb = new StringBuilder(72);
		sb.append("tenant[ID=");
		sb.append(tenantIdentifier.getId());
		String tenantMoniker = tenantIdentifier.getMoniker();
		sb.append("][Moniker=");
		if(null != tenantMoniker) {
			sb.append(tenantMoniker);
		}
		sb.append(']');
		return sb.toString();
	}

}
