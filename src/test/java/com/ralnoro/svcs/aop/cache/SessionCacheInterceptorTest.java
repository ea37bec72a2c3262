/*
 * Wraps a function in a Spring proxy with a caching interceptor and counts target calls in the
 * shared calls field, so each returned suffix shows whether the target ran. The first test shows
 * cached results kept apart by the session and tenant held on the thread. The second shows null
 * results cached only after the interceptor is told to.
 */
package com.ralnoro.svcs.aop.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.framework.commons.TenantIdentifier;
import com.ralnoro.framework.commons.holders.SessionHolder;
import com.ralnoro.framework.commons.holders.TenantHolder;
import com.ralnoro.svcs.authentication.client.SessionCacheInterceptor;

import java.util.function.Function;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.aop.framework.ProxyFactory;

class SessionCacheInterceptorTest {

	/**
	 * Counts target calls; JUnit makes a new instance per test method, so it starts at 0 in each.
	 */
	private int calls;

	@AfterEach
	void reset() {
		// The holders keep thread state, so clearing them keeps one test's session and tenant out
		// of the next.
		SessionHolder.clear();
		TenantHolder.clear();
	}

	@Test
	@SuppressWarnings("unchecked")
	void resultsAreCachedPerSessionAndTenant() {
		ProxyFactory factory = new ProxyFactory((Function<String, String>) name -> name + (++calls));
		factory.addAdvice(new SessionCacheInterceptor());
		Function<String, String> cached = (Function<String, String>) factory.getProxy();

		assertEquals("a1", cached.apply("a"));
		assertEquals("a1", cached.apply("a"));

		SessionHolder.set("s1");
		// A new session makes a new cache key, so the target runs again and returns a2.
		assertEquals("a2", cached.apply("a"));
		assertEquals("a2", cached.apply("a"));

		TenantHolder.set(new TenantIdentifier(7L, "t1"));
		assertEquals("a3", cached.apply("a"));

		SessionHolder.clear();
		TenantHolder.clear();
		// With both holders cleared the key matches the first call again, and the cached a1 comes
		// back.
		assertEquals("a1", cached.apply("a"));
	}

	@Test
	void nullResultsAreCachedOnlyWhenAsked() throws Throwable {
		CacheInterceptor interceptor = new CacheInterceptor();
		ProxyFactory factory = new ProxyFactory((Function<String, String>) name -> {
			calls++;
			return null;
		});
		factory.addAdvice(interceptor);
		@SuppressWarnings("unchecked")
		Function<String, String> cached = (Function<String, String>) factory.getProxy();
		cached.apply("x");
		cached.apply("x");
		// Without null caching both calls reach the target.
		assertEquals(2, calls);
		interceptor.setCacheNullValues(true);
		cached.apply("x");
		cached.apply("x");
		// Once enabled, the first call runs and stores null and the second is served from the
		// cache: one more call, three in all.
		assertEquals(3, calls);
	}
}
