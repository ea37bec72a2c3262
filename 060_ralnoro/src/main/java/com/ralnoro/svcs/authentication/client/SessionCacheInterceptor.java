package com.ralnoro.svcs.authentication.client;

import com.ralnoro.framework.commons.holders.SessionHolder;
import com.ralnoro.svcs.aop.cache.CacheInterceptor;

/**
 * A MethodInterceptor that provides per-session caching for the AOP cache
 * system.
 * 
 * @see com.ralnoro.svcs.aop.cache.CacheInterceptor
 */
public class SessionCacheInterceptor extends
		CacheInterceptor {

	/**
	 *
	 * @return a key by using the base class key generator and appending the
	 *         current session key, if any.
	 */
	@Override
	protected String getCacheKey(String targetName, String methodName, Object[] arguments){
		StringBuilder b = new StringBuilder(super.getCacheKey(targetName, methodName,arguments));
		String sessionKey = SessionHolder.get();
		// Without a session key the base key is kept as is, so the entry is shared. Example: base
		// "X" with session "abc" becomes "X.abc".
		if (null != sessionKey) {
			b.append(".").append(sessionKey);
		}
		return b.toString();
	}

}
